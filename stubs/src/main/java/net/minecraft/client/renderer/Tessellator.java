// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the shared buffer and its draw call.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator(2097152);
	private final BufferBuilder buffer;

	public Tessellator(int bufferSize) {
		this.buffer = new BufferBuilder(bufferSize);
	}

	/** getInstance */
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	/** draw: ends the buffer, nothing reaches the screen */
	public void func_78381_a() {
		// The game then uploads the buffer to draw it.
		this.buffer.func_178977_d();
	}

	/** getBuffer */
	public BufferBuilder func_178180_c() {
		return this.buffer;
	}
}

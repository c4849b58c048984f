// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one element of a vertex format.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
	private final int index;
	private final String usage;
	private final int size;

	public VertexFormatElement(int indexIn, String usageIn, int sizeIn) {
		this.index = indexIn;
		this.usage = usageIn;
		this.size = sizeIn;
	}

	/** getSize in bytes */
	public int func_177368_f() {
		return this.size;
	}

	/** getIndex */
	public int func_177369_e() {
		return this.index;
	}

	@Override
	public String toString() {
		return this.usage + "#" + this.index;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the set of buffer sources used while drawing a frame.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
	/**
	 * Every render type shares this one builder, unlike the game, which keeps fixed buffers per
	 * type.
	 */
	private final IRenderTypeBuffer.Impl bufferSource = IRenderTypeBuffer.func_228455_a_(new BufferBuilder(256));
	private final IRenderTypeBuffer.Impl crumblingBufferSource = IRenderTypeBuffer.func_228455_a_(new BufferBuilder(256));

	public RenderTypeBuffers() {
	}

	/** getBufferSource */
	public IRenderTypeBuffer.Impl func_228487_b_() {
		return this.bufferSource;
	}

	/** getCrumblingBufferSource */
	public IRenderTypeBuffer.Impl func_228489_c_() {
		return this.crumblingBufferSource;
	}
}

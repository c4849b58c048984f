// Stand-in for the host (Minecraft 1.15.2 / Forge 31): hands out a vertex builder per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType renderType);

	/** getImpl */
	static IRenderTypeBuffer.Impl func_228455_a_(BufferBuilder builder) {
		return new IRenderTypeBuffer.Impl(builder);
	}

	/** A buffer source that gives the same builder for every type; finishing draws nothing. */
	public static class Impl implements IRenderTypeBuffer {
		protected final BufferBuilder field_228457_a_;

		protected Impl(BufferBuilder bufferIn) {
			this.field_228457_a_ = bufferIn;
		}

		@Override
		public IVertexBuilder getBuffer(RenderType renderType) {
			return this.field_228457_a_;
		}

		/** finish */
		public void func_228461_a_() {
		}

		/** finish one type */
		public void func_228462_a_(RenderType renderType) {
		}
	}
}

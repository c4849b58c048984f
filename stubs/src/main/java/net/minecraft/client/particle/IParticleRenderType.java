// Stand-in for the host (Minecraft 1.15.2 / Forge 31): how a batch of particles is begun and finished.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;

public interface IParticleRenderType {
	/** TERRAIN_SHEET */
	IParticleRenderType field_217601_a = new Plain("TERRAIN_SHEET");
	/** PARTICLE_SHEET_OPAQUE */
	IParticleRenderType field_217602_b = new Plain("PARTICLE_SHEET_OPAQUE");
	/** PARTICLE_SHEET_TRANSLUCENT */
	IParticleRenderType field_217603_c = new Plain("PARTICLE_SHEET_TRANSLUCENT");
	/** PARTICLE_SHEET_LIT */
	IParticleRenderType field_217604_d = new Plain("PARTICLE_SHEET_LIT");
	/** CUSTOM */
	IParticleRenderType field_217605_e = new Plain("CUSTOM");
	/** NO_RENDER */
	IParticleRenderType field_217606_f = new Plain("NO_RENDER");

	/** beginRender */
	void func_217600_a(BufferBuilder bufferBuilder, TextureManager textureManager);

	/** finishRender */
	void func_217599_a(Tessellator tesselator);

	/** A built-in render type that does nothing. */
	final class Plain implements IParticleRenderType {
		private final String name;

		Plain(String nameIn) {
			this.name = nameIn;
		}

		/**
		 * Empty here; the host's sheet types bind a texture and begin the buffer.
		 */
		@Override
		public void func_217600_a(BufferBuilder bufferBuilder, TextureManager textureManager) {
		}

		@Override
		public void func_217599_a(Tessellator tesselator) {
		}

		@Override
		public String toString() {
			return this.name;
		}
	}
}

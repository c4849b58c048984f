// Stand-in for the host (Minecraft 1.15.2 / Forge 31): vertex sink; every call is accepted and chains.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** pos */
	default IVertexBuilder func_225582_a_(double x, double y, double z) {
		return this;
	}

	/** color as floats */
	default IVertexBuilder func_227885_a_(float r, float g, float b, float a) {
		return this;
	}

	/** color as ints */
	default IVertexBuilder func_225586_a_(int r, int g, int b, int a) {
		return this;
	}

	/** tex */
	default IVertexBuilder func_225583_a_(float u, float v) {
		return this;
	}

	/** overlay */
	default IVertexBuilder func_227891_b_(int overlay) {
		return this;
	}

	/** lightmap packed */
	default IVertexBuilder func_227886_a_(int light) {
		return this;
	}

	/** normal */
	default IVertexBuilder func_225584_a_(float x, float y, float z) {
		return this;
	}

	/** endVertex */
	default void func_181675_d() {
	}

	/** Forge: the builder itself. */
	default IVertexBuilder getVertexBuilder() {
		return this;
	}
}

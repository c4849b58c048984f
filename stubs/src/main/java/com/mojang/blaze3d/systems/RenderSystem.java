// Stand-in for the host (Minecraft 1.15.2 / Forge 31): render state calls, accepted and ignored.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Empty bodies change no render state here, unlike the game's RenderSystem.
 */
public class RenderSystem {
	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
	}

	public static void alphaFunc(int func, float ref) {
	}

	public static void depthFunc(int func) {
	}

	public static void depthMask(boolean flag) {
	}

	public static void colorMask(boolean r, boolean g, boolean b, boolean a) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}
}

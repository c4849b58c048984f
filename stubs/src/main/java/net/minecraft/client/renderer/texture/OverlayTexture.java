// Stand-in for the host (Minecraft 1.15.2 / Forge 31): hurt/white overlay packing.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int field_229196_a_ = func_229201_a_(0, 10);

	/** getPackedUV */
	public static int func_229201_a_(int u, int v) {
		return u | v << 16;
	}

	/** getU */
	public static int func_229199_a_(float uIn) {
		return (int) (uIn * 15.0F);
	}

	/** getV */
	public static int func_229202_a_(boolean hurtIn) {
		return hurtIn ? 3 : 10;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a 2D float vector (x, y).
package net.minecraft.util.math;

public class Vec2f {
	public static final Vec2f field_189974_a = new Vec2f(0.0F, 0.0F);

	public final float field_189982_i;
	public final float field_189983_j;

	public Vec2f(float x, float y) {
		this.field_189982_i = x;
		this.field_189983_j = y;
	}

	@Override
	public String toString() {
		return "(" + field_189982_i + ", " + field_189983_j + ")";
	}
}

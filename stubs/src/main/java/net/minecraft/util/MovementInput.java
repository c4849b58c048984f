// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player's movement key state.
package net.minecraft.util;

import net.minecraft.util.math.Vec2f;

public class MovementInput {
	public float field_78902_a;
	public float field_192832_b;
	public boolean field_187255_c;
	public boolean field_187256_d;
	public boolean field_187257_e;
	public boolean field_187258_f;
	public boolean field_78901_c;
	public boolean field_228350_h_;

	/** tick(slow) — the plain input keeps its state. */
	public void func_225607_a_(boolean slow) {
	}

	/** getMoveVector: (strafe, forward) */
	public Vec2f func_190020_b() {
		return new Vec2f(field_78902_a, field_192832_b);
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): what a player may do (fly, creative, invulnerable).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
	public boolean field_75099_e = true;
	private float flySpeed = 0.05F;
	private float walkSpeed = 0.1F;

	public float func_75093_a() {
		return flySpeed;
	}

	public void func_195931_a(float speed) {
		this.flySpeed = speed;
	}

	public float func_75094_b() {
		return walkSpeed;
	}

	public void func_82877_b(float speed) {
		this.walkSpeed = speed;
	}
}

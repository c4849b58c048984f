// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the camera: position and rotation.
package net.minecraft.client.renderer;

import net.minecraft.util.math.Vec3d;

public class ActiveRenderInfo {
	private Vec3d pos = new Vec3d(0.0D, 0.0D, 0.0D);
	private float pitch;
	private float yaw;
	private final Quaternion rotation = new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), 0.0F, true);

	public ActiveRenderInfo() {
	}

	/** getProjectedView */
	public Vec3d func_216785_c() {
		return this.pos;
	}

	/** getRotation */
	public Quaternion func_227995_f_() {
		return this.rotation;
	}

	/** getPitch */
	public float func_216777_e() {
		return this.pitch;
	}

	/** getYaw */
	public float func_216778_f() {
		return this.yaw;
	}

	/** Stand-in only: places the camera. */
	public void setPosition(Vec3d posIn, float yawIn, float pitchIn) {
		// Unlike the host, yaw and pitch leave the rotation unchanged.
		this.pos = posIn;
		this.yaw = yawIn;
		this.pitch = pitchIn;
	}
}

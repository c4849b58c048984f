// Stand-in for the host (Minecraft 1.15.2 / Forge 31): turns a mob's head toward a point.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookController {
	protected final MobEntity field_75659_a;
	protected float field_75657_b, field_75658_c;
	protected boolean field_75655_d;
	protected double field_75656_e, field_75653_f, field_75654_g;

	public LookController(MobEntity mob) {
		this.field_75659_a = mob;
	}

	public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
		double eye = target instanceof LivingEntity ? target.func_70047_e() : (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D - target.func_226278_cu_();
		func_75650_a(target.func_226277_ct_(), target.func_226278_cu_() + eye, target.func_226281_cx_(), deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.field_75656_e = x;
		this.field_75653_f = y;
		this.field_75654_g = z;
		this.field_75657_b = deltaYaw;
		this.field_75658_c = deltaPitch;
		this.field_75655_d = true;
	}

	/** Turns the head (yaw limited by deltaYaw, pitch by deltaPitch) toward the look point. */
	public void func_75649_a() {
		// With no look point set since the last call, this stub leaves the head alone, unlike
		// Minecraft, which resets pitch to 0 each tick and otherwise turns the head back toward
		// the body.
		if (!field_75655_d)
			return;
		field_75655_d = false;
		MobEntity m = field_75659_a;
		double dx = field_75656_e - m.func_226277_ct_();
		double dy = field_75653_f - (m.func_226278_cu_() + m.func_70047_e());
		double dz = field_75654_g - m.func_226281_cx_();
		double h = Math.sqrt(dx * dx + dz * dz);
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, h));
		m.field_70125_A = turn(m.field_70125_A, pitch, field_75658_c);
		m.field_70759_as = turn(m.field_70759_as, yaw, field_75657_b);
	}

	static float turn(float from, float to, float max) {
		float d = (to - from) % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return from + Math.max(-max, Math.min(max, d));
	}

	public boolean func_180424_b() {
		return field_75655_d;
	}

	public double func_184421_e() {
		return field_75656_e;
	}

	public double func_184420_f() {
		return field_75653_f;
	}

	public double func_184418_g() {
		return field_75654_g;
	}
}

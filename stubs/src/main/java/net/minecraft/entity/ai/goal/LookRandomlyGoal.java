// Stand-in for the host (Minecraft 1.15.2 / Forge 31): now and then looks around in a random direction.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity idleEntity;
	private double lookX, lookZ;
	private int idleTime;

	public LookRandomlyGoal(MobEntity mob) {
		this.idleEntity = mob;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return idleEntity.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return idleTime >= 0;
	}

	@Override
	public void func_75249_e() {
		double a = Math.PI * 2.0D * idleEntity.func_70681_au().nextDouble();
		lookX = Math.cos(a);
		lookZ = Math.sin(a);
		idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--idleTime;
		idleEntity.func_70671_ap().func_75650_a(idleEntity.func_226277_ct_() + lookX, idleEntity.func_226278_cu_() + idleEntity.func_70047_e(), idleEntity.func_226281_cx_() + lookZ, 10.0F, 40.0F);
	}
}

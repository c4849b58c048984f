// Stand-in for the host (Minecraft 1.15.2 / Forge 31): now and then looks at the nearest entity of a class.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected Entity field_75334_a;
	protected final float field_75333_c;
	private int lookTime;
	protected final float field_75331_e;
	protected final Class<? extends LivingEntity> field_75329_f;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchClass, float maxDistance) {
		this(mob, watchClass, maxDistance, 0.02F);
	}

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchClass, float maxDistance, float chance) {
		this.field_75332_b = mob;
		this.field_75329_f = watchClass;
		this.field_75333_c = maxDistance;
		this.field_75331_e = chance;
		this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e)
			return false;
		if (field_75332_b.func_70638_az() != null)
			field_75334_a = field_75332_b.func_70638_az();
		else if (field_75332_b.field_70170_p == null)
			return false;
		else {
			field_75334_a = null;
			double best = (double) field_75333_c * field_75333_c;
			// This stub grows the search box by maxDistance on every axis, unlike Minecraft, which
			// grows it by only 3 blocks up and down.
			for (Entity e : field_75332_b.field_70170_p.func_175674_a(field_75332_b, field_75332_b.func_174813_aQ().func_186662_g(field_75333_c), (Entity x) -> field_75329_f.isInstance(x) && x.func_70089_S())) {
				double d = field_75332_b.func_70068_e(e);
				if (d <= best) {
					best = d;
					field_75334_a = e;
				}
			}
		}
		return field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		if (field_75334_a == null || !field_75334_a.func_70089_S())
			return false;
		if (field_75332_b.func_70068_e(field_75334_a) > (double) (field_75333_c * field_75333_c))
			return false;
		return lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		field_75334_a = null;
	}

	@Override
	public void func_75246_d() {
		field_75332_b.func_70671_ap().func_75650_a(field_75334_a.func_226277_ct_(), field_75334_a.func_226278_cu_() + field_75334_a.func_70047_e(), field_75334_a.func_226281_cx_(), 10.0F, 40.0F);
		--lookTime;
	}
}

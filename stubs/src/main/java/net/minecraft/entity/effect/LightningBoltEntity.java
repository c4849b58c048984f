// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a lightning strike that lasts a few ticks and hurts what is near.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	private final boolean effectOnly;
	private int lightningState = 2;
	public long field_70264_a;

	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(EntityType.field_200728_aG, world);
		this.effectOnly = effectOnly;
		this.field_70264_a = field_70146_Z.nextLong();
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	public boolean isEffectOnly() {
		return effectOnly;
	}

	/** First tick: a real bolt hurts every other entity within 3 blocks (5 damage); then fades and is removed. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (lightningState == 2 && !effectOnly && field_70170_p != null && !field_70170_p.field_72995_K) {
			for (Entity e : field_70170_p.func_175674_a(this, func_174813_aQ().func_186662_g(3.0D), x -> x.func_70089_S()))
				e.func_70097_a(new IndirectEntityDamageSource("lightningBolt", this, null), 5.0F);
		}
		if (--lightningState < 0)
			func_70106_y();
	}
}

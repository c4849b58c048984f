/*
 * Defines a hostile Frieza enemy identical in setup to EntityFriezaS2 (same texture, ARCOSIAN
 * race, bald white hair, FINAL_FORM pose) but with higher fixed stats of 10000 health and 90
 * attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityFriezaS3 extends EntityEnemyDBS {
	
	public EntityFriezaS3(EntityType<EntityFriezaS3> type, World w) {
		super(type, new ResourceLocation("drgnblckspr", "textures/body/frieza.png"), w, "Frieza");
		this.func_200203_b(new StringTextComponent("Frieza"));
		r = RaceRegistry.ARCOSIAN;
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
		pose = RaceRegistry.FINAL_FORM;
	}
	
	public boolean hostile() {
		return true;
	}

	/**
	 * The constructor matches EntityFriezaS2 line for line, so these stat values are the only
	 * thing that makes this a stronger variant.
	 */
	protected double getMaxHP() {
		return 10000;
	}

	protected double getATK() {
		return 90;
	}
}

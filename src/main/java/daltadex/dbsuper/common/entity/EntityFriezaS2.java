/*
 * Defines a hostile Frieza enemy on EntityEnemyDBS with the Frieza body texture,
 * RaceRegistry.ARCOSIAN, bald white hair and the FINAL_FORM pose, with fixed stats of 7500 health
 * and 80 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityFriezaS2 extends EntityEnemyDBS {
	
	public EntityFriezaS2(EntityType<EntityFriezaS2> type, World w) {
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
	 * Only these two numbers separate this class from EntityFriezaS3, which uses 10000 health and
	 * 90 attack.
	 */
	protected double getMaxHP() {
		return 7500;
	}

	protected double getATK() {
		return 80;
	}
}

/*
 * Defines a hostile Jeice enemy with its own texture, human race and bald hair, plus a red ki
 * colour, with fixed stats of 1600 health and 55 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityJeice extends EntityEnemyDBS {
	
	public EntityJeice(EntityType<EntityJeice> type, World w) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/jeice.png"), w, "Jeice");
		this.func_200203_b(new StringTextComponent("Jeice"));
		r = RaceRegistry.HUMAN;
		ph.bald();
	}
	
	/**
	 * Returns the fixed Color.RED constant; no other entity in these files overrides getKiColor.
	 */
	public Color getKiColor() {
		return Color.RED;
	}
	
	public boolean hostile() {
		return true;
	}

	protected double getMaxHP() {
		return 1600;
	}

	protected double getATK() {
		return 55;
	}
}

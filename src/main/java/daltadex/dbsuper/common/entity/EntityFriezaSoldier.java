/*
 * Defines a hostile Frieza Soldier enemy with its own texture, set to RaceRegistry.HUMAN and made
 * bald, with low fixed stats of 250 health and 43 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityFriezaSoldier extends EntityEnemyDBS {
	
	public EntityFriezaSoldier(EntityType<EntityFriezaSoldier> type, World w) {
		// Unlike the Frieza and Jeice constructors, nothing is passed to func_200203_b here; only
		// the parent receives the "Frieza Soldier" name.
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/friezasoldier.png"), w, "Frieza Soldier");
		r = RaceRegistry.HUMAN;
		ph.bald();
	}
	
	public boolean hostile() {
		return true;
	}

	protected double getMaxHP() {
		return 250;
	}
	
	protected double getATK() {
		return 43;
	}
}

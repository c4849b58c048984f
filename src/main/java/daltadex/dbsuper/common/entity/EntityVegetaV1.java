/*
 * A hostile Vegeta entity with race SAIYAN, pose SUPER_SAIYAN_2, 1000 HP and 50 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.util.KiTypes;

public class EntityVegetaV1 extends EntityEnemyDBS{

	public EntityVegetaV1(EntityType<EntityVegetaV1> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/vegetas1.png"), world, "Vegeta");
		func_200203_b(new StringTextComponent("Vegeta"));
		this.r = RaceRegistry.SAIYAN;
		this.pose = RaceRegistry.SUPER_SAIYAN_2;
	}
	
	/**
	 * Returns KiTypes.BEAM as its default ki type; Piccolo, Raditz, Recoome, Tien and both Trunks
	 * keep the inherited one, and Raditz changes only its ki colour.
	 */
	@Override
	public KiTypes getDefaultKiType() {
		return KiTypes.BEAM;
	}

	@Override
	public boolean hostile() {
		return true;
	}

	@Override
	protected double getMaxHP() {
		return 1000;
	}

	@Override
	protected double getATK() {
		return 50;
	}

}

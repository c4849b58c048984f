/*
 * Defines a hostile Vegeta variant that shares EntityVegetaV3's texture, name, race, pose, beam ki
 * type and 10000 maximum health, but has 80 attack. It keeps the inherited goals and func_70106_y,
 * since it overrides neither.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.util.KiTypes;

public class EntityVegetaV4 extends EntityEnemyDBS {

	public EntityVegetaV4(EntityType<EntityVegetaV4> type, World worldIn) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/vegetas3.png"), worldIn, "Vegeta");
		this.func_200203_b(new StringTextComponent("Vegeta"));
		this.r = RaceRegistry.SAIYAN;
		this.pose = RaceRegistry.SUPER_SAIYAN_2;
	}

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
		return 10000;
	}

	@Override
	protected double getATK() {
		return 80;
	}
}

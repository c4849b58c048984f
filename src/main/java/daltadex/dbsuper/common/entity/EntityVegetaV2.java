/*
 * Defines a hostile enemy variant with a fixed 1600 maximum health and 60 attack, drawn 2.5 times
 * larger, using the Saiyan race and the Super Saiyan 2 pose set in its constructor; the stat
 * values reach the EntityEnemyDBS base through overrides of its hooks.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityVegetaV2 extends EntityEnemyDBS {

	public EntityVegetaV2(EntityType<EntityVegetaV2> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/vegetas2.png"), world, "Vegeta (Great Ape)");
		this.func_200203_b(new StringTextComponent("Vegeta (Great Ape)"));
		this.r = RaceRegistry.SAIYAN;
		this.pose = RaceRegistry.SUPER_SAIYAN_2;

		// Only this variant assigns modelScale; EntityVegetaV3 and EntityVegetaV4 keep whatever
		// the base gives them.
		this.modelScale = 2.5F;
	}

	@Override
	public boolean hostile() {
		return true;
	}

	@Override
	protected double getMaxHP() {
		return 1600;
	}

	@Override
	protected double getATK() {
		return 60;
	}
}

/*
 * A hostile Recoome entity with its own texture, race HUMAN, 1800 HP and 65 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityRecoome extends EntityEnemyDBS{

	public EntityRecoome(EntityType<EntityRecoome> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/recoome.png"), world, "Recoome");
		func_200203_b(new StringTextComponent("Recoome"));
		this.r = RaceRegistry.HUMAN;
		// bald() is applied to the inherited ph instance; unlike the Trunks classes, this entity
		// does not replace ph with a new PlayerHair.
		ph.bald();
	}

	@Override public boolean hostile() {
		return true;
	}

	@Override
	protected double getMaxHP() {
		return 1800;
	}

	@Override
	protected double getATK() {
		return 65;
	}

}

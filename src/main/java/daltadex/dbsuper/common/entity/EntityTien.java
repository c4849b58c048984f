/*
 * A non-hostile Tien entity with its own texture, race HUMAN, a bald ph, 150 HP and 20 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityTien extends EntityEnemyDBS{

	public EntityTien(EntityType<EntityTien> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/tien.png"), world, "Tien");
		func_200203_b(new StringTextComponent("Tien"));
		this.r = RaceRegistry.HUMAN;
		ph.bald();
	}

	@Override
	public boolean hostile() {
		return false;
	}
	
	/**
	 * func_82142_c(true) is called before delegating, so the flag is set by the time the
	 * superclass func_70106_y runs.
	 */
	@Override
	public void func_70106_y() {
		this.func_82142_c(true);
		super.func_70106_y();
	}
	
	@Override
	protected double getMaxHP() {
		return 150;
	}

	@Override
	protected double getATK() {
		return 20;
	}

}

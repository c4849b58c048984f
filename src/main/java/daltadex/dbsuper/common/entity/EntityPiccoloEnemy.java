/*
 * A hostile Piccolo, matching EntityPiccolo's namekian texture, name, race and white ph colour,
 * but hostile() returns true and the stats rise to 9000 HP and 80 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityPiccoloEnemy extends EntityEnemyDBS{
	
	public EntityPiccoloEnemy(EntityType<EntityPiccoloEnemy> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/body/namekian.png"), world, "Piccolo");
		this.func_200203_b(new StringTextComponent("Piccolo"));
		this.r = RaceRegistry.NAMEKIAN;
		ph.setColor(Color.WHITE.getRGB());
	}
	
	/**
	 * As in EntityPiccolo, func_82142_c(true) is set before the superclass func_70106_y runs.
	 */
	@Override
	public void func_70106_y() {
		this.func_82142_c(true);
		super.func_70106_y();
	}
	
	@Override
	public boolean hostile() {
		return true;
	}
	
	protected double getATK() {
		return 80;
	}
	
	protected double getMaxHP() {
		return 9000;
	}

}

/*
 * A non-hostile Piccolo built on EntityEnemyDBS, with the namekian body texture, race NAMEKIAN, a
 * white colour on ph, 150 HP and 20 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityPiccolo extends EntityEnemyDBS{

	public EntityPiccolo(EntityType<EntityPiccolo> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/body/namekian.png"), world, "Piccolo");
		func_200203_b(new StringTextComponent("Piccolo"));
		this.r = RaceRegistry.NAMEKIAN;
		ph.setColor(Color.WHITE.getRGB());
	}

	@Override
	public boolean hostile() {
		return false;
	}
	
	/**
	 * Calls func_82142_c(true) before delegating, so the flag is already set when the superclass
	 * func_70106_y runs.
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

/*
 * Defines a hostile Frieza enemy with the Arcosian race and the FINAL_FORM transformation, bald
 * with white hair color, with 5000 max HP and 80 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityFriezaS1 extends EntityEnemyDBS 
{

	public EntityFriezaS1(EntityType<EntityFriezaS1> type, World world) 
	{
		// Points at textures/body/frieza.png, the body texture path the Cell entities also pass.
		super(type, new ResourceLocation("drgnblckspr", "textures/body/frieza.png"), world, "Frieza");
		this.func_200203_b(new StringTextComponent("Frieza"));
		
		r = RaceRegistry.ARCOSIAN;
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
		
		pose = RaceRegistry.FINAL_FORM;
	}

	
	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 5000;
	}

	@Override
	protected double getATK() 
	{
		return 80;
	}
}

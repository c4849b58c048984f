/*
 * Defines a hostile, bald, Human Burter enemy with 1600 max HP and 55 attack, using its own skin
 * texture.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityBurter extends EntityEnemyDBS 
{

	public EntityBurter(EntityType<EntityBurter> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/burter.png"), world, "Burter");
		this.func_200203_b(new StringTextComponent("Burter"));
		
		// Sets the same Human race that EntityEnemyDBS already assigns by default.
		r = RaceRegistry.HUMAN;
		ph.bald();
	}
	
	@Override
	public Color getKiColor() 
	{
		// Overrides the yellow default from EntityEnemyDBS, so Burter's Ki is colored blue.
		return Color.BLUE;
	}
	
	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 1600;
	}

	@Override
	protected double getATK() 
	{
		return 55;
	}
}

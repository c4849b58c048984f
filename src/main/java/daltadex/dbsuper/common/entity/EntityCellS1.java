/*
 * Defines a hostile Semi-Perfect Cell enemy with the Bio-Android race, the EVOLUTION
 * transformation, a bald white-haired look, 22000 max HP and 90 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityCellS1 extends EntityEnemyDBS 
{

	public EntityCellS1(EntityType<EntityCellS1> type, World world) 
	{
		// Uses the body texture path textures/body/frieza.png, the same one the other Cell stages
		// and EntityFriezaS1 pass.
		super(type, new ResourceLocation("drgnblckspr", "textures/body/frieza.png"), world, "Cell (Semi-Perfect)");
		this.func_200203_b(new StringTextComponent("Cell (Semi-Perfect)"));
		
		r = RaceRegistry.BIO_ANDROID;
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
		
		pose = RaceRegistry.EVOLUTION;
	}

	
	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 22000;
	}

	@Override
	protected double getATK() 
	{
		return 90;
	}
}

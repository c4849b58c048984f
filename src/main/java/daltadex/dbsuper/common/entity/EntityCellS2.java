/*
 * Defines a hostile Perfect Cell enemy with the Bio-Android race, the PERFECTION transformation,
 * bald white hair, 35000 max HP and 110 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityCellS2 extends EntityEnemyDBS 
{

	public EntityCellS2(EntityType<EntityCellS2> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/body/frieza.png"), world, "Perfect Cell");
		this.func_200203_b(new StringTextComponent("Perfect Cell"));
		
		r = RaceRegistry.BIO_ANDROID;
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
		
		// pose is the Transformation field from EntityEnemyDBS; it starts as null there and is set
		// here to RaceRegistry.PERFECTION.
		pose = RaceRegistry.PERFECTION;
	}

	
	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 35000;
	}

	@Override
	protected double getATK() 
	{
		return 110;
	}
}

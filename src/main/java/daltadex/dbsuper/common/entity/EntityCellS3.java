/*
 * Defines a hostile Super Perfect Cell enemy with the Bio-Android race, the SUPER_PERFECTION
 * transformation, a bald white-haired look, 50000 max HP and 115 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityCellS3 extends EntityEnemyDBS 
{

	public EntityCellS3(EntityType<EntityCellS3> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/body/frieza.png"), world, "Perfect Cell (Super)");
		this.func_200203_b(new StringTextComponent("Perfect Cell (Super)"));
		
		r = RaceRegistry.BIO_ANDROID;
		// Replaces the inherited Human default with the Bio-Android race from RaceRegistry.
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
		
		pose = RaceRegistry.SUPER_PERFECTION;
	}

	
	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		// Converted to the AttributesDBS.MAX_HEALTH value by EntityEnemyDBS.func_110147_ax.
		return 50000;
	}

	@Override
	protected double getATK() 
	{
		return 115;
	}
}

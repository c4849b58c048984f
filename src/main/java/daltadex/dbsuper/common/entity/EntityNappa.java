/*
 * Defines Nappa as a hostile EntityEnemyDBS assigned RaceRegistry.SAIYAN, with 600 max HP and 40
 * attack: four times King Kai's HP and twice his attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityNappa extends EntityEnemyDBS
{
	public EntityNappa(EntityType<EntityNappa> type, World worldIn)
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/nappa.png"), worldIn, "Nappa");
		this.func_200203_b(new StringTextComponent("Nappa"));
		r = RaceRegistry.SAIYAN;
		this.ph.bald();
	}

	@Override
	public boolean hostile() 
	{
		return true;
	}
	

	@Override
	protected double getMaxHP()	
	{
		return 600D;
	}

	@Override
	protected double getATK() 
	{
		return 40;
	}
}

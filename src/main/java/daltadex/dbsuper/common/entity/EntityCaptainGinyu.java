/*
 * Defines a hostile Captain Ginyu enemy with 1800 max HP and 70 attack, bald and Human, drawn with
 * the same ginyu.png path the CaptainGinyu character profile uses.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityCaptainGinyu extends EntityEnemyDBS 
{

	public EntityCaptainGinyu(EntityType<EntityCaptainGinyu> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/ginyu.png"), world, "Captain Ginyu");
		this.func_200203_b(new StringTextComponent("Captain Ginyu"));
		
		r = RaceRegistry.HUMAN;
		ph.bald();
	}

	@Override
	public boolean hostile() 
	{
		// Being hostile lets it take damage and gives it melee, Ki blast and player-targeting
		// goals in EntityEnemyDBS.
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 1800;
	}

	@Override
	protected double getATK() 
	{
		return 70;
	}
}

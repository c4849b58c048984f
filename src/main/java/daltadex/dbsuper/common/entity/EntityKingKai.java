/*
 * Defines King Kai as a non-hostile, persistent EntityEnemyDBS with a fixed name and texture, 150
 * max HP and 20 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityKingKai extends EntityEnemyDBS
{

	public EntityKingKai(EntityType<EntityKingKai> type, World worldIn)
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/kingkai.png"), worldIn, "King Kai");
		this.func_200203_b(new StringTextComponent("King Kai"));
		r = RaceRegistry.HUMAN;
		this.ph.setColor(Color.WHITE.getRGB());
		this.func_110163_bv();
		this.ph.bald();
	}
	
	/**
	 * The empty knockback override keeps it in place when struck, for example by an EntityKi
	 * impact, while staying collidable still lets traces hit it.
	 */
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
	 @Override
	 public boolean func_70067_L()
	 {
		 return true;
	 }

	@Override
	public boolean hostile() 
	{
		return false;
	}

	@Override
	protected double getMaxHP() 
	{
		return 150f;
	}


	@Override
	protected double getATK() 
	{
		return 20f;
	}
}

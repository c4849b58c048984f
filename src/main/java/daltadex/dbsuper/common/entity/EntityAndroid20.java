/*
 * Defines a hostile Android 20 enemy with 12000 max HP and 110 attack, bald with white hair color
 * and the inherited Human race.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EntityAndroid20 extends EntityEnemyDBS 
{

	public EntityAndroid20(EntityType<EntityAndroid20> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/androidtt.png"), world, "Android 20");
		this.func_200203_b(new StringTextComponent("Android 20"));
		
		ph.bald();
		ph.setColor(Color.WHITE.getRGB());
	}

	@Override
	public boolean hostile() 
	{
		return true;
	}

	@Override
	protected double getMaxHP() 
	{
		return 12000;
	}

	@Override
	protected double getATK() 
	{
		// EntityEnemyDBS.func_110147_ax copies this value into
		// SharedMonsterAttributes.field_111264_e.
		return 110;
	}
}

/*
 * Defines a hostile Android 19 enemy with 12000 max HP and 80 attack, shown bald with white hair
 * color; its race is left at the inherited Human default.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EntityAndroid19 extends EntityEnemyDBS 
{

	public EntityAndroid19(EntityType<EntityAndroid19> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/androidnt.png"), world, "Android 19");
		this.func_200203_b(new StringTextComponent("Android 19"));
		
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
		// EntityEnemyDBS.func_110147_ax writes this value into AttributesDBS.MAX_HEALTH.
		return 12000;
	}

	@Override
	protected double getATK() 
	{
		return 80;
	}
}

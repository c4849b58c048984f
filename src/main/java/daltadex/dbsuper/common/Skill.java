/*
 * Base for castable skills, each holding an icon, ki and stamina costs and a cooldown; subclasses
 * supply cast and getDescription. A skill counts as awakened only once setAwakening links it to a
 * non-null Transformation.
 */
package daltadex.dbsuper.common;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

import daltadex.dbsuper.util.SkillResource;

public abstract class Skill
{
	SkillResource icon;
	int kicost;
	int stacost;
	
	/**
	 * Subclasses can overwrite this default of 10 because it is protected.
	 */
	protected int cooldown = 10;
	
	Transformation awaken = null;
	public Skill(SkillResource icon, int ki, int stamina)
	{
		this.icon = icon;
		this.kicost = ki;
		this.stacost = stamina;
	}
	
	public int getCooldown()
	{
		return cooldown;
	}
	
	public void setAwakening(Transformation t)
	{
		this.awaken = t;
	}
	
	public Transformation getAwakening()
	{
		return awaken;
	}
	
	public SkillResource getIcon()
	{
		return icon;
	}
	
	public boolean isAwokenSkill()
	{
		return awaken != null;
	}
	
	public int getKiCost()
	{
		return kicost;
	}
	
	public int getStaCost()
	{
		return stacost;
	}
	
	public abstract void getDescription(List<String> desc);
	
	public abstract boolean cast(PlayerEntity caster, GamePlayer gp);
	
}

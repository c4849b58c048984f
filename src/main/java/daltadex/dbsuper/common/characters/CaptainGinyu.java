/*
 * Describes a fixed character profile: constant stat values, the Human race, a texture path, no
 * transformation, and a bald hair setup with a red aura built once in the constructor.
 */
package daltadex.dbsuper.common.characters;

import java.awt.Color;

import daltadex.dbsuper.common.Race;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.main.PlayerHair;

public class CaptainGinyu extends daltadex.dbsuper.common.Character
{

	/**
	 * Created per instance and returned as-is by getHair, so changes a caller makes to it persist
	 * for later calls.
	 */
	PlayerHair ph = new PlayerHair();
	
	public CaptainGinyu()
	{
		ph.bald();
		ph.setAuraColor(Color.RED.getRGB());		
	}
		
	
	@Override
	public int getHpStat()
	{
		return 30;
	}

	@Override
	public int getStrengthStat() 
	{
		return 20;
	}

	@Override
	public int getDefenseStat() 
	{
		return 30;
	}

	@Override
	public int getKiPowerStat() 
	{
		return 50;
	}

	@Override
	public int getKiDefenseStat() 
	{
		return 10;
	}

	@Override
	public int getKiPoolStat() 
	{
		return 20;
	}

	@Override
	public Race getRace() 
	{
		return RaceRegistry.HUMAN;
	}

	@Override
	public String getSkin() 
	{
		return "textures/entity/ginyu.png";
	}

	@Override
	public Transformation getForm() 
	{
		return null;
	}


	@Override
	public PlayerHair getHair() 
	{
		return ph;
	}

}

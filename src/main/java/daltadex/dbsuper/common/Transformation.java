/*
 * Carries one transformation's stats and render data: power multiplier, bpMult, hair and aura
 * colours, hair angle, bangs, size, level, and optional skin, aura and particle. RaceRegistry
 * builds the instances, and getters expose the values, with getAura and getColor deriving theirs.
 */
package daltadex.dbsuper.common;

import java.awt.Color;

import daltadex.dbsuper.util.CustomParticle;

public class Transformation 
{
	//Skin, aura, multiplier, etc etc

	final double mult;
	final float hr;
	final float hb;
	final float hg;
	final float ar;
	final float ab;
	final float ag;
	final float hairAngle;
	final int[] bangs;
	float size = 1;
	final int levelReq;
	final boolean colChange;
	final String skinChange;
	int bpMult;
	//getAura falls back to the default aura if none is set
	String aura = null;
	//Custom particles
	CustomParticle particle;
	
	/**
	 * Hair colour arrives as hr, hg, hb and aura colour as ar, ag, ab; bangs collects any trailing
	 * ints and becomes an empty array when none are passed.
	 */
	public Transformation(String skin, String aura, int bpMult, float scale, int level, boolean colChange, float hairDelta, double multiplier, float hr, float hg, float hb, float ar, float ag, float ab, int... bangs)
	{
		this.hairAngle = hairDelta;
		this.size = scale;
		this.mult = multiplier;
		this.aura = aura;
		this.hr = hr;
		this.hg = hg;
		this.hb = hb;
		this.ar = ar;
		this.ag = ag;
		this.ab = ab;
		this.bangs = bangs;
		this.skinChange = skin;
		this.colChange = colChange;
		this.levelReq = level;
		this.bpMult = bpMult;
	}
	
	public void setParticles(CustomParticle particle)
	{
		this.particle = particle;
	}
	
	public CustomParticle getParticles()
	{
		return particle;
	}
	
	public boolean doesColorChange()
	{
		return colChange;
	}
	
	public String getAura()
	{
		// A null aura falls back to this default path.
		if (aura == null) return "textures/auras/aura.png";
		return aura;
	}
	
	public int getBPMultiplier()
	{
		return bpMult;
	}
	
	public float getSize()
	{
		return size;
	}
	
	public int getLevelRequirement()
	{
		return levelReq;
	}
	
	public float getHairRed()
	{
		return hr;
	}
	
	public float getHairGreen()
	{
		return hg;
	}
	
	public boolean hasSkin()
	{
		return skinChange != null;
	}
	
	public String getSkin()
	{
		return skinChange;
	}
	
	public float getHairBlue()
	{
		return hb;
	}
	
	public int getColor()
	{
		// java.awt.Color scales each component to 0-255 with rounding and adds full alpha, so aura
		// (1.0, 0.8, 0.0) becomes (255, 204, 0) and getRGB returns 0xFFFFCC00.
		return new Color(ar, ag, ab).getRGB();
	}
	
	public int[] getBangs()
	{
		return bangs;
	}
	
	public float getHairChange()
	{
		return hairAngle;
	}

	public double getMultiplier() 
	{
		return mult;
	}
}

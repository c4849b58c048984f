/*
 * Holds one fixed power-up: a multiplier, an integer BP multiplier, hair and aura RGB floats, a
 * color-change flag, and a size that starts at 1.
 */
package daltadex.dbsuper.common;

import java.awt.Color;

public class Buff {
	
	final double mult;
	final float hr;
	final float hb;
	final float hg;
	final float ar;
	final float ab;
	final float ag;
	float size = 1;
	final boolean colChange;
	int bpMult;
	
	public Buff(int bpMultiplier, boolean changes, double multiplier, float hairRed, float hairGreen, float hairBlue, float aR, float aG, float aB) {
		mult = multiplier;
		hr = hairRed;
		hg = hairGreen;
		hb = hairBlue;
		ar = aR;
		ag = aG;
		ab = aB;
		colChange = changes;
		bpMult = bpMultiplier;
	}
	
	public boolean doesColorChange() {
		return colChange;
	}
	
	public int getBPMultiplier() {
		return bpMult;
	}
	
	public float getSize() {
		return size;
	}
	
	public float getHairRed() {
		return hr;
	}
	
	public float getHairGreen() {
		return hg;
	}
	
	public float getHairBlue() {
		return hb;
	}
	
	/**
	 * Each aura value must lie in 0..1, or java.awt.Color throws IllegalArgumentException. For
	 * example, (1, 0.5, 0) packs to 0xFFFF8000 with alpha 255.
	 */
	public int getColor() {
		return new Color(ar,ag,ab).getRGB();
	}
	
	public double getMultiplier() {
		return mult;
	}
}

/*
 * Declares what any character must report: six integer stats plus its Race, skin string,
 * PlayerHair and current Transformation, with no state or logic of its own.
 */
package daltadex.dbsuper.common;

import daltadex.dbsuper.main.PlayerHair;

public abstract class Character {

	/* Individual Stats */
	public abstract int getHpStat();
	public abstract int getStrengthStat();
	public abstract int getDefenseStat();
	public abstract int getKiPowerStat();
	public abstract int getKiDefenseStat();
	public abstract int getKiPoolStat();
	
	public abstract Race getRace();
	public abstract String getSkin();
	public abstract PlayerHair getHair();
	public abstract Transformation getForm();
	
}

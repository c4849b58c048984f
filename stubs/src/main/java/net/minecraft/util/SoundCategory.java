// Stand-in for the host (Minecraft 1.15.2 / Forge 31): sound volume categories.
package net.minecraft.util;

public enum SoundCategory {
	MASTER("master"),
	MUSIC("music"),
	RECORDS("record"),
	WEATHER("weather"),
	BLOCKS("block"),
	HOSTILE("hostile"),
	NEUTRAL("neutral"),
	PLAYERS("player"),
	AMBIENT("ambient"),
	VOICE("voice");

	private final String name;

	private SoundCategory(String name) {
		this.name = name;
	}

	/** getName */
	public String func_187948_a() {
		return name;
	}
}

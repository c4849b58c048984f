// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the world generator type (only a name here).
package net.minecraft.world;

public class WorldType {
	/** DEFAULT */
	public static final WorldType field_77137_b = new WorldType("default");

	private final String name;

	public WorldType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

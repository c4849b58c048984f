// Stand-in for the host (Minecraft 1.15.2 / Forge 31): something with a stable lower-case name.
package net.minecraft.util;

public interface IStringSerializable {
	/** getName */
	String func_176610_l();
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the logical side (client or integrated/dedicated server) some code runs on.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}

	public boolean isClient() {
		return this == CLIENT;
	}
}

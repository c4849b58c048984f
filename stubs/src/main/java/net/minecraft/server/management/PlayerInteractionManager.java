// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a server player's world and game mode (always survival here).
package net.minecraft.server.management;

import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
	/** world */
	public ServerWorld field_73092_a;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	/** setWorld */
	public void func_73080_a(ServerWorld world) {
		this.field_73092_a = world;
	}

	/** getGameType */
	public GameType func_73081_b() {
		// Fixed here; vanilla's can change.
		return GameType.SURVIVAL;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet moving the client to another dimension (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.DimensionType;

/**
 * Holds the values only; Minecraft's packet also serializes them and hands itself to the client
 * handler.
 */
public class SRespawnPacket implements IPacket<INetHandler> {
	private final DimensionType dimension;
	private final long hashedSeed;
	private final WorldType worldType;
	private final GameType gameType;

	public SRespawnPacket(DimensionType dimension, long hashedSeed, WorldType worldType, GameType gameType) {
		this.dimension = dimension;
		this.hashedSeed = hashedSeed;
		this.worldType = worldType;
		this.gameType = gameType;
	}

	public DimensionType getDimension() {
		return dimension;
	}

	public long getHashedSeed() {
		return hashedSeed;
	}

	public WorldType getWorldType() {
		return worldType;
	}

	public GameType getGameType() {
		return gameType;
	}
}

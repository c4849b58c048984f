// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet telling the client the difficulty (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.world.Difficulty;

public class SServerDifficultyPacket implements IPacket<INetHandler> {
	private final Difficulty difficulty;
	private final boolean difficultyLocked;

	public SServerDifficultyPacket(Difficulty difficulty, boolean difficultyLocked) {
		this.difficulty = difficulty;
		this.difficultyLocked = difficultyLocked;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public boolean isDifficultyLocked() {
		return difficultyLocked;
	}
}

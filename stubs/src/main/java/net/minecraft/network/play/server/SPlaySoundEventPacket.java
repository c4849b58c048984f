// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet playing a world sound event on the client (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<INetHandler> {
	private final int soundType;
	private final BlockPos pos;
	private final int soundData;
	private final boolean broadcast;

	public SPlaySoundEventPacket(int soundType, BlockPos pos, int soundData, boolean broadcast) {
		this.soundType = soundType;
		this.pos = pos;
		this.soundData = soundData;
		this.broadcast = broadcast;
	}

	public int getSoundType() {
		return soundType;
	}

	public BlockPos getPos() {
		return pos;
	}

	public int getSoundData() {
		return soundData;
	}

	public boolean isBroadcast() {
		return broadcast;
	}
}

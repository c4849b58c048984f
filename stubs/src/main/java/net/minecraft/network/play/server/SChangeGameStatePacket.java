// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet changing a game state on the client (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

public class SChangeGameStatePacket implements IPacket<INetHandler> {
	private final int state;
	private final float value;

	public SChangeGameStatePacket(int state, float value) {
		this.state = state;
		this.value = value;
	}

	public int getState() {
		return state;
	}

	public float getValue() {
		return value;
	}
}

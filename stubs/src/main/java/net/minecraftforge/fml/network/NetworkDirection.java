// Stand-in for the host (Minecraft 1.15.2 / Forge 31): which way a network message travels.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT), LOGIN_TO_SERVER(LogicalSide.SERVER), LOGIN_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide receptionSide;

	NetworkDirection(LogicalSide receptionSide) {
		this.receptionSide = receptionSide;
	}

	public LogicalSide getReceptionSide() {
		return receptionSide;
	}

	public LogicalSide getOriginationSide() {
		return receptionSide == LogicalSide.SERVER ? LogicalSide.CLIENT : LogicalSide.SERVER;
	}

	/** The direction of an answer to a message going this way. */
	public NetworkDirection reply() {
		switch (this) {
		case PLAY_TO_SERVER:
			return PLAY_TO_CLIENT;
		case PLAY_TO_CLIENT:
			return PLAY_TO_SERVER;
		case LOGIN_TO_SERVER:
			return LOGIN_TO_CLIENT;
		default:
			return LOGIN_TO_SERVER;
		}
	}
}

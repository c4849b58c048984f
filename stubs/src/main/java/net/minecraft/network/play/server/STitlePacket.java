// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet showing a title or subtitle on the client (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.util.text.ITextComponent;

/**
 * Holds the values only; Minecraft's title packet also writes and reads them over the network and
 * passes itself to the client handler.
 */
public class STitlePacket implements IPacket<INetHandler> {
	public enum Type {
		TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
	}

	private final Type type;
	private final ITextComponent message;
	private final int fadeInTime;
	private final int displayTime;
	private final int fadeOutTime;

	public STitlePacket(Type type, ITextComponent message) {
		this(type, message, -1, -1, -1);
	}

	public STitlePacket(int fadeInTime, int displayTime, int fadeOutTime) {
		this(Type.TIMES, null, fadeInTime, displayTime, fadeOutTime);
	}

	public STitlePacket(Type type, ITextComponent message, int fadeInTime, int displayTime, int fadeOutTime) {
		this.type = type;
		this.message = message;
		this.fadeInTime = fadeInTime;
		this.displayTime = displayTime;
		this.fadeOutTime = fadeOutTime;
	}

	public Type getType() {
		return type;
	}

	public ITextComponent getMessage() {
		return message;
	}

	public int getFadeInTime() {
		return fadeInTime;
	}

	public int getDisplayTime() {
		return displayTime;
	}

	public int getFadeOutTime() {
		return fadeOutTime;
	}
}

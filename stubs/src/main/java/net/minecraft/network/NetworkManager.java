// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player's connection (in process, so nothing is sent over a wire).
package net.minecraft.network;

public class NetworkManager {
	private INetHandler packetListener;

	public NetworkManager() {
	}

	/** sendPacket: nothing travels, the stand-in keeps both sides in one process. */
	public void func_179290_a(IPacket<?> packet) {
	}

	/** setNetHandler */
	public void func_150719_a(INetHandler handler) {
		this.packetListener = handler;
	}

	/** getNetHandler */
	public INetHandler func_150729_e() {
		return packetListener;
	}

	/** isChannelOpen */
	public boolean func_150724_d() {
		// Always true here; the game reports whether its channel is open.
		return true;
	}
}

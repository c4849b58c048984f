// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a vanilla packet (here a plain data holder).
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
	/** readPacketData */
	default void func_148837_a(PacketBuffer buf) {
	}

	/** writePacketData */
	default void func_148840_b(PacketBuffer buf) {
	}

	/** processPacket */
	default void func_148833_a(T handler) {
	}
}

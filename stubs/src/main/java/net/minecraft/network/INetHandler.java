// Stand-in for the host (Minecraft 1.15.2 / Forge 31): something that processes the packets of a connection.
package net.minecraft.network;

public interface INetHandler {
}

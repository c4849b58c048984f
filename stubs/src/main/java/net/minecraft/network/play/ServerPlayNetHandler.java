// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the server's handler of one player's connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.dimension.DimensionType;

public class ServerPlayNetHandler implements INetHandler {
	/** The player's connection. */
	public final NetworkManager field_147371_a;
	/** The player. */
	public ServerPlayerEntity field_147369_b;
	private final MinecraftServer server;
	/** Stand-in: the titles and subtitles sent to the player, as the client would show them. */
	public final List<ITextComponent> titles = new ArrayList<ITextComponent>();

	public ServerPlayNetHandler(MinecraftServer server, ServerPlayerEntity player) {
		this.server = server;
		this.field_147369_b = player;
		this.field_147371_a = new NetworkManager();
		this.field_147371_a.func_150719_a(this);
	}

	/**
	 * sendPacket: vanilla packets to the client are not carried by the stand-in; titles are kept in titles. Leaving the
	 * end (game state 4) is the one answered: the client shows the credits and then asks to respawn, which the
	 * server does here at once (processClientStatus, PERFORM_RESPAWN, while the end exit is queued).
	 */
	public void func_147359_a(IPacket<?> packet) {
		field_147371_a.func_179290_a(packet);
		if (packet instanceof STitlePacket && ((STitlePacket) packet).getMessage() != null)
			titles.add(((STitlePacket) packet).getMessage());
		if (packet instanceof SChangeGameStatePacket && ((SChangeGameStatePacket) packet).getState() == 4 && field_147369_b.field_71136_j) {
			field_147369_b.field_71136_j = false;
			field_147369_b = server.func_184103_al().func_72368_a(field_147369_b, DimensionType.field_223227_a_, true);
		}
	}

	/** Stand-in: a teleport was sent that the player's client has not taken yet. */
	public boolean teleportPending;

	/** setPlayerLocation: moves and turns the player, and sends the move to its client. */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		// This stub sends no position packet and counts no teleport id; only teleportPending
		// records the move.
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		teleportPending = true;
	}

	public MinecraftServer getServer() {
		return server;
	}
}

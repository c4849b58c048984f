// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the network channels, and the in-process message queues between the client and the integrated server.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class NetworkRegistry {
	private static final Logger LOGGER = LogManager.getLogger();

	public static final String ABSENT = "ABSENT";
	public static final String ACCEPTVANILLA = "ALLOWVANILLA";

	private static final Map<ResourceLocation, SimpleChannel> channels = new LinkedHashMap<ResourceLocation, SimpleChannel>();

	/** Encoded messages waiting for the server's tick. */
	private static final List<Pending> toServer = new ArrayList<Pending>();
	/** Encoded messages waiting for the client's tick. */
	private static final List<Pending> toClient = new ArrayList<Pending>();

	private static final class Pending {
		final SimpleChannel channel;
		final byte[] data;
		/** Server-bound: the sending player; client-bound: the target player (null = any client). */
		final UUID player;

		Pending(SimpleChannel channel, byte[] data, UUID player) {
			this.channel = channel;
			this.data = data;
			this.player = player;
		}
	}

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		String version = networkProtocolVersion.get();
		// Only the channel's own version is tested here; Forge tests these predicates against the
		// other side's version.
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			LOGGER.warn("Channel {} does not accept its own protocol version {}", name, version);
		}
		SimpleChannel channel = new SimpleChannel(name, version);
		synchronized (channels) {
			// A name made twice replaces the old channel here; Forge throws instead.
			channels.put(name, channel);
		}
		return channel;
	}

	/** Stand-in only: the channels made so far. */
	public static List<SimpleChannel> getChannels() {
		synchronized (channels) {
			return new ArrayList<SimpleChannel>(channels.values());
		}
	}

	/** Stand-in only: queues an encoded message for the receiving side's next delivery. */
	public static void enqueue(LogicalSide receiver, SimpleChannel channel, byte[] data, UUID player) {
		List<Pending> q = receiver == LogicalSide.SERVER ? toServer : toClient;
		synchronized (q) {
			q.add(new Pending(channel, data, player));
		}
	}

	/** Stand-in only: how many messages wait for the side. */
	public static int pending(LogicalSide side) {
		List<Pending> q = side == LogicalSide.SERVER ? toServer : toClient;
		synchronized (q) {
			return q.size();
		}
	}

	/** Stand-in only: drops every queued message (both sides). */
	public static void clearQueues() {
		synchronized (toServer) {
			toServer.clear();
		}
		synchronized (toClient) {
			toClient.clear();
		}
	}

	/**
	 * Delivers every message queued for the side (those queued before this call), one at a time: decode, then
	 * run the handler at once. Client-bound messages reach the in-process client only when they target its
	 * player; server-bound ones carry their sender, looked up among the server's players.
	 */
	public static void deliver(LogicalSide side) {
		List<Pending> q = side == LogicalSide.SERVER ? toServer : toClient;
		List<Pending> batch;
		synchronized (q) {
			batch = new ArrayList<Pending>(q);
			q.clear();
		}
		for (Pending p : batch) {
			NetworkEvent.Context ctx;
			if (side == LogicalSide.CLIENT) {
				Minecraft mc = Minecraft.func_71410_x();
				if (mc == null || mc.field_71439_g == null) {
					continue;
				}
				if (p.player != null && !p.player.equals(mc.field_71439_g.func_110124_au())) {
					continue;
				}
				ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
			} else {
				MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
				ServerPlayerEntity sender = server == null || p.player == null ? null : server.func_184103_al().func_177451_a(p.player);
				if (sender == null) {
					LOGGER.warn("Dropped a message on {}: its sender {} is not on the server", p.channel.getName(), p.player);
					continue;
				}
				ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender);
			}
			try {
				p.channel.handle(p.data, ctx);
			} catch (RuntimeException e) {
				LOGGER.error("Error while handling a message on channel {} ({})", p.channel.getName(), side, e);
			}
		}
	}
}

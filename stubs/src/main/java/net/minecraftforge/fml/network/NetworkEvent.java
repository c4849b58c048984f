// Stand-in for the host (Minecraft 1.15.2 / Forge 31): network events, and the context a message handler gets.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	private final Context source;

	public NetworkEvent(Context source) {
		this.source = source;
	}

	public Context getSource() {
		return source;
	}

	/** Where a message came from: its direction and, for messages to the server, the sending player. */
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent a message to the server; null for messages to the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Runs the work at once (delivery already happens on the receiving side's own tick). */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			CompletableFuture<Void> f = new CompletableFuture<Void>();
			try {
				runnable.run();
				f.complete(null);
			} catch (RuntimeException e) {
				f.completeExceptionally(e);
				throw e;
			}
			return f;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}

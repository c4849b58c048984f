// Stand-in for the host (Minecraft 1.15.2 / Forge 31): says who receives a message (one player, every client, the server).
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	/**
	 * Only three kinds here; Forge also targets by dimension, nearby point and tracking.
	 */
	enum Kind {
		PLAYER, ALL, SERVER
	}

	/** To one player, given by the supplier. */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<ServerPlayerEntity>(Kind.PLAYER, NetworkDirection.PLAY_TO_CLIENT);
	/** To every client. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<Void>(Kind.ALL, NetworkDirection.PLAY_TO_CLIENT);
	/** To the server. */
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<Void>(Kind.SERVER, NetworkDirection.PLAY_TO_SERVER);

	final Kind kind;
	private final NetworkDirection direction;

	private PacketDistributor(Kind kind, NetworkDirection direction) {
		this.kind = kind;
		this.direction = direction;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> input;

		PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) {
			this.distributor = distributor;
			this.input = input;
		}

		public NetworkDirection getDirection() {
			return distributor.direction;
		}

		/** Stand-in only: PLAYER, ALL or SERVER. */
		public String getKind() {
			return distributor.kind.name();
		}

		/** Stand-in only: the argument given to with() (evaluated now), or null. */
		public Object getArgument() {
			return input == null ? null : input.get();
		}
	}
}

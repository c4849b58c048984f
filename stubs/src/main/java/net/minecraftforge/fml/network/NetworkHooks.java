// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Forge's extra network packets (entity spawning, dimension data).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;

public class NetworkHooks {
	/** The packet that makes the client build a modded entity (plain data holder). */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(entity);
	}

	/** Tells a client about the registered mod dimensions; the in-process client already shares them. */
	public static void sendDimensionDataPacket(NetworkManager manager, ServerPlayerEntity player) {
	}

	public static class SpawnEntityPacket implements IPacket<INetHandler> {
		private final Entity entity;
		private final int entityId;

		public SpawnEntityPacket(Entity entity) {
			this.entity = entity;
			this.entityId = entity.func_145782_y();
		}

		public Entity getEntity() {
			return entity;
		}

		public int getEntityId() {
			return entityId;
		}
	}
}

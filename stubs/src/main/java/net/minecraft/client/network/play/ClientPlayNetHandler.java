// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the client's play handler, here the entity packets the server's tracker sends (spawn, move, data, destroy).
package net.minecraft.client.network.play;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayNetHandler {
	/** The server tracks an entity for a player within this many blocks. */
	private static final double TRACKING_RANGE = 160.0D;

	private final Minecraft mc;
	/** Ids of the client entities spawned from the tracker. */
	private final Set<Integer> tracked = new HashSet<Integer>();

	public ClientPlayNetHandler(Minecraft mcIn) {
		this.mc = mcIn;
	}

	/** The local player's own player on the integrated server (null when there is none). */
	private ServerPlayerEntity serverPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null || this.mc.field_71439_g == null ? null : server.func_184103_al().func_177451_a(this.mc.field_71439_g.func_110124_au());
	}

	/**
	 * Applies what the server sends for the local player (a teleport, into another dimension too, which stops it,
	 * and a motion the server changed), then what the tracker sends for the player's world: a copy of each entity
	 * that came in range (players as remote players, others made by their type), its position, rotation, motion,
	 * synced data and health, and the removal of those gone or out of range.
	 */
	public void handleTrackedEntities() {
		ClientWorld world = this.mc.field_71441_e;
		if (world == null || this.mc.field_71439_g == null || ServerLifecycleHooks.getCurrentServer() == null) {
			return;
		}
		ServerPlayerEntity viewer = serverPlayer();
		Set<Integer> seen = new HashSet<Integer>();
		if (viewer != null) {
			ClientPlayerEntity player = this.mc.field_71439_g;
			if (viewer.field_71135_a.teleportPending) {
				viewer.field_71135_a.teleportPending = false;
				player.field_71093_bK = viewer.field_71093_bK;
				player.func_70012_b(viewer.func_226277_ct_(), viewer.func_226278_cu_(), viewer.func_226281_cx_(), viewer.field_70177_z, viewer.field_70125_A);
				player.func_213317_d(Vec3d.field_186680_a);
			}
			if (viewer.field_70133_I) {
				viewer.field_70133_I = false;
				player.func_213317_d(viewer.func_213322_ci());
			}
			for (Entity e : viewer.field_70170_p.getEntityList()) {
				if (e == viewer || e.field_70128_L || e.func_70068_e(viewer) > TRACKING_RANGE * TRACKING_RANGE) {
					continue;
				}
				Entity copy = world.func_73045_a(e.func_145782_y());
				if (copy == null) {
					copy = e instanceof PlayerEntity ? new RemoteClientPlayerEntity(world, e.func_200200_C_().getString(), e.func_110124_au()) : e.func_200600_R().func_200721_a(world);
					if (copy == null) {
						continue;
					}
					copy.func_184221_a(e.func_110124_au());
					copy.func_70012_b(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(), e.field_70177_z, e.field_70125_A);
					world.func_217411_a(e.func_145782_y(), copy);
					this.tracked.add(e.func_145782_y());
				}
				seen.add(e.func_145782_y());
				copy.func_70080_a(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(), e.field_70177_z, e.field_70125_A);
				copy.func_213317_d(e.func_213322_ci());
				copy.func_184212_Q().copyFrom(e.func_184212_Q());
				if (copy instanceof LivingEntity && e instanceof LivingEntity) {
					IAttributeInstance max = ((LivingEntity) copy).func_110148_a(SharedMonsterAttributes.field_111267_a);
					if (max != null) {
						max.func_111128_a(((LivingEntity) e).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
					}
					((LivingEntity) copy).func_70606_j(((LivingEntity) e).func_110143_aJ());
					((LivingEntity) copy).field_70759_as = ((LivingEntity) e).field_70759_as;
				}
			}
		}
		for (Integer id : new HashSet<Integer>(this.tracked)) {
			if (!seen.contains(id)) {
				world.func_73028_b(id);
				this.tracked.remove(id);
			}
		}
	}

	/** The local player's movement packet: its position, rotation, on-ground and sprinting reach its server player. */
	public void sendPlayerMovement() {
		ClientPlayerEntity player = this.mc.field_71439_g;
		ServerPlayerEntity sp = serverPlayer();
		if (sp == null || sp.field_71135_a.teleportPending) {
			return;
		}
		// Sets the server player directly, with none of the movement checks a real packet goes
		// through on the server.
		sp.func_70080_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
		sp.field_70122_E = player.field_70122_E;
		sp.func_70031_b(player.func_70051_ag());
	}

	/** The local player's abilities packet: whether it flies reaches its server player. */
	public void sendPlayerAbilities() {
		ServerPlayerEntity sp = serverPlayer();
		if (sp != null) {
			sp.field_71075_bZ.field_75100_b = this.mc.field_71439_g.field_71075_bZ.field_75100_b;
		}
	}
}

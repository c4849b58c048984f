// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the server's online players (by UUID and name), login and logout.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.hooks.BasicEventHooks;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<ServerPlayerEntity>();
	private final Map<UUID, ServerPlayerEntity> byUuid = new HashMap<UUID, ServerPlayerEntity>();
	/** Persistent data kept from each player's last logout. */
	private final Map<UUID, CompoundNBT> savedData = new HashMap<UUID, CompoundNBT>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * A player joins: the persistent data kept at its last logout is merged back, it is added to the list and
	 * to its world (func_217435_c, so the join event is posted), then PlayerLoggedInEvent is posted.
	 */
	public void login(ServerPlayerEntity player) {
		UUID id = player.func_110124_au();
		if (byUuid.containsKey(id))
			return;
		CompoundNBT saved = savedData.get(id);
		if (saved != null)
			player.getPersistentData().func_197643_a(saved.func_74737_b());
		players.add(player);
		byUuid.put(id, player);
		World w = player.field_70170_p;
		ServerWorld world = w instanceof ServerWorld ? (ServerWorld) w : server.func_71218_a(player.field_71093_bK);
		world.func_217435_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * A player leaves: PlayerLoggedOutEvent is posted, a copy of its persistent data is kept by UUID, and it is
	 * taken out of its world and the list.
	 */
	public void logout(ServerPlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		UUID id = player.func_110124_au();
		// The copy is kept in memory only; vanilla writes player data to disk.
		savedData.put(id, player.getPersistentData().func_74737_b());
		if (player.field_70170_p instanceof ServerWorld)
			((ServerWorld) player.field_70170_p).removePlayer(player, true);
		players.remove(player);
		if (byUuid.get(id) == player)
			byUuid.remove(id);
	}

	/**
	 * recreatePlayerEntity: a dead player comes back alive with full health at the spawn point of the given
	 * world, keeping its data, then PlayerRespawnEvent is posted. (The stand-in keeps the same player object.)
	 */
	public ServerPlayerEntity func_72368_a(ServerPlayerEntity player, DimensionType dimension, boolean conqueredEnd) {
		ServerWorld world = server.func_71218_a(dimension);
		// This is always the world spawn; vanilla first tries the player's bed or forced spawn
		// point.
		BlockPos spawn = world.func_175694_M();
		player.field_70725_aQ = 0;
		player.func_70606_j(player.func_110138_aP());
		player.func_213317_d(Vec3d.field_186680_a);
		if (player.field_70170_p != world) {
			if (player.field_70170_p instanceof ServerWorld)
				((ServerWorld) player.field_70170_p).removePlayer(player, true);
			player.revive();
			player.field_71093_bK = dimension;
			player.func_70029_a(world);
			player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
			world.func_217460_e(player);
		} else
			player.func_70634_a(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
		BasicEventHooks.firePlayerRespawnEvent(player, conqueredEnd);
		return player;
	}

	/** getPlayerByUUID: null when not online. */
	public ServerPlayerEntity func_177451_a(UUID id) {
		return byUuid.get(id);
	}

	/** getPlayerByUsername (ignoring case): null when not online. */
	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity p : players)
			if (p.func_200200_C_().getString().equalsIgnoreCase(name))
				return p;
		return null;
	}

	/** getPlayers: a copy of the online players in join order. */
	public List<ServerPlayerEntity> func_181057_v() {
		return new ArrayList<ServerPlayerEntity>(players);
	}

	/** sendMessageToTeamOrAllPlayers: there are no teams in the stand-in, so every player gets it. */
	public void func_177452_b(PlayerEntity player, ITextComponent message) {
		for (ServerPlayerEntity p : func_181057_v())
			p.func_145747_a(message);
	}

	/** updatePermissionLevel: nothing to send in the stand-in. */
	public void func_187243_f(ServerPlayerEntity player) {
	}

	/** sendWorldInfo: nothing to send in the stand-in. */
	public void func_72354_b(ServerPlayerEntity player, ServerWorld world) {
	}

	/** sendInventory: nothing to send in the stand-in. */
	public void func_72385_f(ServerPlayerEntity player) {
	}
}

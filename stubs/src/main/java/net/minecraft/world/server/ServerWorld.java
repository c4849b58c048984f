// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the server's world of one dimension type.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.WorldInfo;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final File directory;
	private final Teleporter teleporter;

	public ServerWorld(MinecraftServer server, WorldInfo info, DimensionType type, File dir) {
		super(info, type, false);
		this.server = server;
		this.directory = dir;
		if (dir != null)
			dir.mkdirs();
		this.teleporter = new Teleporter(this);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/** This world's folder inside the server's folder. */
	public File getDirectory() {
		return directory;
	}

	/** getDefaultTeleporter */
	public Teleporter func_85176_s() {
		return teleporter;
	}

	/** getStructureTemplateManager: the server's one. */
	public TemplateManager func_184163_y() {
		return server.getTemplateManager();
	}

	/** getPlayers: the server players in this world. */
	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> out = new ArrayList<ServerPlayerEntity>();
		for (PlayerEntity p : super.func_217369_A())
			if (p instanceof ServerPlayerEntity)
				out.add((ServerPlayerEntity) p);
		return out;
	}

	/** getEntities: every entity kept here. */
	public Stream<Entity> getEntities() {
		return getEntityList().stream();
	}

	/** Forge removeEntity(entity, keepData): marks it removed and takes it out at once. */
	public void removeEntity(Entity entity, boolean keepData) {
		entity.func_70106_y();
		removeEntityNow(entity);
	}

	/** Forge removePlayer(player, keepData) */
	public void removePlayer(ServerPlayerEntity player, boolean keepData) {
		removeEntity(player, keepData);
	}

	/** addNewPlayer (login): joins through addEntity, so the join event is posted. */
	public void func_217435_c(ServerPlayerEntity player) {
		func_217376_c(player);
	}

	/** addDuringPortalTeleport */
	public void func_217447_b(ServerPlayerEntity player) {
		func_217376_c(player);
	}

	/** addDuringCommandTeleport */
	public void func_217460_e(ServerPlayerEntity player) {
		func_217376_c(player);
	}

	/** addLightningBolt: kept and ticked like any other entity. */
	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}

	/** One tick: every entity is ticked, then the removed ones are dropped. */
	public void tick() {
		gameTime++;
		tickEntities();
	}

	@Override
	public String toString() {
		return "ServerWorld[" + dimensionType.getRegistryName() + "]";
	}
}

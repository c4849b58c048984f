// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the server's world of one dimension type.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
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
		// The real world keeps bolts in a separate global list and sends them to nearby players;
		// here they are ordinary entities.
		func_217376_c(bolt);
	}

	/** One tick: every entity is ticked, then the removed ones are dropped; every 400 ticks creatures spawn. */
	public void tick() {
		gameTime++;
		tickEntities();
		if (gameTime % 400 == 0)
			spawnCreatures();
	}

	/**
	 * Creature spawning: for each player with fewer than 10 creatures within 128 blocks, one group of an entry
	 * chosen by weight from the creature list of the player's biome, on the surface 24 to 48 blocks away.
	 */
	private void spawnCreatures() {
		// Real spawning works per loaded chunk against a mob cap for each classification, not per
		// player as here.
		for (ServerPlayerEntity p : func_217369_A()) {
			int near = 0;
			for (Entity e : getEntityList())
				if (e.func_70089_S() && e.func_200600_R().func_220339_d() == EntityClassification.CREATURE && e.func_70068_e(p) < 128 * 128)
					near++;
			List<Biome.SpawnListEntry> list = func_226691_t_(p.func_180425_c()).func_76747_a(EntityClassification.CREATURE);
			int weight = 0;
			for (Biome.SpawnListEntry entry : list)
				weight += entry.field_76292_a;
			if (near >= 10 || weight <= 0)
				continue;
			Biome.SpawnListEntry entry = null;
			int pick = field_73012_v.nextInt(weight);
			for (int i = 0; pick >= 0; i++) {
				entry = list.get(i);
				pick -= entry.field_76292_a;
			}
			double angle = field_73012_v.nextDouble() * Math.PI * 2, distance = 24 + field_73012_v.nextDouble() * 24;
			int x = MathHelper.func_76128_c(p.func_226277_ct_() + Math.cos(angle) * distance);
			int z = MathHelper.func_76128_c(p.func_226281_cx_() + Math.sin(angle) * distance);
			int count = entry.field_76301_c + field_73012_v.nextInt(entry.field_76299_d - entry.field_76301_c + 1);
			for (int i = 0; i < count; i++) {
				Entity e = entry.field_200702_b.func_200721_a(this);
				if (e != null) {
					e.func_70012_b(x + 0.5, getSurfaceHeight(x, z), z + 0.5, field_73012_v.nextFloat() * 360.0F, 0.0F);
					func_217376_c(e);
				}
			}
		}
	}

	@Override
	public String toString() {
		return "ServerWorld[" + dimensionType.getRegistryName() + "]";
	}
}

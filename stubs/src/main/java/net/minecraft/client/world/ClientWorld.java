// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the client's copy of the world (isRemote true).
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientWorld extends World {
	private final Minecraft mc;

	public ClientWorld(Minecraft mcIn) {
		super(true);
		this.mc = mcIn;
	}

	/** getPlayers: the client players in this world */
	@Override
	public List<AbstractClientPlayerEntity> func_217369_A() {
		List<AbstractClientPlayerEntity> out = new ArrayList<AbstractClientPlayerEntity>();
		for (PlayerEntity p : super.func_217369_A()) {
			if (p instanceof AbstractClientPlayerEntity) {
				out.add((AbstractClientPlayerEntity) p);
			}
		}
		return out;
	}

	/**
	 * addEntity(id, entity): the entity takes that id, replacing any entity here that had it, and joins the
	 * world (EntityJoinWorldEvent may cancel the join).
	 */
	public void func_217411_a(int entityIdIn, Entity entityToSpawn) {
		Entity old = this.func_73045_a(entityIdIn);
		if (old != null && old != entityToSpawn) {
			this.removeEntityNow(old);
		}
		entityToSpawn.func_145769_d(entityIdIn);
		this.func_217376_c(entityToSpawn);
	}

	/** removeEntityFromWorld: the entity with that id is marked removed and leaves this world */
	public void func_73028_b(int entityIdIn) {
		Entity old = this.func_73045_a(entityIdIn);
		if (old != null) {
			old.func_70106_y();
			this.removeEntityNow(old);
		}
	}

	/** getBlockState: the blocks of the player's dimension, as the integrated server sends them in its chunks. */
	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// Reads the integrated server's world, unlike the real client world, which reads its own
		// chunks.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || mc.field_71439_g == null)
			return super.func_180495_p(pos);
		return server.func_71218_a(mc.field_71439_g.field_71093_bK).func_180495_p(pos);
	}

	/** The game this world belongs to. */
	public Minecraft getMinecraft() {
		return this.mc;
	}
}

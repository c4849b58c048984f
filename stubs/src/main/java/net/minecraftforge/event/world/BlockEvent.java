// Stand-in for the host (Minecraft 1.15.2 / Forge 31): events about a block in a world (a player breaking it).
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(World world, BlockPos pos, BlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	/** Fired before a player breaks a block; cancelling keeps the block. */
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final PlayerEntity player;
		/**
		 * Starts at 0 here; Forge starts it at the block's experience drop when the player can
		 * harvest it.
		 */
		private int exp;

		public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
			super(world, pos, state);
			this.player = player;
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public int getExpToDrop() {
			return isCanceled() ? 0 : exp;
		}

		public void setExpToDrop(int exp) {
			this.exp = exp;
		}
	}
}

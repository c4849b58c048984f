// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mob that walks around (home distance).
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}

	/** No home is set, so every position is within it. */
	public boolean func_213389_a(BlockPos pos) {
		return true;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): common entity filters.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class EntityPredicates {
	/** NOT_SPECTATING */
	public static final Predicate<Entity> field_180132_d = e -> !e.func_175149_v();
	/** CAN_AI_TARGET: not a spectator, not a creative-mode player */
	public static final Predicate<Entity> field_188444_d = e -> !(e instanceof PlayerEntity) || !e.func_175149_v() && !((PlayerEntity) e).func_184812_l_();

	private EntityPredicates() {
	}
}

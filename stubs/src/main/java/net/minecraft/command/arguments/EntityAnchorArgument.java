// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the anchor (feet or eyes) an entity looks from.
package net.minecraft.command.arguments;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class EntityAnchorArgument {
	public enum Type {
		FEET, EYES;

		/** The anchor point on the entity: its position, or its position raised by its eye height. */
		public Vec3d func_201017_a(Entity entity) {
			Vec3d pos = entity.func_213303_ch();
			return this == EYES ? pos.func_72441_c(0.0D, entity.func_70047_e(), 0.0D) : pos;
		}
	}
}

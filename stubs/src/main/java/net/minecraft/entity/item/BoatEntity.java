// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a boat (only its class is used, as the owner of synced values).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BoatEntity extends Entity {
	public BoatEntity(EntityType<? extends BoatEntity> type, World world) {
		super(type, world);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}
}

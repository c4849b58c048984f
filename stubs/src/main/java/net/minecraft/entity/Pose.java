// Stand-in for the host (Minecraft 1.15.2 / Forge 31): body pose of an entity.
package net.minecraft.entity;

public enum Pose {
	STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the configuration of a feature.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}

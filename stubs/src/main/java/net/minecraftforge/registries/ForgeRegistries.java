// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the game's registries, one per kind of entry.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.ModDimension;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("minecraft", "block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = make("minecraft", "item", Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = make("minecraft", "entity_type", EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = make("minecraft", "biome", Biome.class);
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = make("forge", "moddimensions", ModDimension.class);
	public static final IForgeRegistry<Feature<?>> FEATURES = make("minecraft", "feature", Feature.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("minecraft", "sound_event", SoundEvent.class);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static <T> IForgeRegistry<T> make(String namespace, String name, Class type) {
		// Each registry starts empty here. Forge's fields refer to the game's own registries,
		// which already hold the vanilla entries.
		return new ForgeRegistry<T>(new ResourceLocation(namespace, name), (Class<T>) type);
	}
}

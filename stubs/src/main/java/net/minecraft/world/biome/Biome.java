// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a biome: its built parameters, spawns and features.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	public enum RainType {
		NONE,
		RAIN,
		SNOW;
	}

	public enum Category {
		NONE,
		TAIGA,
		EXTREME_HILLS,
		JUNGLE,
		MESA,
		PLAINS,
		SAVANNA,
		ICY,
		THEEND,
		BEACH,
		FOREST,
		OCEAN,
		DESERT,
		RIVER,
		SWAMP,
		MUSHROOM,
		NETHER;
	}

	/** One kind of creature that may spawn, with its weight and group size. */
	public static class SpawnListEntry {
		/** entityType */
		public final EntityType<?> field_200702_b;
		/** itemWeight */
		public final int field_76292_a;
		/** minGroupCount */
		public final int field_76301_c;
		/** maxGroupCount */
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}

		@Override
		public String toString() {
			return field_200702_b + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
		}
	}

	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		private RainType precipitation;
		private Category category;
		private Float depth;
		private Float scale;
		private Float temperature;
		private Float downfall;
		private Integer waterColor;
		private Integer waterFogColor;
		private String parent;

		/** surfaceBuilder */
		public Builder func_205416_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		/** precipitation */
		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		/** category */
		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		/** depth */
		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		/** scale */
		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		/** temperature */
		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		/** downfall */
		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		/** waterColor */
		public Builder func_205412_a(int color) {
			this.waterColor = color;
			return this;
		}

		/** waterFogColor */
		public Builder func_205413_b(int color) {
			this.waterFogColor = color;
			return this;
		}

		/** parent (may be null) */
		public Builder func_205418_a(String parent) {
			this.parent = parent;
			return this;
		}

		@Override
		public String toString() {
			return "BiomeBuilder{surfaceBuilder=" + surfaceBuilder + ", precipitation=" + precipitation + ", biomeCategory=" + category + ", depth=" + depth + ", scale=" + scale + ", temperature=" + temperature + ", downfall=" + downfall + ", waterColor=" + waterColor + ", waterFogColor=" + waterFogColor + ", parent=" + parent + "}";
		}
	}

	/** depth */
	protected final float field_76748_D;
	/** scale */
	protected final float field_76749_E;
	/** temperature */
	protected final float field_76750_F;
	/** downfall */
	protected final float field_76751_G;
	/** waterColor */
	protected final int field_204275_aE;
	/** waterFogColor */
	protected final int field_204276_aF;
	/** surfaceBuilder */
	protected final ConfiguredSurfaceBuilder<?> field_201875_ar;
	/** category */
	protected final Category field_201860_g;
	/** precipitation */
	protected final RainType field_201859_c;
	/** parent */
	protected final String field_205405_aL;
	private final Map<EntityClassification, List<SpawnListEntry>> spawns = new HashMap<EntityClassification, List<SpawnListEntry>>();
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>>(GenerationStage.Decoration.class);

	protected Biome(Biome.Builder b) {
		if (b.surfaceBuilder == null || b.precipitation == null || b.category == null || b.depth == null || b.scale == null
				|| b.temperature == null || b.downfall == null || b.waterColor == null || b.waterFogColor == null) {
			throw new IllegalStateException("You are missing parameters to build a proper biome for " + getClass().getSimpleName() + "\n" + b);
		}
		this.field_201875_ar = b.surfaceBuilder;
		this.field_201859_c = b.precipitation;
		this.field_201860_g = b.category;
		this.field_76748_D = b.depth;
		this.field_76749_E = b.scale;
		this.field_76750_F = b.temperature;
		this.field_76751_G = b.downfall;
		this.field_204275_aE = b.waterColor;
		this.field_204276_aF = b.waterFogColor;
		this.field_205405_aL = b.parent;
		for (GenerationStage.Decoration d : GenerationStage.Decoration.values()) {
			features.put(d, new ArrayList<ConfiguredFeature<?, ?>>());
		}
	}

	/** addSpawn */
	protected void func_201866_a(EntityClassification type, SpawnListEntry entry) {
		List<SpawnListEntry> list = spawns.get(type);
		if (list == null) {
			list = new ArrayList<SpawnListEntry>();
			spawns.put(type, list);
		}
		list.add(entry);
	}

	/** getSpawns */
	public List<SpawnListEntry> func_76747_a(EntityClassification type) {
		List<SpawnListEntry> list = spawns.get(type);
		if (list == null) {
			list = new ArrayList<SpawnListEntry>();
			spawns.put(type, list);
		}
		return list;
	}

	/** addFeature */
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		features.get(stage).add(feature);
	}

	/** getFeatures */
	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
		return features.get(stage);
	}

	/** getTranslationKey: biome.namespace.path */
	public String func_210773_k() {
		ResourceLocation rl = getRegistryName();
		if (rl == null) {
			return "biome.unregistered";
		}
		return "biome." + rl.func_110624_b() + "." + rl.func_110623_a();
	}

	/** getDepth */
	public final float func_185355_j() {
		return field_76748_D;
	}

	/** getScale */
	public final float func_185360_m() {
		return field_76749_E;
	}

	/** getDefaultTemperature */
	public final float func_185353_n() {
		return field_76750_F;
	}

	/** getDownfall */
	public final float func_76727_i() {
		return field_76751_G;
	}

	/** getPrecipitation */
	public RainType func_201851_b() {
		return field_201859_c;
	}

	/** getCategory */
	public final Category func_201856_r() {
		return field_201860_g;
	}

	/** getWaterColor */
	public final int func_185361_o() {
		return field_204275_aE;
	}

	/** getWaterFogColor */
	public final int func_204274_p() {
		return field_204276_aF;
	}

	/** getSurfaceBuilder */
	public ConfiguredSurfaceBuilder<?> func_203944_q() {
		return field_201875_ar;
	}

	/** getSurfaceBuilderConfig */
	public ISurfaceBuilderConfig func_203945_s() {
		return field_201875_ar.func_215552_a();
	}

	/** Stand-in: the parent biome name given to the builder (may be null). */
	public String getParent() {
		return field_205405_aL;
	}

	/** getGrassColor */
	public int func_225528_a_(double x, double z) {
		// This stub always gives this one colour and ignores x, z and the biome's temperature and
		// downfall, whereas the host's biome works out grass colour from its clamped temperature
		// and downfall.
		return 0x79C05A;
	}

	/** getFoliageColor */
	public int func_225527_a_() {
		// This stub always gives this one colour, whereas the host's biome works out foliage
		// colour from its clamped temperature and downfall.
		return 0x59AE30;
	}

	/** Stand-in: the spawn lists by classification. */
	public Map<EntityClassification, List<SpawnListEntry>> getAllSpawns() {
		return Collections.unmodifiableMap(spawns);
	}

	@Override
	public String toString() {
		return "Biome{" + getRegistryName() + "}";
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): tags biomes with climate/kind types.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> typesByBiome = new IdentityHashMap<Biome, Set<Type>>();

	public static final class Type {
		private static final Map<String, Type> byName = new HashMap<String, Type>();

		public static final Type HOT = new Type("HOT");
		public static final Type COLD = new Type("COLD");
		public static final Type SPARSE = new Type("SPARSE");
		public static final Type DENSE = new Type("DENSE");
		public static final Type WET = new Type("WET");
		public static final Type DRY = new Type("DRY");
		public static final Type SAVANNA = new Type("SAVANNA");
		public static final Type CONIFEROUS = new Type("CONIFEROUS");
		public static final Type JUNGLE = new Type("JUNGLE");
		public static final Type SPOOKY = new Type("SPOOKY");
		public static final Type DEAD = new Type("DEAD");
		public static final Type LUSH = new Type("LUSH");
		public static final Type NETHER = new Type("NETHER");
		public static final Type END = new Type("END");
		public static final Type MUSHROOM = new Type("MUSHROOM");
		public static final Type MAGICAL = new Type("MAGICAL");
		public static final Type RARE = new Type("RARE");
		public static final Type OCEAN = new Type("OCEAN");
		public static final Type RIVER = new Type("RIVER");
		public static final Type WATER = new Type("WATER");
		public static final Type MESA = new Type("MESA");
		public static final Type FOREST = new Type("FOREST");
		public static final Type PLAINS = new Type("PLAINS");
		public static final Type MOUNTAIN = new Type("MOUNTAIN");
		public static final Type HILLS = new Type("HILLS");
		public static final Type SWAMP = new Type("SWAMP");
		public static final Type SANDY = new Type("SANDY");
		public static final Type SNOWY = new Type("SNOWY");
		public static final Type WASTELAND = new Type("WASTELAND");
		public static final Type BEACH = new Type("BEACH");
		public static final Type VOID = new Type("VOID");
		public static final Type OVERWORLD = new Type("OVERWORLD");

		private final String name;

		private Type(String name) {
			this.name = name;
			byName.put(name, this);
		}

		public String getName() {
			return name;
		}

		/** The type of that name, made if it does not exist yet. */
		public static Type getType(String name) {
			String key = name.toUpperCase();
			synchronized (byName) {
				Type t = byName.get(key);
				return t != null ? t : new Type(key);
			}
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Forge rejects a biome that is not in its biome registry with IllegalArgumentException; this
	 * stub tags any biome.
	 */
	public static void addTypes(Biome biome, Type... types) {
		synchronized (typesByBiome) {
			Set<Type> set = typesByBiome.get(biome);
			if (set == null) {
				set = new LinkedHashSet<Type>();
				typesByBiome.put(biome, set);
			}
			Collections.addAll(set, types);
		}
	}

	/**
	 * A biome with no types gives an empty set here, while Forge first guesses types from the
	 * biome's properties and adds them; hasType follows the same path.
	 */
	public static Set<Type> getTypes(Biome biome) {
		synchronized (typesByBiome) {
			Set<Type> set = typesByBiome.get(biome);
			return set == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(new LinkedHashSet<Type>(set));
		}
	}

	public static boolean hasType(Biome biome, Type type) {
		return getTypes(biome).contains(type);
	}

	public static Set<Biome> getBiomes(Type type) {
		Set<Biome> out = new HashSet<Biome>();
		synchronized (typesByBiome) {
			for (Map.Entry<Biome, Set<Type>> e : typesByBiome.entrySet()) {
				if (e.getValue().contains(type)) {
					out.add(e.getKey());
				}
			}
		}
		return out;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the save's world info, with one data compound per dimension type.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import com.google.common.hash.Hashing;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Difficulty;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.DimensionType;

public class WorldInfo {
	private final Map<DimensionType, CompoundNBT> dimensionData = new HashMap<DimensionType, CompoundNBT>();
	private final String worldName;
	private final long seed;

	public WorldInfo() {
		this("world", 0L);
	}

	public WorldInfo(String worldName, long seed) {
		this.worldName = worldName;
		this.seed = seed;
	}

	/**
	 * getDimensionData: the compound kept for that type. A type without one gets a new empty compound,
	 * which is kept, so changes made to the returned compound stay.
	 */
	public CompoundNBT func_186347_a(DimensionType type) {
		CompoundNBT tag = dimensionData.get(type);
		// Vanilla returns a new compound without keeping it; here it is kept.
		if (tag == null) {
			tag = new CompoundNBT();
			dimensionData.put(type, tag);
		}
		return tag;
	}

	/** setDimensionData */
	public void func_186345_a(DimensionType type, CompoundNBT tag) {
		dimensionData.put(type, tag == null ? new CompoundNBT() : tag);
	}

	/** byHashing: the seed as sent to clients. */
	public static long func_227498_c_(long seed) {
		return Hashing.sha256().hashLong(seed).asLong();
	}

	/** getSeed */
	public long func_76063_b() {
		return seed;
	}

	/** getGenerator */
	public WorldType func_76067_t() {
		return WorldType.field_77137_b;
	}

	/** getDifficulty */
	public Difficulty func_176130_y() {
		return Difficulty.NORMAL;
	}

	/** isDifficultyLocked */
	public boolean func_176123_z() {
		return false;
	}

	/** getWorldName */
	public String func_76065_j() {
		return worldName;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): NBT helpers (data fixing, positions, ids).
package net.minecraft.nbt;

import java.util.UUID;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;

import net.minecraft.util.math.BlockPos;

public final class NBTUtil {
	private NBTUtil() {
	}

	/**
	 * update(fixer, type, tag, version): brings the data up to the current version. The stand-in's
	 * fixer knows no changes, so the tag comes back as it is.
	 */
	public static CompoundNBT func_210822_a(DataFixer fixer, DSL.TypeReference type, CompoundNBT tag, int version) {
		return tag;
	}

	/** readBlockPos from X, Y, Z */
	public static BlockPos func_186861_c(CompoundNBT tag) {
		return new BlockPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"));
	}

	/** writeBlockPos as X, Y, Z */
	public static CompoundNBT func_186859_a(BlockPos pos) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74768_a("X", pos.func_177958_n());
		tag.func_74768_a("Y", pos.func_177956_o());
		tag.func_74768_a("Z", pos.func_177952_p());
		return tag;
	}

	/** writeUniqueId as M, L */
	public static CompoundNBT func_186862_a(UUID id) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74772_a("M", id.getMostSignificantBits());
		tag.func_74772_a("L", id.getLeastSignificantBits());
		return tag;
	}

	/** readUniqueId from M, L */
	public static UUID func_186860_b(CompoundNBT tag) {
		return new UUID(tag.func_74763_f("M"), tag.func_74763_f("L"));
	}
}

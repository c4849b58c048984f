// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a structure template (block states at positions relative to its corner).
package net.minecraft.world.gen.feature.template;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	/** A block state at a position relative to the template's corner. */
	public static class BlockInfo {
		public final BlockPos pos;
		public final BlockState state;

		public BlockInfo(BlockPos pos, BlockState state) {
			this.pos = pos;
			this.state = state;
		}
	}

	private final List<BlockInfo> blocks = new ArrayList<BlockInfo>();
	private BlockPos size = BlockPos.field_177992_a;

	/**
	 * takeBlocksFromWorld(world, start, size, takeEntities, toIgnore): replaces the contents with the blocks
	 * of the box from start spanning size (each side at least 1, else nothing is taken), skipping blocks of
	 * toIgnore. Entities are not taken in the stand-in.
	 */
	public void func_186254_a(World world, BlockPos start, BlockPos size, boolean takeEntities, Block toIgnore) {
		if (size.func_177958_n() < 1 || size.func_177956_o() < 1 || size.func_177952_p() < 1)
			return;
		blocks.clear();
		for (int x = 0; x < size.func_177958_n(); x++)
			for (int y = 0; y < size.func_177956_o(); y++)
				for (int z = 0; z < size.func_177952_p(); z++) {
					BlockPos at = new BlockPos(start.func_177958_n() + x, start.func_177956_o() + y, start.func_177952_p() + z);
					// Only the block state is kept here; the real class also keeps the data of
					// block entities.
					BlockState state = world.func_180495_p(at);
					if (toIgnore != null && state.func_177230_c() == toIgnore)
						continue;
					blocks.add(new BlockInfo(new BlockPos(x, y, z), state));
				}
		this.size = new BlockPos(size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
	}

	/** addBlocksToWorldChunk(world, pos, settings): sets every held block at pos plus its relative position. */
	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		// settings is ignored here; the real class applies its rotation, mirror, bounds and
		// processors when placing.
		for (BlockInfo info : blocks) {
			BlockPos at = new BlockPos(pos.func_177958_n() + info.pos.func_177958_n(), pos.func_177956_o() + info.pos.func_177956_o(),
					pos.func_177952_p() + info.pos.func_177952_p());
			world.func_180501_a(at, info.state, 2);
		}
	}

	// ---- NBT (the host's structure layout: size, palette, blocks, entities) ----

	/** writeToNBT */
	public CompoundNBT func_189552_a(CompoundNBT tag) {
		Map<Block, Integer> paletteIds = new LinkedHashMap<Block, Integer>();
		ListNBT palette = new ListNBT();
		ListNBT blockList = new ListNBT();
		for (BlockInfo info : blocks) {
			// The palette is keyed by block here; the real class keys it by state and writes each
			// entry's Properties too.
			Block block = info.state.func_177230_c();
			Integer id = paletteIds.get(block);
			if (id == null) {
				id = paletteIds.size();
				paletteIds.put(block, id);
				CompoundNBT entry = new CompoundNBT();
				entry.func_74778_a("Name", nameOf(block));
				palette.add(entry);
			}
			CompoundNBT b = new CompoundNBT();
			b.func_218657_a("pos", intList(info.pos.func_177958_n(), info.pos.func_177956_o(), info.pos.func_177952_p()));
			b.func_74768_a("state", id);
			blockList.add(b);
		}
		tag.func_218657_a("palette", palette);
		tag.func_218657_a("blocks", blockList);
		tag.func_218657_a("entities", new ListNBT());
		tag.func_218657_a("size", intList(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()));
		tag.func_74768_a("DataVersion", 2230);
		return tag;
	}

	/** read: replaces the contents with the template in the tag (block properties are not kept: default states). */
	public void func_186256_b(CompoundNBT tag) {
		blocks.clear();
		int[] s = ints(tag.func_74781_a("size"));
		size = new BlockPos(s[0], s[1], s[2]);
		List<BlockState> palette = new ArrayList<BlockState>();
		INBT p = tag.func_74781_a("palette");
		if (!(p instanceof ListNBT)) {
			INBT ps = tag.func_74781_a("palettes");
			if (ps instanceof ListNBT && ((ListNBT) ps).size() > 0)
				p = ((ListNBT) ps).get(0);
		}
		if (p instanceof ListNBT)
			for (INBT e : (ListNBT) p)
				palette.add(stateOf(e instanceof CompoundNBT ? ((CompoundNBT) e).func_74779_i("Name") : ""));
		INBT bl = tag.func_74781_a("blocks");
		if (bl instanceof ListNBT)
			for (INBT e : (ListNBT) bl) {
				if (!(e instanceof CompoundNBT))
					continue;
				CompoundNBT b = (CompoundNBT) e;
				int[] pos = ints(b.func_74781_a("pos"));
				int id = b.func_74762_e("state");
				BlockState state = id >= 0 && id < palette.size() ? palette.get(id) : Blocks.field_150350_a.func_176223_P();
				blocks.add(new BlockInfo(new BlockPos(pos[0], pos[1], pos[2]), state));
			}
	}

	private static ListNBT intList(int a, int b, int c) {
		ListNBT l = new ListNBT();
		l.add(new IntNBT(a));
		l.add(new IntNBT(b));
		l.add(new IntNBT(c));
		return l;
	}

	private static int[] ints(INBT tag) {
		int[] out = new int[3];
		if (tag instanceof ListNBT) {
			ListNBT l = (ListNBT) tag;
			for (int i = 0; i < 3 && i < l.size(); i++)
				if (l.get(i) instanceof NumberNBT)
					out[i] = ((NumberNBT) l.get(i)).func_150287_d();
		}
		return out;
	}

	private static String nameOf(Block block) {
		ResourceLocation rl = block.getRegistryName();
		return rl == null ? "minecraft:air" : rl.toString();
	}

	/** The default state of the block with that registry name (air when unknown). */
	private static BlockState stateOf(String name) {
		if (name == null || name.isEmpty())
			return Blocks.field_150350_a.func_176223_P();
		ResourceLocation rl = new ResourceLocation(name.indexOf(':') < 0 ? "minecraft:" + name : name);
		Block block = ForgeRegistries.BLOCKS.getValue(rl);
		if (block == null)
			block = vanillaBlock(rl.toString());
		return block == null ? Blocks.field_150350_a.func_176223_P() : block.func_176223_P();
	}

	private static Block vanillaBlock(String name) {
		for (Field f : Blocks.class.getFields()) {
			if (!Modifier.isStatic(f.getModifiers()) || !Block.class.isAssignableFrom(f.getType()))
				continue;
			try {
				Block b = (Block) f.get(null);
				if (b != null && b.getRegistryName() != null && b.getRegistryName().toString().equals(name))
					return b;
			} catch (IllegalAccessException e) {
				// not readable: skip
			}
		}
		return null;
	}
}

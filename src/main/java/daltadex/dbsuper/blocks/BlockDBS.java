/*
 * Builds an item for each block in a static initializer. Blocks go into a list and items into a
 * map keyed by block, and registerBlocks and registerBlockItems hand both to Forge registries.
 * Blocks register in call order; the items follow the HashMap's value order.
 */
package daltadex.dbsuper.blocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.IForgeRegistry;

public class BlockDBS {
	/**
	 * Two shared item property sets that differ only in item group: the first is given to both
	 * machines, the second to the ore.
	 */
	private static Item.Properties propA = new Item.Properties().func_200916_a(ItemGroup.field_78031_c);
	private static Item.Properties propB = new Item.Properties().func_200916_a(ItemGroup.field_78030_b);
	public static BlockGravityControl GRAVITYMACHINE = new BlockGravityControl();
	public static BlockLaunchDevice LAUNCHDEVICE = new BlockLaunchDevice();
	public static KatchinOre KATCHIN_ORE = new KatchinOre();
	static List<Block> bl = new ArrayList<Block>();
	static HashMap<Block, Item> il = new HashMap<Block, Item>();
	static {
		// Static initializers run in text order, so this runs after the three block fields exist;
		// placed above them, register would receive null blocks.
		register("Gravity Machine", GRAVITYMACHINE, propA);
		register("Launch Device", LAUNCHDEVICE, propA);
		register("Katchin Ore", KATCHIN_ORE, propB);
	}
	@SuppressWarnings("deprecation")
	public static void register(String name, Block b, Item.Properties p) {
		// The anonymous subclass overrides func_77658_a to return the name passed in, so each item
		// carries its own display string.
		BlockItem bi = new BlockItem(b, p) {
			@Override
			public String func_77658_a() {
				return name;
			}
		};
		// The item copies the block's registry name, so the block must already have one; each
		// block constructor here sets it.
		bi.setRegistryName(b.getRegistryName());
		bl.add(b);
		// Registering the same block twice replaces its map entry but adds it to the list a second
		// time.
		il.put(b, bi);
	}
	public static Item getBlockItem(Block b) {
		// Returns null for any block never passed to register.
		return il.get(b);
	}
	public static void registerBlocks(IForgeRegistry<Block> reg) {
		reg.registerAll(bl.toArray(new Block[0]));
	}
	public static void registerBlockItems(IForgeRegistry<Item> reg) {
		reg.registerAll(il.values().toArray(new Item[0]));
	}
}

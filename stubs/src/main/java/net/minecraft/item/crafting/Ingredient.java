// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a recipe ingredient, a set of accepted items.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class Ingredient implements Predicate<ItemStack> {
	/** Items or Blocks, resolved when used (a block's item may be made after the ingredient). */
	private final Object[] entries;

	private Ingredient(Object[] entries) {
		this.entries = entries;
	}

	/** fromItems */
	public static Ingredient func_199804_a(Item... items) {
		return new Ingredient(items.clone());
	}

	/** fromItems, given blocks: each block's item */
	public static Ingredient func_199804_a(Block... blocks) {
		return new Ingredient(blocks.clone());
	}

	/** fromStacks */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		Object[] items = new Object[stacks.length];
		for (int i = 0; i < stacks.length; i++) {
			items[i] = stacks[i].func_77973_b();
		}
		return new Ingredient(items);
	}

	private static Item itemOf(Object o) {
		return o instanceof Block ? Item.func_150898_a((Block) o) : (Item) o;
	}

	/** The registry name of an entry: the item's, or for a block without an item the block's. */
	private static ResourceLocation nameOf(Object o) {
		if (o instanceof Block) {
			Item item = Item.func_150898_a((Block) o);
			return item != Items.field_190931_a && item.getRegistryName() != null ? item.getRegistryName() : ((Block) o).getRegistryName();
		}
		return ((Item) o).getRegistryName();
	}

	/** getMatchingStacks */
	public ItemStack[] func_193365_a() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object o : entries) {
			list.add(new ItemStack(itemOf(o)));
		}
		return list.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		// With no entries this is false even for an empty stack; the game's empty ingredient
		// matches empty stacks.
		for (Object o : entries) {
			if (itemOf(o) == stack.func_77973_b()) {
				return true;
			}
		}
		return false;
	}

	/** hasNoMatchingItems */
	public boolean func_203189_d() {
		return entries.length == 0;
	}

	/** serialize: {"item": name} for one entry, an array of them for several */
	public JsonElement func_200304_c() {
		if (entries.length == 1) {
			return itemJson(entries[0]);
		}
		JsonArray array = new JsonArray();
		for (Object o : entries) {
			array.add(itemJson(o));
		}
		return array;
	}

	private static JsonObject itemJson(Object o) {
		JsonObject obj = new JsonObject();
		ResourceLocation rl = nameOf(o);
		obj.addProperty("item", rl == null ? "minecraft:air" : rl.func_110624_b() + ":" + rl.func_110623_a());
		return obj;
	}
}

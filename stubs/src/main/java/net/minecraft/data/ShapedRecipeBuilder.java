// Stand-in for the host (Minecraft 1.15.2 / Forge 31): builds a shaped crafting recipe (pattern, key, result).
package net.minecraft.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class ShapedRecipeBuilder {
	private final Item result;
	private final int count;
	private final List<String> pattern = new ArrayList<String>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<Character, Ingredient>();
	private final Map<String, CriterionInstance> criteria = new LinkedHashMap<String, CriterionInstance>();
	private String group;

	public ShapedRecipeBuilder(Item result, int count) {
		this.result = result;
		this.count = count;
	}

	/** shapedRecipe */
	public static ShapedRecipeBuilder func_200470_a(Item result) {
		return new ShapedRecipeBuilder(result, 1);
	}

	/** shapedRecipe with a count */
	public static ShapedRecipeBuilder func_200468_a(Item result, int count) {
		return new ShapedRecipeBuilder(result, count);
	}

	/** key to an item */
	public ShapedRecipeBuilder func_200462_a(char symbol, Item item) {
		return func_200469_a(symbol, Ingredient.func_199804_a(item));
	}

	/** key to a block's item */
	public ShapedRecipeBuilder func_200462_a(char symbol, Block block) {
		return func_200469_a(symbol, Ingredient.func_199804_a(block));
	}

	/** key to an ingredient */
	public ShapedRecipeBuilder func_200469_a(char symbol, Ingredient ingredient) {
		if (key.containsKey(symbol)) {
			throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
		}
		if (symbol == ' ') {
			throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
		}
		key.put(symbol, ingredient);
		return this;
	}

	/** patternLine */
	public ShapedRecipeBuilder func_200472_a(String line) {
		if (!pattern.isEmpty() && line.length() != pattern.get(0).length()) {
			throw new IllegalArgumentException("Pattern must be the same width on every line!");
		}
		pattern.add(line);
		return this;
	}

	/** addCriterion */
	public ShapedRecipeBuilder func_200465_a(String name, CriterionInstance criterion) {
		criteria.put(name, criterion);
		return this;
	}

	/** setGroup */
	public ShapedRecipeBuilder func_200473_b(String group) {
		this.group = group;
		return this;
	}

	/** build, named after the result item */
	public void func_200464_a(Consumer<IFinishedRecipe> consumer) {
		func_200467_a(consumer, result.getRegistryName());
	}

	/** build under a name; it must differ from the result item's */
	public void func_200466_a(Consumer<IFinishedRecipe> consumer, String save) {
		ResourceLocation own = result.getRegistryName();
		ResourceLocation id = new ResourceLocation(save);
		if (own != null && own.func_110624_b().equals(id.func_110624_b()) && own.func_110623_a().equals(id.func_110623_a())) {
			throw new IllegalStateException("Shaped Recipe " + save + " should remove its 'save' argument");
		}
		func_200467_a(consumer, id);
	}

	/** build */
	public void func_200467_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
		validate(id);
		// Only the recipe is handed on; the game's builder also yields an unlock advancement made
		// from the criteria, which this stub only checks for being non-empty.
		consumer.accept(new Result(id));
	}

	private void validate(ResourceLocation id) {
		if (pattern.isEmpty()) {
			throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
		}
		Set<Character> unused = new HashSet<Character>(key.keySet());
		for (String line : pattern) {
			for (int i = 0; i < line.length(); i++) {
				char c = line.charAt(i);
				if (c != ' ' && !key.containsKey(c)) {
					throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
				}
				unused.remove(c);
			}
		}
		if (!unused.isEmpty()) {
			throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
		}
		if (pattern.size() == 1 && pattern.get(0).length() == 1) {
			throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
		}
		if (criteria.isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
	}

	private class Result implements IFinishedRecipe {
		private final ResourceLocation id;
		private final List<String> pattern = new ArrayList<String>(ShapedRecipeBuilder.this.pattern);
		private final Map<Character, Ingredient> key = new LinkedHashMap<Character, Ingredient>(ShapedRecipeBuilder.this.key);
		private final String group = ShapedRecipeBuilder.this.group;

		Result(ResourceLocation id) {
			this.id = id;
		}

		@Override
		public void func_218610_a(JsonObject json) {
			if (group != null && !group.isEmpty()) {
				json.addProperty("group", group);
			}
			JsonArray lines = new JsonArray();
			for (String line : pattern) {
				lines.add(line);
			}
			json.add("pattern", lines);
			JsonObject keys = new JsonObject();
			for (Map.Entry<Character, Ingredient> e : key.entrySet()) {
				keys.add(String.valueOf(e.getKey()), e.getValue().func_200304_c());
			}
			json.add("key", keys);
			JsonObject res = new JsonObject();
			ResourceLocation rl = result.getRegistryName();
			res.addProperty("item", rl.func_110624_b() + ":" + rl.func_110623_a());
			if (count > 1) {
				res.addProperty("count", count);
			}
			json.add("result", res);
		}

		@Override
		public ResourceLocation func_200442_b() {
			return id;
		}

		@Override
		public String getType() {
			return "minecraft:crafting_shaped";
		}
	}
}

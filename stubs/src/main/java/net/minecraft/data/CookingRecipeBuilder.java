// Stand-in for the host (Minecraft 1.15.2 / Forge 31): builds a furnace-type recipe (ingredient, result, experience, cooking time).
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class CookingRecipeBuilder {
	private final String type;
	private final Item result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	private final Map<String, CriterionInstance> criteria = new LinkedHashMap<String, CriterionInstance>();
	private String group;

	private CookingRecipeBuilder(String type, Item result, Ingredient ingredient, float experience, int cookingTime) {
		this.type = type;
		this.result = result;
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	/** smeltingRecipe */
	public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, Item result, float experience, int cookingTime) {
		return new CookingRecipeBuilder("minecraft:smelting", result, ingredient, experience, cookingTime);
	}

	/** smeltingRecipe giving a block's item */
	public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, Block result, float experience, int cookingTime) {
		return func_218633_b(ingredient, Item.func_150898_a(result), experience, cookingTime);
	}

	/** blastingRecipe */
	public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, Item result, float experience, int cookingTime) {
		return new CookingRecipeBuilder("minecraft:blasting", result, ingredient, experience, cookingTime);
	}

	/** addCriterion */
	public CookingRecipeBuilder func_218628_a(String name, CriterionInstance criterion) {
		criteria.put(name, criterion);
		return this;
	}

	/** setGroup */
	public CookingRecipeBuilder func_218627_a(String group) {
		this.group = group;
		return this;
	}

	/** build, named after the result item */
	public void func_218632_a(Consumer<IFinishedRecipe> consumer) {
		func_218635_a(consumer, result.getRegistryName());
	}

	/** build under a name */
	public void func_218630_a(Consumer<IFinishedRecipe> consumer, String save) {
		// Unlike the game's builder, this does not throw when the given name equals the result
		// item's own id.
		func_218635_a(consumer, new ResourceLocation(save));
	}

	/** build */
	public void func_218635_a(Consumer<IFinishedRecipe> consumer, final ResourceLocation id) {
		if (criteria.isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
		final String group = this.group;
		// Only the recipe itself is handed on; the game's builder also yields an unlock
		// advancement made from the criteria, which this stub only checks for being non-empty.
		consumer.accept(new IFinishedRecipe() {
			@Override
			public void func_218610_a(JsonObject json) {
				if (group != null && !group.isEmpty()) {
					json.addProperty("group", group);
				}
				json.add("ingredient", ingredient.func_200304_c());
				ResourceLocation rl = result.getRegistryName();
				json.addProperty("result", rl.func_110624_b() + ":" + rl.func_110623_a());
				json.addProperty("experience", experience);
				json.addProperty("cookingtime", cookingTime);
			}

			@Override
			public ResourceLocation func_200442_b() {
				return id;
			}

			@Override
			public String getType() {
				return type;
			}
		});
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a built recipe ready to be written as JSON.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
	/** serialize: adds the recipe's own fields (all but "type") */
	void func_218610_a(JsonObject json);

	/** getID */
	ResourceLocation func_200442_b();

	/** Stand-in: the recipe type id written as "type", e.g. "minecraft:crafting_shaped". */
	String getType();

	/** getRecipeJson: {"type": ...} followed by the recipe's fields */
	default JsonObject func_200441_a() {
		JsonObject json = new JsonObject();
		json.addProperty("type", getType());
		func_218610_a(json);
		return json;
	}
}

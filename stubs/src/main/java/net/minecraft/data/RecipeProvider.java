// Stand-in for the host (Minecraft 1.15.2 / Forge 31): collects the recipes a subclass registers and writes each as JSON.
package net.minecraft.data;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class RecipeProvider implements IDataProvider {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	/** generator */
	protected final DataGenerator field_200413_c;

	public RecipeProvider(DataGenerator generator) {
		this.field_200413_c = generator;
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
		final Path out = field_200413_c.func_200391_b();
		final Set<ResourceLocation> ids = new HashSet<ResourceLocation>();
		final Map<Path, JsonObject> files = new LinkedHashMap<Path, JsonObject>();
		// The hook called here is empty, so a provider that does not override it writes nothing;
		// the game's base hook registers the vanilla recipes, and the game also writes advancement
		// files.
		func_200404_a(new Consumer<IFinishedRecipe>() {
			@Override
			public void accept(IFinishedRecipe recipe) {
				ResourceLocation id = recipe.func_200442_b();
				if (!ids.add(id)) {
					throw new IllegalStateException("Duplicate recipe " + id);
				}
				files.put(out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"), recipe.func_200441_a());
			}
		});
		for (Map.Entry<Path, JsonObject> e : files.entrySet()) {
			save(cache, e.getValue(), e.getKey());
		}
	}

	private static void save(DirectoryCache cache, JsonObject json, Path path) throws IOException {
		String text = GSON.toJson(json);
		@SuppressWarnings("deprecation")
		String hash = Hashing.sha1().hashUnencodedChars(text).toString();
		// This stub always writes the file; the game skips the write when the recorded hash
		// matches and the file already exists.
		if (path.getParent() != null) {
			Files.createDirectories(path.getParent());
		}
		Writer w = Files.newBufferedWriter(path, StandardCharsets.UTF_8);
		try {
			w.write(text);
		} finally {
			w.close();
		}
		cache.func_208316_a(path, hash);
	}

	/** registerRecipes: subclasses give each recipe to the consumer */
	protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
	}

	/** hasItem */
	protected CriterionInstance func_200403_a(Item item) {
		return new CriterionInstance("minecraft:inventory_changed", new ArrayList<ResourceLocation>(Collections.singletonList(item.getRegistryName())));
	}

	/** hasItem, given a block: its item (or the block's name when it has none) */
	protected CriterionInstance func_200403_a(Block block) {
		Item item = Item.func_150898_a(block);
		ResourceLocation name = item != Items.field_190931_a ? item.getRegistryName() : block.getRegistryName();
		return new CriterionInstance("minecraft:inventory_changed", new ArrayList<ResourceLocation>(Collections.singletonList(name)));
	}

	@Override
	public String func_200397_b() {
		return "Recipes";
	}
}

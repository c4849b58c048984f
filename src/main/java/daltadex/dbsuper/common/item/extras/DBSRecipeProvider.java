/*
 * Generates the mod's recipe data: a shaped recipe for Trunks' Sword and a cooking recipe turning
 * KATCHIN_ORE into Katchin Steel. Each is written to the consumer under its drgnblckspr id and
 * unlocked by a criterion on holding its input.
 */
package daltadex.dbsuper.common.item.extras;

import java.util.function.Consumer;

import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.blocks.BlockDBS;
import daltadex.dbsuper.common.item.ItemsDBS;

public class DBSRecipeProvider extends RecipeProvider
{
    public DBSRecipeProvider(DataGenerator generatorIn) {
        super(generatorIn);
    }

    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        // The three one-character rows make a vertical column, two Katchin Steel above one
        // field_151055_y item, so the recipe fits any single grid column. It is grouped under
        // dbsuper.
        ShapedRecipeBuilder.func_200470_a(ItemsDBS.TRUNKS_SWORD).func_200462_a('b', ItemsDBS.KATCHIN_STEEL)
                .func_200462_a('h', Items.field_151055_y)
                .func_200472_a("b")
                .func_200472_a("b")
                .func_200472_a("h")
                .func_200473_b("dbsuper")
                .func_200465_a("has_katchin_ingot", func_200403_a(ItemsDBS.KATCHIN_STEEL))
                .func_200467_a(consumer, new ResourceLocation("drgnblckspr", "trunkssword"));
        // Gives 3.0 experience and takes 200 ticks. The ingredient wraps the KATCHIN_ORE block.
        CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(BlockDBS.KATCHIN_ORE), ItemsDBS.KATCHIN_STEEL, 3.0F, 200)
                .func_218628_a("has_katchin_ore", func_200403_a(BlockDBS.KATCHIN_ORE))
                .func_218635_a(consumer, new ResourceLocation("drgnblckspr", "katchinsteel"));
    }
}

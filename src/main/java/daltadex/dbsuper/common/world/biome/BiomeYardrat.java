/*
 * Defines the Yardrat biome, with the same shape as the Otherworld one: no rain, and the same two
 * lower block states under a different top state. It differs in having blue colours, no structure,
 * and the same Frieza soldier creature spawn that the Namek biome uses. It is registered as
 * drgnblckspr:yardrat_biome.
 */
package daltadex.dbsuper.common.world.biome;

import java.awt.Color;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

import daltadex.dbsuper.util.Reference;

public class BiomeYardrat extends Biome
{

	public BiomeYardrat() 
	{
		// Color.BLUE.getRGB() is 0xFF0000FF with full alpha, and both colour slots of the builder
		// get that one value.
		super(new Biome.Builder().func_205416_a(new ConfiguredSurfaceBuilder<>(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196721_fC.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P()))).func_205415_a(RainType.NONE).func_205419_a(Category.PLAINS).func_205417_d(0.0F).func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(1.0f).func_205412_a(Color.BLUE.getRGB()).func_205413_b(Color.BLUE.getRGB()).func_205418_a(null));
		DefaultBiomeFeatures.func_222334_S(this);
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222317_ag(this);
        DefaultBiomeFeatures.func_222299_R(this);
        // Weight 5 with groups of exactly one, the same entry the Namek biome adds.
        this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(Reference.FRIEZA_SOLDIER, 5, 1, 1));
		this.setRegistryName(new ResourceLocation("drgnblckspr", "yardrat_biome"));
	}

	@Override
	public String func_210773_k()
	{
		return "Yardrat";
	}
	
}

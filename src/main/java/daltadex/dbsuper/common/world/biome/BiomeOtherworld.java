/*
 * Defines the Otherworld biome, built the same way as the Namek one but with rain type NONE and
 * red colours. It also places the CHECK_IN structure feature held in BiomesDBS at the
 * surface-structures stage. Its registry name is drgnblckspr:otherworld_biome.
 */
package daltadex.dbsuper.common.world.biome;

import java.awt.Color;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeOtherworld extends Biome
{

	public BiomeOtherworld() 
	{
		super(new Biome.Builder().func_205416_a(new ConfiguredSurfaceBuilder<>(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196611_F.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P()))).func_205415_a(RainType.NONE).func_205419_a(Category.PLAINS).func_205417_d(0.0F).func_205421_a(0.1f).func_205420_b(0.5f).func_205414_c(1.0f).func_205412_a(Color.RED.getRGB()).func_205413_b(Color.RED.getRGB()).func_205418_a(null));
    	DefaultBiomeFeatures.func_222334_S(this);
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222317_ag(this);
        // Reads BiomesDBS.CHECK_IN. That field is declared before OTHERWORLD, so when BiomesDBS's
        // static setup builds this biome the structure already exists and is not null.
        this.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, BiomesDBS.CHECK_IN.func_225566_b_(NoFeatureConfig.field_202429_e));
		this.setRegistryName(new ResourceLocation("drgnblckspr", "otherworld_biome"));
	}

	@Override
	public String func_210773_k()
	{
		return "Otherworld";
	}
	
}

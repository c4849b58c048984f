/*
 * Defines the Namek biome. Its constructor passes one fully built property set to the Biome
 * superclass, then attaches default features and a single creature spawn entry to the new
 * instance. It registers the biome as drgnblckspr:namek_biome. BiomesDBS creates the instance that
 * the Namek dimension's generator is given.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import daltadex.dbsuper.util.Reference;

public class BiomeNamek extends Biome
{

	public BiomeNamek() 
	{
		// The surface builder config takes three block states: here the first differs and the last
		// two share one state. The whole builder chain has to be finished inside this call,
		// because super() must be the constructor's first statement.
		super(new Biome.Builder().func_205416_a(new ConfiguredSurfaceBuilder<>(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()))).func_205415_a(RainType.RAIN).func_205419_a(Category.PLAINS).func_205417_d(0.2F).func_205421_a(0.125f).func_205420_b(0.05f).func_205414_c(1.0f).func_205412_a(Color.CYAN.getRGB()).func_205413_b(Color.CYAN.getRGB()).func_205418_a(null));
    	// These helpers receive this, so they can only run after super() has built the biome.
    	DefaultBiomeFeatures.func_222342_U(this);
        DefaultBiomeFeatures.func_222298_O(this);
        DefaultBiomeFeatures.func_222333_d(this);
        DefaultBiomeFeatures.func_222317_ag(this);
        DefaultBiomeFeatures.func_222299_R(this);
        // Weight 5, with group size minimum and maximum both 1, so soldiers come one at a time.
        this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(Reference.FRIEZA_SOLDIER, 5, 1, 1));
		this.setRegistryName(new ResourceLocation("drgnblckspr", "namek_biome"));
	}

	@Override
	public String func_210773_k()
	{
		return "Namek";
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public int func_225528_a_(double x, double z)
    {
    	// x and z are ignored. Color.CYAN.getRGB() carries full alpha, so the value is 0xFF00FFFF,
    	// which is -16711681 as an int.
    	return Color.CYAN.getRGB();
    }
	
	@OnlyIn(Dist.CLIENT)
    public int func_225527_a_()
    {
		return Color.CYAN.getRGB();
    }
}

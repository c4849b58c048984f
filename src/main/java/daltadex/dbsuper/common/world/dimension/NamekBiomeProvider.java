/*
 * Biome provider that answers every lookup with BiomesDBS.NAMEK whatever the coordinates, while
 * handing its superclass a fixed set of three biomes.
 */
package daltadex.dbsuper.common.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.OverworldBiomeProviderSettings;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.LayerUtil;

import daltadex.dbsuper.common.world.biome.BiomesDBS;

public class NamekBiomeProvider extends BiomeProvider {
    private final Layer genBiomes;
    /**
     * Built when the class loads, which reads BiomesDBS.NAMEK. ImmutableSet.of rejects null
     * elements, so the biome must already exist at that point.
     */
    private static final Set<Biome> field_226847_e_ = ImmutableSet.of(BiomesDBS.NAMEK, Biomes.field_203617_W, Biomes.field_76781_i);
	
	public NamekBiomeProvider(OverworldBiomeProviderSettings settingsProvider) {
		super(field_226847_e_);
		genBiomes = LayerUtil.func_227474_a_(settingsProvider.func_226850_a_(), settingsProvider.func_226851_b_(), settingsProvider.func_205442_b());
	}
	
	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return BiomesDBS.NAMEK;
	}

}

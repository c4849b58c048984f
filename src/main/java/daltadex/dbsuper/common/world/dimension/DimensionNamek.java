/*
 * Defines the Namek dimension. Chunks come from an overworld-style generator whose biome provider
 * is fixed to BiomesDBS.NAMEK, and spawn points sit on the world-surface heightmap. Its own type
 * is looked up by name through NamekType. A time-based curve feeds func_76563_a. On the client,
 * func_76562_b switches its vector when any of the player's quests mentions explosion.
 */
package daltadex.dbsuper.common.world.dimension;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.biome.provider.SingleBiomeProviderSettings;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.common.world.biome.BiomesDBS;
import daltadex.dbsuper.main.Main;

public class DimensionNamek extends Dimension {

    public DimensionNamek(World world, DimensionType type) {
        super(world, type, 0.1f);
    }

    @Override
    public ChunkGenerator<?> func_186060_c() {
        OverworldGenSettings settings = new OverworldGenSettings();
        // The provider settings are built from the world's own data, then pinned to the Namek
        // biome before the generator is created.
        SingleBiomeProviderSettings provider = new SingleBiomeProviderSettings(field_76579_a.func_72912_H());
        provider.func_205436_a(BiomesDBS.NAMEK);
        return new OverworldChunkGenerator(this.field_76579_a, new SingleBiomeProvider(provider), settings);
    }

    /**
     * Returns the same value as func_186058_p, which is this dimension's own type.
     */
    public DimensionType getRespawnDimension(ServerPlayerEntity player) {
        return this.func_186058_p();
    }

    @Override
    public DimensionType func_186058_p() {
        return NamekType.getDimensionType();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public float func_76571_f() {
        return 100;
    }

    @Override
    public BlockPos func_206920_a(ChunkPos chunkPosIn, boolean checkValid) {
        // The column comes from chunkPosIn's two coordinate getters, and y is the WORLD_SURFACE
        // height read from that chunk at the same column. checkValid is never consulted.
        return new BlockPos(chunkPosIn.func_180334_c(), field_76579_a.func_212866_a_(chunkPosIn.field_77276_a, chunkPosIn.field_77275_b).func_201576_a(Heightmap.Type.WORLD_SURFACE, chunkPosIn.func_180334_c(), chunkPosIn.func_180333_d()), chunkPosIn.func_180333_d());
    }

    @Override
    public BlockPos func_206921_a(int x1, int z1, boolean checkValid) {
        // x1 >> 4 turns a block coordinate into its chunk coordinate with floor rounding: 37 gives
        // 2, and -1 gives -1.
        return new BlockPos(x1, field_76579_a.func_212866_a_(x1 >> 4, z1 >> 4).func_201576_a(Heightmap.Type.WORLD_SURFACE, x1, z1), z1);
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        // The blend keeps the ends fixed. d0 = 0 gives d1 = 0 and a result of 0. d0 = 0.5 gives d1
        // = 0.5 and (1 + 0.5) / 3 = 0.5. d0 = 1 gives d1 = 1 and (2 + 1) / 3 = 1.
        double d0 = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
        double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
        return (float)(d0 * 2.0D + d1) / 3.0F;
    }

    @Override
    public boolean func_76569_d() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
    	// A null quest list skips the scan and yields the default vector. A name such as Namek
    	// Explosion matches after lowercasing, and the first match returns (1, 0, 0).
    	if (Main.getProxy().getQuests() != null) {
    		for (ClientQuest quest : Main.getProxy().getQuests()) {
    			if (quest.name.toLowerCase().contains("explosion")) {
    				return new Vec3d(1, 0, 0);
    			}
    		}
    	}
    	return new Vec3d(0, 1, 1);
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean func_76568_b(int x, int z) {
        return false;
    }
}

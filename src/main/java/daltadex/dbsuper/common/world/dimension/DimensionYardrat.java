/*
 * Defines the Yardrat dimension, which mirrors Otherworld. It uses an overworld-style generator
 * fixed to BiomesDBS.YARDRAT, surface-height spawn points, a type obtained through YardratType,
 * and func_76563_a pinned at 0.5. Only the client vector differs, at (1, 0.5, 0). func_76567_e and
 * func_76568_b return true.
 */
package daltadex.dbsuper.common.world.dimension;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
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

import daltadex.dbsuper.common.world.biome.BiomesDBS;

public class DimensionYardrat extends Dimension {

    public DimensionYardrat(World world, DimensionType type) {
        super(world, type, 0.1f);
    }

    @Override
    public ChunkGenerator<?> func_186060_c() {
        OverworldGenSettings settings = new OverworldGenSettings();
        SingleBiomeProviderSettings provider = new SingleBiomeProviderSettings(field_76579_a.func_72912_H());
        // The settings come from the world's data and are pinned to the Yardrat biome before the
        // generator is built.
        provider.func_205436_a(BiomesDBS.YARDRAT);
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
        return YardratType.getDimensionType();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public float func_76571_f() {
        return 100;
    }

    @Override
    public BlockPos func_206920_a(ChunkPos chunkPosIn, boolean checkValid) {
        return new BlockPos(chunkPosIn.func_180334_c(), field_76579_a.func_212866_a_(chunkPosIn.field_77276_a, chunkPosIn.field_77275_b).func_201576_a(Heightmap.Type.WORLD_SURFACE, chunkPosIn.func_180334_c(), chunkPosIn.func_180333_d()), chunkPosIn.func_180333_d());
    }

    @Override
    public BlockPos func_206921_a(int x1, int z1, boolean checkValid) {
        // x1 >> 4 floors to a chunk coordinate: 31 gives 1, and -16 gives -1. y is that chunk's
        // WORLD_SURFACE height at the column, and checkValid is ignored.
        return new BlockPos(x1, field_76579_a.func_212866_a_(x1 >> 4, z1 >> 4).func_201576_a(Heightmap.Type.WORLD_SURFACE, x1, z1), z1);
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        // Constant, whatever worldTime and partialTicks are.
        return 0.5f;
    }

    @Override
    public boolean func_76569_d() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // A constant (1, 0.5, 0) that ignores the angle and partialTicks.
        return new Vec3d(1, 0.5, 0.0);
    }

    @Override
    public boolean func_76567_e() {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean func_76568_b(int x, int z) {
        return true;
    }
}

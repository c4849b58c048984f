// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a world (entities, a block map over flat terrain, chunks, spawn, border).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IWorld {
	/** Height of the flat terrain: blocks at or below it are dirt until changed. */
	public static final int FLAT_TOP = 63;

	/** isRemote */
	public boolean field_72995_K;
	/** rand */
	public final Random field_73012_v = new Random();
	/** worldInfo */
	protected final WorldInfo field_72986_A;
	/** dimension */
	public final Dimension field_73011_w;
	protected final DimensionType dimensionType;

	private final WorldBorder worldBorder = new WorldBorder();
	private final IProfiler profiler = new IProfiler() {
	};

	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
	private final List<PlayerEntity> players = new ArrayList<PlayerEntity>();

	private final Map<Long, BlockState> blocks = new HashMap<Long, BlockState>();
	private int maxChangedY = Integer.MIN_VALUE;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	private Biome biome;
	private ChunkGenerator<?> generator;
	/** Ticks this world has run (server worlds count one per tick). */
	protected long gameTime;

	/** getGameTime */
	public long func_82737_E() {
		return gameTime;
	}

	protected World(WorldInfo info, DimensionType type, boolean isRemote) {
		this.field_72986_A = info;
		this.dimensionType = type;
		this.field_72995_K = isRemote;
		this.field_73011_w = this.dimensionType.createDimension(this);
	}

	protected World(boolean isRemote) {
		this(new WorldInfo(), DimensionType.field_223227_a_, isRemote);
	}

	// ---- general ----

	@Override
	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** getServer: null on a client world. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	/** getProfiler (does nothing) */
	public IProfiler func_217381_Z() {
		return profiler;
	}

	/** getWorldBorder */
	public WorldBorder func_175723_af() {
		return worldBorder;
	}

	/** getDifficulty */
	public Difficulty func_175659_aa() {
		return field_72986_A.func_176130_y();
	}

	/** getSpawnPoint: on top of the flat terrain at 0, 0. */
	public BlockPos func_175694_M() {
		// The host takes the spawn from the world info; this stub ignores it.
		return new BlockPos(0, FLAT_TOP + 1, 0);
	}

	// ---- entities ----

	/**
	 * addEntity: posts EntityJoinWorldEvent; when it is cancelled the entity is not added. Otherwise the
	 * entity's world is set to this one and it is kept (players also in the players list).
	 */
	public boolean func_217376_c(Entity entity) {
		if (entity == null || entities.contains(entity))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		entity.func_70029_a(this);
		entities.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		if (entity instanceof PlayerEntity)
			players.add((PlayerEntity) entity);
		entity.onAddedToWorld();
		return true;
	}

	/** Takes an entity out of this world at once (the entity itself is left as it is). */
	protected void removeEntityNow(Entity entity) {
		if (!entities.remove(entity))
			return;
		if (entitiesById.get(entity.func_145782_y()) == entity)
			entitiesById.remove(entity.func_145782_y());
		players.remove(entity);
		entity.onRemovedFromWorld();
	}

	/** getEntityByID: null when no entity here has that id. */
	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	/** A copy of every entity kept by this world, in the order added. */
	public List<Entity> getEntityList() {
		return new ArrayList<Entity>(entities);
	}

	/** getPlayers: a copy of the players in this world. */
	public List<? extends PlayerEntity> func_217369_A() {
		return new ArrayList<PlayerEntity>(players);
	}

	/** getPlayerByUuid: null when not in this world. */
	public PlayerEntity func_217371_b(UUID id) {
		for (PlayerEntity p : players)
			if (p.func_110124_au().equals(id))
				return p;
		return null;
	}

	/** getEntitiesInAABBexcluding: entities other than except whose box meets the box and that pass the filter. */
	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<Entity>();
		for (Entity e : new ArrayList<Entity>(entities)) {
			if (e == except || e.field_70128_L)
				continue;
			if (!e.func_174813_aQ().func_72326_a(box))
				continue;
			if (filter == null || filter.test(e))
				out.add(e);
		}
		return out;
	}

	/** getEntitiesWithinAABB(class, box): entities of that class whose box meets the box. */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> cls, AxisAlignedBB box) {
		List<T> out = new ArrayList<T>();
		// The host also leaves out spectating players here; this stub keeps them.
		for (Entity e : func_175674_a(null, box, cls::isInstance))
			out.add(cls.cast(e));
		return out;
	}

	/**
	 * Ticks every entity kept here (Entity.func_70071_h_), skipping ones removed or moved away meanwhile,
	 * then drops the removed ones.
	 */
	public void tickEntities() {
		for (Entity e : new ArrayList<Entity>(entities)) {
			if (e.field_70128_L || !entities.contains(e))
				continue;
			e.func_70071_h_();
		}
		for (Entity e : new ArrayList<Entity>(entities))
			if (e.field_70128_L)
				removeEntityNow(e);
	}

	// ---- blocks ----

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (long) (y & 0xFFF);
	}

	private static boolean isAir(BlockState state) {
		if (state == null)
			return true;
		Block b = state.func_177230_c();
		return b == Blocks.field_150350_a || b == Blocks.field_201941_jj;
	}

	/** The state of the untouched flat terrain at height y. */
	protected BlockState terrainState(int y) {
		return y <= FLAT_TOP ? Blocks.field_150346_d.func_176223_P() : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// The host reads void air outside heights 0 to 255; here terrain or stored states are
		// returned.
		BlockState s = blocks.get(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		return s != null ? s : terrainState(pos.func_177956_o());
	}

	/** setBlockState(pos, state, flags): true when the state there changed; on a server the new state's block is then told (onBlockAdded). */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state == null)
			state = Blocks.field_150350_a.func_176223_P();
		// Unlike the host, flags are ignored, y outside 0 to 255 is accepted rather than refused,
		// and the old block's onReplaced is never called.
		BlockState old = func_180495_p(pos);
		int y = pos.func_177956_o();
		blocks.put(key(pos.func_177958_n(), y, pos.func_177952_p()), state);
		maxChangedY = Math.max(maxChangedY, y);
		if (old != state && !field_72995_K)
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return old != state;
	}

	/** setBlockState(pos, state) */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** isBlockLoaded: every position of the stand-in world is. */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/** notifyNeighborsOfStateChange: nothing reacts in the stand-in. */
	public void func_195593_d(BlockPos pos, Block block) {
	}

	/** The y just above the highest non-air block of the column at or above 0 (0 when there is none). */
	public int getSurfaceHeight(int x, int z) {
		for (int y = Math.max(FLAT_TOP, maxChangedY); y >= 0; y--) {
			if (!isAir(func_180495_p(new BlockPos(x, y, z))))
				return y + 1;
		}
		return 0;
	}

	// ---- chunks ----

	/** getChunk(chunkX, chunkZ): the same object each time for a position. */
	@Override
	public Chunk func_212866_a_(int chunkX, int chunkZ) {
		long k = ChunkPos.func_77272_a(chunkX, chunkZ);
		Chunk c = chunks.get(k);
		if (c == null) {
			c = new Chunk(this, new ChunkPos(chunkX, chunkZ));
			chunks.put(k, c);
		}
		return c;
	}

	/** getChunkAt(BlockPos) */
	public Chunk func_217349_x(BlockPos pos) {
		return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	// ---- biome ----

	/** Stand-in only: makes every position of this world report that biome (null: back to the generator's). */
	public void setBiome(Biome biome) {
		this.biome = biome;
	}

	/** getBiome: the one set by setBiome, else what the dimension's generator gives there (without one: plains and mountains in 256-block squares in the overworld, plains elsewhere). */
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		if (biome != null)
			return biome;
		if (generator == null)
			generator = field_73011_w.func_186060_c();
		if ((generator == null || generator.func_202090_b() == null) && field_73011_w.func_186058_p() == DimensionType.field_223227_a_)
			return Math.floorMod((pos.func_177958_n() >> 8) + (pos.func_177952_p() >> 8), 2) == 0 ? Biomes.field_76772_c : Biomes.field_76770_e;
		if (generator == null || generator.func_202090_b() == null)
			return Biomes.field_76772_c;
		return generator.func_202090_b().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}

	// ---- effects (nothing happens) ----

	/** playSound(player, pos, sound, category, volume, pitch) */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** playSound(player, x, y, z, sound, category, volume, pitch) */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** addParticle */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	// ---- explosions ----

	/** createExplosion(entity, x, y, z, strength, mode): the explosion happens at once. */
	public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, mode);
		// The host first posts Forge's ExplosionEvent.Start, which can cancel the blast; nothing
		// is posted here.
		explosion.explode();
		return explosion;
	}
}

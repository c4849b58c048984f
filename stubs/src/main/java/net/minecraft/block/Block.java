// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a block type with its properties, states and overridable callbacks.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	/** stateContainer */
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;
	/** blockHardness */
	public final float field_149782_v;
	/** blockResistance */
	public final float field_149781_w;
	/** material */
	public final Material field_149764_J;
	/** materialColor */
	public final MaterialColor field_181083_K;
	/** soundType */
	public final SoundType field_149762_H;
	/** lightValue */
	public final int field_149784_t;
	/** ticksRandomly */
	public final boolean field_149789_z;
	/** Forge harvestLevel (-1 when not set) */
	private final int harvestLevel;
	private final boolean noDrops;

	public Block(Block.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_181083_K = properties.color;
		this.field_149782_v = properties.hardness;
		this.field_149781_w = properties.resistance;
		this.field_149762_H = properties.sound;
		this.field_149784_t = properties.lightValue;
		this.field_149789_z = properties.ticksRandomly;
		this.harvestLevel = properties.harvestLevel;
		this.noDrops = properties.noDrops;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<Block, BlockState>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_206893_a(new StateContainer.IFactory<Block, BlockState>() {
			@Override
			public BlockState create(Block owner, java.util.Map<net.minecraft.state.IProperty<?>, Comparable<?>> values) {
				return new BlockState(owner, values);
			}
		});
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	/** fillStateContainer: subclasses add their properties here */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	/** getStateContainer */
	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return defaultState;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	/** getMaterial */
	public Material func_149688_o(BlockState state) {
		return field_149764_J;
	}

	/** isSolid */
	public boolean func_200124_e(BlockState state) {
		return field_149764_J.func_76220_a();
	}

	/** isAir */
	public boolean func_196261_e(BlockState state) {
		return field_149764_J == Material.field_151579_a;
	}

	/** getExplosionResistance */
	public float func_149638_a() {
		return field_149781_w;
	}

	/** getLightValue */
	public int func_149750_m(BlockState state) {
		return field_149784_t;
	}

	/** getSoundType */
	public SoundType func_220072_p(BlockState state) {
		return field_149762_H;
	}

	/** Forge: getHarvestLevel */
	public int getHarvestLevel(BlockState state) {
		return harvestLevel;
	}

	/** Stand-in: whether the properties said noDrops */
	public boolean hasNoDrops() {
		return noDrops;
	}

	/** ticksRandomly */
	public boolean func_149653_t(BlockState state) {
		return field_149789_z;
	}

	/** isValidPosition */
	public boolean func_196260_a(BlockState state, IWorld world, BlockPos pos) {
		return true;
	}

	/** getTranslationKey: block.namespace.path */
	public String func_149739_a() {
		ResourceLocation rl = getRegistryName();
		if (rl == null) {
			return "block.unregistered";
		}
		return "block." + rl.func_110624_b() + "." + rl.func_110623_a().replace('/', '.');
	}

	/** getNameTextComponent */
	public ITextComponent func_200291_n() {
		return new TranslationTextComponent(func_149739_a());
	}

	/** asItem: the block item made for this block, or null if none */
	public Item func_199767_j() {
		return Item.func_150898_a(this);
	}

	/** onBlockActivated: nothing happens by default */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// The default here is SUCCESS, unlike the game's Block, whose default is PASS.
		return ActionResultType.SUCCESS;
	}

	/** tick (scheduled) */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** randomTick */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		this.func_225534_a_(state, world, pos, random);
	}

	/** updatePostPlacement: keeps the state by default */
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		return stateIn;
	}

	/** onBlockAdded */
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** onReplaced */
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	/**
	 * Keeps only material, colour, hardness, resistance, sound, light, random ticking, no-drops
	 * and harvest level. The game's Properties also has movement blocking, slipperiness, harvest
	 * tool and more.
	 */
	public static class Properties {
		private Material material;
		private MaterialColor color;
		private float hardness;
		private float resistance;
		private SoundType sound = SoundType.field_185851_d;
		private int lightValue;
		private boolean ticksRandomly;
		private boolean noDrops;
		private int harvestLevel = -1;

		private Properties(Material material, MaterialColor color) {
			this.material = material;
			this.color = color;
		}

		/** create */
		public static Properties func_200945_a(Material material) {
			return new Properties(material, material.func_151565_r());
		}

		/** create with a map colour */
		public static Properties func_200949_a(Material material, MaterialColor color) {
			return new Properties(material, color);
		}

		/** from: copies another block's properties */
		public static Properties func_200950_a(Block other) {
			Properties p = new Properties(other.field_149764_J, other.field_181083_K);
			p.hardness = other.field_149782_v;
			p.resistance = other.field_149781_w;
			p.sound = other.field_149762_H;
			p.lightValue = other.field_149784_t;
			p.ticksRandomly = other.field_149789_z;
			p.harvestLevel = other.harvestLevel;
			p.noDrops = other.noDrops;
			return p;
		}

		/** hardnessAndResistance */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		/** hardnessAndResistance (same value for both) */
		public Properties func_200943_b(float value) {
			return func_200948_a(value, value);
		}

		/** noDrops */
		public Properties func_222380_e() {
			// This is only a flag here; the game's Properties instead sets the block's loot table
			// to the empty one.
			this.noDrops = true;
			return this;
		}

		/** Forge: harvestLevel */
		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		/** sound */
		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		/** lightValue */
		public Properties func_200951_a(int light) {
			this.lightValue = light;
			return this;
		}

		/** tickRandomly */
		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}
	}
}

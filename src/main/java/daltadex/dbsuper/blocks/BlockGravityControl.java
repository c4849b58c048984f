/*
 * Defines an unbreakable block with a POWERED flag that right-clicks flip through func_226939_d_,
 * which also stores the state and notifies neighbours. When the block is placed on the server, a
 * java.util.Timer starts that hands work to the server thread every 50 ms. Each run reads the
 * block at the position and calls func_225534_a_. While powered, that call slows each player
 * within 8 blocks and now and then grants experience. Once another block occupies the spot, the
 * timer cancels itself.
 */
package daltadex.dbsuper.blocks;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;

public class BlockGravityControl extends Block{

	/**
	 * The flag flipped by right-clicks; new blocks start with it false.
	 */
	public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
	public BlockGravityControl() {
		// A hardness of -1 makes the block unbreakable, and a resistance of 3600000 protects it
		// from explosions.
		super(Block.Properties.func_200945_a(new Material.Builder(MaterialColor.field_151668_h).func_200506_i()).func_200948_a(-1.0F, 3600000F).func_222380_e().harvestLevel(5).func_200947_a(SoundType.field_185852_e));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, false));
		this.setRegistryName("drgnblckspr", "gravitymachine");
	}
	public boolean func_149653_t(BlockState state) {
	      return true;
	   }
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		  builder.func_206894_a(new IProperty[]{POWERED});
	}
	public ITextComponent func_200291_n() {
		return new StringTextComponent("Gravity Machine");
	}
	@Override
	public String func_149739_a() {
		return "Gravity Machine";
	}
	/**
	 * On the client only SUCCESS is returned, and the state change is done in the server branch.
	 */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if(world.field_72995_K)
      	{
			BlockState cycled = state.func_177231_a(POWERED);
         return ActionResultType.SUCCESS;
      	}
		else
      	{
         BlockState blockstate = this.func_226939_d_(state, world, pos);
         // The pitch follows the new state: 0.6 when the click turned it on, 0.5 when it turned it
         // off.
         float pitch = blockstate.func_177229_b(POWERED).booleanValue() ? 0.6F : 0.5F;
         world.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 0.3F, pitch);
         return ActionResultType.SUCCESS;
      	}
	}
	public BlockState func_226939_d_(BlockState state, World world, BlockPos pos) {
		// Flag 3 both sends a block update and syncs the change to clients, and the neighbour
		// notification follows so adjacent blocks react to the new state.
		state = state.func_177231_a(POWERED);
		world.func_180501_a(pos, state, 3);
		this.updateNeighbors(state, world, pos);
		return state;
	}
	/**
	 * The effect lasts 30 ticks at amplifier 4 and is added only when the player has none. A
	 * player keeps one effect until it expires rather than having it refreshed every 50 ms run.
	 */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if(state.func_177229_b(POWERED)) {
			
			for(ServerPlayerEntity spe : world.func_217369_A()) {
				// func_70092_e yields a squared distance, hence the sqrt. A player 6 blocks off on
				// both x and z is sqrt(72) ≈ 8.49 away and is skipped.
				if(Math.sqrt(spe.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())) <= 8) {
					GamePlayer gp = PlayerManager.getPlayer(spe.func_110124_au());
					if(spe.func_70660_b(Effects.field_76421_d) == null) {
						spe.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 4, false, false));
					}
					// nextInt(10) == 5 happens one run in ten. The grant is nextInt(7)+2, so
					// between 2 and 8.
					if(random.nextInt(10) == 5 && spe.func_70051_ag()) {
						gp.addExp(random.nextInt(7)+2);
					}
				}
			}
		}
	}
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
			BlockPos currentPos, BlockPos facingPos) {
		if (!stateIn.func_196955_c(worldIn, currentPos)) {
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
	
	@Override
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.func_220082_b(state, worldIn, pos, oldState, isMoving);
		// Switching POWERED calls this again; only a newly placed machine starts its timer, and
		// only on the server, whose thread runs each of its runs.
		if(oldState.func_177230_c() == this || worldIn.func_201670_d())
			return;
		Timer t = new Timer();
		// Ticks the machine every 50 ms until the block is gone
		TimerTask tt = new TimerTask() {
			@Override
			public void run() {
				// The lambda runs on the server thread, so it reads the world from there rather
				// than from the timer's own thread.
				worldIn.func_73046_m().execute(() -> {
					BlockState bs = worldIn.func_180495_p(pos);
					if(bs.func_177230_c() == BlockDBS.GRAVITYMACHINE) {
						if(worldIn.func_201670_d() == false) {
							BlockGravityControl.this.func_225534_a_(bs, (ServerWorld) worldIn, pos, new Random());
						}
					}else {
						// Cancelling the Timer as well as the task also ends the timer's thread.
						this.cancel();
						t.cancel();
						return;
					}
				});
			}
		};
		// The first run has no delay, and after that one run every 50 ms. At a fixed rate, runs
		// that fall behind are caught up in quick succession.
		t.scheduleAtFixedRate(tt, 0, 50);
	}
	private void updateNeighbors(BlockState state, World world, BlockPos pos) {
		world.func_195593_d(pos, this);
	}
}

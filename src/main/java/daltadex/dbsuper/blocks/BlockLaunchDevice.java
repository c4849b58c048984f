/*
 * Defines an unbreakable block that, when right-clicked on the server, moves the clicking player
 * between the overworld and the Namek dimension through Main.changeDimension. It then plays a
 * click at the block. A click on the client only reports success.
 */
package daltadex.dbsuper.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.OverworldDimension;

import daltadex.dbsuper.common.world.dimension.DimensionNamek;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.main.Main;

public class BlockLaunchDevice extends Block{

	public BlockLaunchDevice() {
		// The same unbreakable properties as the gravity machine, plus func_200951_a(0).
		super(Block.Properties.func_200945_a(new Material.Builder(MaterialColor.field_151668_h).func_200506_i()).func_200948_a(-1.0F, 3600000F).func_222380_e().harvestLevel(5).func_200947_a(SoundType.field_185852_e).func_200951_a(0));
		this.setRegistryName("drgnblckspr", "launchdev");
	}
	public boolean func_149653_t(BlockState state) {
	      return true;
	   }
	public ITextComponent func_200291_n() {
		return new StringTextComponent("Launch Device");
	}
	@Override
	public String func_149739_a() {
		return "Launch Device";
	}
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if(world.field_72995_K)
      	{
         return ActionResultType.SUCCESS;
      	}
		else
      	{
			// Both checks test the dimension of the block's world, not the player's new one. A
			// player sent to Namek by the first branch is therefore not sent back by the second.
			if(world.func_201675_m() instanceof OverworldDimension) {
				// The cast relies on the server branch receiving a server-side player.
				Main.changeDimension((ServerPlayerEntity)player, NamekType.getDimensionType());
			}
			if(world.func_201675_m() instanceof DimensionNamek) {
				// The position is taken before leaving Namek. A player at (10, 64, -5) lands at
				// (10, 66, -5) in the overworld, two blocks higher.
				BlockPos playerPos = player.func_180425_c();
				Main.changeDimension((ServerPlayerEntity)player, DimensionType.field_223227_a_);
				player.func_70634_a(playerPos.func_177958_n(), playerPos.func_177956_o()+2, playerPos.func_177952_p());
			}
         float pitch = 0.6F;
         world.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 0.3F, pitch);
         return ActionResultType.SUCCESS;
      	}
	}
}

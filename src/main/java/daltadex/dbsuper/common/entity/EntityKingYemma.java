/*
 * Defines King Yemma as a non-hostile, persistent EntityEnemyDBS with 150 max HP and 20 attack
 * that ignores knockback. When a player interacts with it, it can return that player to a fixed
 * overworld spot before the normal interaction handling runs.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.main.Main;

public class EntityKingYemma extends EntityEnemyDBS
{

	public EntityKingYemma(EntityType<EntityKingYemma> type, World worldIn)
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/kingyemma.png"), worldIn, "King Yemma");
		this.func_200203_b(new StringTextComponent("King Yemma"));
		r = RaceRegistry.HUMAN;
		this.ph.setColor(Color.WHITE.getRGB());
		this.func_110163_bv();
		this.sitting = true;
		this.ph.bald();
		this.modelScale = 4.5f;
	}

	@Override
	public boolean hostile() 
	{
		return false;
	}
	

	// sends a player who may respawn back to the overworld
	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand)
	{
		// Only server-side players whose GamePlayer allows respawning are moved; every other
		// player gets just the inherited interaction.
		if(player instanceof ServerPlayerEntity && PlayerManager.getPlayer(player.func_110124_au()).canRespawn())
		{
			Main.changeDimension((ServerPlayerEntity)player, DimensionType.field_223227_a_);
			// Lands at x 553, z -453, one block above the highest surface block in that column, so
			// the player stands on the ground rather than inside it.
			player.func_70634_a(553, player.field_70170_p.func_217349_x(new BlockPos(553,0,-453)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 553, -453)+1, -453);
		}
		return super.func_184645_a(player, hand);
	}
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
	 @Override
	 public boolean func_70067_L()
	 {
		 return true;
	 }
	@Override
	protected double getMaxHP() 
	{
		return 150f;
	}


	@Override
	protected double getATK() 
	{
		return 20f;
	}
}

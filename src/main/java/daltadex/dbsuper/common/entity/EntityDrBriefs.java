/*
 * Defines a non-hostile Dr. Briefs character who hands out a ship structure during a quest. When a
 * player interacts, it checks for a QuestSSIntermission quest and a world flag, places the ship
 * once and records the flag, then defers to EntityEnemyDBS for ordinary interaction progress.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.world.biome.BiomesDBS;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.intermission.QuestSSIntermission;

public class EntityDrBriefs extends EntityEnemyDBS 
{

	public EntityDrBriefs(EntityType<EntityDrBriefs> type, World world) 
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/drbriefs.png"), world, "Dr. Briefs");
		this.func_200203_b(new StringTextComponent("Dr. Briefs"));
		
		r = RaceRegistry.HUMAN;
		ph.bald();
		func_110163_bv();
	}

	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand) 
	{
		World world = player.field_70170_p;
		// The ship logic runs only when field_72995_K is false, the same guard EntityEnemyDBS uses
		// before looking up GamePlayer data.
		if(!world.field_72995_K)
		{
			GamePlayer p = PlayerManager.getPlayer(player.func_110124_au());

			boolean hasQuest = false;
			for (Quest q : p.getQuests())
				if(q instanceof QuestSSIntermission)
					hasQuest = true;

			CompoundNBT tag = world.func_72912_H().func_186347_a(DimensionType.field_223227_a_);
			// The gokuship flag makes placement happen at most once per world, so later
			// interactions skip this block even if the player still has the quest.
			if (!tag.func_74764_b("gokuship") && hasQuest) 
			{
				p.sendMessage("Dr. Briefs: You need a ship? Sure thing!");
				PlacementSettings placement = new PlacementSettings().func_186222_a(true);
				Template template = BiomesDBS.loadTemplateFile("gokushiplanded.nbt");
				// The structure goes at x 300, z -300, three blocks below the surface height
				// there; a surface height of 70 gives y 67.
				template.func_186253_b(world, new BlockPos(300, world.func_217349_x(new BlockPos(300, 0, -300)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 300, -300)-3, -300), placement);
				tag.func_74757_a("gokuship", true);
			}
			world.func_72912_H().func_186345_a(DimensionType.field_223227_a_, tag);
		}
		return super.func_184645_a(player, hand);
	}

	@Override
	public boolean hostile() 
	{
		// Returning false means func_70097_a in EntityEnemyDBS ignores all damage, and no attack
		// goals are added.
		return false;
	}

	@Override
	protected double getMaxHP() 
	{
		return 150;
	}

	@Override
	protected double getATK() 
	{
		return 20;
	}
	
	@Override
	public void func_70106_y()
	{
        this.func_82142_c(true);
		super.func_70106_y();
	}
}

/*
 * Defines Krillin as a non-hostile EntityEnemyDBS with 150 max HP and 20 attack. Interacting with
 * it hands this instance to the player's QuestTalkKrillin quests, and it turns invisible as it is
 * removed.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestTalkKrillin;

public class EntityKrillin extends EntityEnemyDBS
{
	
	public EntityKrillin(EntityType<EntityKrillin> type, World worldIn)
	{
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/krillin.png"), worldIn, "Krillin");
		this.func_200203_b(new StringTextComponent("Krillin"));
		r = RaceRegistry.HUMAN;
		this.ph.bald();
	}

	@Override
	public boolean hostile() 
	{
		return false;
	}
	

	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand)
	{
		if(player instanceof ServerPlayerEntity)
		{
			GamePlayer gp = PlayerManager.getPlayer(player.func_110124_au());
			// Only the player whose owner ID matches spawner links quests to this Krillin. Each
			// QuestTalkKrillin receives this instance, and interaction then continues to the
			// superclass either way.
			if(this.spawner==gp.getOwnerID())
			{
				for(Quest q : gp.getQuests())
					if(q instanceof QuestTalkKrillin)
					{
						((QuestTalkKrillin)q).setKrillin(this);
					}
			}
		}
		return super.func_184645_a(player, hand);
	}
	@Override
	public void func_70106_y()
	{
		this.func_82142_c(true);
		super.func_70106_y();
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

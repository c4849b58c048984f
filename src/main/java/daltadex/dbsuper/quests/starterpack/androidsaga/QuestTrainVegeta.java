/*
 * Spawns an EntityVegetaV4 at the player as a sparring opponent, and the quest completes on a
 * single QuestTaskKill for that class, rewarding 27000 exp. Death or disconnect fails it and
 * restarts QuestFindVegeta; completion prints Vegeta's line and sets QuestFindAndroids as next.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.Vec3d;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityVegetaV4;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestTrainVegeta extends Quest
{
	public QuestTrainVegeta(GamePlayer gp)
	{
		super("Defeat Vegeta", gp, "androids7");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		// Unlike the Piccolo kill task, this one gets no setDescription call.
		this.addTask(new QuestTaskKill(this, 0, 1, EntityVegetaV4.class, "vegeta"));
		this.addReward(new QuestRewardExp(27000));
	}

	@Override
	public void start(GamePlayer gp)
	{
		Vec3d v = gp.getPlayer().func_213303_ch();
		// This Vegeta is a plain EntityVegetaV4, not the anonymous subclass with hostile()
		// returning false that QuestTalkVegeta spawns.
		EntityVegetaV4 ep = new EntityVegetaV4(Reference.VEGETA_ANDROID_SAGA, gp.getPlayer().field_70170_p);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
		gp.getPlayer().field_70170_p.func_217376_c(ep);
	}

	@Override
	public String getDescription()
	{
		return "Defeat Vegeta in a sparring match!";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		gp.sendMessage("Vegeta: Hmph! Don't expect to be ahead of me forever!");
		this.setNextQuest(new QuestFindAndroids(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{
		gp.startQuest(new QuestFindVegeta(gp));
	}
}

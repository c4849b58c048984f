/*
 * A sparring quest. start spawns an EntityPiccoloEnemy at the player's position with the player's
 * owner ID as spawner, and the only task is a QuestTaskKill for that class, worth a 23000 exp
 * reward. Death or disconnect fails the quest and restarts QuestFindPiccolo; completion sends one
 * line and sets QuestFindVegeta as next.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.Vec3d;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityPiccoloEnemy;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestTrainPiccolo extends Quest
{
	public QuestTrainPiccolo(GamePlayer gp)
	{
		super("Train with Piccolo", gp, "androids5");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityPiccoloEnemy.class, "piccolo").setDescription("Defeat Piccolo"));
		this.addReward(new QuestRewardExp(23000));
	}

	@Override
	public void start(GamePlayer gp)
	{
		Vec3d v = gp.getPlayer().func_213303_ch();
		// The entity is built with Reference.PICCOLO_ANDROID_SAGA, while the kill task is given
		// the EntityPiccoloEnemy class rather than a Reference value.
		EntityPiccoloEnemy ep = new EntityPiccoloEnemy(Reference.PICCOLO_ANDROID_SAGA, gp.getPlayer().field_70170_p);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
		gp.getPlayer().field_70170_p.func_217376_c(ep);
	}

	@Override
	public String getDescription()
	{
		return "Defeat Piccolo in a sparring match!";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		gp.sendMessage(gp.getName() + ": Nice match Piccolo! I'm gonna see how Vegeta's doing!");

		this.setNextQuest(new QuestFindVegeta(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{
		gp.startQuest(new QuestFindPiccolo(gp));
	}
}

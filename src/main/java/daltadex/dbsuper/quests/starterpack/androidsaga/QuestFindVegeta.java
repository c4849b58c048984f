/*
 * A travel quest that completes at block position (700, 0, 900) with no dimension given. On
 * completion it sends two lines of dialogue and sets QuestTrainVegeta as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravel;

public class QuestFindVegeta extends Quest {

	public QuestFindVegeta(GamePlayer gp) {
		super("Find Vegeta", gp, "androids6");
		// The target is 200 blocks along Z from Piccolo's target at (700, 0, 700).
		this.addTask(new QuestTaskTravel(this, new BlockPos(700, 0, 900), "find"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "It's time to train!]Go find Vegeta and train]with him!]";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": Hey Vegeta! How about a one on one!");
		gp.sendMessage("Vegeta: Fine, but dont think I'll lose to you again!");
		// There are no fail conditions, so onFail stays empty.
		this.setNextQuest(new QuestTrainVegeta(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}

}

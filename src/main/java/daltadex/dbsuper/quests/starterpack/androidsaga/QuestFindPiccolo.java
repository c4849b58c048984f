/*
 * A travel quest that completes at block position (700, 0, 700) with no dimension given. On
 * completion it sends two lines of sparring dialogue and sets QuestTrainPiccolo as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravel;

public class QuestFindPiccolo extends Quest {

	public QuestFindPiccolo(GamePlayer gp) {
		super("Find Piccolo", gp, "androids4");
		// QuestTaskTravel takes no dimension argument, unlike the Earth and Cell travel quests.
		this.addTask(new QuestTaskTravel(this, new BlockPos(700, 0, 700), "find"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "It's time to train!]Go find Piccolo and train]with him!]";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": Hey Piccolo! Wanna spar!");
		gp.sendMessage("Piccolo: Sure, but don't think I haven't gotten stronger since we last fought!");
		// The next quest is set after both messages are sent.
		this.setNextQuest(new QuestTrainPiccolo(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}

}

/*
 * Holds the chain at a single QuestTaskLevel goal of level 40. start does nothing, no fail
 * conditions are added and onFail is empty. Completion sends the owner's line and sets
 * QuestFindFrieza as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskLevel;

public class QuestLevel40 extends Quest {

	public QuestLevel40(GamePlayer questHolder) {
		super("Prepare to face Frieza",questHolder, "namek11");
		this.addTask(new QuestTaskLevel(this,40,"level").setDescription("Reach Level 40"));
	}

	@Override
	public void start(GamePlayer gp) {
	}

	@Override
	public String getDescription() {
		return "Frieza is on the move!]"
				+ "Get ready to face him]"
				+ "in the ultimate showdown!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": Frieza is fighting the others! I'd better go quick!");
		this.setNextQuest(new QuestFindFrieza(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}
}

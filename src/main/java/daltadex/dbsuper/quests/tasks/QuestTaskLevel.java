/*
 * Quest task that tracks the holder's level toward a float target, starting progress at the level
 * the quest holder has when the task is built.
 */
package daltadex.dbsuper.quests.tasks;

import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskLevel extends QuestTask{
	String saveID;

	public QuestTaskLevel(Quest parent, float target, String saveID) {
		// The parent must already have a quest holder, because its current level is read here as
		// the starting progress.
		super(parent, parent.getQuestHolder().getLevel(), target);
		this.saveID = saveID;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

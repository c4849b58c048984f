/*
 * Runs the intermission between the Saiyan and Namek sagas: the player must reach level 20 and
 * talk to Dr. Briefs. Finishing both sends two chat lines and queues QuestGoToNamek, and start
 * sends nothing.
 */
package daltadex.dbsuper.quests.starterpack.intermission;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestGoToNamek;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.quests.tasks.QuestTaskLevel;
import daltadex.dbsuper.util.Reference;

public class QuestSSIntermission extends Quest{
	
	public QuestSSIntermission(GamePlayer gp) {
		super("Saiyan Saga Intermission", gp, "questssi");
		addTask(new QuestTaskLevel(this, 20F, "levelup").setDescription("Reach Level 20"));
		// The X/Z written in this task text and at the end of getDescription are plain text, not
		// read from Reference.DR_BRIEFS, so both strings must be kept matching by hand.
		addTask(new QuestTaskInteract(this, Reference.DR_BRIEFS, "briefs").setDescription("Talk to Dr. Breifs [X:300|Z:-300]"));
	}
	
	public void start(GamePlayer gp) {}
	
	public String getDescription() {
		return "Your friends have already]left for planet namek to]find the namekian dragon balls]and restore the lives of those]who were killed by the saiyans]You, ready to join your]friends on namek, need a spaceship]to get there, maybe Bulma's]dad could build one...](Dr. Briefs is at X:300, Z:-300)";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage("Your spaceship is ready, and you are all trained up for Namek.");
		gp.sendMessage("Use the launch device to pass the intermission and go to Namek!");
		setNextQuest(new QuestGoToNamek(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}

}

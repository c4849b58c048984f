/*
 * Defines a quest with one task, talking to Reference.KING_KAI, with 2000 exp as its reward and no
 * fail conditions registered. Completing it prints the training narration at once, turns on
 * revival for the GamePlayer and sets QuestFindSaiyans as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestKingKai extends Quest{

	public QuestKingKai(GamePlayer questHolder) {
		super("Meet King Kai",questHolder,"kaio");
		this.addTask(new QuestTaskInteract(this,Reference.KING_KAI,"kaio").setDescription("Talk to King Kai"));		
		this.addReward(new QuestRewardExp(2000));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "After gaining permission]from King Yemma, you are]now ready to begin your]trip down Snake Way, to]meet King Kai";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName()+": King Kai, I need you to train me!");
		gp.sendMessage("King Kai: Very well, let's see if you have what it takes.");
		gp.sendMessage("");
		gp.sendMessage("After training with King Kai, you are finally ready to");
		gp.sendMessage("take on the saiyans. Your friends have used the dragon balls");
		gp.sendMessage("to restore your life. Make your way back to the check in");
		gp.sendMessage("station so that you can return to the world of the living.");
		// Besides choosing the next quest, this is the only state change on completion, and it
		// goes with the narration telling the player to return to the check-in station.
		gp.setCanRevive(true);
		setNextQuest(new QuestFindSaiyans(gp));
	}
	
	@Override
	protected void onFail(GamePlayer gp) {
		
	}
	

}

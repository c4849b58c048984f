/*
 * Defines the quest where the player talks to King Yemma: one interact task and a 20 exp reward.
 * It has no fail conditions, so onFail has nothing to do. On completion it prints a two-line
 * exchange and queues QuestKingKai.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestAskYemma extends Quest {

	public QuestAskYemma(GamePlayer questHolder) {
		super("Talk to King Yemma", questHolder, "yemma");
		this.addTask(new QuestTaskInteract(this, Reference.KING_YEMMA, "yemma"));
        this.addReward(new QuestRewardExp(20));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "The only way for you]to become strong enough]to defeat the other]saiyans is for you to]go train with King Kai, but]you need to first get King]Yemma's permission.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": King Yemma, I need to train with King Kai so that I can protect the Earth! Please!");
		gp.sendMessage("King Yemma: Fine, but in order to get to King Kai, you'll have to cross Snake Way!");
		// setNextQuest queues the follow-up; the fail paths in the other quests call gp.startQuest
		// directly instead.
		this.setNextQuest(new QuestKingKai(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}

}

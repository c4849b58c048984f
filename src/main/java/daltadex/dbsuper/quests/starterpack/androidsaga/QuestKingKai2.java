/*
 * A quest with a single QuestTaskInteract against Reference.KING_KAI and a 60000 exp reward.
 * Completing it prints three dialogue lines in order and sets QuestKingKai3 as the next quest;
 * start and onFail are empty, and no fail conditions are added.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestKingKai2 extends Quest
{
	public QuestKingKai2(GamePlayer questHolder)
	{
		super("The Cell Games: Part 4", questHolder, "androids20");

		this.addTask(new QuestTaskInteract(this, Reference.KING_KAI, "kaio").setDescription("Talk to King Kai"));
		
		this.addReward(new QuestRewardExp(60000));
	}

	@Override
	public void start(GamePlayer gp)
	{

	}

	@Override
	public String getDescription()
	{
		return "After giving your life to]get rid of Cell, you are]left in otherworld with]King Kai";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		gp.sendMessage(gp.getName() + ": Sorry King Kai, I didn't know where else I could take him!");
		
		gp.sendMessage("King Kai: Save it! You gotta get back down there! Gohan needs your help!");
		
		gp.sendMessage("King Kai: Cell is still alive!");
		
		// QuestKingKai3 uses the same KING_KAI interact task with the same "kaio" key, so the
		// player talks to King Kai twice in a row.
		this.setNextQuest(new QuestKingKai3(gp));
		
	}

	@Override
	protected void onFail(GamePlayer gp)
	{

	}
}

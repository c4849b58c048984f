/*
 * Opening Namek battle with one QuestTaskKill on EntityFriezaSoldier, a 4200 exp reward and,
 * unlike the other quests here, no fail conditions. start and onFail do nothing, and onComplete
 * sends two chat lines.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityFriezaSoldier;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;

public class QuestKillFriezaSoldier extends Quest {

    public QuestKillFriezaSoldier(GamePlayer gp) {
        super("Battle for Namek: Part 1", gp, "namek2");
        this.addTask(new QuestTaskKill(this, 0, 15, EntityFriezaSoldier.class, "soldier").setDescription("Defeat Frieza's Army"));
        this.addReward(new QuestRewardExp(4200));
    }

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "After arriving on Namek]you notice that the planet]is overrun by the evil Lord]Frieza's henchmen.]Take them out!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage("************");
		gp.sendMessage(gp.getName() + ": Oh no! I can sense Krillin and Gohan's powers fading! I'd better find them quick!");
		// The follow-up goes through setNextQuest rather than startQuest, as QuestKillJeiceBurter
		// also does for its own successor.
		this.setNextQuest(new QuestFindRecoome(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}

}

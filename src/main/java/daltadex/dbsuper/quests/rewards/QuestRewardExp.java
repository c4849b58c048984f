/*
 * Reward that passes a fixed experience amount to addExp when the quest's rewards are handed out.
 */
package daltadex.dbsuper.quests.rewards;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.IQuestReward;

public class QuestRewardExp implements IQuestReward {
	int exp;
	
	public QuestRewardExp(int exp) {
		this.exp = exp;
	}

	@Override
	public void awardPlayer(GamePlayer gp) {
		gp.addExp(this.exp);
	}
	
}

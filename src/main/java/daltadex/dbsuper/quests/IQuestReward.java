package daltadex.dbsuper.quests;

import daltadex.dbsuper.common.GamePlayer;

/**
 * Implementations are called once per completion from Quest.addRewards, in the order rewards were
 * added.
 */
public interface IQuestReward {
	/**
	 * Awards this reward to the player who has completed the parent quest.
	 */
	public void awardPlayer(GamePlayer gp);
	
}

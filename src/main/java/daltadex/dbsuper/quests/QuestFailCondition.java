/*
 * Events a quest lists through addFailCondition as grounds for failing.
 */
package daltadex.dbsuper.quests;

public enum QuestFailCondition {
	PLAYER_DEATH,
	PLAYER_DISCONNECT;
}

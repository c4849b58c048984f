/*
 * Sends the player back to the same biome as QuestFindSaiyans, under id aots01. On arrival it
 * queues QuestTalkKrillin, with no dialogue, no fail condition and no start logic.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import net.minecraft.world.biome.Biomes;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelBiome;

public class QuestFindSaiyans2 extends Quest {

	public QuestFindSaiyans2(GamePlayer questHolder) {
		super("Return to the battlefield", questHolder, "aots01");
		addTask(new QuestTaskTravelBiome(this, Biomes.field_76770_e, "pos"));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "Go to the battlefield";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// No message is sent here; the next quest provides the scene.
		this.setNextQuest(new QuestTalkKrillin(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}

}

/*
 * A travel quest that completes when the player reaches the biome given by Biomes.field_76770_e;
 * it then sets QuestFightAndroid19 as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.world.biome.Biomes;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelBiome;

public class QuestFindAndroids extends Quest {

	public QuestFindAndroids(GamePlayer questHolder) {
		super("Robotic Warriors: Part 1", questHolder, "androids8");
		// It has a single biome task with the key "pos" and no fail conditions, so onFail stays
		// empty.
		this.addTask(new QuestTaskTravelBiome(this, Biomes.field_76770_e, "pos"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "Three years have now passed]since your initial contact]with Trunks, meaning that it's]time to fight the androids!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// setNextQuest only names the follow-up quest; the base Quest decides when it starts.
		this.setNextQuest(new QuestFightAndroid19(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}
	
}

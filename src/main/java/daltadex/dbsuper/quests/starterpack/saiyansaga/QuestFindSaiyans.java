/*
 * Defines the first step of the Saiyan arc: the only task is reaching the biome
 * Biomes.field_76770_e, with no fail conditions. On completion Vegeta and Nappa speak and
 * QuestKillNappa is queued. QuestKillNappa's onFail starts this quest again, so it is the retry
 * point for that fight.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import net.minecraft.world.biome.Biomes;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelBiome;

public class QuestFindSaiyans extends Quest {

	public QuestFindSaiyans(GamePlayer questHolder) {
		super("Attack of the Saiyans: Part 1", questHolder, "aots1");
		this.addTask(new QuestTaskTravelBiome(this, Biomes.field_76770_e, "pos"));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "The saiyans have arrived]but you are running late.]You sense the life forces]of your friends who are holding]the saiyans at bay, are starting]to vanish.]Only two remain in the fight.]Fly to the wasteland as]fast as you can, the lives]of your son and your best]friend depend on it!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage("Vegeta: Hmph, finally he's shown himself! Finish them off Nappa!");
		gp.sendMessage("Nappa: Ahhahaha! Gladly!");
		// The start method of QuestKillNappa spawns both Saiyans.
		this.setNextQuest(new QuestKillNappa(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}

}

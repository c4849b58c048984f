/*
 * Quest task for entering a biome of one kind, with progress 0 of 1 and getTarget exposing the
 * biome to match against.
 */
package daltadex.dbsuper.quests.tasks;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biome;

import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskTravelBiome extends QuestTask{
	
	String saveID;
	Biome biome;

	public QuestTaskTravelBiome(Quest parent, Biome biome, String saveID) {
		super(parent, 0, 1);
		this.biome = biome;
		this.saveID = saveID;
		// The biome's translation key is turned into text at construction, so the description uses
		// the language loaded when the task is built.
		setDescription("Travel to a " + new TranslationTextComponent(biome.func_210773_k()).getString() + " biome");
	}
	
	public Biome getTarget() {
		return biome;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

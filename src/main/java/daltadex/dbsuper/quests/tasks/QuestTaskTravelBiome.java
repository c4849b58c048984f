package daltadex.dbsuper.quests.tasks;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biome;

import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskTravelBiome extends QuestTask{
	
	String saveID;
	Biome pos;

	public QuestTaskTravelBiome(Quest parent, Biome pos, String saveID) {
		super(parent, 0, 1);
		this.pos = pos;
		this.saveID = saveID;
		// The biome name is resolved to text once, here, so the stored description does not change
		// later.
		setDescription("Travel to a " + new TranslationTextComponent(pos.func_210773_k()).getString() + " biome");
	}
	
	public Biome getTarget() {
		return pos;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

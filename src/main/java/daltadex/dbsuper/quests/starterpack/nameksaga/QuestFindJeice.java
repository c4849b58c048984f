/*
 * Chases Jeice across Namek: the single travel task targets 600, -300. Reaching it plays a
 * three-line exchange between Jeice, Captain Ginyu and Vegeta, then queues QuestKillJeiceGinyu.
 * start sends nothing, so this step's story comes only from the description and the completion
 * dialogue.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindJeice extends Quest {
	
	public QuestFindJeice(GamePlayer questHolder) {
		super("Follow Jeice", questHolder, "namek7");
		addTask(new QuestTaskTravelInDimension(this, NamekType.getDimensionType(), new BlockPos(600, 0, -300), "pos"));
	}
	
	public void start(GamePlayer gp) {}
	
	public String getDescription() {
		return "Jeice is trying to get away!]Stop him before he gets back]to Frieza's ship!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// getCasualNoun() fills in the gendered word that refers to the player.
		gp.sendMessage("Jeice: Here they are captain this is the " + gp.getGender().getCasualNoun() + " who beat up our men!");
        gp.sendMessage("Captain Ginyu: Come on now Jeice, we can't just let this slide! Let's finish them!");
        gp.sendMessage("Vegeta: Those dragon balls are mine! See you later " + gp.getName() + "!!!!");
        // setNextQuest comes after all three messages, so the dialogue is sent before the
        // following quest is set.
        setNextQuest(new QuestKillJeiceGinyu(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}
}

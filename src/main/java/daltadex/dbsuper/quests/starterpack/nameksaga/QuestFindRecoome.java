/*
 * Leads the player to Krillin and Gohan on Namek; the title names them, while the class and the
 * next step concern Recoome. Reaching -600, -600 completes the quest, prints Recoome's taunt and
 * the player's silent reply, and queues QuestKillRecoome.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindRecoome extends Quest {
	
	public QuestFindRecoome(GamePlayer questHolder) {
		super("Find Krillin and Gohan", questHolder, "namek3");
		addTask(new QuestTaskTravelInDimension(this, NamekType.getDimensionType(), new BlockPos(-600, 0, -600), "pos"));
	}
	
	public void start(GamePlayer gp) {}
	
	public String getDescription() {
		return "You feel the distant powers]of your best friend, Krillin]and your son, Gohan disappearing!]Rush over and help them!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage("Recoome: Hey! Who are you! Get out of here, I'm just about to kill these shrimps!");
		gp.sendMessage(gp.getName() + ": ....");
		// QuestKillRecoome is built with the same GamePlayer, so the fight stays tied to this
		// player.
		setNextQuest(new QuestKillRecoome(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}
}

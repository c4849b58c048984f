/*
 * Sends the player on Namek to the point 900, -500; arriving completes the quest, prints the
 * player's reaction and queues QuestKillFrieza.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindFrieza extends Quest {
	
	public QuestFindFrieza(GamePlayer questHolder) {
		super("Find Frieza", questHolder, "namek12");
		// The target's Y is given as 0, and its X/Z of 900, -500 differs from the 900, -900 used
		// by QuestFindGinyu and QuestFindShip.
		addTask(new QuestTaskTravelInDimension(this, NamekType.getDimensionType(), new BlockPos(900, 0, -500), "pos"));
	}
	
	public void start(GamePlayer gp) {}
	
	public String getDescription() {
		return "Find where Frieza is fighting]the others!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": There they are!");
		setNextQuest(new QuestKillFrieza(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}
}

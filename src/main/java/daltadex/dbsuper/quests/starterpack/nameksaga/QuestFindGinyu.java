/*
 * Handles the step after the body swap. start switches the player's character to CAPTAIN_GINYU,
 * and the single task waits for travel to 900, -900 on Namek. Completion prints one line and
 * queues QuestKillJeiceGinyu2.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;
import daltadex.dbsuper.serverutils.CharacterRegistry;

public class QuestFindGinyu extends Quest {
	
	public QuestFindGinyu(GamePlayer questHolder) {
		super("Follow Ginyu", questHolder, "namek9");
		addTask(new QuestTaskTravelInDimension(this, NamekType.getDimensionType(), new BlockPos(900, 0, -900), "pos"));
	}
	
	public void start(GamePlayer gp) {
		// The character is switched in start rather than in onComplete, so the player makes this
		// whole trip as Captain Ginyu.
		gp.setCharacter(CharacterRegistry.CAPTAIN_GINYU);
	}
	
	public String getDescription() {
		return "Captain Ginyu has stolen your]body! Race follow him to Frieza's ship]and get it back!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": I found them! Now I gotta get my body back!");
		setNextQuest(new QuestKillJeiceGinyu2(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}
}

/*
 * Ends the Namek saga: the player must reach 900, -900 on Namek, which grants a 45000 experience
 * reward. The player is then moved to the Yardrat dimension and handed QuestNSIntermission, whose
 * story starts on Yardrat.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.common.world.dimension.YardratType;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.starterpack.intermission.QuestNSIntermission;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindShip extends Quest {

	public QuestFindShip(GamePlayer gp) {
		super("Explosion of Namek: Part 2", gp, "namek17");
		addTask(new QuestTaskTravelInDimension(this, NamekType.getDimensionType(), new BlockPos(900, 0, -900), "pos"));
		addReward(new QuestRewardExp(45000));
	}

	@Override
	public String getDescription() {
		return "Namek is about to explode!]Quickly find a way off of the planet!";
	}

	@Override
	public void start(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": I'd better get out of here!");
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": Yes! A ship!");
		// The dimension changes before setNextQuest, so the player is already on Yardrat for
		// QuestNSIntermission's level training. That quest's own completion later returns the
		// player to the overworld.
		Main.changeDimension(gp.getPlayer(), YardratType.getDimensionType());
		setNextQuest(new QuestNSIntermission(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}

}

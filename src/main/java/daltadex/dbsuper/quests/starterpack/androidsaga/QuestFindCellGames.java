/*
 * A travel quest that completes when the player reaches block position (1500, 0, -1500) in the
 * DimensionType.field_223227_a_ dimension. On completion it sends Cell's greeting and sets
 * QuestFightCellS2 as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindCellGames extends Quest {

	public QuestFindCellGames(GamePlayer gp) {
		super("The Cell Games: Part 1", gp, "androids17");
		// The target's Y is 0, and how that height is compared is up to
		// QuestTaskTravelInDimension.
		this.addTask(new QuestTaskTravelInDimension(this, DimensionType.field_223227_a_, new BlockPos(1500, 0, -1500), "travel"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "After achieving his perfect form]Cell decides to test out his]new powers by hosting a]tournament that will]determine the fate of the Earth.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// The greeting is sent before the next quest is set.
		gp.sendMessage("Cell: So you showed up? Hahaha, lets get this over with!");
		this.setNextQuest(new QuestFightCellS2(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}

}

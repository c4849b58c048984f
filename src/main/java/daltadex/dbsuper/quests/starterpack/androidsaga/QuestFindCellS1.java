/*
 * A travel quest that completes at block position (500, 0, -200) in the
 * DimensionType.field_223227_a_ dimension. On completion the player calls out to Cell, and
 * QuestFightCellS1 is set as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestFindCellS1 extends Quest {

	public QuestFindCellS1(GamePlayer gp) {
		super("Bio-mechanical Terror: Part 2", gp, "androids14");
		// The task key is "travel", the same key QuestFindCellGames uses.
		this.addTask(new QuestTaskTravelInDimension(this, DimensionType.field_223227_a_, new BlockPos(500, 0, -200), "travel"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "Cell is fighting Tien]and Piccolo!]Find him and stop him in]his tracks.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": Tien... and Piccolo... Stop it right there Cell! I'm your opponent!");
		// No fail conditions are added, so onFail is left empty.
		this.setNextQuest(new QuestFightCellS1(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}

}

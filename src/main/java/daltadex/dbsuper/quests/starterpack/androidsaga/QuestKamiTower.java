/*
 * Defines a quest whose one task is a QuestTaskTravelInDimension toward block position (553, 0,
 * -453) in DimensionType.field_223227_a_; start and onFail do nothing. On completion it sends two
 * chat lines and sets QuestFindCellS1 as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestKamiTower extends Quest
{
	public QuestKamiTower(GamePlayer gp)
	{
		super("Bio-mechanical Terror: Part 1", gp, "androids13");

		this.addTask(new QuestTaskTravelInDimension(this, DimensionType.field_223227_a_, new BlockPos(553, 0, -453), "travel"));
	}

	@Override
	public void start(GamePlayer gp)
	{

	}

	@Override
	public String getDescription()
	{
		return "Go to Kami's Lookout]with Vegeta, Trunks, and Gohan]to train to fight Cell.";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		// The player is addressed by gp.getGender().getParent(), so the wording of this line
		// depends on the player's gender.
		gp.sendMessage("Gohan: " + gp.getGender().getParent() + ", I think Piccolo and Tien are in trouble, you gotta help them!");

		gp.sendMessage(gp.getName() + ": I feel it too! I'm on it!");

		this.setNextQuest(new QuestFindCellS1(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{

	}
}

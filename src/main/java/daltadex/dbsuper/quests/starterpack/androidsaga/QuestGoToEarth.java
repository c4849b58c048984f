/*
 * A travel quest that completes at block position (300, 0, 300) in the
 * DimensionType.field_223227_a_ dimension. On completion it sends two lines of dialogue and sets
 * QuestTalkTrunks as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;

public class QuestGoToEarth extends Quest {

	public QuestGoToEarth(GamePlayer gp) {
		super("Return to Earth", gp, "androids1");
		// The task key here is "pod".
		this.addTask(new QuestTaskTravelInDimension(this, DimensionType.field_223227_a_, new BlockPos(300, 0, 300), "pod"));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "It's time for you to return to]Earth and reunite with your]friends and family!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// The player's line is sent before the stranger's reply, and both are sent before the next
		// quest is set.
		gp.sendMessage(gp.getName() + ": I'm here! Where's Frieza!");
		gp.sendMessage("???: It's okay! I Took care of him!");
		this.setNextQuest(new QuestTalkTrunks(gp));
	}

	/**
	 * There are no fail conditions here, but QuestFightTrunks sends the player back to this quest
	 * when it fails.
	 */
	@Override
	protected void onFail(GamePlayer gp) {

	}

}

/*
 * Opens the Cell preparations by teleporting the player on start and then requiring travel to
 * block position (700, 0, -900). On completion it sets QuestTalkVegeta as the next quest.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravel;

public class QuestFindVegeta2 extends Quest {

	public QuestFindVegeta2(GamePlayer gp) {
		super("Preparations for Cell: Part 1", gp, "androids11");
		this.addTask(new QuestTaskTravel(this, new BlockPos(700, 0, -900), "find"));
	}

	@Override
	public void start(GamePlayer gp) {
		// start runs func_70634_a with fixed coordinates (1603.5, 77.2, -390.5) before the two
		// messages, so the player sees them at the new location.
		gp.getPlayer().func_70634_a(1603.5, 77.2, -390.5);
		gp.sendMessage(gp.getName() + ": Phew, I'm finally back, it seems like the party's started without me though.");
		gp.sendMessage(gp.getName() + ": I'd better get moving!");
	}

	@Override
	public String getDescription() {
		// The description is one string containing ']' characters and is returned unchanged.
		return "During your coma, an evil]Bio-Android named Cell had]emerged, and began fulfilling]his goal to achieve perfection.]In order to defeat Cell] You'll need to get stronger] go find Vegeta and ask]him if he'll train at]Kami's lookout.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// No message is sent on arrival.
		this.setNextQuest(new QuestTalkVegeta(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {

	}

}

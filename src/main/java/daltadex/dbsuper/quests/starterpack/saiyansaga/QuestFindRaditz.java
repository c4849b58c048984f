/*
 * Defines the travel step before the Raditz fight: one travel task aimed at BlockPos (300, 0,
 * 300), no fail conditions and an empty start. Completing it prints the Piccolo and Raditz lines
 * and queues QuestKillRaditz, whose onFail restarts this quest.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravel;

public class QuestFindRaditz extends Quest {
	
	public QuestFindRaditz(GamePlayer questHolder) {
		super("Confront Raditz", questHolder, "raditz");
		this.addTask(new QuestTaskTravel(this, new BlockPos(300, 0, 300), "pos"));
	}

	@Override
	public String getDescription() {
		return "An alien spacecraft has crashed]somewhere on planet earth.]The invader's name is Raditz]and he intends to wipe out]all life on earth. You]alone are not powerful enough]to defeat them, so you]gang up with your rival,]Piccolo, to take him down.";
	}
	
	@Override
	protected void onComplete(GamePlayer gp) {
		// Piccolo's line is split across two sendMessage calls.
		gp.sendMessage("Piccolo: He's too powerful! Hold him off while I");
		gp.sendMessage("charge my attack!");
		gp.sendMessage("Raditz: You can try, but you'll never defeat me!");
		this.setNextQuest(new QuestKillRaditz(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}

	@Override
	public void start(GamePlayer gp) {
		
	}


}

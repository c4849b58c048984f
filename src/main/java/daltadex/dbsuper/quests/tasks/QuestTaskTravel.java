/*
 * Quest task for reaching one block position, with progress 0 of 1 and a description that shows
 * the position's three coordinates.
 */
package daltadex.dbsuper.quests.tasks;

import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskTravel extends QuestTask{
	
	String saveID;
	BlockPos pos;

	public QuestTaskTravel(Quest parent, BlockPos pos, String saveID) {
		super(parent, 0, 1);
		this.pos = pos;
		this.saveID = saveID;
		// The description is fixed once, here; for example a position at 10, 64, -5 reads "Travel
		// to X:10 Y:64 Z:-5".
		setDescription("Travel to X:" + pos.func_177958_n() + " Y:" + pos.func_177956_o() + " Z:" + pos.func_177952_p());
	}
	
	public BlockPos getTarget() {
		return pos;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

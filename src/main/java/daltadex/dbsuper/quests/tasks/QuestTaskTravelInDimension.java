/*
 * Quest task for reaching a block position while in one dimension, with progress 0 of 1. getTarget
 * and getDimension expose the two conditions to check.
 */
package daltadex.dbsuper.quests.tasks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskTravelInDimension extends QuestTask{
	
	String saveID;
	BlockPos pos;
	DimensionType dimension;

	public QuestTaskTravelInDimension(Quest parent, DimensionType dimension, BlockPos pos, String saveID) {
		super(parent, 0, 1);
		this.pos = pos;
		this.dimension = dimension;
		this.saveID = saveID;
		// Only X and Z appear, unlike in QuestTaskTravel, and the dimension label comes from
		// Main.dimMap, giving for example "Travel to X:100, Z:-20 while on " followed by that
		// label.
		setDescription("Travel to X:" + pos.func_177958_n() + ", Z:" + pos.func_177952_p() + " while on " + Main.dimMap.get(dimension));
	}
	
	public BlockPos getTarget() {
		return pos;
	}
	
	public DimensionType getDimension() {
		return dimension;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

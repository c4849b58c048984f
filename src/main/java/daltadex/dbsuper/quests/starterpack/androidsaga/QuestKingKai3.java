/*
 * A second King Kai interaction quest. On completion it calls Main.changeDimension with
 * DimensionType.field_223227_a_, then passes the coordinates (1500, 120, -1500) to func_70634_a,
 * and sets QuestFightCellS4 as the next quest. It adds no rewards and no fail conditions.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestKingKai3 extends Quest
{
	public QuestKingKai3(GamePlayer questHolder)
	{
		super("The Cell Games: Part 5", questHolder, "androids21");
		
		this.addTask(new QuestTaskInteract(this, Reference.KING_KAI, "kaio").setDescription("Talk to King Kai"));
	}

	@Override
	public void start(GamePlayer gp)
	{

	}

	@Override
	public String getDescription()
	{
		return "Return to Earth in spirit]And help Gohan defeat Cell!";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		Main.changeDimension(gp.getPlayer(), DimensionType.field_223227_a_);
		
		gp.getPlayer().func_70634_a(1500, 120, -1500);
		
		this.setNextQuest(new QuestFightCellS4(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{

	}
}

/*
 * Builds a quest with two interact tasks, Piccolo and Tien, and each task's anonymous onComplete
 * removes the entity it interacted with. Dying or disconnecting fails the quest, and onFail
 * restarts from QuestFindCellS1. On success a Timer posts two stages to the server thread: first a
 * chat line, then the player is repositioned, the cinematic is cleared and QuestFindCellGames is
 * started.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestSavePiccTien extends Quest
{
	public QuestSavePiccTien(GamePlayer gp)
	{
		super("Bio-mechanical Terror: Part 4", gp, "androids16");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskInteract(this, Reference.PICCOLO, "piccolo")
		{

			@Override
			public void onComplete(Quest q)
			{
				// The entity is removed only when its spawner matches this player's owner ID, so
				// an NPC spawned for another player is left in place.
				if (this.getInteracted().spawner == gp.getOwnerID())
				{
					this.getInteracted().func_70106_y();
				}
			}

		}.setDescription("Grab Piccolo"));

		this.addTask(new QuestTaskInteract(this, Reference.TIEN, "tien")
		{
			@Override
			public void onComplete(Quest q)
			{
				if (this.getInteracted().spawner == gp.getOwnerID())
				{
					this.getInteracted().func_70106_y();
				}
			}

		}.setDescription("Grab Tien"));
	}

	@Override
	public void start(GamePlayer gp)
	{

	}

	@Override
	public String getDescription()
	{
		return "Quickly grab Tien and Piccolo!";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		// The cinematic stays set through the 3.5 s between stage 0 and stage 1, where it is
		// cleared with null.
		gp.setCinimatic(new QuestFindCellS1(gp));
		Timer t = new Timer();
		TimerTask tt = new TimerTask()
		{
			int stage = 0;

			@Override
			public void run()
			{
				gp.server.execute(() -> {
					// The stages run 3500 ms apart: stage 0 at once, stage 1 after 3.5 s. The Timer
					// hands them to the server thread.
					if (stage == 0)
					{
						gp.sendMessage(gp.getName() + ": Alright, time to get out of here!");
					}
					if (stage == 1)
					{

						// Y is one above the top block of column (553, -453) in the player's own
						// world.
						gp.getPlayer().func_70634_a(553, Main.getTopBlockY(gp.getPlayer().field_70170_p, 553, -453) + 1, -453);
						gp.setCinimatic(null);
						gp.startQuest(new QuestFindCellGames(gp));
						// Cancelling the task and its Timer stops further stages.
						this.cancel();
						t.cancel();
					}
					stage++;
				});
			}

		};
		t.scheduleAtFixedRate(tt, 0, 3500);
	}

	@Override
	protected void onFail(GamePlayer gp)
	{
		gp.startQuest(new QuestFindCellS1(gp));
	}
}

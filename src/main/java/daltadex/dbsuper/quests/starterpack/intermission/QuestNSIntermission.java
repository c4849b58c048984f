/*
 * Runs the intermission after Namek: the player trains on Yardrat until level 55, then a chat line
 * announces Frieza. A few seconds later a timer moves the player back to the overworld, while
 * QuestGoToEarth becomes the next quest straight away. The timer thread only ticks, and each tick
 * hands its work to the server thread through gp.server.execute, so the counter and the teleport
 * both run there.
 */
package daltadex.dbsuper.quests.starterpack.intermission;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestGoToEarth;
import daltadex.dbsuper.quests.tasks.QuestTaskLevel;

public class QuestNSIntermission extends Quest {

	public QuestNSIntermission(GamePlayer gp) {
		super("Namek Saga Intermission", gp, "questnsi");
		addTask(new QuestTaskLevel(this, 55F, "levelup").setDescription("Reach Level 55"));
	}

	@Override
	public void start(GamePlayer gp) {
		gp.sendMessage("After the explosion of namek, you flee to a nearby planet");
		gp.sendMessage("called Yardrat. Despite the fact that Frieza was caught in");
		gp.sendMessage("the explosion, he somehow managed to survive? How will our");
		gp.sendMessage("heroes move forward? Will Frieza strike back? Find out in the");
		gp.sendMessage("next saga of Dragon Block Super.");
	}

	@Override
	public String getDescription() {
		return "You are stranded on the alien]planet known as Yardrat. You]decide to take advantage of the]peaceful atmosphere, and get some]training done before returning to earth.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": I sense Frieza's power! I'd better get moving!");

		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int st = 0;

			public void run() {
				// With ticks at 0, 2000 and 4000 ms, st reads 0, 1 and 2, so the teleport happens
				// on the third tick, about four seconds after completion. cancel() and t.cancel()
				// then stop both the task and the timer thread.
				gp.server.execute(() -> {
					// After a short delay, send the player back to the overworld at 300/300
					if (st == 2) {
						Main.changeDimension(gp.getPlayer(), DimensionType.field_223227_a_);
						gp.getPlayer().func_70634_a(300, Main.getTopBlockY(gp.getPlayer().field_70170_p, 300, 300), 300);
						cancel();
						t.cancel();
					}

					st++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 2000);

		setNextQuest(new QuestGoToEarth(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}

}

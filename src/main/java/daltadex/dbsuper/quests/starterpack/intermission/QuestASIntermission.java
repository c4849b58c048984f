/*
 * Defines the last intermission of the starter quests. The player must reach level 100, the
 * closing story is sent to chat when the quest starts, and completion chains to QuestGoToEarth.
 * The Timer created in onComplete runs on its own thread, and its task touches only its own
 * counter and the timer.
 */
package daltadex.dbsuper.quests.starterpack.intermission;

import java.util.Timer;
import java.util.TimerTask;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestGoToEarth;
import daltadex.dbsuper.quests.tasks.QuestTaskLevel;

public class QuestASIntermission extends Quest {

	public QuestASIntermission(GamePlayer gp) {
		super("Android Saga Intermission", gp, "questasi");
		// 100F is the level the player must reach, and "levelup" is the same task key that the
		// other intermission quests use for their level tasks.
		addTask(new QuestTaskLevel(this, 100F, "levelup").setDescription("Reach Level 100").setClearable(false));
	}

	@Override
	public void start(GamePlayer gp) {
		gp.sendMessage("After Cell is destroyed, you return to your training, while");
		gp.sendMessage("are dead, and can only remain the overworld in spirit, you");
		gp.sendMessage("do not let that fact interfere with your training.");
		gp.sendMessage("Is the Earth finally safe from the forces of evil? Find out");
		gp.sendMessage("in the next saga of Dragon Block Super.");
	}

	@Override
	public String getDescription() {
		return "Earth is at peace for the time being.]More content is in development]for this mod, so keep an eye open]for the next update!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// The timer's first run is immediate, and its task only counts once: it then cancels the
		// timer.
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int st = 0;

			@Override
			public void run() {
				st++;
				t.cancel();
			}
		};
		t.scheduleAtFixedRate(tt, 0, 2000);

		setNextQuest(new QuestGoToEarth(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}

}

/*
 * Starts the Namek saga with a travel task for the NAMEK biome. On arrival a Timer plays a
 * six-line King Kai dialogue, one line every 2000 ms, and QuestKillFriezaSoldier is queued at once
 * without waiting for the dialogue to end. Each tick runs its body on the server thread through
 * gp.server.execute, so the stage counter and the messages are only touched there.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.util.Timer;
import java.util.TimerTask;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.world.biome.BiomesDBS;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelBiome;

public class QuestGoToNamek extends Quest {

	public QuestGoToNamek(GamePlayer gp) {
		super("Go to Planet Namek", gp, "namek");
		addTask(new QuestTaskTravelBiome(this, BiomesDBS.NAMEK, "namek"));
	}

	@Override
	public void start(GamePlayer gp) {
	}

	@Override
	public String getDescription() {
		return "Your friends have already left]for planet Namek to find the]Namekian dragon balls.]Board your ship and meet up]with them on planet Namek!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int stage = 0;

			public void run() {
				gp.server.execute(() -> {
					// Stop the dialogue if the player has left
					if (!PlayerManager.isOnline(gp.getOwnerID())) {
						// Inside the lambda, this refers to the TimerTask, so this.cancel() stops
						// the task and t.cancel() ends the timer thread.
						this.cancel();
						t.cancel();
						return;
					}
					if (stage == 0) {
						gp.sendMessage("King Kai: Psst.." + gp.getName() + "! Can you hear me?");
					}
					if (stage == 1) {
						gp.sendMessage(gp.getName() + ": King Kai? What's going on? I sense lots of evil powers on this planet.");
					}
					if (stage == 2) {
						gp.sendMessage("King Kai: Listen, you must be careful, the evil " + "emperor of the universe, Frieza, is here! " + "And he's looking for the dragon balls!");
					}
					if (stage == 3) {
						gp.sendMessage("King Kai: You must stay away from him at all costs!!!");
					}
					if (stage == 4) {
						gp.sendMessage(gp.getName() + ": Woah! I'll bet this Frieza guys is " + "super strong! I can't wait to meet him!");
					}
					// Stages 0 to 5 fire at 0, 2, 4, 6, 8 and 10 seconds; stage 5 cancels and
					// returns before stage++, so the final line is sent once.
					if (stage == 5) {
						gp.sendMessage("King Kai: Why do I even try with you....");
						this.cancel();
						t.cancel();
						return;
					}

					stage++;

				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 2000);

		setNextQuest(new QuestKillFriezaSoldier(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
	}

}

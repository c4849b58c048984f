/*
 * Runs the fight against the Super form of Trunks and the talk afterward. The quest completes on
 * one EntityTrunksSuper kill, and start does nothing. onComplete spawns a base Trunks at the
 * player's exact position and plays six timed messages, then removes him at stage 5, which comes
 * 17.5 seconds later.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityTrunksBase;
import daltadex.dbsuper.common.entity.EntityTrunksSuper;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestFightTrunks extends Quest {

	public QuestFightTrunks(GamePlayer gp) {
		super("Purple Haired Stranger: Part 2", gp, "androids3");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityTrunksSuper.class, "trunks").setDescription("Defeat the Stranger"));
		// Grants 20000 exp when the quest completes.
		this.addReward(new QuestRewardExp(20000));
	}

	@Override
	public void start(GamePlayer gp) {

	}

	@Override
	public String getDescription() {
		return "Fight the stranger!";
	}

	@Override
	protected void onComplete(GamePlayer gp){
		EntityTrunksBase etb = new EntityTrunksBase(Reference.TRUNKS_BASE, gp.getPlayer().field_70170_p);
		etb.spawner = gp.getOwnerID();
		// Unlike the Cell quests, the position here comes from func_174791_d as doubles rather
		// than integer block coordinates.
		etb.func_70634_a(gp.getPlayer().func_174791_d().field_72450_a, gp.getPlayer().func_174791_d().field_72448_b, gp.getPlayer().func_174791_d().field_72449_c);
		gp.getPlayer().field_70170_p.func_217376_c(etb);

		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int stage = 0;

			@Override
			public void run() {
				gp.server.execute(() -> {
					if(stage == 0) gp.sendMessage("???: My name is Trunks, I'm from the future!");
					if(stage == 1) gp.sendMessage("Trunks: In exactly three years, two Androids will appear and destroy humanity!");
					if(stage == 2) gp.sendMessage(gp.getName() + ": So we have three years to train to fight them!");
					if(stage == 3) gp.sendMessage("Trunks: You don't even make it to the fight. You contract a heart virus and die...");
					if(stage == 4) gp.sendMessage("Trunks: If you take this medicine when you start to notice symptoms, you should survive!");
					if(stage == 5) {
						// Trunks is removed at the same stage as the last message, then both the
						// task and the timer are cancelled.
						etb.func_70106_y();
						gp.sendMessage("Trunks: I have to go back to the future now, but I'll meet with you again in three years!");
						this.cancel();
						t.cancel();
					}
					this.stage++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 3500);

		// scheduleAtFixedRate returns at once, so the next quest is set while the dialogue is
		// still playing.
		this.setNextQuest(new QuestFindPiccolo(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		// Death or disconnect restarts the saga at QuestGoToEarth.
		gp.startQuest(new QuestGoToEarth(gp));
	}

}

/*
 * Stages the Android 19 fight. The constructor registers death and disconnect as fail conditions,
 * one kill task for EntityAndroid19 and a 20,000 experience reward. start spawns a non-hostile
 * Android 20 and a normal Android 19 on either side of the player. On completion a new non-hostile
 * Android 19 appears, the player enters a cinematic, and a four-stage timed scene ends by removing
 * the androids and starting QuestFindVegeta2. Failing restarts the chain at QuestFindAndroids.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityAndroid19;
import daltadex.dbsuper.common.entity.EntityAndroid20;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestFightAndroid19 extends Quest {

	/**
	 * Kept as a field so the completion scene can remove the Android 20 made in start; it stays
	 * null until start runs.
	 */
	EntityAndroid20 gero;

	public QuestFightAndroid19(GamePlayer gp) {
		super("Robotic Warriors: Part 2", gp, "androids9");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		// Progress 0 of 1, so a single kill completes the task, and through checkComplete the
		// whole quest.
		this.addTask(new QuestTaskKill(this, 0, 1, EntityAndroid19.class, "android19").setDescription("Defeat Android 19"));
		this.addReward(new QuestRewardExp(20_000));
	}

	@Override
	public void start(GamePlayer gp) {
		gp.sendMessage(gp.getName() + ": There they are!!!");
		// Overrides hostile() to return false, unlike the Android 19 spawned below, which keeps
		// its class's behaviour.
		gero = new EntityAndroid20(Reference.ANDROID_20, gp.getPlayer().field_70170_p) {
			@Override
			public boolean hostile() {
				return false;
			}
		};
		
		gero.spawner = gp.getOwnerID();
		// Placed at the player's x+3 and z+3, with y from Main.getTopBlockY for that column; the
		// int casts apply only to the column lookup, so a player at x 10.7 gives column 13 but
		// entity x 13.7.
		gero.func_70634_a(gp.getPlayer().func_174791_d().field_72450_a + 3, Main.getTopBlockY(gp.getPlayer().field_70170_p, (int)gp.getPlayer().func_174791_d().field_72450_a + 3, (int)gp.getPlayer().func_174791_d().field_72449_c + 3), gp.getPlayer().func_174791_d().field_72449_c + 3);
		gp.getPlayer().field_70170_p.func_217376_c(gero);
		
		EntityAndroid19 fatty = new EntityAndroid19(Reference.ANDROID_19, gp.getPlayer().field_70170_p);
		
		fatty.spawner = gp.getOwnerID();
		// Same placement at x-3 and z+3, so the two androids stand six blocks apart along x.
		fatty.func_70634_a(gp.getPlayer().func_174791_d().field_72450_a - 3, Main.getTopBlockY(gp.getPlayer().field_70170_p, (int)gp.getPlayer().func_174791_d().field_72450_a - 3, (int)gp.getPlayer().func_174791_d().field_72449_c + 3), gp.getPlayer().func_174791_d().field_72449_c + 3);
		gp.getPlayer().field_70170_p.func_217376_c(fatty);
	}

	@Override
	public String getDescription() {
		return "Two terrifying Androids have]appeared, and are planning]world domination, take them out!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// A fresh Android 19 replaces the one just killed, this time with hostile() false, to
		// stand in the scene.
		EntityAndroid19 fatty = new EntityAndroid19(Reference.ANDROID_19, gp.getPlayer().field_70170_p) {
			@Override
			public boolean hostile() {
				return false;
			}
		};
		
		fatty.spawner = gp.getOwnerID();
		fatty.func_70634_a(gp.getPlayer().func_174791_d().field_72450_a - 3, Main.getTopBlockY(gp.getPlayer().field_70170_p, (int)gp.getPlayer().func_174791_d().field_72450_a - 3, (int)gp.getPlayer().func_174791_d().field_72449_c + 3), gp.getPlayer().func_174791_d().field_72449_c + 3);
		gp.getPlayer().field_70170_p.func_217376_c(fatty);
		
		// The cinematic holds a QuestFindAndroids instance for the length of the scene and is
		// cleared at stage 3.
		gp.setCinimatic(new QuestFindAndroids(gp));
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			int stage = 0;
			@Override
			public void run() {
				// stage is read and incremented only inside the server task, so each run advances
				// the scene by one step.
				gp.server.execute(() -> {
					if (stage == 0) {
						// Both effects last 180 ticks at amplifier 5.
						gp.getPlayer().func_195064_c(new EffectInstance(Effects.field_76440_q, 180, 5));
						gp.getPlayer().func_195064_c(new EffectInstance(Effects.field_76421_d, 180, 5));
						gp.sendMessage(gp.getName() + ": My chest! What's happening!");
					}
					if (stage == 1) {
						gp.sendMessage("Piccolo: It's the heart virus! Get him out of here.");
					}
					if (stage == 2) {
						gp.sendMessage(gp.getName() + ": Noo... This fight isn't over....");
					}
					if (stage == 3) {
						// Removes the completion-spawned Android 19 and the Android 20 from start;
						// the next quest is started directly here, so complete() finds no next
						// quest set.
						fatty.func_70106_y();
						gero.func_70106_y();
						gp.sendMessage("Vegeta: Stand aside, I, a Super Saiyan will handle this!");
						gp.setCinimatic(null);
						gp.startQuest(new QuestFindVegeta2(gp));
						// Cancelling both the task and the timer stops further runs and ends the
						// timer's thread.
						this.cancel();
						timer.cancel();
					}
					stage += 1;
				});
			}
		};
		// Stages run every 3.5 seconds starting at once, so stage 3 fires at 10.5 seconds; the
		// timer hands each stage to the server thread.
		timer.scheduleAtFixedRate(task, 0, 3500);
	}
	
	@Override
	protected void onFail(GamePlayer gp) {
		// Failing sends the player back to QuestFindAndroids.
		gp.startQuest(new QuestFindAndroids(gp));
	}
}

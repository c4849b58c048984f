/*
 * Runs the second Frieza fight as a quest with one kill task on EntityFriezaS2, which fails on
 * death or disconnect. start only plays thirteen lines, one every 3 s on the server thread, and
 * stops after stage 12. It stops earlier when the owner goes offline, the task completes or the
 * player fails the check. onComplete places an EntityFriezaS3 above the player and plays a
 * three-stage scene that ends by starting QuestKillFrieza3 and clearing that Frieza's two flags.
 * onFail sends the player back to QuestFindFrieza.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityFriezaS2;
import daltadex.dbsuper.common.entity.EntityFriezaS3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillFrieza2 extends Quest {

	public QuestKillFrieza2(GamePlayer gp) {
		super("The Emperor of the Universe: Part 2", gp, "namek15");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityFriezaS2.class, "frieza").setDescription("Defeat Frieza"));
	}
	
	@Override
	public void start(GamePlayer gp) {
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		// A fresh timer plays the dialogue every 3 s on the server thread; nothing here blocks
		// Frieza, so the fight can go on during the lines.
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			// stage changes only inside the server-thread lambda, so the last line, stage 12,
			// lands 36 s after start.
			int stage = 0;
			
			@Override
			public void run() {
				gp.server.execute(() -> {
					// As in part 1, a GamePlayer holding no player entity still lets the lines
					// play, leaving only the online check and checkComplete to stop them.
					if(PlayerManager.isOnline(gp.getOwnerID()) && !checkComplete() && (gp.getPlayer() == null || gp.getPlayer().func_70089_S())) {
						if(stage == 0) {
							gp.sendMessage(gp.getName()+": Gohan! Take Piccolo back to the ship and get out of here!");
						}
						if(stage == 1) {
							// The word Gohan uses for the player comes from the player's gender
							// through getGender().getParent().
							gp.sendMessage("Gohan: "+gp.getGender().getParent()+"...");
						}
						if(stage == 2) {
							gp.sendMessage(gp.getName()+": Do it now! If we lose Piccolo this was all for nothing!");
						}
						if(stage == 3) {
							gp.sendMessage("Gohan: Right!");
						}
						if(stage == 4) {
							gp.sendMessage(gp.getName()+": Curse you! NOW I'M MAD!");
						}
						if(stage == 5) {
							gp.sendMessage(gp.getName()+": FRIEZAAAA!!!!");
						}
						if(stage == 6) {
							gp.sendMessage("Frieza: What are you!?!");
						}
						if(stage == 7) {
							gp.sendMessage(gp.getName()+": You mean you haven't realized yet?");
						}
						if(stage == 8) {
							gp.sendMessage(gp.getName()+": I am the hope of the universe.");
						}
						if(stage == 9) {
							gp.sendMessage(gp.getName()+": I am the answer to all living things that cry out for peace.");
						}
						if(stage == 10) {
							gp.sendMessage(gp.getName()+": I am the light in the darkness. I am truth.");
						}
						if(stage == 11) {
							gp.sendMessage(gp.getName()+": Ally to good! Nightmare to you!");
						}
						// Returning before stage++ leaves the counter at 12. Cancelling the Timer
						// too ends its thread rather than leaving it idle.
						if(stage == 12) {
							gp.sendMessage("Frieza: No! This can't be happening!!!");
							this.cancel();
							t.cancel();
							return;
						}
					
						stage++;
					} else {
						this.cancel();
						t.cancel();
					}
				
				});
			}
		}; t.scheduleAtFixedRate(tt, 0, 3000);
	}

	@Override
	public String getDescription() {
		return "The ultimate showdown begins]against Frieza!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		System.out.println("ddddd");
		ServerPlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		// The new Frieza is placed 8 above the player on the middle coordinate with both flags set
		// true; they are set false only at stage 2, when the next quest begins.
		EntityFriezaS3 ep = new EntityFriezaS3(Reference.FRIEZA_S3, w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o()+8, pos.func_177952_p());
		ep.func_94061_f(true);
		ep.func_184224_h(true);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		ServerPlayerEntity se = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		// The cinematic holds a QuestFindFrieza while this scene plays and is set to null at stage
		// 2, just before QuestKillFrieza3 starts.
		gp.setCinimatic(new QuestFindFrieza(gp));
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int stage = 0;
			UUID u = gp.getOwnerID();
			
			@Override
			public void run() {
				gp.server.execute(() -> {
					// As in part 1's onComplete, the guard leaves out checkComplete because the
					// task has already finished.
					if(PlayerManager.isOnline(u) && se.func_70089_S()) {
						if(stage == 0) {
							gp.sendMessage("Frieza: I CANNOT LOSE!!!");
						}
						if(stage == 1) {
							gp.sendMessage("Frieza: I'll destroy you along with this entire planet!");
							// Frieza's call with the FEET anchor and its own position lowered by 1
							// comes right before the pink blast is spawned from Frieza.
							ep.func_200602_a(EntityAnchorArgument.Type.FEET, ep.func_213303_ch().func_72441_c(0, -1, 0));
							Main.spawnKiBlast(ep, KiTypes.BLAST, Color.PINK, 10, 0);
						}
						if(stage == 2) {
							gp.sendMessage(gp.getName()+": What?!");
							gp.setCinimatic(null);
							// Stage 2 lands 6 s after completion; the cinematic is cleared and
							// QuestKillFrieza3 started in the same step that clears both flags on
							// this Frieza.
							gp.startQuest(new QuestKillFrieza3(gp));
							ep.func_184224_h(false);
							ep.func_94061_f(false);
							this.cancel();
							t.cancel();
						}

						stage++;
					
					} else {
						this.cancel();
						t.cancel();
					}
				
				});
			}
		}; t.scheduleAtFixedRate(tt, 0, 3000);
	}

	@Override
	protected void onFail(GamePlayer gp) {
		// A loss here sends the player to QuestFindFrieza rather than straight back into part 2.
		gp.sendMessage("Frieza: HA! You should have never challenged me!");
		gp.startQuest(new QuestFindFrieza(gp));
	}
	
	

}

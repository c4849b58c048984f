/*
 * Runs the first Frieza fight as a quest with one kill task on EntityFriezaS1, which fails if the
 * player dies or disconnects. start places Vegeta, Krillin and Frieza around the player. A timer
 * then plays the dialogue on the server thread every 3 s, one stage per run, and at stage 9
 * switches off the two flags set on Frieza at spawn. onComplete plays a second timed scene whose
 * ending depends on a check on a newly placed Frieza. That scene either starts QuestTalkKrillin3
 * or sends the player back to QuestFindFrieza, which onFail also does.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityFriezaS1;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.common.entity.EntityVegetaV3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillFrieza extends Quest {

	public QuestKillFrieza(GamePlayer gp) {
		super("The Emperor of the Universe: Part 1", gp, "namek13");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		// The quest's only task is this QuestTaskKill on EntityFriezaS1; once checkComplete
		// reports it done, the dialogue timer in start stops at its next run.
		this.addTask(new QuestTaskKill(this, 0, 1, EntityFriezaS1.class, "frieza").setDescription("Defeat Frieza"));
	}
	
	@Override
	public void start(GamePlayer gp) {
		// The owner is looked up by UUID once for the position and again for the world, and all
		// three entities below are placed relative to this one position.
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityVegetaV3 ep = new EntityVegetaV3(Reference.VEGETA_NAMEK_SAGA, w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
		w.func_217376_c(ep);
		ep.func_110163_bv();
		EntityKrillin ek = new EntityKrillin(Reference.KRILLIN_SAIYAN_SAGA, w);
		ek.spawner = gp.getOwnerID();
		// Krillin goes at the first coordinate +3 and the third -3, with its height taken from
		// Main.getTopBlockY at that same column.
		ek.func_70634_a(pos.func_177958_n()+3, Main.getTopBlockY(w, pos.func_177958_n()+3, pos.func_177952_p()-3), pos.func_177952_p()-3);
		w.func_217376_c(ek);
		ek.func_110163_bv();
		EntityFriezaS1 fr = new EntityFriezaS1(Reference.FRIEZA_S1, w);
		// Frieza takes the mirrored offset, so the three stand on one diagonal with Vegeta in the
		// middle; a player at 10, 20 on those two coordinates gets Krillin at 13, 17 and Frieza at
		// 7, 23.
		fr.func_70634_a(pos.func_177958_n()-3, Main.getTopBlockY(w, pos.func_177958_n()-3, pos.func_177952_p()+3), pos.func_177952_p()+3);
		fr.spawner = gp.getOwnerID();
		w.func_217376_c(fr);
		fr.func_110163_bv();
		// Both flags are set true here and only set false again at dialogue stage 9, so Frieza
		// keeps them for the 27 s of lines.
		fr.func_94061_f(true);
		fr.func_184224_h(true);
		// Each call creates a new java.util.Timer, which hands each run of the task to the server
		// thread.
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			// stage is read and incremented only inside the server-thread lambda, so runs never
			// race over it; stage n plays about 3n seconds after start.
			int stage = 0;
			
			@Override
			public void run() {
				gp.server.execute(() -> {
					// The scene goes on only while the owner is online and the task is not yet
					// complete, and while GamePlayer either holds no player entity or that entity
					// passes the check. If any of these fails, both the task and its timer end, so
					// no more lines are sent.
					if(PlayerManager.isOnline(gp.getOwnerID()) && !checkComplete() && (gp.getPlayer() == null || gp.getPlayer().func_70089_S())) {
						if(stage == 0) {
							gp.sendMessage(gp.getName()+": You don't have to worry anymore guys, I'm here now!");
						}
						if(stage == 1) {
							gp.sendMessage("Vegeta: Hmph, I can handle this, now that I've become a Super Saiyan, I'm unstoppable!");
						}
						if(stage == 2) {
							gp.sendMessage("Frieza: You monkeys and your legends...");
							// Frieza's call with the EYES anchor and Vegeta's position raised by 1
							// comes just before the red beam is spawned from Frieza.
							fr.func_200602_a(EntityAnchorArgument.Type.EYES, ep.func_213303_ch().func_72441_c(0, 1, 0));
							Main.spawnKiBlast(fr, KiTypes.BEAM, Color.RED, 1, 0);
						}
						if(stage == 3) {
							// Vegeta's pose is set to SLEEPING one stage (3 s) after the beam is
							// fired.
							ep.func_213301_b(Pose.SLEEPING);
							gp.sendMessage("Vegeta: GAHH!");
						}
						if(stage == 4) {
							gp.sendMessage("Frieza: And down goes the Super Saiyan.");
						}
						if(stage == 5) {
							gp.sendMessage("Vegeta: "+gp.getName()+" you.. must stop Frieza, he destroyed my home planet, killed my people... Stop him.. for me and all of the Saiyans that hes slaughtered..");
						}
						if(stage == 6) {
							ep.func_70106_y();
							gp.sendMessage(gp.getName()+": Vegeta....");
						}
						if(stage == 7) {
							gp.sendMessage(gp.getName()+": That does it! For the Saiyans, the Namekians, and all of the others that you've mercilessly killed!");
						}
						if(stage == 8) {
							gp.sendMessage(gp.getName()+": I WILL DEFEAT YOU FRIEZA!");
						}
						// Returning before stage++ leaves the counter at 9. Cancelling the Timer
						// as well as the task ends the timer's own thread instead of leaving it
						// idle after the last line.
						if(stage == 9) {
							gp.sendMessage("Frieza: It's about time.");
							fr.func_184224_h(false);
							fr.func_94061_f(false);
							this.cancel();
							t.cancel();
							return;
						}
					
						stage++;
					} else {
						// Reached on disconnect, on completion or when the player fails the check,
						// and the rest of the lines are dropped.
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
		// Every lookup here returns the owner by UUID at completion time, and pos is fixed now.
		// Piccolo later appears where the player stood when the task finished, not where they
		// stand at stage 1.
		PlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityFriezaS1 ep = new EntityFriezaS1(Reference.FRIEZA_S1, w);
		ep.spawner = gp.getOwnerID();
		// This Frieza sits 8 above the player on the middle coordinate, matching the title that
		// tells the player to aim up.
		ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o()+8, pos.func_177952_p());
		ep.func_70606_j(1);
		ep.func_94061_f(true);
		ep.func_184224_h(true);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		// Piccolo is built here but only passed to the world at stage 1, 3 s later, at the stored
		// pos.
		EntityPiccolo ep2 = new EntityPiccolo(Reference.PICCOLO, w);
		ServerPlayerEntity se = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		// The title stays 60 ticks, which is 3 s at 20 ticks per second, with no fade in or out,
		// so it lasts about one timer step.
		STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent("Aim up at Frieza!"), 0, 60, 0);
		se.field_71135_a.func_147359_a(stitlepacket);
		// The cinematic holds a QuestFindFrieza while the scene plays and is set to null at stage
		// 8 on both endings.
		gp.setCinimatic(new QuestFindFrieza(gp));
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int stage = 0;
			UUID u = gp.getOwnerID();
			
			@Override
			public void run() {
				gp.server.execute(() -> {
					// Unlike start, this guard does not call checkComplete, because the task has
					// already finished; it needs only the owner online and se to pass the check.
					if(PlayerManager.isOnline(u) && se.func_70089_S()) {
						if(stage == 0) {
							gp.sendMessage(gp.getName()+": Dang it! He's too powerful, I gotta use the spirit bomb! I need time to gather energy though....");
						}
						if(stage == 1) {
							ep2.spawner = gp.getOwnerID();
							ep2.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
							w.func_217376_c(ep2);
							gp.sendMessage("Piccolo: I'll buy you that time! Hurry it up");
						}
						if(stage == 2) {
							gp.sendMessage(gp.getName()+": Piccolo! You're really a life saver! Alright here it goes!");
						}
						if(stage == 3) {
							gp.sendMessage(gp.getName()+": All living things, please share your energy with me!!!");
						}
						if(stage == 4) {
							gp.sendMessage("Frieza: What's that in the sky?!");
						}
						if(stage == 5) {
							ep.func_184224_h(false);
							gp.sendMessage(gp.getName()+": Take this Frieza!");
							Main.spawnKiBlast(se, KiTypes.BLAST, Color.CYAN, 8.5F, 10);
							ep2.func_70106_y();
						}
						if(stage == 6) {
							gp.sendMessage("Frieza: What?!");
						}
						// From stage 7 the ending depends on Frieza. If the check on ep is false,
						// the player wins and QuestTalkKrillin3 starts; otherwise Frieza fires
						// back and the player is sent to QuestFindFrieza. ep's flag is set false
						// at stage 5 alongside the cyan blast, and this check is first used for a
						// line at stage 7, 6 s later. Before stage 7 neither branch has anything
						// to do.
						if(!ep.func_70089_S()) {
							if(stage == 7) {
								gp.sendMessage(gp.getName()+": HYAAAAA!!!");
							}
							if(stage == 8) {
								gp.sendMessage("Frieza: THIS CAN'T BE HAPPENING!!!!!!");
								gp.setCinimatic(null);
								gp.startQuest(new QuestTalkKrillin3(gp));
								this.cancel();
								t.cancel();
							}
						} else {
							if(stage == 7) {
								gp.sendMessage("Frieza: Hah! Not today!");
								ep.func_200602_a(EntityAnchorArgument.Type.EYES, pe.func_213303_ch());
								// The effect lasts 60 ticks at amplifier 100, which covers the 3 s
								// until stage 8.
								pe.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 100));
								Main.spawnKiBlast(ep, KiTypes.BEAM, Color.PINK, 1.5F, 0);
							}
							if(stage == 8) {
								gp.sendMessage(gp.getName()+": NOOOOO!!!!!!");
								pe.func_70606_j(0);
								gp.setCinimatic(null);
								gp.startQuest(new QuestFindFrieza(gp));
								this.cancel();
								t.cancel();
							}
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
		gp.sendMessage("Frieza: HA! You should have never challenged me!");
		// Failing sends the player to QuestFindFrieza, the same quest the losing ending of
		// onComplete starts, so both defeats lead back to that step.
		gp.startQuest(new QuestFindFrieza(gp));
	}
	
	

}

/*
 * Runs part 5 of the Namek fight. start places Jeice at the owner's exact position, and a
 * body-swapped Ginyu and Vegeta three blocks off on opposite diagonals. The single task completes
 * when an EntityGinyuSwapped is killed, for 23000 exp. Death or disconnect fails the quest and
 * restarts the chain from QuestFindGinyu. onComplete spawns non-hostile copies and hands a
 * TimerTask a stage counter that plays the cutscene through the server. The cutscene reads the
 * Vegeta stored in ev, so start has to run before onComplete.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityCaptainGinyu;
import daltadex.dbsuper.common.entity.EntityGinyuSwapped;
import daltadex.dbsuper.common.entity.EntityJeice;
import daltadex.dbsuper.common.entity.EntityVegetaV3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillJeiceGinyu2 extends Quest {
	/**
	 * Vegeta placed by start. The local of the same name in start shadows this field until the
	 * final assignment, and several cutscene stages read this entity's position.
	 */
	EntityVegetaV3 ev;

	public QuestKillJeiceGinyu2(GamePlayer gp) {
		super("Battle for Namek: Part 5", gp, "namek10");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this,0,1,EntityGinyuSwapped.class,"ginyu").setDescription("Defeat Captain Ginyu"));
		this.addReward(new QuestRewardExp(23000));
	}

	@Override
	public void start(GamePlayer gp) {
		MinecraftServer server = gp.server;
		BlockPos pos = server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityJeice er = new EntityJeice(Reference.JEICE,w);
		er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		er.spawner = gp.getOwnerID();
		w.func_217376_c(er);
		er.func_110163_bv();
		// setAppearanceValues runs between the SELF and CAPTAIN_GINYU switches, so it sees gp with
		// the SELF character, and only afterwards does the owner become Captain Ginyu.
		gp.setCharacter(CharacterRegistry.SELF);
		EntityGinyuSwapped ep = new EntityGinyuSwapped(Reference.GINYU_BODY_SWAP,w);
		ep.spawner = gp.getOwnerID();
		// The offsets are (+3, -3) for Ginyu and (-3, +3) for Vegeta, with Y from
		// Main.getTopBlockY at that column. For an owner at x=100, z=200, Ginyu gets x=103, z=197
		// and Vegeta gets x=97, z=203, while Jeice keeps the owner's own Y.
		ep.func_70634_a(pos.func_177958_n()+3, Main.getTopBlockY(w,pos.func_177958_n()+3,pos.func_177952_p()-3), pos.func_177952_p()-3);
		ep.setAppearanceValues(gp);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		gp.setCharacter(CharacterRegistry.CAPTAIN_GINYU);
		EntityVegetaV3 ev = new EntityVegetaV3(Reference.VEGETA_NAMEK_SAGA,w);
		ev.spawner = gp.getOwnerID();
		ev.func_70634_a(pos.func_177958_n()-3, Main.getTopBlockY(w,pos.func_177958_n()-3,pos.func_177952_p()+3), pos.func_177952_p()+3);
		w.func_217376_c(ev);
		ev.func_110163_bv();
		this.ev = ev;
	}

	@Override
	public String getDescription() {
		return "You're getting double teamed]by the Ginyu Force!]"
				+ " Take them down!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		MinecraftServer server = gp.server;
		BlockPos pos = server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		gp.setCharacter(CharacterRegistry.SELF);
		// hostile() returning false marks this copy, and ep2 below, as non-hostile, unlike the
		// fighters spawned by start.
		EntityGinyuSwapped ep = new EntityGinyuSwapped(Reference.GINYU_BODY_SWAP,w) {
			@Override
			public boolean hostile() {
				return false;
			}
		};
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
		ep.setAppearanceValues(gp);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		ep.func_184224_h(true);
		gp.setCharacter(CharacterRegistry.CAPTAIN_GINYU);
		// ep2 is only constructed here. Its spawner, coordinates and placement wait for stage 5.
		EntityCaptainGinyu ep2 = new EntityCaptainGinyu(Reference.GINYU,w) {
			@Override
			public boolean hostile() {
				return false;
			}
		};
		gp.getPlayer().func_195064_c(new EffectInstance(Effects.field_76421_d,240,7,false,false));
		// With delay 0 and period 2000, stage 0 runs at once and the closing stage 10 runs about
		// 20 seconds later. Inside the lambda, this is still the TimerTask, so this.cancel() stops
		// the task and t.cancel() discards the timer.
		Timer t = new Timer();
		// Plays the cutscene, advancing one stage every two seconds
		TimerTask tt = new TimerTask() {
			int stage = 0;
			public void run() {
				gp.server.execute(() -> {
					// The task stops once the owner logs off, rather than messaging an absent
					// player.
					if(!PlayerManager.isOnline(gp.getOwnerID())) {
						this.cancel();
						t.cancel();
						return;
					}
					if(stage == 0) {
						gp.sendMessage("Captain Ginyu: How?! This body was supposed to make me the strongest!");
						ep.func_200602_a(EntityAnchorArgument.Type.EYES, gp.getPlayer().func_213303_ch());
					}
					if(stage == 1) {
						gp.sendMessage(gp.getName() + ": Ha! You don't know any of my techniques");
					}
					if(stage == 2) {
						gp.sendMessage("Captain Ginyu: (I have to change bodies...) *** Hey Vegeta!");
						ep.func_200602_a(EntityAnchorArgument.Type.EYES, ev.func_213303_ch());
					}
					if(stage == 3) {
						gp.sendMessage("Vegeta: Huh?!");
						gp.sendMessage(gp.getName() + ": (Now's my chance!)");
					}
					if(stage == 4) {
						gp.sendMessage("Captain Ginyu: Change Now!!!");
						// The owner's player is given Vegeta's x, y and z as they are at this
						// stage, not where start placed him.
						gp.getPlayer().func_70634_a(ev.func_213303_ch().field_72450_a,ev.func_213303_ch().field_72448_b,ev.func_213303_ch().field_72449_c);
						Main.spawnKiBlast(ep,KiTypes.BEAM,Color.YELLOW,1,0);
					}
					if(stage == 5) {
						// ep2 reads ep's coordinates before func_70106_y is called on ep.
						gp.setCharacter(CharacterRegistry.SELF);
						ep.func_82142_c(true);
						ep2.spawner = gp.getOwnerID();
						ep2.func_70634_a(ep.func_213303_ch().field_72450_a, ep.func_213303_ch().field_72448_b, ep.func_213303_ch().field_72449_c);
						w.func_217376_c(ep2);
						ep2.func_110163_bv();
						ep2.func_184224_h(true);
						ep.func_70106_y();
						gp.sendMessage("Vegeta: Huh?!");
					}
					if(stage == 6) {
						gp.sendMessage(gp.getName() + ": Yes! It worked!");
					}
					if(stage == 7) {
						gp.sendMessage("Captain Ginyu: Dang it! This Time! Change now!!!");
						ep2.func_200602_a(EntityAnchorArgument.Type.EYES, ev.func_213303_ch());
					}
					if(stage == 8) {
						gp.sendMessage(gp.getName() + ": Not on my watch! *Throws alien frog*");
						Main.spawnKiBlast(ep,KiTypes.BEAM,Color.YELLOW,1,0);
					}
					if(stage == 9) {
						ev.func_70106_y();
						gp.sendMessage("Captain Ginyu: NOOOO!!!");
						ep2.func_70106_y();
					}
					// stage++ still runs after these cancels, but no later run follows.
					if(stage == 10) {
						this.cancel();
						t.cancel();
					}
					stage++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 2000);
		// The next quest is set as soon as the cutscene is scheduled, not when its last stage
		// runs.
		this.setNextQuest(new QuestLevel40(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Captain Ginyu: Hahahaha! Your body is mine!");
		gp.startQuest(new QuestFindGinyu(gp));
	}

}

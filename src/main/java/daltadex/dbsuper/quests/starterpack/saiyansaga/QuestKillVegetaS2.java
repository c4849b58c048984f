/*
 * Runs the fourth Saiyan quest, whose one task is to kill an EntityVegetaV2, with 1200 exp as its
 * reward and fail conditions for death and disconnect. On completion a timer posts eleven narrated
 * stages to the server thread two seconds apart. A Vegeta and a Krillin built up front enter the
 * world partway through, and a Krillin blast ends the fight. The intermission quest is set as the
 * next quest as soon as the timer starts.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityVegetaV1;
import daltadex.dbsuper.common.entity.EntityVegetaV2;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.starterpack.intermission.QuestSSIntermission;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillVegetaS2 extends Quest{

	public QuestKillVegetaS2(GamePlayer questHolder) {
		super("Attack of the Saiyans: Part 4", questHolder, "vegeta2");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityVegetaV2.class,"vegeta").setDescription("Defeat Vegeta (Great Ape)"));
		this.addReward(new QuestRewardExp(1200));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "Vegeta has unleashed his]full power, and has transformed]into a saiyan ape! Stop]Vegeta for good in this]final battle!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// pos is fixed at completion and used for Vegeta at stage 3, while Krillin at stage 4
		// takes the player's position at that later moment.
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = (gp.server.func_184103_al().func_177451_a(gp.getOwnerID())).field_70170_p;
		
		// Both actors are built now but only added to the world at stages 3 and 4, so the first
		// three lines play before either of them appears.
		EntityVegetaV1 ep = new EntityVegetaV1(Reference.VEGETA_SAIYAN_SAGA,w);
		
		ep.spawner = gp.getOwnerID();
		PlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		EntityKrillin ek = new EntityKrillin(Reference.KRILLIN_SAIYAN_SAGA, pe.field_70170_p);
		ek.spawner = gp.getOwnerID();

		Timer t = new Timer();
		
		TimerTask tt = new TimerTask() {

			int stage = 0;
			UUID u = gp.getOwnerID();
			@Override
			public void run() {
				gp.server.execute(() -> {
					// Only an offline owner stops this cutscene; unlike the first duel, nothing
					// checks whether the player is alive.
					if(!PlayerManager.isOnline(u)) {
						this.cancel();
						t.cancel();
						return;
					}
				
					if(stage == 0) {
						gp.sendMessage("Yajirobe: *Slashes Vegeta's tail off*");
					}
					if(stage == 1) {
						gp.sendMessage("Vegeta: Urk! My tail! NOO!!!!");
					}
					if(stage == 2) {
						gp.sendMessage("Yajirobe: Ahh this is terrifying! *Disappears*");
					}
					if(stage == 3) {
						ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
						ep.func_94061_f(true);
						ep.func_184224_h(true);
						w.func_217376_c(ep);
						gp.sendMessage("Vegeta: NOOOOO!");
					}
					if(stage == 4) {
						gp.sendMessage(gp.getName()+": Krillin, I can't go on anymore... Take this, it's energy from the whole planet.");
						ek.func_70634_a(pe.func_180425_c().func_177958_n(), pe.func_180425_c().func_177956_o(), pe.func_180425_c().func_177952_p());
						pe.field_70170_p.func_217376_c(ek);
					}
					if(stage == 5) {
						gp.sendMessage("Krillin: Wha? Are you sure?");
					}
					if(stage == 6) {
						gp.sendMessage(gp.getName()+": Now focus the energy into a ball and send it at him!");
					}
					if(stage == 7) {
						// Krillin faces a point one block above Vegeta's position before the cyan
						// blast is spawned from him.
						ek.func_200602_a(EntityAnchorArgument.Type.EYES, ep.func_213303_ch().func_72441_c(0, 1, 0));
						Main.spawnKiBlast(ek, KiTypes.BLAST, Color.CYAN, 1.0f, 0);
						gp.sendMessage("Krillin: Alright.... HAAA!!!");
					}
					if(stage == 8) {
						gp.sendMessage("Vegeta: What's that?! AHHHHH!!!");
						// Clears the flag set at stage 3, then calls func_70106_y on Vegeta, the
						// same call made on Krillin at stage 10.
						ep.func_184224_h(false);
						ep.func_70106_y();
					}
					if(stage == 9) {
						// The empty message spaces the fight from the closing narration by one
						// more two-second stage.
						gp.sendMessage("");
					}
					if(stage == 10) {
						ek.func_70106_y();
						gp.sendMessage("After the final blow, a wounded Vegeta, calls for his spaceship");
						gp.sendMessage("and escapes. Earth was saved for the time being, however with Piccolo");
						gp.sendMessage("gone, the dragon balls have turned to stone. How will our heroes bring");
						gp.sendMessage("back their fallen commrades? Find out in the next saga of Dragon Block Super!");
						// Stage 10 comes about 20 seconds after completion and is the last stage;
						// cancelling the timer ends the cutscene.
						this.cancel();
						t.cancel();
					}
				
					stage++;
				
				});
			}
			
		};
		
		t.scheduleAtFixedRate(tt, 0, 2000);

		// This runs right after scheduling, so the next quest is set while the cutscene is still
		// playing on the timer.
		this.setNextQuest(new QuestSSIntermission(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Vegeta: Hmph, you never even stood a chance!");
		// Failing sends the player back to QuestFindSaiyans2, not to the first Saiyan quest.
		gp.startQuest(new QuestFindSaiyans2(gp));
	}
	
	

}

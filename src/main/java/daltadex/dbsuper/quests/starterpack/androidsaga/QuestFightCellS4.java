/*
 * Runs the final Cell Games fight and a cutscene whose ending depends on whether the player kills
 * Cell in time. start spawns a hostile EntityCellS3 for the kill task. onComplete spawns a second
 * Cell 20 blocks above the player and starts a timed cutscene at 3500 ms per stage, with each
 * stage run on the server thread. At stage 5 the player fires a Super Kamehameha, and at stage 6
 * Cell fires a cyan beam. At stages 9 and 10 the cutscene checks whether that Cell is still alive:
 * if it is dead, rewards are granted and QuestASIntermission starts; if it is alive, the player
 * gets QuestKingKai2.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.entity.EntityCellS3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.starterpack.intermission.QuestASIntermission;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestFightCellS4 extends Quest {

	public QuestFightCellS4(GamePlayer gp) {
		super("The Cell Games: Finale", gp, "androids22");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityCellS3.class, "cell").setDescription("Defeat Cell"));
		// The 100000 exp is paid only through addRewards() at stage 10 of the win branch, because
		// normalRewardDrop returns false.
		this.addReward(new QuestRewardExp(100000));
	}

	@Override
	public void start(GamePlayer gp) {
		World w = gp.getPlayer().field_70170_p;
		BlockPos p = gp.getPlayer().func_180425_c();
		EntityCellS3 cell = new EntityCellS3(Reference.CELL_FINAL, gp.getPlayer().field_70170_p);
		cell.spawner = gp.getOwnerID();
		cell.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
		w.func_217376_c(cell);
	}

	@Override
	public boolean normalRewardDrop() {
		return false;
	}

	@Override
	public String getDescription() {
		return "Aid Gohan in his]battle against Cell!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		World w = gp.getPlayer().field_70170_p;
		BlockPos p = gp.getPlayer().func_180425_c();
		EntityCellS3 cell = new EntityCellS3(Reference.CELL_FINAL, gp.getPlayer().field_70170_p) {

			@Override 
			public void func_70106_y() {
				this.func_82142_c(true);
				super.func_70106_y();
			}
		};
		cell.func_94061_f(true);
		cell.spawner = gp.getOwnerID();
		// Cell is set 20 blocks above the player's block so the player must aim upward, which the
		// stage 5 title prompts.
		cell.func_70634_a(p.func_177958_n(), p.func_177956_o()+20, p.func_177952_p());
		cell.func_189654_d(true);
		cell.func_70606_j(1f);
		// func_184224_h is set true here and false at stage 5, so the first five stages (0 to 4,
		// about 14 seconds) run with it on before the beam exchange.
		cell.func_184224_h(true);
		w.func_217376_c(cell);
		// The owner UUID is read once so that every stage can check whether the player is online.
		UUID u = gp.getOwnerID();

		gp.setCinimatic(new QuestKingKai2(gp));
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int stage = 0;

			@Override
			public void run() {
				gp.server.execute(() -> {
					// If the player is offline or func_70089_S is false, the task and the timer
					// are cancelled without a next quest. Quest failure handling is left to the
					// fail conditions.
					if(PlayerManager.isOnline(u) && gp.getPlayer().func_70089_S()) {
						if(stage == 0) gp.sendMessage("Cell: I've had it with you! This Fight is over!!!!");
						if(stage == 1) gp.sendMessage("Gohan: It's no use... I can barely stand....");
						if(stage == 2) {
							gp.sendMessage("Cell: KAA MEEE HAAA MEE");
							cell.setKiPose(KiPose.CHARGE_BEAM);
						}
						if(stage == 3) {
							gp.sendMessage(gp.getName() + ": You can do it Gohan!!! ");
						}
						if(stage == 4) gp.sendMessage("Gohan: " + gp.getGender().getParent() + "!!! Ok I'll Give it a shot!");
						if(stage == 5) {
							cell.func_184224_h(false);
							// The player entity is looked up by owner ID on the server's player
							// list. The title shows for 60 ticks, with zero fade in and out.
							ServerPlayerEntity se = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
							STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent("Aim up at Cell!"), 0, 60, 0);
							se.field_71135_a.func_147359_a(stitlepacket);
							gp.sendMessage("Gohan: KAAA MEEE HAAA MEEE");

							// The skill is cast at stage 5, which comes 17.5 seconds after
							// onComplete, one stage before Cell's beam at 21 seconds.
							SkillRegistry.SUPER_KAMEHAMEHA.cast(gp.server.func_184103_al().func_177451_a(gp.getOwnerID()), gp);
						}
						if(stage == 6) {
							gp.sendMessage("Cell: HAAAA!!!!");
							gp.sendMessage("GOHAN: HAAAA!!!!");

							cell.func_200602_a(EntityAnchorArgument.Type.EYES, gp.getPlayer().func_213303_ch());
							cell.setKiPose(KiPose.SHOOT_BEAM);
							// The beam is cyan and uses the values 5.3f and 1D.
							Main.spawnKiBlast(cell, KiTypes.BEAM, Color.CYAN, 5.3f, 1D);
						}
						// Stages 7 and 8 send nothing. The outcome is decided from cell's state at
						// stage 9 (31.5 s) and again at stage 10 (35 s), so a kill between those
						// two stages mixes the two messages.
						if(!cell.func_70089_S()) {
							if(stage == 9) gp.sendMessage(gp.getName() + ": NOW GOHAN!!");
							if(stage == 10) {
								gp.sendMessage("Gohan & " + gp.getName() + ": HAAAAA!!!!!!");
								gp.setCinimatic(null);
								addRewards();
								gp.startQuest(new QuestASIntermission(gp));
								this.cancel();
								t.cancel();
							}
						} else {
							if(stage == 9) gp.sendMessage("Cell: I WIN!!!!!!");
							if(stage == 10) {
								gp.sendMessage(gp.getName() + ": NOOOOO!!!!!!");
								// In the loss branch Cell is removed and the player's value is set
								// to 0 through func_70606_j before QuestKingKai2 starts.
								cell.func_70106_y();
								gp.getPlayer().func_70606_j(0f);
								gp.setCinimatic(null);
								gp.startQuest(new QuestKingKai2(gp));
								this.cancel();
								t.cancel();
							}
						}
						this.stage++;
						return;
					}
					this.cancel();
					t.cancel();
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 3500);
	}

	@Override
	protected void onFail(GamePlayer gp) {
		// Failing the finale also leads to QuestKingKai2, the same quest as losing the cutscene.
		gp.startQuest(new QuestKingKai2(gp));
	}

}

/*
 * Stages the fight with Cell's second form. The constructor registers death and disconnect as fail
 * conditions and one kill task for EntityCellS1, with no reward. start spawns Piccolo and Tien in
 * the sleeping pose on opposite diagonal corners and Cell at the player's own position. Completion
 * runs a short timed dialogue and sets QuestSavePiccTien as the next quest; failing restarts at
 * QuestFindCellS1.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.Pose;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityCellS1;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.common.entity.EntityTien;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestFightCellS1 extends Quest {

	public QuestFightCellS1(GamePlayer gp) {
		super("Bio-mechanical Terror: Part 3", gp, "androids15");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityCellS1.class, "cell").setDescription("Defeat Cell"));
	}

	@Override
	public void start(GamePlayer gp) {
		World world = gp.getPlayer().field_70170_p;
		BlockPos pos = gp.getPlayer().func_180425_c();
		
		EntityPiccolo pic = new EntityPiccolo(Reference.PICCOLO, gp.getPlayer().field_70170_p);
		pic.spawner = gp.getOwnerID();
		// Both allies are spawned sleeping, as fighters already down.
		pic.func_213301_b(Pose.SLEEPING);
		// pos is the player's block position; for a player at block (100, 64, 50), Piccolo's
		// column is (103, 53) and Tien's below is (97, 47), each at the top-block y.
		pic.func_70634_a(pos.func_177958_n() + 3, Main.getTopBlockY(world, pos.func_177958_n() + 3, pos.func_177952_p() + 3), pos.func_177952_p() + 3);
		world.func_217376_c(pic);
		
		EntityTien tien = new EntityTien(Reference.TIEN, gp.getPlayer().field_70170_p);
		tien.spawner = gp.getOwnerID();
		tien.func_213301_b(Pose.SLEEPING);
		tien.func_70634_a(pos.func_177958_n() - 3, Main.getTopBlockY(world, pos.func_177958_n() - 3, pos.func_177952_p() - 3), pos.func_177952_p() - 3);
		world.func_217376_c(tien);
		
		EntityCellS1 cell = new EntityCellS1(Reference.CELL_SECOND_FORM, gp.getPlayer().field_70170_p);
		cell.spawner = gp.getOwnerID();
		// Cell uses the player's block y directly, with no top-block lookup.
		cell.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		world.func_217376_c(cell);
	}

	@Override
	public String getDescription() {
		return "A new Bio-Android warrior]has emerged while you were]in a coma from the heart]virus! Provide reinforcements]for your friends!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			int stage = 0;
			@Override
			public void run() {
				gp.server.execute(() -> {
					if (stage == 0) {
						gp.sendMessage(gp.getName() + ": Solar Flare!");
					}
					if (stage == 1) {
						gp.sendMessage("Cell: GAHH!! MY EYES!");
					}
					if (stage == 2) {
						gp.sendMessage(gp.getName() + ": Now's my chance!");
					}
					if (stage == 3) {
						// Lines come at 0, 3.5 and 7 seconds; stage 3 only stops the timer.
						this.cancel();
						timer.cancel();
					}
					stage += 1;
				});
			}
		};
		timer.scheduleAtFixedRate(task, 0, 3500);
		// This works because complete() calls onComplete before it checks the next quest, so
		// QuestSavePiccTien starts at once while the dialogue is still running.
		this.setNextQuest(new QuestSavePiccTien(gp));
	}
	
	@Override
	protected void onFail(GamePlayer gp) {
		gp.startQuest(new QuestFindCellS1(gp));
	}
	
}

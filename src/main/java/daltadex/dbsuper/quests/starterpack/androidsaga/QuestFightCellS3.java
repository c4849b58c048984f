/*
 * Runs the third Cell Games fight and the cutscene after it. start spawns a hostile EntityCellS2
 * on the player, and the kill task completes when one is defeated. onComplete then spawns two
 * non-hostile Cell entities and runs a timed dialogue on a java.util.Timer. Each stage is handed
 * to the server thread, and the last stage starts QuestKingKai2 directly instead of using
 * setNextQuest. Death or disconnect sends the player back to QuestFindCellGames.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityCellS1;
import daltadex.dbsuper.common.entity.EntityCellS2;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;
import daltadex.dbsuper.util.SoundsDBS;

public class QuestFightCellS3 extends Quest {

	public QuestFightCellS3(GamePlayer gp) {
		super("The Cell Games: Part 3", gp, "androids19");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		// One EntityCellS2 kill finishes the quest, which is the same class start spawns.
		this.addTask(new QuestTaskKill(this, 0, 1, EntityCellS2.class, "cell").setDescription("Defeat Cell"));
	}

	@Override
	public void start(GamePlayer gp) {
		World w = gp.getPlayer().field_70170_p;
		BlockPos p = gp.getPlayer().func_180425_c();
		EntityCellS2 cell = new EntityCellS2(Reference.CELL_PERFECT, gp.getPlayer().field_70170_p);
		cell.spawner = gp.getOwnerID();
		// The teleport uses the player's integer block coordinates, so Cell appears at the block
		// the player stands in.
		cell.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
		w.func_217376_c(cell);
	}

	@Override
	public String getDescription() {
		return "Aid Gohan in his]battle against Cell!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		World w = gp.getPlayer().field_70170_p;
		BlockPos p = gp.getPlayer().func_180425_c();
		EntityCellS2 cell = new EntityCellS2(Reference.CELL_PERFECT, gp.getPlayer().field_70170_p) {
			@Override
			public boolean hostile() {
				return false;
			}

			@Override 
			public void func_70106_y() {
				this.func_82142_c(true);
				super.func_70106_y();
			}
		};
		cell.spawner = gp.getOwnerID();
		cell.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
		w.func_217376_c(cell);
		
		// cell2 is only built here; it is positioned and added to the world at stage 4.
		EntityCellS1 cell2 = new EntityCellS1(Reference.CELL_SECOND_FORM, gp.getPlayer().field_70170_p) {
			@Override
			public boolean hostile() {
				return false;
			}
			
			@Override 
			public void func_70106_y() {
				this.func_82142_c(true);
				super.func_70106_y();
			}
		};

		gp.setCinimatic(new QuestFindCellGames(gp));
		// The scene's own timer hands the server thread one stage every 3500 ms starting at once;
		// stage 10 is reached about 35 seconds in.
		Timer t = new Timer();
		// stage is a field of this task and is read and changed only inside the server-thread
		// lambda, so it is not shared across threads.
		TimerTask tt = new TimerTask() {
			int stage = 0;

			@Override
			public void run() {
				gp.server.execute(() -> {
					if(stage == 0) gp.sendMessage("Gohan: ***** HAAAAA!!!! *****");
					if(stage == 1) gp.sendMessage("Cell: What?! He's... Changing....");
					if(stage == 2) gp.sendMessage(gp.getName() + ": Yes! There you go Gohan!");
					if(stage == 3) {
						w.func_184148_a(null, p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), SoundsDBS.HEAVY_PUNCH, SoundCategory.PLAYERS, 1f, 1.12f);
						gp.sendMessage("Cell: How!!!!!");
					}
					if(stage == 4) {
						gp.sendMessage("Cell: HURK**");
						cell2.spawner = gp.getOwnerID();
						// cell2 is placed at cell's current position before cell is removed, so
						// the second form takes the first form's place.
						cell2.func_70634_a(cell.func_180425_c().func_177958_n(), cell.func_180425_c().func_177956_o(), cell.func_180425_c().func_177952_p());
						w.func_217376_c(cell2);
						cell.func_70106_y();
					}
					if(stage == 5) gp.sendMessage("Gohan: It's over Cell!");
					if(stage == 6) gp.sendMessage("Cell: If I'm going down, I'm taking the lot of you with me!!!");
					if(stage == 7) gp.sendMessage("Gohan: No..... NOOOO!!!");
					if(stage == 8) {
						// The player is moved to cell2's exact double position, read fresh at
						// stage 8.
						gp.getPlayer().func_70634_a(cell2.func_213303_ch().field_72450_a, cell2.func_213303_ch().field_72448_b, cell2.func_213303_ch().field_72449_c);
						gp.sendMessage(gp.getName() + ": Gohan... Take care of your " + gp.getGender().getOpposite().getParent() + " for me.... Bye Guys!");
					}
					if(stage == 9) gp.sendMessage("Gohan: " + gp.getGender().getParent() + ", NOOOO!!!!");
					if(stage == 10) {
						cell2.func_70106_y();
						gp.setCinimatic(null);
						gp.startQuest(new QuestKingKai2(gp));
						// Stage 10 sets the player's value through func_70606_j to 0 after
						// QuestKingKai2 has already been started.
						gp.getPlayer().func_70606_j(0f);
						// Both cancels are needed: this stops the task, and t.cancel() ends the
						// timer's thread.
						this.cancel();
						t.cancel();
					}
					// The counter rises after the checks, so each stage's branch runs exactly once
					// per run of the task.
					this.stage++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 3500);
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.startQuest(new QuestFindCellGames(gp));
	}

}

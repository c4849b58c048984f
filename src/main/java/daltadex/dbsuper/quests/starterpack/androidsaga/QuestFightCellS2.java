/*
 * Stages the Perfect Cell fight: death and disconnect fail the quest, and one kill of EntityCellS2
 * completes it, with no reward. start spawns Cell at the player's block position. Completion puts
 * the player in a cinematic and plays a three-line timed dialogue before the next fight begins.
 * Failing returns the player to QuestFindCellGames.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityCellS2;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestFightCellS2 extends Quest {

	public QuestFightCellS2(GamePlayer gp) {
		super("The Cell Games: Part 2", gp, "androids18");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		// No reward is added, so addRewards hands out nothing when this quest completes.
		this.addTask(new QuestTaskKill(this, 0, 1, EntityCellS2.class, "cell").setDescription("Defeat Cell"));
	}

	@Override
	public void start(GamePlayer gp) {
		World world = gp.getPlayer().field_70170_p;
		BlockPos pos = gp.getPlayer().func_180425_c();
		
		EntityCellS2 cell = new EntityCellS2(Reference.CELL_PERFECT, gp.getPlayer().field_70170_p);
		cell.spawner = gp.getOwnerID();
		// Cell appears at the player's block position, with no top-block lookup.
		cell.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		world.func_217376_c(cell);
	}

	@Override
	public String getDescription() {
		return "Your match with Cell has begun!]Attack Cell with your]full power!!!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// The cinematic holds a QuestFindCellGames instance while the dialogue plays.
		gp.setCinimatic(new QuestFindCellGames(gp));
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			int stage = 0;
			@Override
			public void run() {
				gp.server.execute(() -> {
					if (stage == 0) {
						gp.sendMessage(gp.getName() + ": Alright Gohan! Your turn! Get out here!");
					}
					if (stage == 1) {
						gp.sendMessage("Gohan: Really? Me? Uhh Ok...");
					}
					if (stage == 2) {
						gp.sendMessage("Cell: Gohan?! Hmph he stands no chance!");
					}
					if (stage == 3) {
						// The next fight starts from the timer's stage 10.5 seconds after completion,
						// not through setNextQuest.
						gp.startQuest(new QuestFightCellS3(gp));
						// The cinematic is cleared only after the next quest has started.
						gp.setCinimatic(null);
						this.cancel();
						timer.cancel();
					}
					stage += 1;
				});
			}
		};
		timer.scheduleAtFixedRate(task, 0, 3500);
	}
	
	@Override
	protected void onFail(GamePlayer gp) {
		// Failing sends the player to QuestFindCellGames, the same quest used as the cinematic
		// above.
		gp.startQuest(new QuestFindCellGames(gp));
	}
	
}

/*
 * Spawns a stranger (an EntityTrunksBase given the text "???") at the player's position, and the
 * player must interact with him. Death or disconnect fails the quest and restarts QuestGoToEarth.
 * On completion a Timer posts two stages, 3.5 s apart, to the server thread: a challenge line,
 * then the interacted entity is replaced by an EntityTrunksSuper at its position. QuestFightTrunks
 * is set as the next quest at once, before the swap stage has run.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.util.text.StringTextComponent;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.common.entity.EntityTrunksBase;
import daltadex.dbsuper.common.entity.EntityTrunksSuper;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestTalkTrunks extends Quest
{
	public QuestTalkTrunks(GamePlayer gp)
	{
		super("Purple Haired Stranger", gp, "androids2");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskInteract(this, Reference.TRUNKS_BASE, "trunks").setDescription("Talk to the Stranger"));
	}

	@Override
	public void start(GamePlayer gp)
	{
		EntityTrunksBase etb = new EntityTrunksBase(Reference.TRUNKS_BASE, gp.getPlayer().field_70170_p);
		// Each NPC these quests spawn gets the holder's owner ID as its spawner, which
		// QuestSavePiccTien compares against when removing entities.
		etb.spawner = gp.getOwnerID();
		etb.func_200203_b(new StringTextComponent("???"));
		etb.func_70634_a(gp.getPlayer().func_174791_d().field_72450_a, gp.getPlayer().func_174791_d().field_72448_b, gp.getPlayer().func_174791_d().field_72449_c);
		gp.getPlayer().field_70170_p.func_217376_c(etb);
	}

	@Override
	public String getDescription()
	{
		return "A mysterious figure has appeared]claiming to have defeated]Frieza. Talk to him to find]out what's going on.";
	}

	@Override
	protected void onComplete(GamePlayer gp)
	{
		Timer t = new Timer();
		TimerTask tt = new TimerTask()
		{
			int stage = 0;

			@Override
			public void run()
			{
				gp.server.execute(() -> {
					if (stage == 0)
					{
						gp.sendMessage("???: Before I tell you anything, I have to test your power! Here I come!");
					}
					// Stage 1 fires 3.5 s after stage 0, on the server thread.
					if (stage == 1)
					{
						gp.sendMessage(gp.getName() + ": Alright!!!");

						// Swap the stranger for his super form at the same spot
						EntityEnemyDBS et = ((QuestTaskInteract) getTask(0)).getInteracted();
						EntityTrunksSuper ets = new EntityTrunksSuper(Reference.TRUNKS_SUPER, gp.getPlayer().field_70170_p);
						ets.func_70634_a(et.func_213303_ch().field_72450_a, et.func_213303_ch().field_72448_b, et.func_213303_ch().field_72449_c);
						ets.spawner = gp.getOwnerID();
						ets.func_200203_b(new StringTextComponent("???"));
						et.field_70170_p.func_217376_c(ets);
						// The old entity is removed only after the new one has been added to the
						// world, and the Timer is cancelled in this same stage so no third stage
						// runs.
						et.func_70106_y();
						this.cancel();
						t.cancel();
					}
					stage++;
				});
			}

		};
		t.scheduleAtFixedRate(tt, 0, 3500);
		this.setNextQuest(new QuestFightTrunks(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{
		gp.startQuest(new QuestGoToEarth(gp));
	}
}

/*
 * Spawns a non-hostile Vegeta and Trunks near the player, each the target of one interact task
 * whose anonymous onComplete prints its own dialogue. The player must talk to both, and no fail
 * conditions are added. On completion a Timer posts two stages 3.5 s apart to the server thread,
 * and the second stage removes both interacted entities. QuestKamiTower is set as the next quest
 * immediately.
 */
package daltadex.dbsuper.quests.starterpack.androidsaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityTrunksBase;
import daltadex.dbsuper.common.entity.EntityVegetaV4;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestTalkVegeta extends Quest
{
	public QuestTalkVegeta(GamePlayer gp)
	{
		super("Preparations for Cell: Part 2", gp, "androids12");
		this.addTask(new QuestTaskInteract(this, Reference.VEGETA_ANDROID_SAGA, "vegeta")
		{
			@Override
			public void onComplete(Quest q)
			{
				gp.sendMessage(gp.getName() + ": I know a place where you can get a whole years worth of training done in a day!");
				gp.sendMessage("Vegeta: Hmph I'll go, but only if I go in first.");
			}
		}.setDescription("Talk to Vegeta"));
		this.addTask(new QuestTaskInteract(this, Reference.TRUNKS_BASE, "trunks")
		{
			@Override
			public void onComplete(Quest q)
			{
				gp.sendMessage("Trunks: Train with my father? I...");
			}
		}.setDescription("Talk to Trunks"));
	}

	@Override
	public void start(GamePlayer gp)
	{
		Vec3d pos = gp.getPlayer().func_174791_d();
		World w = gp.getPlayer().field_70170_p;

		// The anonymous subclass makes hostile() return false for this instance only; other
		// EntityVegetaV4 objects keep their own behaviour.
		EntityVegetaV4 vegeta = new EntityVegetaV4(Reference.VEGETA_ANDROID_SAGA, gp.getPlayer().field_70170_p)
		{
			@Override
			public boolean hostile()
			{
				return false;
			}

		};
		vegeta.spawner = gp.getOwnerID();
		// The (int) cast applies before the +3 and truncates toward zero. A player at x 10.7, z
		// -4.2 gets Vegeta at x 13.7, z -7.2, with Y taken from column (13, -7). Trunks below uses
		// the mirrored offsets x-3, z+3.
		vegeta.func_70634_a(pos.field_72450_a + 3, Main.getTopBlockY(w, (int) pos.field_72450_a + 3, (int) pos.field_72449_c - 3), pos.field_72449_c - 3);
		gp.getPlayer().field_70170_p.func_217376_c(vegeta);

		EntityTrunksBase trunks = new EntityTrunksBase(Reference.TRUNKS_BASE, gp.getPlayer().field_70170_p)
		{
			@Override
			public boolean hostile()
			{
				return false;
			}
		};
		trunks.spawner = gp.getOwnerID();
		trunks.func_70634_a(pos.field_72450_a - 3, Main.getTopBlockY(w, (int) pos.field_72450_a - 3, (int) pos.field_72449_c + 3), pos.field_72449_c + 3);
		gp.getPlayer().field_70170_p.func_217376_c(trunks);

	}

	@Override
	public String getDescription()
	{
		return "Tell Vegeta and Trunks]about the hyperbolic]time chamber";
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
						gp.sendMessage("Vegeta: Hmph, so that settles it, me and the boy will go in first.");
					}
					if (stage == 1)
					{
						gp.sendMessage(gp.getName() + ": Sure thing, its up on Kami's lookout, I'll meet you there,");
						((QuestTaskInteract) getTask(0)).getInteracted().func_70106_y();
						((QuestTaskInteract) getTask(1)).getInteracted().func_70106_y();
						this.cancel();
						t.cancel();
					}
					stage++;
				});
			}

		};
		t.scheduleAtFixedRate(tt, 0, 3500);
		this.setNextQuest(new QuestKamiTower(gp));
	}

	@Override
	protected void onFail(GamePlayer gp)
	{

	}
}

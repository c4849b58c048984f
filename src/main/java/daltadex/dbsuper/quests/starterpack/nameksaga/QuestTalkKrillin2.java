/*
 * Talk step between the Recoome and Jeice-Burter fights. start places Vegeta at x-3, z+3 from the
 * owner and keeps him in ep, and the single task completes on interacting with a
 * Reference.KRILLIN_SAIYAN_SAGA entity. onComplete calls func_70106_y on that Vegeta. A TimerTask
 * then plays eight dialogue stages two seconds apart through the server, and at the last stage it
 * handles the interacted Krillin and spawns Jeice and Burter. QuestKillJeiceBurter is set as the
 * next quest at once, and failure restarts from QuestFindRecoome.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityBurter;
import daltadex.dbsuper.common.entity.EntityJeice;
import daltadex.dbsuper.common.entity.EntityVegetaV3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestTalkKrillin2 extends Quest {
	EntityVegetaV3 ep;

	public QuestTalkKrillin2(GamePlayer gp) {
		super("Talk to Krillin", gp, "namek5");
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addTask(new QuestTaskInteract(this,Reference.KRILLIN_SAIYAN_SAGA,"krillin").setDescription("Talk to Krillin"));
	}

	@Override
	public void start(GamePlayer gp) {
		MinecraftServer server = gp.server;
		BlockPos pos = server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityVegetaV3 ep = new EntityVegetaV3(Reference.VEGETA_NAMEK_SAGA,w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n()-3, Main.getTopBlockY(w,pos.func_177958_n()-3,pos.func_177952_p()+3), pos.func_177952_p()+3);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		this.ep = ep;
	}

	@Override
	public String getDescription() {
		return "Ask Krillin what's going on!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// pos and w are captured when onComplete runs. Stage 7 spawns Jeice and Burter at this pos
		// about 14 seconds later, wherever the owner has gone by then.
		MinecraftServer server = gp.server;
		BlockPos pos = server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		ep.func_70106_y();
		Timer t = new Timer();
		// Plays the dialogue, then spawns Jeice and Burter at the last stage
		TimerTask tt = new TimerTask() {
			int stage = 0;
			public void run() {
				gp.server.execute(() -> {
					if(!PlayerManager.isOnline(gp.getOwnerID())) {
						this.cancel();
						t.cancel();
						return;
					}
					if(stage == 0) {
						gp.sendMessage("Vegeta: (How did " + gp.getGender().getSubject() + " take out Recoome so easily...)");
					}
					if(stage == 1) {
						gp.sendMessage(gp.getName() + ": Krillin, who are these guys");
					}
					if(stage == 2) {
						gp.sendMessage("Vegeta: You moron! It's the Ginyu force, Frieza's most elite soldiers!");
					}
					if(stage == 3) {
						gp.sendMessage("Krillin: Yeah! And they took the dragon balls!");
					}
					if(stage == 4) {
						gp.sendMessage(gp.getName() + ": These guys seem strong! I'd better not waste my time!");
					}
					if(stage == 5) {
						gp.sendMessage("Vegeta: If I still had my tail I could make quick work out of these fools!");
					}
					if(stage == 6) {
						gp.sendMessage("Vegeta: But that doesn't matter, I'll become a Super Saiyan and surpass you all!");
					}
					if(stage == 7) {
						// getTask(0) is the QuestTaskInteract added in the constructor, the only
						// task, so the cast holds. The Krillin it recorded gets func_70106_y
						// before the two enemies appear.
						gp.sendMessage("Jeice & Burter: Hey! You can't just do that to Recoome and get away with it! Here we come!");
						((QuestTaskInteract)getTask(0)).getInteracted().func_70106_y();
						EntityJeice er = new EntityJeice(Reference.JEICE,w);
						er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
						er.spawner = gp.getOwnerID();
						w.func_217376_c(er);
						er.func_110163_bv();
						// This local ep is the Burter and shadows the Vegeta field. Jeice keeps
						// pos's own Y, while Burter is put at Main.getTopBlockY for the same
						// column.
						EntityBurter ep = new EntityBurter(Reference.BURTER,w);
						ep.spawner = gp.getOwnerID();
						ep.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w,pos.func_177958_n(),pos.func_177952_p()), pos.func_177952_p());
						w.func_217376_c(ep);
						ep.func_110163_bv();
						// Stage 7 is the last one. After these cancels, the following stage++
						// never leads to another run.
						this.cancel();
						t.cancel();
					}
					stage++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 2000);
		this.setNextQuest(new QuestKillJeiceBurter(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.startQuest(new QuestFindRecoome(gp));
	}

}

/*
 * Runs part 2 of the Namek fight. start places Recoome at the owner's exact position, and Vegeta,
 * kid Gohan and Krillin three blocks off on three diagonals. The single task completes when an
 * EntityRecoome is killed. On completion, the Vegeta and Gohan kept in fields get func_70106_y and
 * the chain moves to QuestTalkKrillin2. Krillin is not kept in a field and gets no such call.
 * Death or disconnect sends the owner back to QuestFindRecoome.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityGohanKid;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityRecoome;
import daltadex.dbsuper.common.entity.EntityVegetaV3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestKillRecoome extends Quest {
	/**
	 * Set by start so onComplete can reach them. Both are null until start has run.
	 */
	EntityVegetaV3 ep;
	EntityGohanKid kid;

	public QuestKillRecoome(GamePlayer gp) {
		super("Battle for Namek: Part 2", gp, "namek4");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this,0,1,EntityRecoome.class,"recoome").setDescription("Defeat Recoome"));
	}

	@Override
	public void start(GamePlayer gp) {
		MinecraftServer server = gp.server;
		BlockPos pos = server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityRecoome er = new EntityRecoome(Reference.RECOOME,w);
		// Recoome uses the owner's own Y, while the three allies take Main.getTopBlockY at their
		// column. For an owner at x=10, z=20, that puts Vegeta at (7, 23), Gohan at (13, 23) and
		// Krillin at (13, 17).
		er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		er.spawner = gp.getOwnerID();
		w.func_217376_c(er);
		er.func_110163_bv();
		EntityVegetaV3 ep = new EntityVegetaV3(Reference.VEGETA_NAMEK_SAGA,w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n()-3, Main.getTopBlockY(w,pos.func_177958_n()-3,pos.func_177952_p()+3), pos.func_177952_p()+3);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		this.ep = ep;
		EntityGohanKid kid = new EntityGohanKid(Reference.KID_GOHAN,w);
		kid.spawner = gp.getOwnerID();
		kid.func_70634_a(pos.func_177958_n()+3, Main.getTopBlockY(w,pos.func_177958_n()+3,pos.func_177952_p()+3), pos.func_177952_p()+3);
		w.func_217376_c(kid);
		kid.func_110163_bv();
		this.kid = kid;
		EntityKrillin ek = new EntityKrillin(Reference.KRILLIN_SAIYAN_SAGA,w);
		ek.spawner = gp.getOwnerID();
		ek.func_70634_a(pos.func_177958_n()+3, Main.getTopBlockY(w,pos.func_177958_n()+3,pos.func_177952_p()-3), pos.func_177952_p()-3);
		w.func_217376_c(ek);
		ek.func_110163_bv();
	}

	@Override
	public String getDescription() {
		return "A strange guy with weird]hair is beating your friends!]"
				+ "Stop him!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		gp.sendMessage("Recoome: How... I'm Recoome of the Ginyu Force...");
		ep.func_70106_y();
		kid.func_70106_y();
		this.setNextQuest(new QuestTalkKrillin2(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Recoome: Recoome never loses!");
		gp.startQuest(new QuestFindRecoome(gp));
	}

}

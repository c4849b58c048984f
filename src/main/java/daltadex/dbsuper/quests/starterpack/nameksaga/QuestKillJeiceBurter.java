/*
 * Runs the fight against one EntityJeice and one EntityBurter, with the quest failing on the
 * owner's death or disconnect. start spawns an EntityVegetaV3 near the owner and keeps it in ev.
 * onComplete spawns new Jeice and Burter beside the owner and plays a 2000 ms Timer cutscene, in
 * which ev fires at Burter and then Burter, Jeice and ev each get func_70106_y in turn. start must
 * run before onComplete on the same instance, because the cutscene uses ev.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.command.arguments.EntityAnchorArgument;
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
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillJeiceBurter extends Quest {
	
	/**
	 * The local ev in start shadows this field, so only the final assignment in start stores the
	 * Vegeta here for onComplete.
	 */
	EntityVegetaV3 ev;

    public QuestKillJeiceBurter(GamePlayer gp) {
        super("Battle for Namek: Part 3", gp, "namek6");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityJeice.class, "jeice").setDescription("Defeat Jeice"));
		this.addTask(new QuestTaskKill(this, 0, 1, EntityBurter.class, "burter").setDescription("Defeat Burter"));
		this.addReward(new QuestRewardExp(14000));
    }

	@Override
	public void start(GamePlayer gp) {
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        EntityVegetaV3 ev = new EntityVegetaV3(Reference.VEGETA_NAMEK_SAGA, w);
        ev.spawner = gp.getOwnerID();
        // Vegeta goes 3 blocks toward -x and +z, with y from Main.getTopBlockY at that column. An
        // owner at (10, 64, 20) puts it at x 7, z 23, with that column's y rather than 64.
        ev.func_70634_a(pos.func_177958_n() - 3, Main.getTopBlockY(w, pos.func_177958_n() - 3, pos.func_177952_p() + 3), pos.func_177952_p() + 3);
        w.func_217376_c(ev);
        ev.func_110163_bv();
        this.ev = ev;
	}

	@Override
	public String getDescription() {
		return "You're getting double teamed]by the Ginyu Force!] Take them down!";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        
        EntityJeice er = new EntityJeice(Reference.JEICE, w);
        er.func_70634_a(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
        er.spawner = gp.getOwnerID();
        w.func_217376_c(er);
        er.func_94061_f(true);
        er.func_184224_h(true);
        er.func_110163_bv();
		
		EntityBurter ep = new EntityBurter(Reference.BURTER, w);
		ep.spawner = gp.getOwnerID();
        // Burter sits 1 block toward -x, yet its y comes from Main.getTopBlockY at the owner's own
        // x and z; Jeice, at +1 x, keeps the owner's y.
        ep.func_70634_a(pos.func_177958_n() - 1, Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        w.func_217376_c(ep);
		ep.func_94061_f(true);
		ep.func_184224_h(true);
		ep.func_110163_bv();
		
		Timer t = new Timer();
        TimerTask tt = new TimerTask() {
            int stage = 0;
            @Override
            public void run() {
                gp.server.execute(() -> {
                    // Only the owner's online state is checked here, with no player-alive check as
                    // in QuestKillFrieza3. Going offline stops the scene at its current stage.
                    if(!PlayerManager.isOnline(gp.getOwnerID())) { this.cancel(); t.cancel(); return;}
                    if(stage == 0) { gp.sendMessage("Vegeta: Take this you trash!");
                        // Stage 0 passes ep's position to ev.func_200602_a before the yellow BEAM,
                        // and stage 1 follows with ep.func_70106_y.
                        QuestKillJeiceBurter.this.ev.func_200602_a(EntityAnchorArgument.Type.EYES, ep.func_213303_ch());
                        Main.spawnKiBlast(QuestKillJeiceBurter.this.ev, KiTypes.BEAM, Color.YELLOW, 1.5F, 0.0);
                    }

                    if(stage == 1) {gp.sendMessage("Jeice: BURTER NO!!!"); ep.func_70106_y();}
                    if(stage == 2) {gp.sendMessage("Jeice: You guys will pay for that! When the captain finds out hes gonna crush you!"); er.func_82142_c(true); er.func_70106_y();}
                    if(stage == 3) {gp.sendMessage(gp.getName() + ": Hey! He's getting away");}
                    if(stage == 4) {gp.sendMessage("Vegeta: I don't think so! After him!");QuestKillJeiceBurter.this.ev.func_70106_y();}
                    if(stage == 5) {gp.sendMessage("Krillin: Gohan! Lets go find those dragon balls!"); }
                    if(stage == 6) {gp.sendMessage("Gohan: Right!");}
                    // Stage 7 runs at 14 s, seven 2000 ms steps after stage 0, and cancels both
                    // the task and the Timer.
                    if(stage == 7) { this.cancel(); t.cancel(); }
                    stage++;
                });
            }
        };
        t.scheduleAtFixedRate(tt, 0L, 2000L);
        // This runs right after scheduling, so QuestFindJeice is set as the next quest while the
        // later dialogue steps are still to come.
        this.setNextQuest(new QuestFindJeice(gp));
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Jeice & Burter: That'll teach ya not to mess with the Ginyu Force!");
		// A failure goes back to QuestFindRecoome, the quest before this one in the chain, rather
		// than replaying this fight.
		gp.startQuest(new QuestFindRecoome(gp));
	}

}

/*
 * Runs a fight against one EntityJeice and one EntityCaptainGinyu that ends in a scripted body
 * swap. start spawns both foes at the owner. onComplete spawns new copies beside the owner, gives
 * the player an effect and runs a 2000 ms Timer cutscene. At stage 3 that cutscene puts an
 * EntityGinyuSwapped in Ginyu's place, switches gp to CharacterRegistry.CAPTAIN_GINYU and starts
 * QuestFindGinyu, while the remaining lines keep playing. Only the owner going offline stops the
 * cutscene early.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityCaptainGinyu;
import daltadex.dbsuper.common.entity.EntityGinyuSwapped;
import daltadex.dbsuper.common.entity.EntityJeice;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillJeiceGinyu extends Quest {

    public QuestKillJeiceGinyu(GamePlayer gp) {
        super("Battle for Namek: Part 4", gp, "namek8");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this, 0, 1, EntityJeice.class, "jeice").setDescription("Defeat Jeice"));
		this.addTask(new QuestTaskKill(this, 0, 1, EntityCaptainGinyu.class, "ginyu").setDescription("Defeat Captain Ginyu"));
		this.addReward(new QuestRewardExp(14000));
    }

	@Override
	public void start(GamePlayer gp) {
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        
        EntityJeice er = new EntityJeice(Reference.JEICE, w);
        // Jeice keeps the owner's exact coordinates. Ginyu below shares x and z but takes y from
        // Main.getTopBlockY, so the two can stand at different heights.
        er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        er.spawner = gp.getOwnerID();
        w.func_217376_c(er);
        er.func_110163_bv();
		
		EntityCaptainGinyu ep = new EntityCaptainGinyu(Reference.GINYU, w);
		ep.spawner = gp.getOwnerID();
        ep.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        w.func_217376_c(ep);
		ep.func_110163_bv();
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
		
		EntityCaptainGinyu ep = new EntityCaptainGinyu(Reference.GINYU, w);
		ep.spawner = gp.getOwnerID();
        ep.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        w.func_217376_c(ep);
		ep.func_110163_bv();
		ep.func_94061_f(true);
		ep.func_184224_h(true);
		// The effect has duration 240 and amplifier 7, and the two false arguments are
		// EffectInstance's ambient and show-particles flags.
		gp.getPlayer().func_195064_c(new EffectInstance(Effects.field_76421_d, 240, 7, false, false));
		
		// ep2 is built now but is only placed and added to the world at stage 3, at pos as
		// captured when onComplete ran rather than where the owner stands by then.
		EntityGinyuSwapped ep2 = new EntityGinyuSwapped(Reference.GINYU_BODY_SWAP, w);
        // The QuestFindJeice cinematic holds until stage 3 clears it, just before QuestFindGinyu
        // starts.
        gp.setCinimatic(new QuestFindJeice(gp));
		Timer t = new Timer();
        TimerTask tt = new TimerTask() {
            int stage = 0;
            @Override
            public void run() {
            	gp.server.execute(() -> {
                	if(!PlayerManager.isOnline(gp.getOwnerID())) { this.cancel(); t.cancel(); return;}
                    if(stage == 0) { gp.sendMessage("Captain Ginyu: Wow, you're really something.... I like your body...");
                    ep.func_200602_a(EntityAnchorArgument.Type.EYES, gp.getPlayer().func_213303_ch());
                    }
                    if(stage == 1) {gp.sendMessage(gp.getName() + ": Huh?"); }
                    if(stage == 2) { gp.sendMessage("Captain Ginyu: Change now!");
                        // Stage 2 passes the player's current position to ep.func_200602_a again
                        // before the yellow BEAM, instead of reusing the position from stage 0.
                        ep.func_200602_a(EntityAnchorArgument.Type.EYES, gp.getPlayer().func_213303_ch());
                        Main.spawnKiBlast(ep, KiTypes.BEAM, Color.YELLOW, 1F, 0.0);
                    }

                    if(stage == 3) { 
                    	ep.func_82142_c(true);
        				ep2.spawner = gp.getOwnerID();
        		        ep2.func_70634_a(pos.func_177958_n(), Main.getTopBlockY(w, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        		        // setAppearanceValues(gp) runs before setCharacter switches gp to
        		        // CAPTAIN_GINYU, so anything it reads from gp reflects the owner's
        		        // character before the swap.
        		        ep2.setAppearanceValues(gp);
        		        w.func_217376_c(ep2);
        				ep2.func_110163_bv();
        				ep2.func_94061_f(true);
        				ep2.func_184224_h(true);
        				ep.func_70106_y();
        				gp.setCinimatic(null);
    			        gp.setCharacter(CharacterRegistry.CAPTAIN_GINYU); 
        				// QuestFindGinyu starts while this timer is still running; stages 4 to 7
        				// still run and send chat through gp.
        				gp.startQuest(new QuestFindGinyu(gp));
    					gp.sendMessage(gp.getName() + ": Agh, whats going on!?");
                    }
                    if(stage == 4) { gp.sendMessage("Captain Ginyu: This body will do nicely! Jeice, lets go!"); }
                    // Stage 5 gives Jeice and ep2 func_82142_c(true) and then func_70106_y, the
                    // same pair of calls stage 3 used on ep.
                    if(stage == 5) { gp.sendMessage("Jeice: Yes captain!");er.func_82142_c(true);er.func_70106_y(); ep2.func_82142_c(true); ep2.func_70106_y(); }
                    if(stage == 6) {gp.sendMessage(gp.getName() + ": I gotta get my body back!"); }
                    // Stage 7, at 14 s, cancels both task and Timer. The offline check above can
                    // end the scene sooner, either before or after the stage 3 swap.
                    if(stage == 7) { this.cancel(); t.cancel(); }
                    stage++;
            	});
            }
        };
        t.scheduleAtFixedRate(tt, 0L, 2000L);
	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Captain Ginyu: And that is how it's done!");
		// A failure restarts QuestFindJeice, the same quest held as the cinematic during the
		// cutscene.
		gp.startQuest(new QuestFindJeice(gp));
	}

}

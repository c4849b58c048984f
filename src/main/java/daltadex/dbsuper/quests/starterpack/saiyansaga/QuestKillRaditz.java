/*
 * Runs the Raditz fight and the scripted ending after it. start spawns Raditz and Piccolo at the
 * player and stores Piccolo. The kill task counts EntityRaditz, with a 90 exp reward and death or
 * disconnect as fail conditions. onComplete spawns a second Raditz and sets the cinematic. A Timer
 * then steps through stages 0 to 6, two seconds apart, and ends by removing both entities and
 * starting QuestAskYemma.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.common.entity.EntityRaditz;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillRaditz extends Quest {
	
	/**
	 * Only start assigns this field, and the ending timer reads it, so start must have run before
	 * onComplete.
	 */
	EntityPiccolo ep;

    public QuestKillRaditz(GamePlayer gp)
    {
        super("Defeat Raditz", gp, "raditz2");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
        this.addTask(new QuestTaskKill(this, 0, 1, EntityRaditz.class, "raditz").setDescription("Kill Raditz"));
        this.addReward(new QuestRewardExp(90));
    }

    @Override
    public void start(GamePlayer gp)
    {
    	BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityRaditz er = new EntityRaditz(Reference.RADITZ, w);
		er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		er.spawner = gp.getOwnerID();
		w.func_217376_c(er);
		EntityPiccolo ep = new EntityPiccolo(Reference.PICCOLO, w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		w.func_217376_c(ep);
		this.ep = ep;
    }
    
    @Override
    public String getDescription() {
        return "After confronting Raditz]and failing to change his]mind, your only option]is to take him down!";
    }

    @Override
    protected void onComplete(GamePlayer gp) {
    	BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		// A second Raditz is spawned at the player for the cutscene, with holdInPlace set; stage 6
		// removes it.
		EntityRaditz er = new EntityRaditz(Reference.RADITZ, w);
		er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		er.spawner = gp.getOwnerID();
		w.func_217376_c(er);
		er.holdInPlace = true;
		ServerPlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		// Stage 6 clears the flag set on pe here. setCanRevive(false) is not reset anywhere in
		// this class.
		pe.func_184224_h(true);
		gp.setCanRevive(false);
		gp.setCinimatic(new QuestFindRaditz(gp));
	    Timer t = new Timer();
	    TimerTask tt = new TimerTask() {
	        int stage = 0;
	        // The owner ID is copied once, when the task is built, and is used for the online
	        // check on every run.
	        UUID u = gp.getOwnerID();
	        public void run() {
	            gp.server.execute(() -> {
		            // An offline owner cancels both the task and the timer, so no later period
		            // runs.
		            if(!PlayerManager.isOnline(u)) { this.cancel(); t.cancel(); }
		        	if(stage == 0)
		        	{
		        		pe.func_145747_a(new StringTextComponent("Piccolo: Alright, I'm ready, get out of the way!"));
		        	}
		        	if(stage == 1)
		        	{
		        		pe.func_145747_a(new StringTextComponent(pe.func_200200_C_().getString() + ": No! Fire it now! We can't risk him getting away!"));
		        	}
		        	if(stage == 2)
		        	{
		        		pe.func_145747_a(new StringTextComponent("Raditz: Let go of me!"));
		        	}
		        	if(stage == 3)
		        	{
		        		pe.func_145747_a(new StringTextComponent(pe.func_200200_C_().getString() + ": Do it now!"));
		        	}
		        	if(stage == 4)
		        	{
		        		pe.func_145747_a(new StringTextComponent("Piccolo: Fine! Special Beam Cannon!!!"));
		        		// The EYES anchor call gets pe's vector raised by one on y, just before
		        		// Main.spawnKiBlast fires the pink beam from Piccolo at size 0.5.
		        		ep.func_200602_a(EntityAnchorArgument.Type.EYES, pe.func_213303_ch().func_72441_c(0,1,0));
		        		Main.spawnKiBlast(ep, KiTypes.BEAM, Color.PINK, 0.5F, 0);
		        	}
		        	if(stage == 5)
		        	{
		        		pe.func_145747_a(new StringTextComponent(pe.func_200200_C_().getString() + " & Raditz: Gak!"));
		        	}
		        	if(stage == 6)
		        	{
		        		// Stage 6 is the last: it removes Piccolo and the cutscene Raditz, clears
		        		// the cinematic, starts QuestAskYemma and cancels the timer. stage++ still
		        		// runs, but no further run follows.
		        		ep.func_70106_y();
		        		er.func_70106_y();
		        		gp.sendMessage("Raditz may be defeated, but two more even stronger saiyans");
		        		gp.sendMessage("will arrive on earth in one year.");
		        		gp.sendMessage("Your only hope to become strong enough to defeat them, is to");
		        		gp.sendMessage("train with King Kai, who lives at the end of snake way....");
		        		pe.func_184224_h(false);
		        		gp.setCinimatic(null);
		        		// The next quest is started from the timer with gp.startQuest, not
		        		// setNextQuest, because onComplete has already returned by this point.
		        		gp.startQuest(new QuestAskYemma(gp));
		        		pe.func_70606_j(0F);
		        		this.cancel();
		        		t.cancel();
		        	}
		        	stage++;
	            });
	        }
	    };
	    // Stage 0 runs at once and stage 6 runs 12 seconds later, with 2000 ms between stages.
	    t.scheduleAtFixedRate(tt, 0, 2 * 1000);
		
    }

    @Override
    protected void onFail(GamePlayer gp) {
    	gp.sendMessage("Raditz: You weakling! You stand no chance against me!");
    	// Death or disconnect sends the player back to the travel quest instead of retrying this
    	// fight.
    	gp.startQuest(new QuestFindRaditz(gp));
    }
}

/*
 * Runs the last Frieza fight: one QuestTaskKill on EntityFriezaS3, with the quest failing on the
 * owner's death or disconnect. start plays a short dialogue. onComplete spawns a new
 * EntityFriezaS3 at the owner and runs a 14-step cutscene. The result of ep.func_70089_S() at
 * stage 11 picks the ending: one starts QuestFindShip, the other restarts QuestFindFrieza. Both
 * sequences step every 3000 ms on their own java.util.Timer, do their work inside
 * gp.server.execute and cancel both task and Timer when they end or stop early.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityFriezaS3;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketDownloadQuests;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;
import daltadex.dbsuper.util.SoundsDBS;

public class QuestKillFrieza3 extends Quest {

    public QuestKillFrieza3(GamePlayer gp) {
        super("Explosion of Namek: Part 1", gp, "namek16");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
        this.addTask(new QuestTaskKill(this, 0, 1, EntityFriezaS3.class, "frieza").setDescription("Defeat Frieza"));
    }

	@Override
	public void start(GamePlayer gp) {
        BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        // Each call creates its own Timer, which paces the dialogue and hands each line to the
        // server thread.
        Timer t = new Timer();
        // stage lives in the anonymous TimerTask and is read and written only inside the lambda
        // passed to gp.server.execute, so each step sees the value the step before left.
        TimerTask tt = new TimerTask() {
            int stage = 0;
            @Override
            public void run() {
                gp.server.execute(() -> {
                    // A step goes on only if all three hold: the owner is online, the quest is not
                    // yet complete, and either no player entity is found or it passes
                    // func_70089_S. If any one fails, the dialogue stops at its current stage, so
                    // winning early cuts the talk short.
                    if(PlayerManager.isOnline(gp.getOwnerID()) && !checkComplete() && (gp.getPlayer() == null || gp.getPlayer().func_70089_S())){
                        if(stage == 0) {gp.sendMessage("Frieza: Hmph, It looks like I didn't use enough power..."); }
                        if(stage == 1) { gp.sendMessage(gp.getName() + ": Looks like you were affraid of getting caught in the explosion!");
                            // Stage 1, 3000 ms in, also sends the whole list from gp.getQuests()
                            // to the owner's client in a PacketDownloadQuests.
                            PacketDownloadQuests pdq = new PacketDownloadQuests(gp.getQuests());
                            NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> gp.getPlayer()), pdq);
                        }
                        if(stage == 2) {gp.sendMessage("Frieza: You moron! I can survive in the vaccuum  of space!"); }
                        if(stage == 3) {gp.sendMessage(gp.getName() + ": Huh?"); }
                        if(stage == 4) {gp.sendMessage("Frieza: Anyway, I'd say this planet has five minutes before it blows."); }
                        if(stage == 5) {gp.sendMessage(gp.getName() + ": Five minutes? That's all the time I need."); }
                        if(stage == 6) {gp.sendMessage("Frieza: We'll see about that!"); }
                        // Stage 7 runs at 21 s, one step after the last line at 18 s. Cancelling t
                        // as well ends the Timer's background thread, which new Timer() does not
                        // make a daemon.
                        if(stage == 7) { this.cancel(); t.cancel(); return;}
                        this.stage++;
                    }else{
                        this.cancel();
                        t.cancel();
                    }
                });
            }
        };
        // A zero delay runs stage 0 at once. Fixed-rate scheduling times each step from the start
        // time rather than from the end of the step before.
        t.scheduleAtFixedRate(tt, 0L, 3000L);
	}

	@Override
    public String getDescription() {
        return "The ultimate showdown begins]against Frieza!";
    }

    @Override
    protected void onComplete(GamePlayer gp) {
        // pe, pos, w and se each come from their own lookup of the owner in the server's player
        // list, and each result is used at once, so the owner has to be online here.
        PlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
        BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        
        // This is a new entity placed at the owner's block position, separate from the Frieza
        // killed to finish the task; the cutscene acts only on this ep.
        EntityFriezaS3 ep = new EntityFriezaS3(Reference.FRIEZA_S3, w);
        ep.spawner = gp.getOwnerID();
        ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        ep.func_70606_j(1.0F);
        ep.func_94061_f(true);
        // The true passed to func_184224_h here stays until stage 10 passes false, just before the
        // owner's beam.
        ep.func_184224_h(true);
        ep.func_213301_b(Pose.SWIMMING);
        w.func_217376_c(ep);
        ep.func_110163_bv();
        ServerPlayerEntity se = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());

        // The QuestFindFrieza cinematic stays set for the whole cutscene; both endings clear it
        // with setCinimatic(null) at stage 13.
        gp.setCinimatic(new QuestFindFrieza(gp));
        Timer t = new Timer();
        TimerTask tt = new TimerTask() {
            // u is read once, when the task is built. alive stays false until stage 11 sets it and
            // never changes after that, so it fixes the ending for stages 11 to 13.
            int stage = 0;
            UUID u = gp.getOwnerID();
            boolean alive = false;
            @Override
            public void run() {
                gp.server.execute(() -> {
                    // Only the owner being online and se passing func_70089_S keep this going,
                    // or, once Frieza survived, the ending that kills se. Otherwise the task
                    // cancels at whatever stage it reached.
                    if(PlayerManager.isOnline(u) && (se.func_70089_S() || alive)) {
                        if(stage == 0) {gp.sendMessage("Frieza: Please..... have mercy....");}
                        if(stage == 1) {gp.sendMessage(gp.getName() + ": I can't believe this! Are you seriously begging for mercy?!");}
                        if(stage == 2) {gp.sendMessage(gp.getName() + ": How many people begged you for mercy before you slaughtered them!");}
                        if(stage == 3) {gp.sendMessage("Frieza: Have mercy.....");}
                        if(stage == 4) {gp.sendMessage(gp.getName() + ": Grrrr!");
                        // Stage 4 calls func_200618_a on the owner's player with ep and EYES
                        // anchors, then spawns a yellow BLAST from se.
                        gp.getPlayer().func_200618_a(EntityAnchorArgument.Type.EYES, ep, EntityAnchorArgument.Type.EYES);
                            Main.spawnKiBlast(se, KiTypes.BLAST, Color.YELLOW);
                        }
                        if(stage == 5) {gp.sendMessage(gp.getName() + ": There! Thats all you get! You're on your own from here.");}
                        if(stage == 6) {gp.sendMessage("Frieza: You....");}
                        if(stage == 7) {gp.sendMessage("Frieza: I HATE YOU!!!!!");}
                        if(stage == 8) {gp.sendMessage("Frieza: And that is WHY!!!!");}
                        if(stage == 9) {gp.sendMessage("Frieza: YOU MUST DIE BY MY HAND!!!!");
                            ServerPlayerEntity se1 = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
                            // The "Aim at Frieza!" title goes out at stage 9, one 3000 ms step
                            // before stage 10 fires the owner's beam.
                            STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent("Aim at Frieza!"), 0, 60, 0);
                            se1.field_71135_a.func_147359_a(stitlepacket);
                        }
                        if(stage == 10) {
                            ep.func_184224_h(false);
                            gp.sendMessage(gp.getName() + ": You Fool!!!!");
                            Main.spawnKiBlast(se, KiTypes.BEAM, Color.YELLOW, 1.5F, 1.0);
                            se.field_70170_p.func_184133_a(null, se.func_180425_c(), SoundsDBS.FIRE_BEAM, SoundCategory.PLAYERS, 1.0F, 1.1F);
                        }
                        // alive takes ep.func_70089_S() once, one step after the beam: stage 10
                        // runs at 30 s, so this check runs at 33 s.
                        if(stage == 11) {alive = ep.func_70089_S();}
                        // Until stage 11 alive is still false, so this branch is entered for
                        // stages 0 to 10, but none of its stage checks match there.
                        if(alive == false) {
                            if(stage == 11) {gp.sendMessage("Frieza: AAAAAHHH!!!");}
                            if(stage == 12) {gp.sendMessage(gp.getName() + ": ...");}
                            if(stage == 13) {
                                gp.setCinimatic(null);
                                gp.startQuest(new QuestFindShip(gp));
                                this.cancel();
                                t.cancel();
                            }
                        }
                        else
                        {
                            // In this ending ep.func_200602_a gets pe's position, pe gets
                            // Effects.field_76421_d with duration 60 and amplifier 100, ep fires a
                            // pink BEAM, and stage 12 passes 0.0F to pe.func_70606_j.
                            if(stage == 11) {gp.sendMessage("Frieza: PERISH IN THE VACCUUM OF SPACE!!!");
                                ep.func_200602_a(EntityAnchorArgument.Type.EYES, pe.func_213303_ch());
                                pe.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 100));
                                Main.spawnKiBlast(ep, KiTypes.BEAM, Color.PINK, 1.5F, 0.0);
                            }
                            if(stage == 12) {gp.sendMessage(gp.getName() + ": NOOOOO!!!!!!");
                                pe.func_70606_j(0.0F);
                            }
                            if(stage == 13) {
                                gp.setCinimatic(null);
                                // This ending starts the same QuestFindFrieza that onFail starts,
                                // instead of moving on to QuestFindShip.
                                gp.startQuest(new QuestFindFrieza(gp));
                                this.cancel();
                                t.cancel();
                            }
                        }
                        // stage advances after every step, so both endings reach stage 13 at 39 s,
                        // thirteen 3000 ms steps after stage 0.
                        stage++;
                    }else{
                        this.cancel();
                        t.cancel();
                    }
                });
            }
        };
        t.scheduleAtFixedRate(tt, 0L, 3000L);
    }

    @Override
    protected void onFail(GamePlayer gp) {
        gp.sendMessage("Frieza: HA! You should have never challenged me!");
        gp.startQuest(new QuestFindFrieza(gp));
    }
  
    
}

/*
 * Plays a timed, scripted scene after the player talks to Krillin, then hands the player to
 * QuestKillFrieza2. The constructor adds one interact task and two fail conditions, player death
 * and disconnect. onComplete spawns Piccolo at the player, builds a Frieza and takes the Krillin
 * that the task recorded. A Timer then moves a stage counter from 0 to 11, one step every three
 * seconds. The timer task captures pos, w and the three entities, so every stage acts on the same
 * objects. Failing restarts the chain at QuestFindFrieza.
 */
package daltadex.dbsuper.quests.starterpack.nameksaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.entity.EntityFriezaS2;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestTalkKrillin3 extends Quest{

    public QuestTalkKrillin3(GamePlayer gp)
    {
        super("Aftermath of the Spirit Bomb", gp, "namek14");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
        this.addTask(new QuestTaskInteract(this, Reference.KRILLIN_SAIYAN_SAGA, "krillin").setDescription("Talk to Krillin"));
    }

    @Override
    public void start(GamePlayer gp) {

    }

    @Override
    public String getDescription() {
        return "Regroup with Krillin!";
    }

    @Override
    protected void onComplete(GamePlayer gp) {
        // pos and w come from the same lookup, keyed by the owner ID, so both describe the same
        // player at the moment of completion.
        BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
        World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
        EntityPiccolo ep2 = new EntityPiccolo(Reference.PICCOLO, w);
        ep2.spawner = gp.getOwnerID();
        ep2.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        w.func_217376_c(ep2);
        // Frieza is only built here and is added to the world at stage 1, so Krillin's first line
        // plays before he appears.
        EntityFriezaS2 fr = new EntityFriezaS2(Reference.FRIEZA_S2, w);
        // Task 0 must be the QuestTaskInteract added in the constructor, and the entity it
        // recorded must be an EntityKrillin, or this cast throws.
        EntityKrillin ek = (EntityKrillin) ((QuestTaskInteract) getTask(0)).getInteracted();
        // The cinematic set here stays in place until stage 11 clears it.
        gp.setCinimatic(new QuestFindFrieza(gp));
        // The timer paces the stages and hands each to the server thread, where it touches the
        // world.
        Timer t = new Timer();
        TimerTask tt = new TimerTask() {
            // Only the server-thread lambda reads and bumps the stage counter, and each timer run
            // handles exactly one stage.
            int stage = 0;
            public void run() {
                gp.server.execute(() -> {
                    // The scene ends if the owner is offline or the check on gp.getPlayer() fails.
                    // stage does not advance, and QuestKillFrieza2 is not started.
                    if(!PlayerManager.isOnline(gp.getOwnerID()) || !gp.getPlayer().func_70089_S())
                    {
                        this.cancel();
                        t.cancel();
                    }
                    else
                    {
                        if(stage == 0)
                            gp.sendMessage("Krillin: Its finally over!");
                        if(stage == 1)
                        {
                            gp.sendMessage(gp.getName() + ": Hehehe, yeah theres no way he made it through that blast.");
                            // Frieza goes three blocks toward negative x and three toward positive
                            // z from pos, at the height that Main.getTopBlockY gives for that
                            // column. For example, pos (100, 64, 200) uses column (97, 203).
                            fr.func_70634_a(pos.func_177958_n() -3, Main.getTopBlockY(w, pos.func_177958_n() - 3, pos.func_177952_p() + 3), pos.func_177952_p() + 3);
                            fr.spawner = gp.getOwnerID();
                            w.func_217376_c(fr);
                            fr.func_110163_bv();
                            fr.func_94061_f(true);
                            fr.func_184224_h(true);
                            // The same placement is repeated after Frieza is added to w and his
                            // flags are set.
                            fr.func_70634_a(pos.func_177958_n() -3, Main.getTopBlockY(w, pos.func_177958_n() - 3, pos.func_177952_p() + 3), pos.func_177952_p() + 3);
                            // The EYES anchor call gets Piccolo's vector raised by one on y, just
                            // before Main.spawnKiBlast fires the red beam from Frieza.
                            fr.func_200602_a(EntityAnchorArgument.Type.EYES, ep2.func_213303_ch().func_72441_c(0,1,0));
                            Main.spawnKiBlast(fr, KiTypes.BEAM, Color.RED, 1F, 0);
                            System.out.println(fr.func_180425_c().func_177956_o());
                        }
                        if(stage == 2)
                        {
                            gp.sendMessage("Piccolo: GAK");
                        }
                        if(stage == 3)
                        {
                            gp.sendMessage("Krillin: Ahhh.... uhhh.. " + gp.getName() +".....");

                        }
                        if(stage == 4)
                            gp.sendMessage("Frieza: You are all going to pay for this starting with you!");
                        if(stage == 5)
                        {
                            gp.sendMessage(gp.getName() + ": Krillin NOOO!!!!");
                            // At stage 5, right after the beam, Piccolo is removed and Krillin's
                            // vector is passed back with 7 added to its y component.
                            ek.func_189654_d(true);
                            ep2.func_70106_y();
                            ek.func_70634_a(ek.func_213303_ch().field_72450_a, ek.func_213303_ch().field_72448_b + 7, ek.func_213303_ch().field_72449_c);
                        }
                        if(stage == 6)
                        {
                            gp.sendMessage("Krillin: " + gp.getName().toUpperCase() + "!!!!!!");
                            // Forge's mob-griefing event decides whether Krillin's strength-5
                            // explosion uses DESTROY or NONE.
                            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(w, ek) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
                            w.func_217385_a(ek, ek.func_213303_ch().field_72450_a, ek.func_213303_ch().field_72448_b, ek.func_213303_ch().field_72449_c, 5F, explosionMode);
                            // Krillin is removed after the blast, so no later stage may use ek.
                            ek.func_70106_y();
                        }
                        if(stage == 7)
                        {
                            gp.sendMessage(gp.getName() + ":.....");
                        }
                        if(stage == 8)
                        {
                            gp.sendMessage(gp.getName() + ": You.. are");
                            // The bolts alternate sides around the player: +4 x and −4 z, then −4
                            // x and +4 z. Stages 8 and 9 pass true for the final constructor flag,
                            // so they are effect-only bolts, while stage 10 passes false. w must
                            // be a ServerWorld for the cast to work.
                            LightningBoltEntity bolt = new LightningBoltEntity(w,gp.getPlayer().func_213303_ch().field_72450_a + 4, gp.getPlayer().func_213303_ch().field_72448_b, gp.getPlayer().func_213303_ch().field_72449_c - 4, true);
                            ((ServerWorld)w).func_217468_a(bolt);
                        }
                        if(stage == 9)
                        {
                            gp.sendMessage(gp.getName() + ": Going....");
                            LightningBoltEntity bolt = new LightningBoltEntity(w,gp.getPlayer().func_213303_ch().field_72450_a - 4, gp.getPlayer().func_213303_ch().field_72448_b, gp.getPlayer().func_213303_ch().field_72449_c + 4, true);
                            ((ServerWorld)w).func_217468_a(bolt);
                        }
                        if(stage == 10)
                        {
                            gp.sendMessage(gp.getName() + ": TOO PAY FOR THAT!!!!!");
                            LightningBoltEntity bolt = new LightningBoltEntity(w,gp.getPlayer().func_213303_ch().field_72450_a + 4, gp.getPlayer().func_213303_ch().field_72448_b, gp.getPlayer().func_213303_ch().field_72449_c - 4, false);
                            ((ServerWorld)w).func_217468_a(bolt);
                            // The player gets progress 100 and the form found through the race's
                            // transformation 0. refreshAppearance runs after both, so it sees both
                            // changes.
                            gp.setProg(100);
                            gp.setForm(RaceRegistry.getTransformation(gp.getRace().getTransformation(0)));
                            gp.refreshAppearance();
                        }
                        if(stage == 11)
                        {
                            gp.setCinimatic(null);
                            gp.sendMessage("Frieza: What?!");
                            // These turn off the two Frieza flags that stage 1 set to true, before
                            // QuestKillFrieza2 starts.
                            fr.func_184224_h(false);
                            fr.func_94061_f(false);
                            gp.setCinimatic(null);
                            gp.startQuest(new QuestKillFrieza2(gp));
                            // The return skips stage++, and cancelling both the task and the timer
                            // means no thirteenth run happens.
                            this.cancel();
                            t.cancel();
                            return;
                        }
                        stage++;
                    }
                });
            }
        };
        // With a delay of 0, stage 0 runs at once; with a 3000 ms period, stage 11 comes 33
        // seconds later.
        t.scheduleAtFixedRate(tt, 0, 3 * 1000);
    }

    @Override
    protected void onFail(GamePlayer gp) {
        // Death or disconnect restarts the chain at QuestFindFrieza, not at this quest.
        gp.startQuest(new QuestFindFrieza(gp));
    }

}

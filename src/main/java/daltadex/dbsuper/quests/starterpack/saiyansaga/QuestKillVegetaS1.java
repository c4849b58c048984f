/*
 * Runs the third Saiyan quest, whose one task is to kill an EntityVegetaV1. Completing that kill
 * starts a scripted duel rather than ending the chain. onComplete spawns a second Vegeta above the
 * player, then a java.util.Timer hands one cutscene stage to the server thread every two seconds.
 * Whether that Vegeta is still alive at stages 7 and 8 picks the ending: a loss restarts
 * QuestFindSaiyans, and a win grants the rewards and starts QuestFindSaiyans2.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.entity.EntityVegetaV1;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.rewards.QuestRewardExp;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class QuestKillVegetaS1 extends Quest{

	public QuestKillVegetaS1(GamePlayer questHolder) {
		super("Attack of the Saiyans: Part 3",questHolder,"vegeta");
		this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
		this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
		this.addTask(new QuestTaskKill(this,0,1,EntityVegetaV1.class,"vegeta").setDescription("Defeat Vegeta"));
		// Because normalRewardDrop returns false, this 1000 exp is granted in this class only by
		// the addRewards call in the cutscene's winning branch at stage 8.
		this.addReward(new QuestRewardExp(1000));
	}

	@Override
	public void start(GamePlayer gp) {
		
	}

	@Override
	public String getDescription() {
		return "You now must face off]against the prince of the]saiyans, Vegeta!]Show him that being Elite]means nothing to you!";
	}
	
	@Override
	public boolean normalRewardDrop() {
		return false;
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		// A java.util.Timer paces the cutscene and hands each stage to the server thread; a new
		// one is created per completion.
		Timer t = new Timer();
		// pe, pos and w come from the owner's player at the moment of completion, and the cutscene
		// keeps using this same pe at stages 7 and 8.
		PlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = (gp.server.func_184103_al().func_177451_a(gp.getOwnerID())).field_70170_p;
		
		EntityVegetaV1 ep = new EntityVegetaV1(Reference.VEGETA_SAIYAN_SAGA,w);
		
		ep.spawner = gp.getOwnerID();
		// Vegeta is placed 8 blocks above the player's block, so a player at y 64 gets him at y
		// 72, which is why the title says to aim up.
		ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o()+8, pos.func_177952_p());
		ep.func_70606_j(1);
		ep.func_94061_f(true);
		// This flag stays set until stage 5, which clears it just before the Super Kamehameha is
		// cast.
		ep.func_184224_h(true);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		ServerPlayerEntity se = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent("Aim up at Vegeta!"), 0, 60, 0);
		se.field_71135_a.func_147359_a(stitlepacket);
		
		// Marks the player as in a cinematic for the whole duel; both endings reset it to null at
		// stage 8.
		gp.setCinimatic(new QuestFindSaiyans(gp));
		
		TimerTask tt = new TimerTask() {
			
			// Inside the lambda, this and stage refer to this anonymous TimerTask, so the counter
			// survives between runs and this.cancel() stops the task.
			int stage = 0;
			UUID u = gp.getOwnerID();

			@Override
			public void run() {
				gp.server.execute(() -> {
					// Ends the cutscene at any stage if the owner is offline or the check on
					// gp.getPlayer() fails, cancelling the timer as well.
					if(!PlayerManager.isOnline(u) || !gp.getPlayer().func_70089_S()) {
						this.cancel();
						t.cancel();
						return;
					}
					if(stage == 0) {
						gp.sendMessage("Vegeta: How can an Elite like me be pushed by low class trash like you!");
					}
					if(stage == 1) {
						gp.sendMessage(gp.getName()+": With hard work and determination, even trash can surpass the Elite!");
					}
					if(stage == 2) {
						gp.sendMessage("Vegeta: I will not stand for this! I'll turn you and this planet into space dust!");
					}
					if(stage == 3) {
						gp.sendMessage(gp.getName()+": Kaio-Ken times three!");
					}
					// This call sits outside every stage check, so Kaioken is cast on every
					// two-second run from stage 0 on, not only after the stage 3 line.
					SkillRegistry.KAIOKEN.cast(gp.server.func_184103_al().func_177451_a(gp.getOwnerID()),gp);
					if(stage == 4) {
						gp.sendMessage("Vegeta: Galick Gun....");
					}
					if(stage == 5) {
						ep.func_184224_h(false);
						gp.sendMessage(gp.getName()+": Ka..me..ha..me.....");
						SkillRegistry.SUPER_KAMEHAMEHA.cast(gp.server.func_184103_al().func_177451_a(gp.getOwnerID()),gp);
					}
					if(stage == 6) {
						gp.sendMessage("Vegeta: FIRE!!!!");
						gp.sendMessage(gp.getName()+": HAAAA!!!!");
					}
					// The ending depends on whether the beam clash killed Vegeta
					if(ep.func_70089_S()) {
						if(stage == 7) {
							gp.sendMessage("Vegeta: You missed fool!");
							ep.func_200602_a(EntityAnchorArgument.Type.EYES, pe.func_213303_ch());
							// Gives pe an effect lasting 60 with amplifier 100 before Vegeta fires
							// his pink beam at the point he now faces.
							pe.func_195064_c(new EffectInstance(Effects.field_76421_d,60,100));
							Main.spawnKiBlast(ep, KiTypes.BEAM, Color.PINK, 1.5f, 0);
						}
						if(stage == 8) {
							gp.sendMessage(gp.getName()+": NOOOOO!!!!!!");
							// The lost duel ends at about 16 seconds (stage 8 × 2000 ms), with no
							// addRewards call.
							pe.func_70606_j(0);
							gp.setCinimatic(null);
							gp.startQuest(new QuestFindSaiyans(gp));
							this.cancel();
							t.cancel();
						}
					}else {
						if(stage == 7) {
							gp.sendMessage(gp.getName()+": Kaio-Ken times FOUR!!!");
						}
						if(stage == 8) {
							gp.sendMessage("Vegeta: NOOOOO!!!!!!");
							gp.setCinimatic(null);
							QuestKillVegetaS1.this.addRewards();
							gp.startQuest(new QuestFindSaiyans2(gp));
							this.cancel();
							t.cancel();
						}
					}
					stage++;
				});
			}
			
		};
		
		// The first run happens at once, then one every 2000 ms, so stage n plays about n × 2
		// seconds after completion.
		t.scheduleAtFixedRate(tt, 0, 2000);

	}

	@Override
	protected void onFail(GamePlayer gp) {
		gp.sendMessage("Vegeta: Hmph, you never even stood a chance!");
		// Failing leads to the same restart as losing the cutscene.
		gp.startQuest(new QuestFindSaiyans(gp));
	}

}

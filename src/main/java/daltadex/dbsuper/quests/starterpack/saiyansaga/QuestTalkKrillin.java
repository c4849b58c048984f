/*
 * Defines a quest to talk to a Krillin that start spawns at the player's position and stores in
 * ek. On completion a timer posts seven dialogue lines to the server thread two seconds apart. It
 * then spawns an EntityVegetaV2 where Krillin stands and calls func_70106_y on the interacted
 * entity and on ek. QuestKillVegetaS2, which asks for that EntityVegetaV2 to be killed, becomes
 * the next quest.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.player.PlayerEntity;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityVegetaV2;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.Reference;

public class QuestTalkKrillin extends Quest{

	/**
	 * Must be set by start or setKrillin before stage 7 of onComplete, which reads its position
	 * and calls func_70106_y on it; a null ek would throw there.
	 */
	EntityKrillin ek;
	
	public QuestTalkKrillin(GamePlayer questHolder) {
		super("Talk to Krillin", questHolder, "krillin");
		this.addTask(new QuestTaskInteract(this,Reference.KRILLIN_SAIYAN_SAGA,"krillin"));
	}

	@Override
	public void start(GamePlayer gp) {
		PlayerEntity pe = gp.server.func_184103_al().func_177451_a(gp.getOwnerID());
		EntityKrillin ek = new EntityKrillin(Reference.KRILLIN_SAIYAN_SAGA, pe.field_70170_p);
		ek.func_70634_a(pe.func_180425_c().func_177958_n(), pe.func_180425_c().func_177956_o(), pe.func_180425_c().func_177952_p());
		pe.field_70170_p.func_217376_c(ek);
		// The local ek shadows this field, so this assignment is what lets onComplete find the
		// spawned Krillin.
		this.ek = ek;
	}
	
	public void setKrillin(EntityKrillin ek) {
		this.ek = ek;
	}

	@Override
	public String getDescription() {
		return "With Vegeta defeated, it's]time to regroup with Krillin.";
	}

	@Override
	protected void onComplete(GamePlayer gp) {
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			
			int stage = 0;

			@Override
			public void run() {
				gp.server.execute(() -> {
					if(stage == 0) {
						gp.sendMessage("Krillin: Is he gone? Did you get him?");
					}
					if(stage == 1) {
						gp.sendMessage(gp.getName()+": I think so, phew.");
					}
					if(stage == 2) {
						gp.sendMessage("Vegeta: Did you think that I would fall so easily!");
					}
					if(stage == 3) {
						gp.sendMessage("Krillin: NOOO!!!");
					}
					if(stage == 4) {
						gp.sendMessage("Vegeta: I've had enough! I'll just become a great ape and crush you all!");
					}
					if(stage == 5) {
						gp.sendMessage("Krillin: What?!");
					}
					if(stage == 6) {
						gp.sendMessage("Vegeta: Burst open and mix!");
					}
					// This uses >= and returns before stage++, so the final stage runs once, at
					// about 14 seconds; unlike the duel cutscenes, nothing here checks that the
					// owner is online.
					if(stage >= 7) {
						gp.sendMessage("Vegeta: GROAR!!! I'm ten times stronger in this form!");
						EntityVegetaV2 ev2 = new EntityVegetaV2(Reference.VEGETA_OOZARU,gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_130014_f_());
						ev2.spawner = gp.getOwnerID();
						ev2.func_70634_a(ek.func_180425_c().func_177958_n(), ek.func_180425_c().func_177956_o(), ek.func_180425_c().func_177952_p());
						ev2.field_70170_p.func_217376_c(ev2);
						((QuestTaskInteract)QuestTalkKrillin.this.getTask(0)).getInteracted().func_70106_y();
						QuestTalkKrillin.this.ek.func_70106_y();

						this.cancel();
						t.cancel();
						return;
					}
					stage++;
				});
			}
			
		};
		
		t.scheduleAtFixedRate(tt, 0, 2000);
		
		// The next quest is set as soon as the timer is scheduled, before stage 7 has spawned the
		// Vegeta it targets.
		this.setNextQuest(new QuestKillVegetaS2(gp));
		
	}

	@Override
	protected void onFail(GamePlayer gp) {
		
	}
	

}

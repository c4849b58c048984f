/*
 * Runs the Nappa fight. start spawns Nappa and a Vegeta at the player's position, the single kill
 * task tracks EntityNappa, and death or disconnect fails the quest. The Vegeta is kept in a field
 * so that onComplete can undo the two flags start set on him before queuing QuestKillVegetaS1.
 * Failing sends the player back to QuestFindSaiyans.
 */
package daltadex.dbsuper.quests.starterpack.saiyansaga;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.entity.EntityNappa;
import daltadex.dbsuper.common.entity.EntityVegetaV1;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.util.Reference;

public class QuestKillNappa extends Quest {

	/**
	 * Only start sets this field, and onComplete uses it, so start must run first.
	 */
	EntityVegetaV1 ep;
	
    public QuestKillNappa(GamePlayer gp)
    {
        super("Attack of the Saiyans: Part 2", gp, "nappa");
        this.addFailCondition(QuestFailCondition.PLAYER_DEATH);
        this.addFailCondition(QuestFailCondition.PLAYER_DISCONNECT);
        this.addTask(new QuestTaskKill(this, 0, 1, EntityNappa.class, "nappa").setDescription("Defeat Nappa"));
    }

    @Override
    public void start(GamePlayer gp)
    {
    	BlockPos pos = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).func_180425_c();
		World w = gp.server.func_184103_al().func_177451_a(gp.getOwnerID()).field_70170_p;
		EntityNappa er = new EntityNappa(Reference.NAPPA, w);
		er.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		er.spawner = gp.getOwnerID();
		w.func_217376_c(er);
		er.func_110163_bv();
		// This local shadows the field, which is why this.ep is assigned explicitly below.
		EntityVegetaV1 ep = new EntityVegetaV1(Reference.VEGETA_SAIYAN_SAGA, w);
		ep.spawner = gp.getOwnerID();
		ep.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// These two flags are set to true for Vegeta only, not Nappa, and they stay on until
		// onComplete clears them.
		ep.func_94061_f(true);
		ep.func_184224_h(true);
		w.func_217376_c(ep);
		ep.func_110163_bv();
		this.ep = ep;
		
    }
    
    @Override
    public String getDescription() {
        return "Take down the evil saiyan,]Nappa, and avenge your]fallen friends!";
    }

    @Override
    protected void onComplete(GamePlayer gp) {
    	gp.sendMessage("Vegeta: Hmph, Nappa lost, idiot. But now its my turn, prepare for the worst!");
    	ep.func_184224_h(false);
    	ep.func_94061_f(false);
        this.setNextQuest(new QuestKillVegetaS1(gp));
    }

    @Override
    protected void onFail(GamePlayer gp) {
    	gp.sendMessage("Nappa: HA! Down he goes like the rest of them!");
    	// Failing restarts one step back, at the biome travel quest.
    	gp.startQuest(new QuestFindSaiyans(gp));
    }
}

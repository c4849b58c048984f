/*
 * Quest task that counts kills of one living-entity class. The constructor passes the starting
 * count and the required amount straight to QuestTask, and getTarget exposes the class so slain
 * entities can be matched against it.
 */
package daltadex.dbsuper.quests.tasks;

import net.minecraft.entity.LivingEntity;

import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskKill extends QuestTask{
	
	Class<? extends LivingEntity> type;
	String saveID;

	public QuestTaskKill(Quest parent, int killed, int amount, Class<? extends LivingEntity> type, String saveID) {
		super(parent, killed, amount);
		this.saveID = saveID;
		this.type = type;
	}

	public Class<? extends LivingEntity> getTarget(){
		return type;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

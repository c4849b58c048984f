/*
 * Quest task finished by a single interaction with an enemy of one entity type, with progress
 * starting at 0 of 1. Whatever handles the interaction stores the entity through setInteracted,
 * and later code reads it back with getInteracted.
 */
package daltadex.dbsuper.quests.tasks;

import net.minecraft.entity.EntityType;

import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;

public class QuestTaskInteract extends QuestTask{
	
	String saveID;
	EntityType<? extends EntityEnemyDBS> target;
	EntityEnemyDBS interacted;

	public QuestTaskInteract(Quest parent, EntityType<? extends EntityEnemyDBS> target, String saveID) {
		super(parent, 0, 1);
		this.saveID = saveID;
		this.target = target;
	}
	
	public EntityType<? extends EntityEnemyDBS> getTargetType(){
		return target;
	}
	
	public void setInteracted(EntityEnemyDBS entity){
		interacted = entity;
	}
	
	public EntityEnemyDBS getInteracted(){
		return interacted;
	}

	@Override
	public String getSaveID() {
		return saveID;
	}

}

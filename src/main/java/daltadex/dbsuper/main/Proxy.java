/*
 * Declares the contract shared by the client and server sides: per-player maps keyed by a string,
 * getters and setters for one player's stats, skill, lock, saga, quest and clash state, and the
 * preInit and init lifecycle hooks. The two default methods give a per-player, per-id integer
 * store on top of the nested map returned by getData.
 */
package daltadex.dbsuper.main;

import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.LivingEntity;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.network.DataValueID;

public interface Proxy {
 void preInit();
 void init();
 HashMap<String,PlayerHair> getHairMap();
 HashMap<String,Integer> getRaceMap();
 HashMap<String,Integer> getCharMap();
 HashMap<String,Integer> getFormMap();
 HashMap<String,Integer> getBuffMap();
 HashMap<String,Integer> getProgMap();
 HashMap<String,Integer> getTRFMap();
 HashMap<String,Integer> getChargers();
 
 /**
  * Returns 0 when the player has no inner map or that map lacks id, so a missing value and a
  * stored 0 read the same.
  */
 default int getDataValue(String player, DataValueID id) {
	 if(getData().containsKey(player))
		 if(getData().get(player).containsKey(id))
			 return getData().get(player).get(id);
		 else
			 return 0;
	 else
		 return 0;
 }
 
 /**
  * Creates the player's inner map on the first write, then puts the value, replacing any earlier
  * one for that id.
  */
 default void setDataValue(String player, DataValueID id, Integer value) {
	 if(getData().containsKey(player))
		 getData().get(player).put(id, value);
	 else {
		 getData().put(player, new HashMap<DataValueID,Integer>());
		 getData().get(player).put(id, value);
	 }
 }
 
 HashMap<String, HashMap<DataValueID,Integer>> getData();
 
 boolean isClashing();
 boolean charge();
 int getHp();
 int getMaxHP();
 int getKi();
 int getMaxKi();
 int getLevel();
 int getExp();
 int getStamina();
 int getMaxStamina();
 int getGenki();
 int getPowerOutput();
 double getPowerLevel();
 int getCurrentSkill();
 int getAttributePoints();
 int getStrength();
 int getDefense();
 int getHPStat();
 int getKiPower();
 int getKiDefense();
 int getKiStat();
 
 void setHp(int x);
 void setMaxHP(int x);
 void setKi(int x);
 void setMaxKi(int x);
 void setLevel(int x);
 void setExp(int x);
 void setStamina(int x);
 void setGenki(int x);
 void setPowerOutput(int x);
 void setStrength(int x);
 void setAttributePoints(int x);
 void setKiPower(int x);
 void setKiDefense(int x);
 void setDefense(int x);
 
 void moveSkill(int x);
 
 LivingEntity getLockedEntity();
 void setLockedEntity(LivingEntity e);
 HashMap<Integer,Integer> getSkillSlots();
 List<Skill> getSkills();
 void setSkills(int[] sks);
 int getSagaPosition();
 void setSaga(int x);
 void setClashing(boolean val);
 int getMaxGenki();
 
 void setQuests(List<ClientQuest> qt);
 List<ClientQuest> getQuests();
}

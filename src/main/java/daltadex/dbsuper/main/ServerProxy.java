/*
 * Implements Proxy for the server side, where only the hair, race, form and progress maps hold
 * real state; each of the four is created once and returned as the same instance. Every other
 * method declared here does nothing: setters and hooks discard their input, numeric getters return
 * 0, the boolean ones return false, and the remaining maps, lists, the locked entity and getData
 * return null.
 */
package daltadex.dbsuper.main;

import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.LivingEntity;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.network.DataValueID;

public class ServerProxy implements Proxy {
	/**
	 * These four maps start empty and are the only state this class keeps; callers fill them
	 * through the returned references.
	 */
	private HashMap<String,PlayerHair> hairMap = new HashMap<String,PlayerHair>();
	private HashMap<String,Integer> raceMap = new HashMap<String,Integer>(); 
	private HashMap<String,Integer> formMap = new HashMap<String,Integer>();
	private HashMap<String,Integer> progMap = new HashMap<String,Integer>();
	
	/**
	 * No client setup happens here; key bindings, the GUI and the lock-on thread exist only in
	 * ClientProxy.
	 */
	public void init() {}

	@Override
	public HashMap<String,PlayerHair> getHairMap() {
		return hairMap;
	}

	@Override
	public HashMap<String,Integer> getRaceMap() {
		return raceMap;
	}

	@Override
	public HashMap<String,Integer> getFormMap() {
		return formMap;
	}

	@Override
	public HashMap<String,Integer> getProgMap() {
		return progMap;
	}

	@Override
	public boolean charge() {
		// Always false here, so charging never reads as held.
		return false;
	}

	@Override
	public HashMap<String,Integer> getChargers() {
		// Returns null rather than an empty map, so callers get no map to read or fill.
		return null;
	}

	@Override
	public HashMap<String,Integer> getTRFMap() {
		return null;
	}

	@Override
	public int getHp() {
		// Stats are not tracked here, and every stat getter in this class returns 0.
		return 0;
	}

	@Override
	public int getMaxHP() {
		return 0;
	}

	@Override
	public int getKi() {
		return 0;
	}

	@Override
	public int getMaxKi() {
		return 0;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public int getExp() {
		return 0;
	}

	@Override
	public int getStamina() {
		return 0;
	}

	@Override
	public int getMaxStamina() {
		return 0;
	}

	@Override
	public int getGenki() {
		return 0;
	}

	@Override
	public int getPowerOutput() {
		return 0;
	}

	@Override
	public double getPowerLevel() {
		// Returns 0 without consulting form or buff maps, unlike the client calculation.
		return 0;
	}

	@Override
	public int getCurrentSkill() {
		return 0;
	}

	@Override
	public void setHp(int x) {
		// Setters discard their argument, so a later getter still returns 0.
		return;
	}

	@Override
	public void setMaxHP(int x) {
		return;
	}

	@Override
	public void setKi(int x) {
		return;
	}

	@Override
	public void setMaxKi(int x) {
		return;
	}

	@Override
	public void setLevel(int x) {
		return;
	}

	@Override
	public void setExp(int x) {
		return;
	}

	@Override
	public void setStamina(int x) {
		return;
	}

	@Override
	public void setGenki(int x) {
		return;
	}

	@Override
	public void setPowerOutput(int x) {
		return;
	}

	@Override
	public void moveSkill(int x) {
		return;
	}

	@Override
	public HashMap<Integer, Integer> getSkillSlots() {
		return null;
	}

	@Override
	public void setStrength(int x) {
		return;
	}

	@Override
	public void setKiPower(int x) {
		return;
	}
	
	@Override
	public void setDefense(int x) {
		return;
	}

	@Override
	public int getAttributePoints() {
		return 0;
	}

	@Override
	public void setAttributePoints(int x) {
		return;
	}

	@Override
	public int getStrength() {
		return 0;
	}
	
	@Override
	public int getDefense() {
		return 0;
	}
	
	@Override
	public int getHPStat() {
		return 0;
	}
	
	@Override
	public int getKiPower() {
		return 0;
	}
	
	@Override
	public int getKiDefense() {
		return 0;
	}
	
	@Override
	public int getKiStat() {
		return 0;
	}
	
	@Override
	public LivingEntity getLockedEntity() {
		// No entity is ever locked on this side.
		return null;
	}

	@Override
	public void setLockedEntity(LivingEntity e) {
		return;
	}

	@Override
	public List<Skill> getSkills() {
		return null;
	}

	@Override
	public void setSkills(int[] sks) {
		return;
	}

	@Override
	public void setKiDefense(int x) {}

	@Override
	public void preInit() {}

	@Override
	public HashMap<String, Integer> getBuffMap() {
		return null;
	}

	@Override
	public int getMaxGenki() {
		return 0;
	}

	@Override
	public int getSagaPosition() {
		return 0;
	}

	@Override
	public void setSaga(int x) {	
	}
	
	@Override
	public void setQuests(List<ClientQuest> qt) {
	}

	@Override
	public List<ClientQuest> getQuests() {
		return null;
	}

	@Override
	public HashMap<String, Integer> getCharMap() {
		return null;
	}

	@Override
	public boolean isClashing() {
		// Never clashing here; setClashing below stores nothing.
		return false;
	}
	
	@Override
	public void setClashing(boolean val) {
		return;
	}

	@Override
	public HashMap<String, HashMap<DataValueID, Integer>> getData() {
		// Returns null, so no per-player data map backs Proxy's data helpers here.
		return null;
	}
}

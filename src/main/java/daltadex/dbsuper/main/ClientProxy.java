/*
 * Holds the client's copy of player state and runs client-only setup. Per-player maps keyed by a
 * string hold hair, race, form, buff, progress, charge and transform values. Plain int fields hold
 * one player's stats, which the setters overwrite and the getters read, some scaled into maximums.
 * init registers key bindings, the race-selection GUI and a render handler, then starts a timer
 * thread that keeps steering the player's view toward the entity stored through setLockedEntity.
 * getPowerLevel multiplies the summed stats by output, an exponential attack-to-defence factor and
 * any form and buff multipliers.
 */
package daltadex.dbsuper.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.client.PlayerRenderHandler;
import daltadex.dbsuper.client.gui.GuiManager;
import daltadex.dbsuper.client.gui.RaceSelectGUI;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.util.DBSKeyBindings;

public class ClientProxy implements Proxy {
	private HashMap<String,PlayerHair> hairMap = new HashMap<String,PlayerHair>();
	private HashMap<String,Integer> raceMap = new HashMap<String,Integer>(); 
	private HashMap<String,Integer> formMap = new HashMap<String,Integer>();
	private HashMap<String,Integer> buffMap = new HashMap<String, Integer>();
	private HashMap<String,Integer> progMap = new HashMap<String,Integer>();
	private HashMap<String,Integer> charMap = new HashMap<String,Integer>();
	private HashMap<String,Integer> chargers = new HashMap<String,Integer>();
	private HashMap<String,Integer> transformed = new HashMap<String,Integer>();
	
	/**
	 * Public, and getSkillSlots returns this same map, so callers edit it in place.
	 */
	public HashMap<Integer,Integer> skillSlots = new HashMap<Integer,Integer>();
	
	/**
	 * The timer thread started in init also reads this field and resets it to null.
	 */
	public LivingEntity locked = null;
	/**
	 * Stays null until setSkills first runs.
	 */
	public List<Skill> skills;
	public int saga = 0;
	
	boolean clashing = false;
	
	/**
	 * Null until setQuests is called.
	 */
	public List<ClientQuest> quests = null;

	/**
	 * Nested per-player map behind Proxy's getDataValue and setDataValue defaults; an inner map is
	 * created on the first write for a player.
	 */
	HashMap<String,HashMap<DataValueID,Integer>> data = new HashMap<String,HashMap<DataValueID,Integer>>();
	
	int ki = 0;
	int atb = 0;
	/**
	 * Maximum stats start at 1 rather than 0, so getMaxKi and getMaxHP report 20 before their
	 * setters are called.
	 */
	int kiMax = 1;
	int hp = 0;
	int hpMax = 1;
	int sta = 0;
	int level = 1;
	int exp = 0;
	int genki = 0;
	int release = 0;
	/**
	 * Starts at 1; moveSkill adds its deltas to this value directly.
	 */
	int currentSkill = 1;
	int str = 1;
	int def = 1;
	int kipow = 1;
	int kidef = 1;
	public void init() {
		System.out.println("tried client init");
		ClientRegistry.registerKeyBinding(DBSKeyBindings.help);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.menu);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.transform);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.revert);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.charge);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.skill_adv);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.skill_ret);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.onLockPress);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.useSkill);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.fly);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.block);
		
		ClientRegistry.registerKeyBinding(DBSKeyBindings.quests);
		ClientRegistry.registerKeyBinding(DBSKeyBindings.mash);
		
		GuiManager.registerGui(0, RaceSelectGUI.class);
		MinecraftForge.EVENT_BUS.register(new PlayerRenderHandler());
		
		// One Timer owns one background thread; the task scheduled below never returns, so it
		// holds that thread for as long as the client runs.
		Timer t = new Timer();
				
		                // keeps the player's view turned towards the locked-on entity
		                TimerTask tt = new TimerTask() {
							// Re-read on every pass, so a player that appears or changes later is
							// picked up.
							ClientPlayerEntity p;
		                    @Override
		                    public void run() {
		                    	// Loops without pausing; any exception is caught below and the
		                    	// loop goes on.
		                    	while(true) {
									try {
				                		p = Minecraft.func_71410_x().field_71439_g;
				                		if(Main.getProxy().getLockedEntity() != null) {
				                			// When the locked entity fails its func_70089_S check,
				                			// the lock is dropped and the pass restarts, so the
				                			// next pass sees null and does nothing.
				                			if(!Main.getProxy().getLockedEntity().func_70089_S()) {
				                				Main.getProxy().setLockedEntity(null);
				                				continue;
				                			}
					                		// No rotation is written while the client player
					                		// reference is null.
					                		if(p != null) {
					                			Entity e = Main.getProxy().getLockedEntity();
							                	// Differences are player minus target, and the yaw
							                	// and pitch below are built from that sign
							                	// convention.
							                	double distX = p.func_213303_ch().field_72450_a - e.func_213303_ch().field_72450_a;
							                	double distZ = p.func_213303_ch().field_72449_c - e.func_213303_ch().field_72449_c;
							                	//calculate the distance to the entity in the y axis
							                	double distY = (p.func_213303_ch().field_72448_b + p.func_213302_cg()) - Math.max(e.func_213303_ch().field_72448_b + e.func_213302_cg() - 0.43f, 0.5);
							                	
							                	// atan2 gives degrees in (-180, 180]; with distX 0
							                	// and distZ 5 the angle is 90, and the 90-degree
							                	// offset below turns it into a yaw of 180.
							                	double angle = Math.atan2(distZ, distX) * 180.0d / Math.PI;
							                	// Pitch is the angle of distY over the horizontal
							                	// distance: with distX 3, distZ 4 and distY 5 the
							                	// horizontal distance is 5 and pitch is 45. In distY
							                	// the target's term is kept at 0.5 or more by the
							                	// max.
							                	double pitch = Math.atan2(distY, Math.sqrt(distX * distX + distZ * distZ)) * 180.0D / Math.PI;
							                	double rotYaw = 90.0d + angle;
							                	// Wraps yaw into -180 to 180: an angle of 180 plus
							                	// the offset gives 270, and one pass of this loop
							                	// turns it into -90.
							                	while (rotYaw > 180.0d) {
							                	rotYaw -= 360d;
							                	}
							                	while (rotYaw < -180.0d) {
							                	rotYaw += 360d;
							                	}
							                	float rotPitch = (float)(pitch);
							                	
							                		// Overwrites the two rotation fields on every pass,
							                		// so the player's own turning is replaced for as
							                		// long as a lock is held.
							                		p.field_70177_z = (float)rotYaw;
							                	
							                		p.field_70125_A = rotPitch;
					                		}
				                		}
									} catch(Exception e) {
				                		
	                		}
		                    	}
		                    }
		                };
		        // A delay of 0 starts the task at once; because run never returns, it runs only
		        // this once.
		        t.schedule(tt, 0);
	}

	@Override
	public HashMap<String,PlayerHair> getHairMap() {
		return hairMap;
	}

	@Override
	public boolean charge() {
		// Reads the charge key binding afresh on each call instead of a stored flag.
		return DBSKeyBindings.charge.func_151470_d();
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
	public HashMap<String,Integer> getChargers() {
		return chargers;
	}

	@Override
	public HashMap<String,Integer> getTRFMap() {
		return transformed;
	}

	@Override
	public int getHp() {
		return hp;
	}

	@Override
	public int getMaxHP() {
		// Scales the stored stat by 20: an hpMax of 5 gives 100.
		return hpMax * 20;
	}

	@Override
	public int getKi() {
		return ki;
	}

	@Override
	public int getMaxKi() {
		// Scales the stored stat by 20: a kiMax of 3 gives 60.
		return kiMax * 20;
	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public int getExp() {
		return exp;
	}

	@Override
	public int getStamina() {
		return sta;
	}
	
	@Override
	public int getMaxGenki() {
		// def 2, kidef 3 and kipow 4 give (2+3+4)*2 = 18.
		return (def + kidef + kipow)*2;
	}
	
	@Override
	public int getMaxStamina() {
		// hpMax 3 and def 2 give (3+2)*10 = 50.
		return (hpMax + def)*10;
	}

	@Override
	public int getGenki() {
		return genki;
	}

	@Override
	public int getPowerOutput() {
		return release;
	}

	@Override
	public double getPowerLevel() {
		double mult = 1D;
		// Every per-player map lookup below is keyed by the string taken from the client player.
		String s = Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString();
		// The form multiplier applies only when both form and progress entries exist, the
		// transformation id resolves and progress is at least 100; otherwise mult stays 1.
		if(formMap.containsKey(s)&&progMap.containsKey(s))
			if(RaceRegistry.getTransformation(formMap.get(s)) != null && progMap.get(s) >= 100)
				mult = RaceRegistry.getTransformation(formMap.get(s)).getBPMultiplier();
		// A buff that resolves multiplies on top of any form multiplier.
		if(buffMap.containsKey(s)) if(SkillRegistry.getBuff(buffMap.get(s)) != null) mult *= SkillRegistry.getBuff(buffMap.get(s)).getBPMultiplier();
		double stat = hpMax+str+def+kidef+kipow+kiMax;
		// (str+kipow)/(def+kidef) is integer division before Math.max, so the exponent is a whole
		// number of at least 1: str 3, kipow 2, def 1 and kidef 1 give 5/2 = 2, and e^2 is about
		// 7.39. With all six stats at 1, release 50 and no multipliers, the result is 6 * 25 * e,
		// about 407.7.
		return stat*(release/2d)*(Math.exp(Math.max(((str+kipow)/(def+kidef)),1))) * mult;
	}

	@Override
	public int getCurrentSkill() {
		return currentSkill;
	}

	@Override
	public void moveSkill(int x) {
		// Adds the signed delta, so 1 and -1 step forward and back.
		currentSkill += x;
	}

	@Override
	public HashMap<Integer, Integer> getSkillSlots() {
		return skillSlots;
	}

	@Override
	public void setHp(int x) {
		hp = x;
	}

	@Override
	public void setMaxHP(int x) {
		hpMax = x;
	}

	@Override
	public void setKi(int x) {
		ki = x;
	}

	@Override
	public void setMaxKi(int x) {
		kiMax = x;
	}

	@Override
	public void setLevel(int x) {
		level = x;
	}

	@Override
	public void setExp(int x) {
		exp = x;
	}

	@Override
	public void setStamina(int x) {
		sta = x;
	}

	@Override
	public void setGenki(int x) {
		genki = x;
	}

	@Override
	public void setPowerOutput(int x) {
		release = x;
	}

	@Override
	public void setStrength(int x) {
		str = x;
	}
	
	@Override
	public void setKiPower(int x) {
		kipow = x;
	}
	@Override
	public void setKiDefense(int x) {
		kidef = x;
	}
	@Override
	public void setDefense(int x) {
		def = x;
	}

	@Override
	public int getAttributePoints() {
		return atb;
	}

	@Override
	public void setAttributePoints(int x) {
		atb = x;
	}

	@Override
	public int getStrength() {
		return str;
	}
	
	@Override
	public int getDefense() {
		return def;
	}
	
	@Override
	public int getHPStat() {
		return hpMax;
	}
	
	@Override
	public int getKiPower() {
		return kipow;
	}
	
	@Override
	public int getKiDefense() {
		return kidef;
	}
	
	@Override
	public int getKiStat() {
		return kiMax;
	}

	@Override
	public LivingEntity getLockedEntity() {
		return locked;
	}

	@Override
	public void setLockedEntity(LivingEntity e) {
		locked = e;
	}

	@Override
	public List<Skill> getSkills() {
		return skills;
	}

	@Override
	public void setSkills(int[] sks) {
		// Replaces the list on every call, mapping ids to skills in array order; each entry is
		// whatever SkillRegistry.getSkill returns for its id.
		skills = new ArrayList<Skill>();
		for(int i : sks)
			skills.add(SkillRegistry.getSkill(i));
	}

	@Override
	public void preInit() {
		return;
	}

	@Override
	public HashMap<String, Integer> getBuffMap() {
		return buffMap;
	}

	@Override
	public int getSagaPosition() {
		return saga;
	}

	@Override
	public void setSaga(int x) {
		saga = x;
	}
	
	@Override
	public void setQuests(List<ClientQuest> qt) {
		// Stores the given list reference.
		this.quests = qt;
	}

	@Override
	public List<ClientQuest> getQuests() {
		return this.quests;
	}

	@Override
	public HashMap<String, Integer> getCharMap() {
		return charMap;
	}

	@Override
	public boolean isClashing() {
		return this.clashing;
	}
	
	@Override
	public void setClashing(boolean val) {
		this.clashing = val;
	}

	@Override
	public HashMap<String, HashMap<DataValueID, Integer>> getData() {
		// Returns the nested map itself, which Proxy's data helpers read and write.
		return this.data;
	}
}

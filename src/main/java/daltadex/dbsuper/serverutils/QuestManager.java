/*
 * Maps string save IDs to quest classes and rebuilds quests from them for a player. init fills the
 * static registry at startup, and registerQuest adds one entry or replaces it. getQuest looks up a
 * save ID and builds a fresh quest by reflection, passing in the GamePlayer it belongs to. The
 * registry is shared static state, so init must have run before any lookup; until then getQuest
 * returns null for every ID.
 */
package daltadex.dbsuper.serverutils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightAndroid19;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightCellS1;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightCellS2;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightCellS3;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightCellS4;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightTrunks;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindAndroids;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindCellGames;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindCellS1;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindPiccolo;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindVegeta;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFindVegeta2;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestGoToEarth;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestKamiTower;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestKingKai2;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestKingKai3;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestSavePiccTien;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestTalkTrunks;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestTalkVegeta;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestTrainPiccolo;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestTrainVegeta;
import daltadex.dbsuper.quests.starterpack.intermission.QuestASIntermission;
import daltadex.dbsuper.quests.starterpack.intermission.QuestNSIntermission;
import daltadex.dbsuper.quests.starterpack.intermission.QuestSSIntermission;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindFrieza;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindGinyu;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindJeice;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindRecoome;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindShip;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestGoToNamek;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillFrieza;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillFrieza2;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillFrieza3;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillFriezaSoldier;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillJeiceBurter;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillJeiceGinyu;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillJeiceGinyu2;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillRecoome;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestLevel40;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestTalkKrillin2;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestTalkKrillin3;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestAskYemma;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindRaditz;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindSaiyans;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindSaiyans2;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillNappa;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillRaditz;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillVegetaS1;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillVegetaS2;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKingKai;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestTalkKrillin;

public class QuestManager {
	
	/**
	 * Keyed by save ID. A HashMap keeps no order, so the order of registration in init has no
	 * effect on lookups, and a second class under the same key replaces the first.
	 */
	static HashMap<String, Class<? extends Quest>> registry = new HashMap<String, Class<? extends Quest>>();
	
	/**
	 * All state is static; an instance holds nothing and is not needed to register or look up
	 * quests.
	 */
	public QuestManager(){
		
	}
	
	/**
	 * These save IDs are the strings getQuest is called with, so changing one means a saved
	 * reference to the old string no longer resolves and getQuest returns null for it. Each class
	 * must declare a constructor taking exactly one GamePlayer, but a class without one only fails
	 * later in getQuest, because registration just stores the class.
	 */
	public static void init(){
		registerQuest(QuestFindRaditz.class, "raditz");
		registerQuest(QuestKillRaditz.class, "raditz2");
		registerQuest(QuestAskYemma.class, "yemma");
		registerQuest(QuestKingKai.class, "kaio");
		registerQuest(QuestFindSaiyans.class, "aots1");
		registerQuest(QuestKillNappa.class, "nappa");
		registerQuest(QuestKillVegetaS1.class, "vegeta");
		registerQuest(QuestFindSaiyans2.class, "aots01");
		registerQuest(QuestTalkKrillin.class, "krillin");
		registerQuest(QuestKillVegetaS2.class, "vegeta2");
		registerQuest(QuestSSIntermission.class, "questssi");
		registerQuest(QuestGoToNamek.class, "namek");
		registerQuest(QuestKillFriezaSoldier.class, "namek2");
		registerQuest(QuestFindRecoome.class, "namek3");
		registerQuest(QuestKillRecoome.class, "namek4");
		registerQuest(QuestTalkKrillin2.class, "namek5");
		registerQuest(QuestKillJeiceBurter.class, "namek6");
		registerQuest(QuestFindJeice.class, "namek7");
		registerQuest(QuestKillJeiceGinyu.class, "namek8");
		registerQuest(QuestFindGinyu.class, "namek9");
		registerQuest(QuestKillJeiceGinyu2.class, "namek10");
		registerQuest(QuestLevel40.class, "namek11");
		registerQuest(QuestFindFrieza.class, "namek12");
		registerQuest(QuestKillFrieza.class, "namek13");
		registerQuest(QuestTalkKrillin3.class, "namek14");
		registerQuest(QuestKillFrieza2.class, "namek15");
		registerQuest(QuestKillFrieza3.class, "namek16");
		registerQuest(QuestFindShip.class, "namek17");
		registerQuest(QuestNSIntermission.class, "questnsi");
		registerQuest(QuestGoToEarth.class, "androids1");
		registerQuest(QuestTalkTrunks.class, "androids2");
		registerQuest(QuestFightTrunks.class, "androids3");
		registerQuest(QuestFindPiccolo.class, "androids4");
		registerQuest(QuestTrainPiccolo.class, "androids5");
		registerQuest(QuestFindVegeta.class, "androids6");
		registerQuest(QuestTrainVegeta.class, "androids7");
		registerQuest(QuestFindAndroids.class, "androids8");
		registerQuest(QuestFightAndroid19.class, "androids9");
		registerQuest(QuestFindVegeta2.class, "androids11");
		registerQuest(QuestTalkVegeta.class, "androids12");
		registerQuest(QuestKamiTower.class, "androids13");
		registerQuest(QuestFindCellS1.class, "androids14");
		registerQuest(QuestFightCellS1.class, "androids15");
		registerQuest(QuestSavePiccTien.class, "androids16");
		registerQuest(QuestFindCellGames.class, "androids17");
		registerQuest(QuestFightCellS2.class, "androids18");
		registerQuest(QuestFightCellS3.class, "androids19");
		registerQuest(QuestKingKai2.class, "androids20");
		registerQuest(QuestKingKai3.class, "androids21");
		registerQuest(QuestFightCellS4.class, "androids22");
		registerQuest(QuestASIntermission.class, "questasi");
	}
	
	public static void registerQuest(Class<? extends Quest> quest, String saveID){
		// Stores the class without checking it; no instance is made until getQuest.
		registry.put(saveID, quest);
	}
	
	/**
	 * Returns a new quest on each call, never a cached one, so two calls with the same ID give
	 * separate objects that share only the GamePlayer.
	 */
	public static Quest getQuest(String saveID, GamePlayer gp){
		// An unknown ID returns null before any reflection is tried.
		if(!registry.containsKey(saveID)){
			return null;
		}
		try {
			// getDeclaredConstructor matches only a constructor whose single parameter type is
			// exactly GamePlayer, and a constructor not accessible from here throws
			// IllegalAccessException.
			return registry.get(saveID).getDeclaredConstructor(GamePlayer.class).newInstance(gp);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException
				| NoSuchMethodException | SecurityException e) {
			// Any reflection failure is printed and falls through to null, including an exception
			// thrown inside the quest's constructor and wrapped as InvocationTargetException, so
			// callers see the same null as for an unknown ID.
			e.printStackTrace();
		}
		return null;
	}
	
}

/*
 * Drives the mod's quest chain end to end through Start, which takes text lines (join, logout, "as
 * NAME ...", goto, tick, wait, hit, interact, key presses, clicks and slash commands) and returns
 * what reached the players as strings. One game is built in @BeforeAll and shared by every test,
 * together with the seen log, so most tests join a player under a name of their own and check only
 * that player's quests, chat lines and nearby entities. The helpers resolve a name to the server
 * player, then to its GamePlayer through PlayerManager by the same id, and reduce its quest list
 * to classes for simple asserts. Scenes that run on timers are waited for with await, which
 * advances the game in real time.
 */
package daltadex.dbsuper.quests;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.common.entity.EntityFriezaSoldier;
import daltadex.dbsuper.common.entity.EntityGinyuSwapped;
import daltadex.dbsuper.common.entity.EntityKingKai;
import daltadex.dbsuper.common.entity.EntityKingYemma;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.common.entity.EntityRaditz;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestFightCellS4;
import daltadex.dbsuper.quests.starterpack.androidsaga.QuestKingKai3;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestFindFrieza;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillFriezaSoldier;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestKillJeiceGinyu2;
import daltadex.dbsuper.quests.starterpack.nameksaga.QuestLevel40;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestAskYemma;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindRaditz;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindSaiyans;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillNappa;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillRaditz;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKillVegetaS2;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestKingKai;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestTalkKrillin;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.Reference;
import example.Start;

public class QuestsTest {

	/**
	 * Built once, so whatever one test leaves in the world stays for the tests after it; this is
	 * why the tests use distinct player names.
	 */
	static Start game;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		run("tick 2");
	}

	/** What reached the players so far, as Start.run gave it. */
	static String seen = "";

	/**
	 * Every call also appends the output list's toString form to seen, so a later check can find a
	 * line that arrived during any earlier call, such as a scene line sent while await was
	 * waiting.
	 */
	static List<String> run(String line) throws Exception {
		List<String> out = game.run(line);
		seen += out;
		return out;
	}

	static ServerPlayerEntity player(String name) {
		return game.server.func_184103_al().func_152612_a(name);
	}

	/**
	 * Resolves by name on every call, so after a logout and join the lookup follows whichever
	 * player is online under that name at that moment.
	 */
	static GamePlayer gp(String name) {
		return PlayerManager.getPlayer(player(name).func_110124_au());
	}

	/**
	 * Classes keep the quest-list order, so index 0 is the player's first quest; a join puts
	 * FindRaditz there, as the first test checks.
	 */
	static List<Class<?>> quests(String name) {
		List<Class<?>> l = new ArrayList<>();
		for(Quest q : gp(name).getQuests())
			l.add(q.getClass());
		return l;
	}

	/** The living entities of that class standing within 10 blocks of the player. */
	static List<Entity> near(String name, Class<?> type) {
		List<Entity> l = new ArrayList<>();
		for(Entity e : player(name).field_70170_p.getEntityList())
			if(type.isInstance(e) && e.func_70089_S() && e.func_70068_e(player(name)) < 100)
				l.add(e);
		return l;
	}

	/** Runs the game in real time until the condition holds (the quests' scenes run on timers), at most 20 s. */
	static void await(BooleanSupplier c) throws Exception {
		// The condition is tested before each 0.1 s wait, so one that already holds costs no time;
		// 200 waits give the 20 s bound, and the final assert turns a timeout into a failure.
		for(int i = 0; i < 200 && !c.getAsBoolean(); i++)
			run("wait 0.1");
		assertTrue(c.getAsBoolean());
	}

	@Test
	public void reachingRaditzStartsTheFightWithItsEnemies() throws Exception {
		run("join Ann");
		assertEquals(QuestFindRaditz.class, quests("Ann").get(0));
		// 300 64 300 is the X:300 Z:300 target that the quest log shows for Confront Raditz.
		run("as Ann goto 300 64 300");
		List<String> out = run("tick 2");
		assertTrue(out.contains("chat to Ann: Raditz: You can try, but you'll never defeat me!"), out.toString());
		assertEquals(QuestKillRaditz.class, quests("Ann").get(0));
		// Raditz and Piccolo must each appear once near Ann and record as their spawner Ann's id,
		// the same id PlayerManager is keyed by.
		for(Class<?> c : new Class<?>[] { EntityRaditz.class, EntityPiccolo.class }) {
			assertEquals(1, near("Ann", c).size(), c.getSimpleName());
			assertEquals(player("Ann").func_110124_au(), ((EntityEnemyDBS) near("Ann", c).get(0)).spawner);
		}
	}

	@Test
	public void killInteractAndLevelTasksAdvance() throws Exception {
		run("join Bob");
		run("as Bob goto 300 64 300");
		run("tick 2");
		// Hits until the kill quest is gone, at most 300 rounds of one hit and ten ticks, so a
		// Raditz that never dies fails the assert after the loop instead of hanging.
		for(int i = 0; i < 300 && quests("Bob").contains(QuestKillRaditz.class); i++) {
			run("as Bob hit Raditz");
			run("tick 10");
		}
		assertFalse(quests("Bob").contains(QuestKillRaditz.class));
		// Piccolo's line comes later on a timer, so it is awaited in the seen log rather than
		// looked for in a single output.
		await(() -> seen.contains("chat to Bob: Piccolo: Alright, I'm ready"));

		run("join Cal");
		// The follow-up quest is expected at index 1, behind the FindRaditz that Cal got on
		// joining.
		gp("Cal").startQuest(new QuestTalkKrillin(gp("Cal")));
		run("as Cal interact Krillin");
		assertEquals(QuestKillVegetaS2.class, quests("Cal").get(1));

		run("join Lev");
		gp("Lev").startQuest(new QuestLevel40(gp("Lev")));
		// The exp is granted by the starting player's command; two ticks later the level task has
		// been checked, Lev's own line is sent and FindFrieza follows at index 1.
		run("/addExp Lev 100000");
		assertTrue(run("tick 2").contains("chat to Lev: Lev: Frieza is fighting the others! I'd better go quick!"));
		assertEquals(QuestFindFrieza.class, quests("Lev").get(1));

		run("join Mo");
		// a level task not yet reached, in a quest before, holds no search back
		gp("Mo").startQuest(new QuestLevel40(gp("Mo")));
		gp("Mo").startQuest(new QuestFindSaiyans(gp("Mo")));
		// 100 64 100 is plains and must not complete the mountains task; 300 64 0 is mountains and
		// moves Mo on to KillNappa.
		run("as Mo goto 100 64 100");
		run("tick 2");
		assertTrue(quests("Mo").contains(QuestFindSaiyans.class), "plains are not the mountains");
		run("as Mo goto 300 64 0");
		run("tick 2");
		assertTrue(quests("Mo").contains(QuestKillNappa.class));
	}

	@Test
	public void friezaSoldiersSpawnOnNamekForItsFirstBattle() throws Exception {
		run("join Nam");
		gp("Nam").startQuest(new QuestKillFriezaSoldier(gp("Nam")));
		// Without dbsuper.dimension /changeDimension is refused, as ServerCommandsTest checks.
		run("/addPerm Nam dbsuper.dimension");
		run("as Nam /changeDimension namek");
		List<Entity> soldiers = new ArrayList<>();
		// Up to 400 single ticks, stopping at the first tick in which any soldier exists in Nam's
		// world; exactly one must be present then.
		for(int i = 0; i < 400 && soldiers.isEmpty(); i++) {
			run("tick 1");
			for(Entity e : player("Nam").field_70170_p.getEntityList())
				if(e instanceof EntityFriezaSoldier)
					soldiers.add(e);
		}
		assertEquals(1, soldiers.size());
		double d = Math.sqrt(soldiers.get(0).func_70068_e(player("Nam")));
		assertTrue(d > 23 && d < 50, "24 to 48 blocks away: " + d);
		((LivingEntity) soldiers.get(0)).func_70606_j(1);
		run("as Nam hit Frieza Soldier");
		// Index 1 is the kill quest, behind FindRaditz; its first task must read 1 after the
		// single hit.
		assertEquals(1, gp("Nam").getQuests().get(1).getTask(0).getProgressValue());
	}

	@Test
	public void aFinishedQuestPaysItsExpAndStartsTheNext() throws Exception {
		run("join Dee");
		gp("Dee").startQuest(new QuestAskYemma(gp("Dee")));
		// A King Yemma is built and added to Dee's world, so the interaction can find him by the
		// name string he reports.
		EntityKingYemma yemma = new EntityKingYemma(Reference.KING_YEMMA, player("Dee").field_70170_p);
		yemma.func_70634_a(player("Dee").func_226277_ct_() + 1, player("Dee").func_226278_cu_(), player("Dee").func_226281_cx_());
		player("Dee").field_70170_p.func_217376_c(yemma);
		// Ref is a reference: a fresh player given 20 exp directly, so Dee must end with exactly
		// the same level and exp once the finished quest pays.
		run("join Ref");
		gp("Ref").addExp(20);
		List<String> out = run("as Dee interact " + yemma.func_200200_C_().getString());
		assertTrue(out.contains("chat to Dee: King Yemma: Fine, but in order to get to King Kai, you'll have to cross Snake Way!"), out.toString());
		// Level and exp are folded into one number to compare both at once; for example level 1
		// with 20 exp gives 100020 on each side.
		assertEquals(gp("Ref").getLevel() * 100000 + gp("Ref").getExp(), gp("Dee").getLevel() * 100000 + gp("Dee").getExp());
		assertEquals(QuestKingKai.class, quests("Dee").get(1));
	}

	@Test
	public void deathFailsTheFightAndStartsItsRetry() throws Exception {
		run("join Eve");
		run("as Eve goto 300 64 300");
		run("tick 2");
		// Eve is killed during the Raditz fight; two ticks later Raditz's taunt is sent and the
		// list holds only FindRaditz again, so the failed fight starts over from the search.
		player("Eve").func_70097_a(DamageSource.field_76380_i, 1000);
		List<String> out = run("tick 2");
		assertTrue(out.contains("chat to Eve: Raditz: You weakling! You stand no chance against me!"), out.toString());
		assertEquals(QuestFindRaditz.class, quests("Eve").get(0));
		assertEquals(1, quests("Eve").size());
	}

	@Test
	public void ginyuTakesThePlayersBodyAndGivesItBack() throws Exception {
		run("join Gin");
		int str = gp("Gin").getBaseStrength();
		// Starting the quest alone swaps Gin's character to Captain Ginyu and its base strength to
		// his stat; the not-equals check requires that the swap is visible at all.
		gp("Gin").startQuest(new QuestKillJeiceGinyu2(gp("Gin")));
		assertSame(CharacterRegistry.CAPTAIN_GINYU, gp("Gin").getCharacter());
		assertEquals(CharacterRegistry.CAPTAIN_GINYU.getStrengthStat(), gp("Gin").getBaseStrength());
		assertNotEquals(str, gp("Gin").getBaseStrength());
		// Gin's own body is the EntityGinyuSwapped nearby; it is hit by its name, and the swap
		// back comes later, so it is awaited.
		LivingEntity body = (LivingEntity) near("Gin", EntityGinyuSwapped.class).get(0);
		body.func_70606_j(1);
		run("as Gin hit " + body.func_200200_C_().getString());
		await(() -> gp("Gin").getCharacter() == CharacterRegistry.SELF);
		assertEquals(str, gp("Gin").getBaseStrength());
	}

	@Test
	public void theQuestLogShowsNameProgressAndDescription() throws Exception {
		game.mc.func_147108_a(null);
		gp("Player").startQuest(new QuestFindSaiyans(gp("Player")));
		// Pressing and releasing l opens the quest log; three ticks later the screen is SagaGui,
		// and each wrapped text comes back with its lines joined by " | ".
		run("down l");
		run("up l");
		List<String> out = run("tick 3");
		assertEquals("SagaGui", game.mc.field_71462_r.getClass().getSimpleName());
		assertTrue(out.toString().contains("Confront Raditz | Travel to X:300 Y:0 Z:300 | 0/1"), out.toString());
		assertTrue(out.toString().contains("Travel to a Mountains biome"), out.toString());
		Screen s = game.mc.field_71462_r;
		// The click lands on the first quest's row: for a 240-high screen y is (240 - 148) / 2 +
		// 148 / 7 + 3 = 46 + 21 + 3 = 70 in integer division, and x is 20 left of the middle.
		out = run("click " + (s.width / 2 - 20) + " " + ((s.height - 148) / 2 + 148 / 7 + 3));
		assertTrue(out.toString().contains("An alien spacecraft has crashed | somewhere on planet earth."), out.toString());
		assertFalse(out.toString().contains("The saiyans have arrived"), "the second quest sits below the first");
		game.mc.func_147108_a(null);
	}

	@Test
	public void kingKai3IsHeldAgainAfterARelogAndGoesOn() throws Exception {
		run("join Fay");
		gp("Fay").startQuest(new QuestKingKai3(gp("Fay")));
		// KingKai3 must survive a logout and rejoin with no error line and still be in the list.
		run("logout Fay");
		List<String> out = run("join Fay");
		assertFalse(out.toString().contains("error"), out.toString());
		assertTrue(quests("Fay").contains(QuestKingKai3.class), quests("Fay").toString());
		// A King Kai is added at Fay's position; talking to him moves on to FightCellS4 and also
		// moves Fay, whose block position must then read 1500 in its first coordinate.
		EntityKingKai kai = new EntityKingKai(Reference.KING_KAI, player("Fay").field_70170_p);
		kai.func_70634_a(player("Fay").func_226277_ct_(), player("Fay").func_226278_cu_(), player("Fay").func_226281_cx_());
		player("Fay").field_70170_p.func_217376_c(kai);
		run("as Fay interact " + kai.func_200200_C_().getString());
		assertTrue(quests("Fay").contains(QuestFightCellS4.class), quests("Fay").toString());
		assertEquals(1500, player("Fay").func_180425_c().func_177958_n());
	}

	@Test
	public void aLogoutFailsTheFightAndTheQuestAfterItCanBeFinished() throws Exception {
		run("join Gus");
		run("as Gus goto 300 64 300");
		run("tick 2");
		// Gus leaves the Raditz area and takes TalkKrillin; logging out mid fight must fail the
		// fight, so after rejoining only FindRaditz and TalkKrillin remain.
		run("as Gus goto 200 64 200");
		gp("Gus").startQuest(new QuestTalkKrillin(gp("Gus")));
		run("logout Gus");
		run("tick 2");
		List<String> out = run("join Gus");
		assertFalse(out.toString().contains("error"), out.toString());
		assertEquals(2, quests("Gus").size());
		assertTrue(quests("Gus").contains(QuestFindRaditz.class) && quests("Gus").contains(QuestTalkKrillin.class));
		// Back at 200 64 200 the Krillin talk finishes, the Vegeta scene plays on its timer, and
		// Krillin must then be gone from near Gus.
		run("as Gus goto 200 64 200");
		run("as Gus interact Krillin");
		assertTrue(quests("Gus").contains(QuestKillVegetaS2.class));
		await(() -> seen.contains("chat to Gus: Vegeta: GROAR!!!"));
		await(() -> near("Gus", EntityKrillin.class).isEmpty());
	}
}

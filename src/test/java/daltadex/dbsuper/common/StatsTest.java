package daltadex.dbsuper.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.widget.Widget;

import daltadex.dbsuper.main.Main;
import example.Start;

public class StatsTest {

	static Start game;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		// Character creation as the player does it: confirm the race, pick a hair colour, confirm.
		game.run("tick 2");
		press(0);
		press(6);
		game.run("tick 1");
		press(1);
		game.run("tick 2");
	}

	/** Clicks the open screen's button at that index (the mod's buttons have no labels). */
	static List<String> press(int index) throws Exception {
		Widget b = Start.buttons(game.mc.field_71462_r).get(index);
		// Clicks 2 pixels below the button's top, not at its centre.
		return game.run("click " + (b.x + b.getWidth() / 2) + " " + (b.y + 2));
	}

	static GamePlayer gp(String name) {
		// Uses the platform charset, unlike CharacterCreationTest; for ASCII names both give the
		// same bytes, and so the same UUID.
		return PlayerManager.getPlayer(UUID.nameUUIDFromBytes(name.getBytes()));
	}

	static List<String> openStats() throws Exception {
		List<String> out = game.run("down v");
		out.addAll(game.run("up v"));
		out.addAll(game.run("tick 1"));
		return out;
	}

	@Test
	public void expPastTheThresholdLevelsUp() throws Exception {
		game.run("join Lev");
		List<String> out = game.run("/addExp Lev 60");
		// 6 for level 1, 16 for level 2, 28 for level 3: 60 reaches level 4 with 10 left.
		assertTrue(out.contains("chat to Lev: §3LEVEL UP! §6Your level increased to 4"), out.toString());
		assertTrue(out.contains("chat to Lev: §bAttribute Points: §e10§a >>> §e15"), out.toString());
		assertEquals(4, gp("Lev").getLevel());
		assertEquals(10, gp("Lev").getExp());
		assertEquals(15, gp("Lev").getAttributePoints());
		// Exactly the requirement does not level up.
		game.run("/addExp Lev 36");
		assertEquals(4, gp("Lev").getLevel());
	}

	@Test
	public void theStatsScreenSpendsOnePointPerClick() throws Exception {
		GamePlayer gp = gp("Player");
		assertTrue(gp.isSetupComplete());
		List<String> out = openStats();
		assertTrue(out.contains("screen: StatsGUI"), out.toString());
		// points, level, the six stats, max hp, max stamina, three damages at 0% release, max ki, max genki, race
		assertTrue(out.toString().contains("0 | 1 | 10 | 10 | 10 | 10 | 10 | 10 | 200 | 200 | 0 | 0 | 0 | 200 | 60 | Human"), out.toString());
		// No points: the click changes nothing.
		press(0);
		game.run("tick 2");
		assertEquals(10, gp.getBaseStrength());
		assertEquals(0, gp.getAttributePoints());
		// 10 exp passes level 1's 6, leaving 4 exp and 5 points.
		game.run("/addExp Player 10");
		game.run("tick 1");
		// Five points for six clicks: strength, hp, defense, ki power, ki defense rise; the ki pool click is refused.
		for(int i = 0; i < 6; i++)
			press(i);
		out = game.run("tick 2");
		assertEquals(0, gp.getAttributePoints());
		assertEquals(11, gp.getBaseStrength());
		assertEquals(11, gp.getHpStat());
		assertEquals(11, gp.getBaseDefense());
		assertEquals(11, gp.getBaseKiPower());
		assertEquals(11, gp.getBaseKiDefense());
		assertEquals(10, gp.getKiStat());
		// The ki stat stayed 10, so max ki stays 200; max hp goes from 200 to 220 with the hp
		// stat's extra point, and max genki from 60 to 66.
		assertTrue(out.toString().contains("0 | 2 | 11 | 11 | 11 | 11 | 11 | 10 | 220 | 220 | 0 | 0 | 0 | 200 | 66 | Human"), out.toString());
		game.run("down esc");
		game.run("up esc");
	}

	@Test
	public void theStatsScreenTabsOpenTheHairEditorAndTheSkillTree() throws Exception {
		openStats();
		assertTrue(press(7).contains("screen: SkillTreeGUI"));
		game.run("down esc");
		game.run("up esc");
		openStats();
		assertTrue(press(6).contains("screen: HairGui"));
		game.run("down esc");
		game.run("up esc");
	}

	@Test
	public void everyTickTheStatsReachTheClient() throws Exception {
		GamePlayer gp = gp("Player");
		int sta = gp.getStamina();
		game.run("tick 8");
		// Stamina regenerates 1/80 of its maximum every 8 calls of tick.
		assertTrue(gp.getStamina() > sta);
		assertEquals(gp.getKi(), Main.getProxy().getKi());
		assertEquals(gp.getMaxKi(), Main.getProxy().getMaxKi());
		assertEquals(gp.getHp(), Main.getProxy().getHp());
		assertEquals(gp.getMaxHp(), Main.getProxy().getMaxHP());
		assertEquals(gp.getStamina(), Main.getProxy().getStamina());
		assertEquals(gp.getLevel(), Main.getProxy().getLevel());
		assertEquals(gp.getExp(), Main.getProxy().getExp());
		assertEquals(gp.getGenki(), Main.getProxy().getGenki());
		assertEquals(gp.getBaseStrength(), Main.getProxy().getStrength());
		assertEquals(gp.getAttributePoints(), Main.getProxy().getAttributePoints());
	}

	@Test
	public void logoutAndLoginKeepThePlayersData() throws Exception {
		game.run("join Rel");
		game.run("/addExp Rel 10");
		game.run("/addPerm Rel dbsuper.spawn");
		// These ticks build the genki checked below.
		game.run("tick 30");
		GamePlayer gp = gp("Rel");
		gp.setRace(RaceRegistry.NAMEKIAN);
		gp.setStrength(33);
		gp.addSkill(SkillRegistry.getSkill(1));
		gp.getHairStyle().setColor(0xFF123456);
		gp.completeSetup();
		int genki = gp.getGenki();
		assertTrue(genki > 0);
		game.run("logout Rel");
		// Logout removes the player from PlayerManager, so the player after rejoin is a newly
		// loaded object.
		assertNull(gp("Rel"));
		game.run("join Rel");
		GamePlayer back = gp("Rel");
		assertNotSame(gp, back);
		assertEquals(RaceRegistry.NAMEKIAN, back.getRace());
		assertEquals(33, back.getBaseStrength());
		assertEquals(gp.getKiStat(), back.getKiStat());
		assertEquals(2, back.getLevel());
		// Worked from the 10 exp above: level 2, with 4 exp and 5 points left.
		assertEquals(4, back.getExp());
		assertEquals(5, back.getAttributePoints());
		assertEquals(gp.getKi(), back.getKi());
		assertEquals(genki, back.getGenki());
		assertEquals(gp.getUnlockedSkills(), back.getUnlockedSkills());
		assertTrue(back.getPermissions().contains("dbsuper.spawn"));
		assertEquals(gp.getQuests().get(0).getSaveID(), back.getQuests().get(0).getSaveID());
		assertEquals(gp.getHairStyle().compile(), back.getHairStyle().compile());
		assertTrue(back.isSetupComplete());
	}

	@Test
	public void aFormDrainsGenkiDownToZeroAndThenKi() throws Exception {
		game.run("join Form");
		game.run("tick 40");
		GamePlayer gp = gp("Form");
		// Stamina above a twelfth no longer floors genki at 0 on its own.
		assertTrue(gp.getStamina() > gp.getMaxStamina() / 12, "stamina " + gp.getStamina());
		// Full ki and no form built genki; keep 1 of it.
		assertTrue(gp.getGenki() > 1);
		gp.depGenki(gp.getGenki() - 1);
		game.run("tick 5");
		// 1 kept plus 5 ticks at one each gives 6.
		assertEquals(6, gp.getGenki(), "one genki a tick, not one a tick phase");
		gp.depGenki(gp.getGenki() - 1);
		// Golden form on a human (ki defense 10) drains 3 genki every 8 calls of tick.
		gp.setForm(RaceRegistry.GOLDEN_MODE);
		// Only 1 genki is left, so the drain stops at 0 and does not go below.
		game.run("tick 8");
		assertEquals(0, gp.getGenki());
		assertEquals(RaceRegistry.GOLDEN_MODE, gp.getForm());
		// With genki spent the form drains ki until it drops at a twelfth of max ki.
		game.run("tick 40");
		assertNull(gp.getForm());
		assertTrue(gp.getKi() <= gp.getMaxKi() / 12);
		assertEquals(0, gp.getGenki());
	}
}

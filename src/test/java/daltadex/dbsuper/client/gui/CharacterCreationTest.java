/*
 * Drives one shared Start game with text commands (ticks, clicks at GUI coordinates, key down/up,
 * joins and hits by other players). It checks that choices made in RaceSelectGUI, AuraSelectGUI
 * and HairGui land on the server's GamePlayer, read through PlayerManager, and in the client maps
 * of Main.getProxy(). The game and the first screen are created once in start(), so all three
 * tests share the world, the players and the hair, and each sees the others' changes.
 */
package daltadex.dbsuper.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import example.Start;

public class CharacterCreationTest {

	/**
	 * Created once for the whole class, so players, races and hair changed by one test remain for
	 * the others.
	 */
	static Start game;
	/** The screen the first join opened. */
	static Screen first;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		// Two ticks let the first join finish, so the screen it opens is in place before first is
		// read.
		game.run("tick 2");
		first = game.mc.field_71462_r;
	}

	/**
	 * Looks a player up by the type-3 UUID built from the name's UTF-8 bytes, so only players
	 * whose id was made from their name this way are found.
	 */
	static GamePlayer gp(String name) throws Exception {
		return PlayerManager.getPlayer(UUID.nameUUIDFromBytes(name.getBytes("UTF-8")));
	}

	static String screen() {
		// Compares by simple class name, or "none" when field_71462_r is null, so tests can name
		// screens without importing their classes.
		return game.mc.field_71462_r == null ? "none" : game.mc.field_71462_r.getClass().getSimpleName();
	}

	static void run(String... lines) throws Exception {
		for(String l : lines)
			game.run(l);
	}

	// The race screen is 146x180 in the middle of the 427x240 GUI: its left arrow steps up, the right one down.
	@Test
	public void theRaceArrowsSetTheRaceOnTheServerAndItComesBack() throws Exception {
		assertTrue(first instanceof RaceSelectGUI);
		game.mc.func_147108_a(first);
		// Escape pressed and released must not close the race screen, as the next assertion
		// checks.
		run("down esc", "up esc");
		assertEquals("RaceSelectGUI", screen());
		int from = ((RaceSelectGUI) first).raceListID;
		// The race screen spans x 140.5 to 286.5 and y 30 to 210, from (427-146)/2 and
		// (240-180)/2, so x 150 hits the left arrow and x 260 the right one; two ticks give the
		// server's reply time to come back.
		run("click 150 100", "tick 2");
		assertEquals(from + 1, ((RaceSelectGUI) first).raceListID);
		GamePlayer gp = gp("Player");
		// One step up must show in three places: the server race, the client race map under the
		// player's name, and the client's copy of the hair, compared by compiled string.
		assertSame(RaceRegistry.getRace(from + 1), gp.getRace());
		assertEquals(from + 1, (int) Main.getProxy().getRaceMap().get("Player"));
		assertEquals(gp.getHairStyle().compile(), Main.getProxy().getHairMap().get("Player").compile());

		// down to Saiyan (black hair, strength 15), up to Arcosian (white hair, strength 5)
		while(((RaceSelectGUI) first).raceListID > 4)
			run("click 260 100");
		// Stepping down first and then up leaves raceListID at exactly 4 from any start: from 6
		// the first loop stops at 4 and the second does nothing; from 2 only the second loop runs.
		while(((RaceSelectGUI) first).raceListID < 4)
			run("click 150 100");
		run("tick 2");
		assertSame(RaceRegistry.SAIYAN, gp.getRace());
		assertEquals(15, gp.getBaseStrength());
		assertEquals(Color.BLACK.getRGB(), Main.getProxy().getHairMap().get("Player").getColor());
		// One more step up from 4 reaches id 5, and the click's own output already names Arcosian
		// before the server has ticked.
		assertTrue(game.run("click 150 100").toString().contains("| Arcosian |"));
		run("tick 2");
		assertSame(RaceRegistry.ARCOSIAN, gp.getRace());
		assertEquals(5, gp.getBaseStrength());
		assertEquals(5, (int) Main.getProxy().getRaceMap().get("Player"));
		assertEquals(Color.WHITE.getRGB(), Main.getProxy().getHairMap().get("Player").getColor());
	}

	@Test
	public void auraAndHairPickCompleteTheSetupAndTheRaceScreenDoesNotComeBack() throws Exception {
		game.mc.func_147108_a(first);
		run("join Bob", "join Carl", "tick 2");
		// the players who join reach this client
		assertEquals(3, (int) Main.getProxy().getRaceMap().get("Bob"));
		assertNotNull(Main.getProxy().getHairMap().get("Carl"));
		// Setup stays incomplete until the aura screen is confirmed, which is why the hit below
		// must do nothing.
		assertFalse(gp("Player").isSetupComplete());

		// The same spot confirms on both screens: the first click moves on to the aura screen, and
		// the second, with no colour picked yet, must leave that screen open.
		run("click 200 190", "tick 2");
		assertEquals("AuraSelectGUI", screen());
		run("click 200 190");
		assertEquals("AuraSelectGUI", screen(), "confirm before a pick");
		int hp = gp("Player").getHp();
		run("as Bob hit Player");
		assertEquals(hp, gp("Player").getHp(), "no damage before the setup");

		// the frame holds one colour: the swatches take it
		GL11.glClearColor(51 / 255F, 102 / 255F, 153 / 255F, 1F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		// With the whole frame cleared to (51, 102, 153), the two swatch clicks must set the hair
		// and aura colours to exactly that RGB, on the server and in the client's hair map.
		run("click 160 150", "click 210 150", "tick 2");
		int picked = new Color(51, 102, 153).getRGB();
		assertEquals(picked, gp("Player").getHairStyle().getColor());
		assertEquals(picked, gp("Player").getHairStyle().getAuraColor());
		assertEquals(picked, Main.getProxy().getHairMap().get("Player").getColor());
		// Confirming now closes the screen, seen as "screen: none" in the command output, and the
		// setup is complete two ticks later.
		assertTrue(game.run("click 200 190").contains("screen: none"));
		run("tick 2");
		assertTrue(gp("Player").isSetupComplete());
		run("tick 20", "as Bob hit Player");
		assertTrue(gp("Player").getHp() < hp, "damage after the setup");

		// logout and login with Bob in a form: no race screen; each online player's own appearance arrives
		gp("Bob").setForm(RaceRegistry.SUPER_HUMAN);
		game.server.func_184103_al().logout(game.player);
		// Emptying the client's prog map first means the values checked after login can only have
		// come from the login itself.
		Main.getProxy().getProgMap().clear();
		// A new server player with the old name and id, placed at the old player's coordinates, is
		// logged in as the returning player.
		ServerPlayerEntity back = new ServerPlayerEntity(game.server, game.server.func_71218_a(DimensionType.field_223227_a_), "Player", game.player.func_110124_au());
		back.func_70107_b(game.player.func_226277_ct_(), game.player.func_226278_cu_(), game.player.func_226281_cx_());
		game.server.func_184103_al().login(back);
		run("tick 2");
		// A returning player with a complete setup gets no race screen; Bob's 100 reflects the
		// form set on him, while Carl and the player have none.
		assertEquals("none", screen());
		assertTrue(gp("Player").isSetupComplete());
		assertEquals(100, (int) Main.getProxy().getProgMap().get("Bob"));
		assertEquals(0, (int) Main.getProxy().getProgMap().get("Carl"));
		assertEquals(0, (int) Main.getProxy().getProgMap().get("Player"));
	}

	// The hair editor (255x148 in the middle): piece 0's four buttons at x 111, y 71/81/91/101; copy at 261,170, paste at 301,170.
	@Test
	public void theHairEditorSendsEachPressAndCopiesAndPastesTheHair() throws Exception {
		game.mc.func_147108_a(null);
		// V pressed over a tick and then a click at 100,50 must lead to the hair editor.
		run("down v", "tick", "up v", "click 100 50");
		assertEquals("HairGui", screen());
		float length = gp("Player").getHairStyle().getFront()[0].length;
		// 113,93 lies 2 px inside the third button of piece 0 (x 111, y 91), which lengthens that
		// piece by one on the server and in the client's hair map.
		run("click 113 93", "tick 2");
		assertEquals(length + 1, gp("Player").getHairStyle().getFront()[0].length);
		assertEquals(length + 1, Main.getProxy().getHairMap().get("Player").getFront()[0].length);

		long window = game.mc.func_228018_at_().func_198092_i();
		// 263,172 is 2 px inside the copy button at 261,170; afterwards the window's clipboard
		// must hold the compiled hair string.
		run("click 263 172");
		assertEquals(gp("Player").getHairStyle().compile(), GLFW.glfwGetClipboardString(window));

		PlayerHair pasted = new PlayerHair(PlayerHair.TRUNKS);
		// A length of 42 makes the pasted hair differ from the trunks preset, so equality
		// afterwards shows the paste arrived whole.
		pasted.getFront()[0].length = 42;
		GLFW.glfwSetClipboardString(window, pasted.compile());
		run("click 303 172", "tick 2");
		assertTrue(pasted.compile().equals(gp("Player").getHairStyle().compile()), "the pasted hair arrives whole");
		assertTrue(pasted.compile().equals(Main.getProxy().getHairMap().get("Player").compile()), "and comes back");

		// Text that does not parse as hair must produce the "Incorrect Format" chat line and leave
		// the previously pasted hair in place.
		GLFW.glfwSetClipboardString(window, "not a hair");
		List<String> out = game.run("click 303 172");
		run("tick 2");
		assertTrue(out.contains("chat: \u00a7cIncorrect Format"), out.toString());
		assertTrue(pasted.compile().equals(gp("Player").getHairStyle().compile()), "a bad paste keeps the hair");

		// back from the front page turns to the top page (back arrow at 95,125), whose pieces the buttons then edit
		float top = gp("Player").getHairStyle().getTop()[0].length;
		run("click 95 125", "click 113 93", "tick 2");
		assertEquals(top + 1, gp("Player").getHairStyle().getTop()[0].length);
	}
}

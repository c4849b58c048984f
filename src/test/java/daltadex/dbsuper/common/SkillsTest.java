/*
 * Exercises skills, transformation, flight, training, blocking and beam clashes through one Start
 * game shared by all tests and driven by text commands and key presses. setUp presses buttons 2, 3
 * and 2, grants 200000 exp and caches the player's GamePlayer in gp, which every test then reads.
 * The helpers click a DBC_Button by its private id, open the skill tree, learn and bind a skill,
 * and poll for an idle pose or a live beam. Learned skills, slots, joined players and cooldowns
 * carry over between tests, so tests wait for an idle pose and cooldowns before acting.
 */
package daltadex.dbsuper.common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Start;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

import daltadex.dbsuper.client.gui.DBC_Button;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.KiTypes;

public class SkillsTest {

	static Start game;
	static GamePlayer gp;

	@BeforeAll
	static void setUp() throws Exception {
		game = new Start("Player");
		game.run("tick");
		// Ticks between the presses let the next screen appear before click searches it; click
		// throws an AssertionError if no button has the id.
		click(2);
		game.run("tick 2");
		click(3);
		game.run("tick");
		click(2);
		// The exp grant supplies the attribute points that the skill tests spend.
		game.run("/addExp Player 200000");
		game.run("tick 3");
		// Cached once, so the tests rely on PlayerManager keeping the same GamePlayer object for
		// this player.
		gp = PlayerManager.getPlayer(game.player.func_110124_au());
	}

	/** Clicks the open screen's button of that id, as the mouse would. */
	static List<String> click(int id) throws Exception {
		// The id field is private to DBC_Button, so it is read reflectively; widgets of other
		// classes are skipped.
		java.lang.reflect.Field f = DBC_Button.class.getDeclaredField("id");
		f.setAccessible(true);
		// The first matching button is clicked at its centre using integer division: for example,
		// x 100 and width 21 give 110.
		for(Widget w : Start.buttons(game.mc.field_71462_r))
			if(w instanceof DBC_Button && f.getInt(w) == id)
				return game.run("click " + (w.x + w.getWidth() / 2) + " " + (w.y + w.getHeight() / 2));
		throw new AssertionError("no button " + id);
	}

	/** Opens the skill tree from the stats screen (key V, then its tab). */
	static void openTree() throws Exception {
		game.run("down v");
		game.run("up v");
		// Two ticks let the stats screen open before button 8 is looked up.
		game.run("tick 2");
		click(8);
	}

	/** Clicks the skill in the open tree, then presses the key while hovering it. */
	static List<String> learn(int id, String key) throws Exception {
		click(id);
		// Only the output of the three ticks is returned, which carries the server's reply such as
		// "Learned" or "Locked (Level 100)"; with a null key no slot is bound.
		List<String> out = game.run("tick 3");
		if(key != null) {
			game.run("down " + key);
			game.run("up " + key);
		}
		return out;
	}

	static void close() throws Exception {
		game.run("down esc");
		game.run("up esc");
	}

	static void waitIdle() {
		// Gives up after 400 ticks without failing, so a pose that is still busy shows up only in
		// the caller's later checks.
		for(int i = 0; i < 400 && gp.getPose() != KiPose.NONE; i++)
			game.tick();
	}

	static EntityKi beamOf(Entity shooter) {
		// Returns the first live EntityKi fired by shooter, or null; with several such beams, the
		// order of the entity list decides which one is returned.
		for(Entity e : game.player.field_70170_p.getEntityList())
			if(e instanceof EntityKi && ((EntityKi) e).shooter == shooter && e.func_70089_S())
				return (EntityKi) e;
		return null;
	}

	@Test
	public void aSkillIsLearnedWithItsPrerequisiteLevelAndPoints() throws Exception {
		openTree();
		int points = gp.getAttributePoints();
		// Skill 27 is refused while 31 is unlearned, and skill 35 is refused for its level
		// requirement.
		learn(27, null);
		assertFalse(gp.getUnlockedSkills().contains(SkillRegistry.GOD_FIST), "Sledgehammer comes first");
		List<String> out = learn(35, null);
		assertFalse(gp.getUnlockedSkills().contains(SkillRegistry.SUPER_KAMEHAMEHA));
		assertTrue(out.toString().contains("Locked (Level 100)"), out.toString());
		out = learn(31, null);
		assertTrue(out.toString().contains("Learned"), out.toString());
		learn(27, null);
		assertTrue(gp.getUnlockedSkills().contains(SkillRegistry.GOD_FIST));
		// Only the two learns that succeeded, 31 and 27, cost points, three in all; refused learns
		// cost none.
		assertEquals(points - 1 - 2, gp.getAttributePoints());
		assertTrue(Main.getProxy().getSkills().contains(SkillRegistry.GOD_FIST));
		close();
	}

	@Test
	public void aKiBlastIsCastFromItsSlot() throws Exception {
		waitIdle();
		openTree();
		learn(28, "1");
		close();
		assertEquals(28, (int) Main.getProxy().getSkillSlots().get(0));
		game.run("down left");
		game.run("up left");
		int ki = gp.getKi();
		// Pitch -60 aims upward, so the blast's motion checked below must exceed 0.5 upward; the
		// look is reset so later aiming starts level.
		game.run("look 0 -60");
		game.run("down z");
		game.run("up z");
		game.run("tick 3");
		game.run("look 0 0");
		// Casting the blast costs exactly 10 ki.
		assertEquals(ki - 10, gp.getKi());
		assertTrue(beamOf(game.player).func_213322_ci().field_72448_b > 0.5, "the blast follows the player's view up");
	}

	@Test
	public void holdingTransformReachesTheFormOnlyWithGenki() throws Exception {
		openTree();
		// Key 5 binds to slot index 4, one below the digit, just as key 1 gave slot 0.
		learn(1, "5");
		close();
		assertEquals(1, (int) Main.getProxy().getSkillSlots().get(4));
		// Genki is emptied and ki lowered by 50, so holding G for 60 ticks is refused: the title
		// appears, no form is taken and the client's form map holds -1.
		gp.depGenki(gp.getGenki());
		gp.addKi(-50);
		game.run("down g");
		List<String> out = game.run("tick 60");
		game.run("up g");
		assertTrue(out.contains("title: §5Insufficient Skill Energy Reserves"), out.toString());
		assertNull(gp.getForm(), "no genki, no form");
		assertEquals(-1, (int) Main.getProxy().getFormMap().get("Player"));

		// Full ki over 80 ticks refills genki to its maximum, after which the same hold reaches
		// SUPER_HUMAN at prog 100.
		gp.addKi(gp.getMaxKi());
		game.run("tick 80");
		assertEquals(gp.getMaxGenki(), gp.getGenki());
		game.run("down g");
		game.run("tick 60");
		game.run("up g");
		assertSame(RaceRegistry.SUPER_HUMAN, gp.getForm());
		assertEquals(100, gp.getProg());
		assertTrue(gp.getMultiplier() > 1);
		// H reverts the form and must not produce the refusal title.
		game.run("down h");
		game.run("up h");
		out = game.run("tick 2");
		assertFalse(out.contains("title: §5Insufficient Skill Energy Reserves"), "a revert is no refusal");
		assertNull(gp.getForm());
	}

	@Test
	public void theJumpKeyStartsTheFlightModeChosen() throws Exception {
		game.run("goto 40.5 64 40.5");
		// a clash's loser is held where his beam began for 5 s, and a beam's last knock-back may
		// have left him in the air: he is let go and lands first
		game.run("wait 5.5");
		// R chooses the flight mode before the jumps.
		game.run("down r");
		game.run("up r");
		game.run("down space");
		// Space held over one tick jumps from the ground without enabling flight; the next two
		// ticks keep the player airborne for the following press.
		game.run("tick 1");
		game.run("up space");
		assertFalse(game.player.field_71075_bZ.field_75101_c, "a jump from the ground is no flight");
		game.run("tick 2");
		game.run("down space");
		game.run("up space");
		game.run("tick 1");
		assertTrue(game.player.field_71075_bZ.field_75101_c, "in the air the jump key starts hover");
		// Two taps one tick apart count as a double tap and switch from hovering to flying.
		for(String l : new String[] {"down space", "tick 1", "up space", "tick 1", "down space", "tick 1", "up space"})
			game.run(l);
		assertTrue(game.player.field_71075_bZ.field_75100_b, "a double tap of jump flies");
	}

	@Test
	public void sprintingOnYardratTrains() throws Exception {
		// The dimension permission is granted before the move to yardrat.
		game.run("/addPerm Player dbsuper.dimension");
		game.run("/changeDimension yardrat");
		game.run("tick 5");
		int exp = gp.getExp(), level = gp.getLevel();
		double z = game.player.func_226281_cx_();
		game.run("down w");
		game.run("tick 10");
		assertTrue(game.player.func_226281_cx_() > z + 1, "the client's steps reach the server");
		assertEquals(exp, gp.getExp(), "walking does not train");
		// Sprinting for 10 ticks must train; a level-up can roll exp over, so either higher exp or
		// a higher level passes.
		game.run("down lctrl");
		game.run("tick 10");
		game.run("up lctrl");
		game.run("up w");
		assertTrue(gp.getExp() > exp || gp.getLevel() > level);
		// Returns to earth so that the later tests run there.
		game.run("/changeDimension earth");
	}

	@Test
	public void aHitSoonAfterBlockingIsParriedALaterOneBlocked() throws Exception {
		waitIdle();
		game.run("goto 0.5 64 0.5");
		game.run("join Bob");
		// Bob stands 1.5 blocks away on one side of the player and Cid 2.5 blocks away on the
		// other.
		game.run("as Bob goto 0.5 64 2");
		game.run("join Cid");
		game.run("as Cid goto 0.5 64 -2");
		game.run("tick 40");
		// Full stamina makes the block's stamina cost measurable.
		gp.addStamina(gp.getMaxStamina());
		int hp = gp.getHp();
		game.run("down lalt");
		game.run("tick 2");
		assertTrue(gp.isBlocking());
		// A hit within two ticks of blocking is parried: the player loses no hp and Bob gets
		// guard-break ticks.
		game.run("as Bob hit Player");
		assertEquals(hp, gp.getHp());
		assertTrue(PlayerManager.getPlayer(game.server.func_184103_al().func_152612_a("Bob").func_110124_au()).getGuardBreakTicks() > 0, "the parried attacker loses his stamina");
		// Twenty ticks later Cid's hit is only blocked, costing the blocker maxStamina / 15 by
		// integer division, for example 13 out of 200.
		game.run("tick 20");
		int sta = gp.getStamina();
		game.run("as Cid hit Player");
		assertEquals(sta - gp.getMaxStamina() / 15, gp.getStamina(), "a late block costs the blocker stamina");
		// Attacking while blocking snaps behind the target instead.
		ServerPlayerEntity cid = game.server.func_184103_al().func_152612_a("Cid");
		game.run("hit Cid");
		// The player's z must equal Cid's position moved 4 units against the vector func_70040_Z
		// returns, within 1e-6.
		assertEquals(cid.func_213303_ch().func_178787_e(cid.func_70040_Z().func_186678_a(-4)).field_72449_c, game.player.func_226281_cx_(), 1e-6);
		game.run("up lalt");
		game.run("tick 2");
		assertFalse(gp.isBlocking());
	}

	/** Fires the slot 1 Kamehameha at Dan, who fires back, until the clash they start is over. */
	static void clash(int presses) throws Exception {
		waitIdle();
		// the last clash's Kamehameha cools down first
		for(int i = 0; i < 400 && gp.getSkillCooldown(SkillRegistry.getSkill(29)) > 0; i++)
			game.tick();
		ServerPlayerEntity dan = game.server.func_184103_al().func_152612_a("Dan");
		game.run("goto 0.5 64 0.5");
		// Dan stands 13.5 blocks away along z.
		game.run("as Dan goto 0.5 64 14");
		game.run("down z");
		game.run("up z");
		game.run("tick");
		// The beam fires on the skill's own timer, about 2 s later.
		for(int i = 0; i < 100 && beamOf(game.player) == null; i++)
			game.run("wait 0.1");
		game.run("tick");
		// Dan's beam is spawned directly with Main.spawnKiBlast after his field_70177_z is set to
		// 180, so he needs no learned skill; the clash then has up to 40 ticks to start.
		dan.field_70177_z = 180;
		Main.spawnKiBlast(dan, KiTypes.BEAM, Color.RED, 1.0F, 1.0D);
		for(int i = 0; i < 40 && !Main.getProxy().isClashing(); i++)
			game.tick();
		assertTrue(Main.getProxy().isClashing());
		// Each press and release of B during the clash counts for the player.
		for(int i = 0; i < presses; i++) {
			game.run("down b");
			game.run("up b");
		}
		// Each round sleeps 100 ms before ticking, so the clash has up to 100 ticks and about ten
		// seconds of real time to end.
		for(int i = 0; i < 100 && Main.getProxy().isClashing(); i++) {
			Thread.sleep(100);
			game.tick();
		}
		assertFalse(Main.getProxy().isClashing());
	}

	@Test
	public void aClashIsWonByThePressesMadeDuringIt() throws Exception {
		waitIdle();
		openTree();
		// Skill 28 is learned before 29, and 29 is then bound to key 2, slot index 1.
		learn(28, null);
		learn(29, "2");
		close();
		game.run("down right");
		game.run("up right");
		game.run("join Dan");
		ServerPlayerEntity dan = game.server.func_184103_al().func_152612_a("Dan");
		// Three presses win the clash: the player's beam continues and Dan's is gone.
		clash(3);
		assertNotNull(beamOf(game.player), "the player's beam goes on");
		assertNull(beamOf(dan), "Dan's beam is gone");
		// No presses this time: the last clash's presses don't count, it is a draw and both go.
		clash(0);
		assertNull(beamOf(game.player));
		assertNull(beamOf(dan));
	}
}

/*
 * Renders frames through one shared Start game, logged in as Goku in the third-person view, and
 * checks what the client draws. It covers every race in base and in a form beside a second player,
 * ki blasts, the space pod, particles, the HUD's stats panel, lock-on, blocking and the tutorial
 * screen. Appearances are set by sending PacketSendAppearance to every logged-in player, and keys
 * go in as input lines so that the client's own key handling runs. Checks read the strings the
 * font drew in the last frame or count entities in the client world; joined players, skills and
 * view angles carry over between tests.
 */
package daltadex.dbsuper.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.common.entity.EntityRaditz;
import daltadex.dbsuper.common.entity.EntitySpacePod;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.network.PacketSendAppearance;
import daltadex.dbsuper.network.PacketSetDataValue;
import daltadex.dbsuper.util.CustomParticle;
import daltadex.dbsuper.util.Reference;
import example.Start;

public class FramesTest {

	static Start game;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Goku");
		game.run("tick 3");
		// character creation is not what these tests are about
		game.mc.func_147108_a(null);
		// F5: the local player is drawn too
		game.mc.field_71474_y.field_74320_O = 1;
	}

	static List<String> run(String... lines) throws Exception {
		// Every line runs first; then any line starting with "error:" fails the test.
		List<String> out = new ArrayList<>();
		for (String l : lines)
			out.addAll(game.run(l));
		for (String s : out)
			assertFalse(s.startsWith("error:"), s);
		return out;
	}

	static long onClient(Class<?> c) {
		// Counts in the client world only, so a pass means the entity reached the client.
		return game.mc.field_71441_e.getEntityList().stream().filter(c::isInstance).count();
	}

	static void appearance(String name, int race, Transformation form, int prog, int buff) {
		// Sent to each logged-in player, so every client learns the look of the named player.
		PacketSendAppearance psa = new PacketSendAppearance(name, race, RaceRegistry.findIndexFor(form), (byte) prog, buff, 0);
		for (ServerPlayerEntity p : game.server.func_184103_al().func_181057_v())
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), psa);
	}

	@Test
	public void framesDrawEveryRaceInBaseAndFormWithNpcsKiAndPod() throws Exception {
		// Vegeta stands 3 blocks from Goku so both can be drawn; 20 ticks run before the client's
		// entities are counted.
		run("join Vegeta", "as Vegeta goto 303 65 300", "goto 300 65 300", "tick 20");
		assertTrue(onClient(EntityRaditz.class) > 0);
		// Both players must be in the client world.
		assertEquals(2, game.mc.field_71441_e.func_217369_A().size());
		Transformation[] forms = { RaceRegistry.SUPER_MODE, RaceRegistry.SUPER_SAIYAN_2, RaceRegistry.HOLDER, RaceRegistry.MAX_POWER,
				RaceRegistry.SUPER_SAIYAN_BLUE, RaceRegistry.GOLDEN_MODE, RaceRegistry.PERFECTION };
		// Race i is paired with forms[i], so races 0 to 6 are each drawn first in base and then in
		// their form.
		for (int race = 0; race < forms.length; race++) {
			appearance("Goku", race, null, 0, -1);
			appearance("Vegeta", race, forms[race], 50, -1);
			run("tick 2");
			assertEquals(race, (int) Main.getProxy().getRaceMap().get("Vegeta"));
			appearance("Goku", race, forms[race], 100, 0);
			appearance("Vegeta", race, forms[race], 100, -1);
			// Holding c for 8 ticks in a form builds up the aura checked after the loop.
			run("down c", "tick 8", "up c", "tick 2");
		}
		assertFalse(LayerDBS.auras.get("Goku").isEmpty());

		GamePlayer gp = PlayerManager.getPlayer(game.player.func_110124_au());
		gp.addSkill(SkillRegistry.KI_BLAST);
		// Skill slot 0 gets the ki blast that pressing z then fires.
		Main.getProxy().getSkillSlots().put(0, SkillRegistry.findIndexFor(SkillRegistry.KI_BLAST));
		EntitySpacePod pod = new EntitySpacePod(Reference.SPACE_POD, game.player.field_70170_p);
		// The pod is added on the server only; the client must learn of it by packet.
		pod.func_70107_b(298, 64, 298);
		game.player.field_70170_p.func_217376_c(pod);
		run("down z", "up z", "tick 1");
		// One blast and one pod must reach the client within one tick.
		assertEquals(1, onClient(EntityKi.class));
		assertEquals(1, onClient(EntitySpacePod.class));
		// gone on the server, gone on the client (the blast also ends the shooting pose)
		pod.func_70106_y();
		game.player.field_70170_p.getEntityList().stream().filter(e -> e instanceof EntityKi).forEach(Entity::func_70106_y);
		run("tick 1");
		assertEquals(0, onClient(EntitySpacePod.class) + onClient(EntityKi.class));
	}

	@Test
	public void particlesAgeAndExpire() throws Exception {
		// One SSJ spawn gives three effect particles on the client after two ticks, and none are
		// left 40 ticks later.
		Main.spawnParticle(game.player.field_70170_p, game.player.func_213303_ch().func_72441_c(0, 1, 0), CustomParticle.SSJ);
		run("tick 2");
		assertEquals(3, game.mc.field_71452_i.getParticles().stream().filter(p -> p instanceof EntityParticleEffect).count());
		run("tick 40");
		assertEquals(0, game.mc.field_71452_i.getParticles().stream().filter(p -> p instanceof EntityParticleEffect).count());
		// charging on the ground throws rocks of the block below, which live 20 ticks
		run("down c", "tick 6");
		assertTrue(game.mc.field_71452_i.getParticles().stream().anyMatch(p -> p instanceof EntityRocksEffect));
		run("up c", "tick 25");
		// Once c is released, 25 ticks outlast the rocks' 20-tick life, leaving no particle of any
		// kind.
		assertEquals(0, game.mc.field_71452_i.getParticles().size());
	}

	@Test
	public void theHudShowsTheStatsPanel() throws Exception {
		GamePlayer gp = PlayerManager.getPlayer(game.player.func_110124_au());
		appearance("Goku", 3, null, 0, -1);
		run("/addExp Goku 500", "tick 2");
		List<String> hud = game.mc.field_71466_p.drawn;
		assertTrue(hud.contains(gp.getLevel() + ""), hud.toString());
		gp.setRelease(100);
		// power level: (hp + str + def + kidef + kipow + ki) * release / 2 * e^max((str + kipow) / (def + kidef), 1);
		// with the five others at 1 the stats sum to the first number: 100 * 50 * e = 13591, 90000 * 50 * e = 1.22E7
		int[][] stats = { { 100, 13 }, { 60000, 8 }, { 90000, 12 }, { 90000000, 12 } };
		String[] places = { "Thousand", "Million", "Million", "Billion" };
		for (int i = 0; i < stats.length; i++) {
			// HP is the stat minus 5, so the six stats sum to stats[i][0] while the other five
			// stay at 1.
			gp.setHPStat(stats[i][0] - 5);
			gp.setStrength(1);
			gp.setDefense(1);
			gp.setKiPower(1);
			gp.setKiDefense(1);
			gp.setKiStat(1);
			run("tick 1");
			assertTrue(game.mc.field_71466_p.drawn.contains(stats[i][1] + " " + places[i]), game.mc.field_71466_p.drawn.toString());
		}
		hud = game.mc.field_71466_p.drawn;
		// Release, health and experience are all drawn as text on the panel.
		assertTrue(hud.containsAll(Arrays.asList("100%", gp.getHp() + "/" + gp.getMaxHp(), gp.getExp() + "/" + gp.getLevelupExp())), hud.toString());
		run("down r", "up r", "tick 1");
		assertTrue(game.mc.field_71466_p.drawn.contains("Flight Mode: Hover"));
		run("down lalt", "tick 2");
		assertTrue(game.mc.field_71466_p.drawn.contains("[Blocking]"));
		run("up lalt", "tick 2");
		assertFalse(game.mc.field_71466_p.drawn.contains("[Blocking]"));

		// lock-on: the target straight ahead (yaw 0 looks to +z), its health shown
		run("join Bulma", "goto 100 64 100", "as Bulma goto 100 64 105", "tick 1");
		// Yaw 0 faces +z, where Bulma stands 5 blocks ahead.
		game.mc.field_71439_g.field_70177_z = 0;
		run("down x", "up x", "tick 1");
		// 20/20 is the locked target's health as drawn.
		assertTrue(game.mc.field_71466_p.drawn.contains("20/20"), game.mc.field_71466_p.drawn.toString());
		run("down x", "up x");
		// The clash value is set from the server by packet: 1 shows the mash prompt, and 0 clears
		// it below.
		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> game.player), new PacketSetDataValue(DataValueID.CLASHING, 1));
		run("tick 1");
		assertTrue(game.mc.field_71466_p.drawn.contains("Mash B"));
		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> game.player), new PacketSetDataValue(DataValueID.CLASHING, 0));
		run("tick 1");

		// the lock ray rises from the player's feet: a target on a block 5 up and 5 ahead is met looking 45 degrees up
		run("join Yamcha", "place drgnblckspr:katchinore 200 68 205", "goto 200 64 200", "as Yamcha goto 200 69 205", "tick 1", "look 0 -45");
		run("down x", "up x", "tick 1");
		assertTrue(game.mc.field_71466_p.drawn.contains("20/20"), game.mc.field_71466_p.drawn.toString());
	}

	@Test
	public void aLockedTargetThatLeavesIsNoLongerShown() throws Exception {
		// "look 0 0" resets the pitch that an earlier test may have left at -45.
		run("join Chichi", "goto -100 64 -100", "as Chichi goto -100 64 -95", "look 0 0");
		run("down x", "up x", "tick 1");
		assertTrue(game.mc.field_71466_p.drawn.contains("20/20"), game.mc.field_71466_p.drawn.toString());
		// Chichi moves 295 blocks away; two ticks later her health must no longer be drawn.
		run("as Chichi goto -100 64 200", "tick 2");
		assertFalse(game.mc.field_71466_p.drawn.contains("20/20"), game.mc.field_71466_p.drawn.toString());
	}

	@Test
	public void aScreenOpenedWhileBlockingEndsTheBlock() throws Exception {
		run("down lalt", "tick 2");
		assertTrue(game.mc.field_71466_p.drawn.contains("[Blocking]"));
		// lalt is released while the screen opened by l is up, then esc closes it; the block must
		// not outlast that release.
		run("down l", "up lalt", "up l", "down esc", "up esc", "tick 2");
		assertFalse(game.mc.field_71466_p.drawn.contains("[Blocking]"));
	}

	@Test
	public void theHelpKeyOpensTheTutorialAndItsLinks() throws Exception {
		// A key given as two or more digits is read by key() as a GLFW code.
		List<String> out = run("down 92", "up 92");
		assertTrue(out.contains("screen: TutorialGUI"), out.toString());
		// The last output line holds the strings the open screen drew in the last frame.
		assertTrue(out.get(out.size() - 1).contains("Welcome to Dragon Block Super!"));
		// click finds the visible button with that label, ignoring case, and clicks 2 pixels below
		// the centre of its top edge.
		out = run("click Getting Started");
		assertTrue(out.get(out.size() - 1).contains("Basic Controls (Default):"), out.toString());
		out = run("click Back");
		assertTrue(out.get(out.size() - 1).contains("Welcome to Dragon Block Super!"), out.toString());
		out = run("click Transformations");
		assertTrue(out.get(out.size() - 1).contains("Hold (Default) 'G' to transform."), out.toString());
		// Closing the tutorial leaves no screen open for the tests that follow.
		run("down esc", "up esc");
	}
}

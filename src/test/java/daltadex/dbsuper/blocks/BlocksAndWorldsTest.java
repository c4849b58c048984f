/*
 * Drives one shared game through Start's input lines to check the mod's blocks and worlds. It
 * covers the gravity machine's power toggle and the slowness it gives within range, the launch
 * device's trip to Namek and back, and the data run's recipe files against the shipped ones. It
 * also checks that the first entry into the Otherworld or Namek adds their structures. All tests
 * use the one Start built in start, so joined players, placed blocks and structure flags carry
 * over between them; they keep apart by using separate coordinates and player names.
 */
package daltadex.dbsuper.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.common.world.dimension.OtherworldType;
import example.Start;

public class BlocksAndWorldsTest {
	static Start game;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		// Two game ticks run after login before any test starts.
		game.run("tick 2");
	}

	/** The structure flags, kept in the overworld's dimension data. */
	static CompoundNBT flags() {
		// The structure tests read their flags from this overworld compound whichever dimension
		// they entered.
		return game.server.func_71218_a(DimensionType.field_223227_a_).func_72912_H().func_186347_a(DimensionType.field_223227_a_);
	}

	static ServerPlayerEntity join(String name) throws Exception {
		game.run("join " + name);
		// The command runs as Start's own player, who holds permission level 4.
		game.run("/addPerm " + name + " dbsuper.dimension");
		// Looks the player up by name in the server's player list.
		return game.server.func_184103_al().func_152612_a(name);
	}

	static boolean slowed(ServerPlayerEntity p) {
		// Any slowness counts here, whatever its amplifier.
		return p.func_70660_b(Effects.field_76421_d) != null;
	}

	@Test
	public void gravityMachineTogglesAndSlowsPlayersWithinEightBlocks() throws Exception {
		ServerPlayerEntity near = join("Near"), far = join("Far");
		// Near stands 4 blocks and Far 9 blocks east of the machine at x = -200, one inside and
		// one outside the 8-block range.
		game.run("as Near goto -196 64 -200");
		game.run("as Far goto -191 64 -200");
		game.run("place drgnblckspr:gravitymachine -200 64 -200");
		BlockPos pos = new BlockPos(-200, 64, -200);
		// A freshly placed machine is unpowered.
		assertFalse(game.server.func_71218_a(DimensionType.field_223227_a_).func_180495_p(pos).func_177229_b(BlockGravityControl.POWERED));
		game.run("wait 0.2");
		assertFalse(slowed(near), "off, it does nothing");
		game.run("as Near use -200 64 -200");
		BlockState on = game.server.func_71218_a(DimensionType.field_223227_a_).func_180495_p(pos);
		assertTrue(on.func_177229_b(BlockGravityControl.POWERED));
		// Real time alone, with no server ticks, must not apply the effect.
		Thread.sleep(200);
		assertFalse(slowed(near), "the machine runs on the server's ticks alone");
		// At most 40 steps of one tick each, about two seconds, until the first slowness appears.
		for(int i = 0; i < 40 && !slowed(near); i++)
			game.run("wait 0.05");
		// Amplifiers count from zero, so 4 is Slowness V.
		assertEquals(4, near.func_70660_b(Effects.field_76421_d).func_76458_c(), "Slowness V");
		assertFalse(slowed(far), "9 blocks away");
		game.run("as Near use -200 64 -200");
		assertFalse(game.server.func_71218_a(DimensionType.field_223227_a_).func_180495_p(pos).func_177229_b(BlockGravityControl.POWERED));
		game.run("wait 0.1");
		near.func_195061_cb();
		// Four more ticks with the machine off must not bring slowness back.
		game.run("wait 0.2");
		assertFalse(slowed(near), "switched off again");
		// Each switch is a state change of the machine, not a new one: its rate stays one machine's.
		near.func_70031_b(true);
		// An odd count of 21 uses leaves the machine powered for the 30 ticks of the wait that
		// follows.
		for(int i = 0; i < 21; i++)
			game.run("as Near use -200 64 -200");
		game.run("wait 1.5");
		assertTrue(PlayerManager.getPlayer(near.func_110124_au()).getLevel() < 5, "about 15 exp, under the 96 of level 5");
	}

	@Test
	public void launchDeviceGoesToNamekAndBackTwoBlocksHigher() throws Exception {
		// The player then stands two blocks east of the device, so arrival is checked at x = 52.
		game.run("place drgnblckspr:launchdev 50 64 50");
		game.run("goto 52 64 50");
		List<String> out = game.run("use 50 64 50");
		assertFalse(out.toString().contains("error"), out.toString());
		assertEquals(NamekType.getDimensionType(), game.player.field_71093_bK);
		assertEquals(new BlockPos(52, 64, 50), game.player.func_180425_c());
		// The player's world is now Namek, so this places a second device there.
		game.run("place drgnblckspr:launchdev 50 64 50");
		game.run("use 50 64 50");
		assertEquals(DimensionType.field_223227_a_, game.player.field_71093_bK);
		// The return puts the player two blocks higher: y goes from 64 to 66.
		assertEquals(new BlockPos(52, 66, 50), game.player.func_180425_c());
	}

	@Test
	public void dataRunWritesTheShippedRecipes() throws Exception {
		// A fresh directory holds only the files this data run writes.
		Path dir = Files.createTempDirectory("data");
		Start.data(dir);
		for(String name : new String[] {"trunkssword", "katchinsteel"}) {
			// Each generated recipe must equal, as text, the resource at the same path on the test
			// class path.
			String path = "data/drgnblckspr/recipes/" + name + ".json";
			String written = new String(Files.readAllBytes(dir.resolve(path)), StandardCharsets.UTF_8);
			InputStream shipped = getClass().getClassLoader().getResourceAsStream(path);
			assertNotNull(shipped, path + " ships");
			// The \A delimiter makes next() return the whole stream as one string.
			assertEquals(new Scanner(shipped, "UTF-8").useDelimiter("\\A").next(), written);
		}
		String sword = new String(Files.readAllBytes(dir.resolve("data/drgnblckspr/recipes/trunkssword.json")), StandardCharsets.UTF_8);
		// Beyond equality, the sword must be a shaped crafting recipe for the sword and the steel
		// a smelting recipe that names the ore.
		assertTrue(sword.contains("\"minecraft:crafting_shaped\"") && sword.contains("\"item\": \"drgnblckspr:trunkssword\""), sword);
		String steel = new String(Files.readAllBytes(dir.resolve("data/drgnblckspr/recipes/katchinsteel.json")), StandardCharsets.UTF_8);
		assertTrue(steel.contains("\"minecraft:smelting\"") && steel.contains("\"item\": \"drgnblckspr:katchinore\""), steel);
	}

	@Test
	public void firstEntryIntoTheOtherworldPastesTheStationAndSpawnsTheKings() throws Exception {
		ServerPlayerEntity p = join("Goku");
		// Output for a joined player carries its name, hence the "chat to Goku:" prefix.
		List<String> out = game.run("as Goku /changeDimension Otherworld");
		assertTrue(out.contains("chat to Goku: Adding structures to world, this may take some time."), out.toString());
		assertEquals(OtherworldType.getDimensionType(), p.field_71093_bK);
		assertTrue(flags().func_74764_b("hascheckin"));
		int yemma = 0, kai = 0;
		for(Entity e : game.server.func_71218_a(OtherworldType.getDimensionType()).getEntityList()) {
			yemma += e.func_200200_C_().getString().equals("King Yemma") ? 1 : 0;
			kai += e.func_200200_C_().getString().equals("King Kai") ? 1 : 0;
		}
		assertEquals(1, yemma);
		assertEquals(1, kai);
		game.run("as Goku /changeDimension Earth");
		game.run("as Goku /changeDimension Otherworld");
		// Leaving and entering again must still leave exactly one King Kai.
		assertEquals(1, game.server.func_71218_a(OtherworldType.getDimensionType()).getEntityList().stream().filter(e -> e.func_200200_C_().getString().equals("King Kai")).count(), "once per world");
	}

	@Test
	public void enteringNamekPastesItsShipsWithoutError() throws Exception {
		ServerPlayerEntity p = join("Namekian");
		List<String> out = game.run("as Namekian /changeDimension namek");
		// "§c" is Minecraft's code for red text, so any red message in the output fails the test.
		assertFalse(out.toString().contains("error") || out.toString().contains("§c"), out.toString());
		assertEquals(NamekType.getDimensionType(), p.field_71093_bK);
		// Both ship flags are kept in the overworld's data, as flags() reads them.
		assertTrue(flags().func_74764_b("gokuship2") && flags().func_74764_b("friezaship"));
	}
}

/*
 * Exercises the mod's server commands through Start on one game shared by all tests: experience
 * and permission nodes, spawn, private worlds, chunk claims, saved claims and factions, structures
 * and dimension travel. Each test joins a player of its own, has the starting player grant it
 * dbsuper nodes where a command needs them, runs commands as that player and checks both the reply
 * lines and the state they should change: blocks, positions, worlds, saved data, claim and faction
 * lists and template files. The private world flag, the claims and the faction list are reset by
 * the tests that set them, so the shared world stays usable for the rest.
 */
package daltadex.dbsuper.serverutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Start;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityKingYemma;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.common.world.dimension.OtherworldType;
import daltadex.dbsuper.common.world.dimension.YardratType;
import daltadex.dbsuper.main.Main;

public class ServerCommandsTest {

	static Start game;

	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		game.run("tick 2");
	}

	/** A second player logs in, and the operator gives it these nodes. */
	static ServerPlayerEntity join(String name, String... nodes) throws Exception {
		game.run("join " + name);
		for(String n : nodes)
			assertTrue(game.run("/addPerm " + name + " " + n).contains("chat: Added permission to player"));
		return game.server.func_184103_al().func_152612_a(name);
	}

	static GamePlayer gp(ServerPlayerEntity p) {
		return PlayerManager.getPlayer(p.func_110124_au());
	}

	static ServerWorld world(DimensionType type) {
		return game.server.func_71218_a(type);
	}

	/**
	 * Checks only the overworld, the world that the break tests use.
	 */
	static boolean air(int x, int y, int z) {
		return world(DimensionType.field_223227_a_).func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a;
	}

	@Test
	public void addExpRaisesTheTargetsLevel() throws Exception {
		ServerPlayerEntity p = join("Exp");
		// 500 exp lifts the new player above level 1; 0 is refused by the argument's lower bound
		// of 1 with the integer-range error that the command parser gives.
		List<String> out = game.run("/addExp Exp 500");
		assertTrue(out.contains("chat to Exp: Added Exp to player Exp"), out.toString());
		assertTrue(gp(p).getLevel() > 1);
		int level = gp(p).getLevel();
		out = game.run("/addExp Exp 0");
		assertTrue(out.contains("chat: Integer must not be less than 1, found 0"), out.toString());
		// level 4 only
		game.run("as Exp /addExp Exp 500");
		// Exp lacks that level, so the level captured before must stay.
		assertEquals(level, gp(p).getLevel());
	}

	@Test
	public void addPermIsKeptAcrossLogoutAndLogin() throws Exception {
		// Perm gets dbsuper.spawn from the starting player and dbsuper.console through the
		// server's own command source, dispatched outside any player's chat.
		ServerPlayerEntity p = join("Perm", "dbsuper.spawn");
		// the console may too, a player below level 4 may not
		game.server.func_195571_aL().func_197059_a(game.server.func_195573_aH(), "addPerm Perm dbsuper.console");
		game.run("as Perm /addPerm Perm dbsuper.self");
		// After logout PlayerManager no longer holds Perm, so the permissions found after
		// rejoining must have been kept outside it.
		game.run("logout Perm");
		assertNull(PlayerManager.getPlayer(p.func_110124_au()));
		p = join("Perm");
		assertTrue(gp(p).getPermissions().contains("dbsuper.spawn"));
		assertTrue(gp(p).getPermissions().contains("dbsuper.console"));
		assertFalse(gp(p).getPermissions().contains("dbsuper.self"));
		assertTrue(game.run("as Perm /spawn").contains("chat to Perm: §6Teleporting..."));
	}

	@Test
	public void commandsWithoutTheirNodeAreRefused() throws Exception {
		ServerPlayerEntity p = join("NoPerm");
		// Moving to -1000 first lets the position check catch a /spawn that ran despite the
		// refusal.
		game.run("as NoPerm goto -1000 64 -1000");
		for(String cmd : new String[] {"/spawn", "/privateWorld true", "/claimChunk true", "/saveStruct np 1 1 1", "/loadStruct np", "/changeDimension namek"})
			assertTrue(game.run("as NoPerm " + cmd).contains("chat to NoPerm: §cYou do not have permission to use that command."), cmd);
		// Each refused command must leave no trace: same x, still in the overworld, no claimed
		// flag in the overworld's saved data, no claim owned by NoPerm and no np template file.
		assertEquals(-1000, p.func_226277_ct_(), 0.01);
		assertEquals(DimensionType.field_223227_a_, p.field_71093_bK);
		assertFalse(world(DimensionType.field_223227_a_).func_72912_H().func_186347_a(DimensionType.field_223227_a_).func_74764_b("claimed"));
		assertTrue(ServerManager.getClaims().stream().noneMatch(c -> c.getOwner().getOwnerID().equals(p.func_110124_au())));
		assertFalse(game.server.getTemplateManager().getFile(new ResourceLocation("drgnblckspr", "np")).exists());
	}

	@Test
	public void spawnMovesThePlayerToTheSpawnPoint() throws Exception {
		ServerPlayerEntity p = join("Spawner", "dbsuper.spawn");
		game.run("as Spawner goto 100 70 -50");
		game.run("as Spawner /spawn");
		assertEquals(world(DimensionType.field_223227_a_).func_175694_M(), p.func_180425_c());
		// the player's own client is moved with him
		game.run("/addPerm Player dbsuper.spawn");
		game.run("goto 100 70 -50");
		game.run("/spawn");
		// One tick lets the move reach the client player before its position is compared.
		game.run("tick");
		assertEquals(world(DimensionType.field_223227_a_).func_175694_M(), game.mc.field_71439_g.func_180425_c());
	}

	@Test
	public void privateWorldStopsBreakingForThoseWithoutTheNode() throws Exception {
		join("Admin", "dbsuper.worldmanage");
		join("Guest");
		// The finally resets the flag even when an assert fails, so later tests can still break
		// blocks.
		try {
			assertTrue(game.run("as Admin /privateWorld true").contains("chat to Admin: Disabled building permissions."));
			List<String> out = game.run("as Guest break -100 63 -100");
			assertTrue(out.contains("chat to Guest: §cYou can't break blocks in this world."), out.toString());
			// Guest's refused break leaves the block, while Admin, holding dbsuper.worldmanage,
			// can still break the one beside it.
			assertFalse(air(-100, 63, -100));
			game.run("as Admin break -101 63 -100");
			assertTrue(air(-101, 63, -100));
			assertTrue(game.run("as Admin /privateWorld false").contains("chat to Admin: Enabled building permissions."));
			game.run("as Guest break -100 63 -100");
			assertTrue(air(-100, 63, -100));
		}
		finally {
			game.run("as Admin /privateWorld false");
		}
	}

	@Test
	public void claimedChunksAreKeptFromOthers() throws Exception {
		join("Owner", "dbsuper.chunkmanage");
		join("Other", "dbsuper.dimension");
		// -200 lies in chunk -13 (the floor of -200 / 16), which spans -208 to -193, so -199 and
		// -198 are inside the claim and -180, in chunk -12, is outside.
		game.run("as Owner goto -200 64 -200");
		assertTrue(game.run("as Owner /claimChunk true").contains("chat to Owner: Claimed Chunk"));
		List<String> out = game.run("as Other break -199 63 -199");
		assertTrue(out.contains("chat to Other: §cYou can't break blocks in this chunk."), out.toString());
		assertFalse(air(-199, 63, -199));
		game.run("as Owner break -198 63 -198");
		game.run("as Other break -180 63 -199");
		assertTrue(air(-198, 63, -198) && air(-180, 63, -199));
		// the same chunk of another world is not claimed
		game.run("as Other /changeDimension hell");
		out = game.run("as Other break -199 63 -199");
		// Other holds dbsuper.dimension for this hop; in the hell world the same coordinates break
		// freely.
		assertEquals(Blocks.field_150350_a, world(DimensionType.field_223228_b_).func_180495_p(new BlockPos(-199, 63, -199)).func_177230_c(), out.toString());
		game.run("as Other /changeDimension earth");
		assertTrue(game.run("as Owner /claimChunk false").contains("chat to Owner: Unclaimed Chunk"));
		game.run("as Other break -199 63 -199");
		assertTrue(air(-199, 63, -199));
	}

	@Test
	public void claimsAndFactionsAreSavedAndLoadedPerWorld() throws Exception {
		ServerPlayerEntity p = join("Saver", "dbsuper.chunkmanage");
		UUID id = p.func_110124_au();
		ServerWorld overworld = world(DimensionType.field_223227_a_);
		game.run("as Saver goto -300 64 -300");
		game.run("as Saver /claimChunk true");
		// The faction is added straight to the list rather than by command, so only its save and
		// load path is checked.
		Faction f = new Faction("Saiyans", id, overworld);
		ServerManager.facs.add(f);
		// the host's autosave
		game.run("tick 6000");
		// Claims are kept under each dimension's entry in the overworld's world data, keyed by
		// owner id; the entry for the world that /changeDimension "dark planet" reaches must hold
		// none.
		assertTrue(overworld.func_72912_H().func_186347_a(DimensionType.field_223227_a_).func_74775_l("claims").func_74764_b(id.toString()));
		assertTrue(overworld.func_72912_H().func_186347_a(DimensionType.field_223229_c_).func_74775_l("claims").isEmpty());
		// a new start: nothing in memory, every world loaded from its data
		ServerManager.claims.clear();
		ServerManager.facs.clear();
		game.server.loadAllWorlds();
		// Reloading must rebuild exactly one claim for Saver, tied to the same overworld instance
		// and the chunk of -300 64 -300, and the one faction with its owner, name, world and Saver
		// as OWNER.
		List<ChunkClaim> mine = ServerManager.getClaims().stream().filter(c -> c.getOwner().getOwnerID().equals(id)).collect(Collectors.toList());
		assertEquals(1, mine.size());
		assertSame(overworld, mine.get(0).world);
		assertEquals(new ChunkPos(new BlockPos(-300, 64, -300)), mine.get(0).getClaimPos());
		assertEquals(1, ServerManager.facs.size());
		Faction g = ServerManager.facs.get(0);
		assertEquals(f.getOwnerID(), g.getOwnerID());
		assertEquals("Saiyans", g.name);
		assertSame(overworld, g.world);
		assertEquals(FactionRole.OWNER, g.members.get(id));
		// Undoes the claim and empties the faction list so no later test meets them.
		game.run("as Saver /claimChunk false");
		ServerManager.facs.clear();
	}

	@Test
	public void structuresAreSavedAndPastedByName() throws Exception {
		join("Builder", "dbsuper.structure");
		// One block is broken and the builder stands just below it; after pasting, the asserts
		// expect only the block above the new standing point to be air, with its x, z and lower
		// neighbours still solid, matching that one broken block.
		game.run("as Builder break -400 63 -400");
		game.run("as Builder goto -400 62 -400");
		assertTrue(game.run("as Builder /saveStruct hole 2 2 2").contains("chat to Builder: Structure Done!"));
		// The file is looked up under the mod's namespace drgnblckspr with the name given to the
		// command.
		assertTrue(game.server.getTemplateManager().getFile(new ResourceLocation("drgnblckspr", "hole")).isFile());
		game.run("as Builder goto -600 62 -600");
		assertFalse(air(-600, 63, -600));
		game.run("as Builder /loadStruct hole");
		assertTrue(air(-600, 63, -600));
		assertFalse(air(-599, 63, -600) || air(-600, 63, -599) || air(-600, 62, -600));
		assertTrue(game.run("as Builder /loadStruct nohole").contains("chat to Builder: Structure Not Found!"));
	}

	@Test
	public void changeDimensionMovesThePlayerAndRunsTheArrivalHandlers() throws Exception {
		ServerPlayerEntity p = join("Traveller", "dbsuper.dimension");
		// flags is the overworld's saved entry for the overworld, where the arrival handlers
		// checked here leave their marks.
		CompoundNBT flags = world(DimensionType.field_223227_a_).func_72912_H().func_186347_a(DimensionType.field_223227_a_);
		game.run("as Traveller goto -800 70 -400");
		// Dimension names match in any letter case; the hell world takes coordinates divided by 8,
		// so -800 and -400 arrive as -100 and -50.
		game.run("as Traveller /changeDimension hElL");
		assertSame(world(DimensionType.field_223228_b_), p.field_70170_p);
		assertEquals(-800, p.func_226277_ct_() * 8, 0.01);
		assertEquals(-400, p.func_226281_cx_() * 8, 0.01);
		// Namek keeps x at -800, and its arrival sets gokuship2 and friezaship.
		game.run("as Traveller /changeDimension NAMEK");
		assertSame(world(NamekType.getDimensionType()), p.field_70170_p);
		assertEquals(-800, p.func_226277_ct_(), 0.01);
		assertTrue(flags.func_74764_b("gokuship2") && flags.func_74764_b("friezaship"));
		// The Otherworld places the player at 193 125 1370, sets hascheckin and has a King Yemma
		// in it.
		game.run("as Traveller /changeDimension otherworld");
		assertSame(world(OtherworldType.getDimensionType()), p.field_70170_p);
		assertEquals(new BlockPos(193, 125, 1370), p.func_180425_c());
		assertTrue(flags.func_74764_b("hascheckin"));
		assertTrue(p.field_70170_p.getEntityList().stream().anyMatch(e -> e instanceof EntityKingYemma));
		// Yardrat puts the player at x 300, z -300 at the top block height there, and sets pod.
		game.run("as Traveller /changeDimension Yardrat");
		assertSame(world(YardratType.getDimensionType()), p.field_70170_p);
		assertEquals(new BlockPos(300, Main.getTopBlockY(p.field_70170_p, 300, -300), -300), p.func_180425_c());
		assertTrue(flags.func_74764_b("pod"));
		// Quoting passes a name that contains a space as one argument.
		game.run("as Traveller /changeDimension \"dark planet\"");
		assertSame(world(DimensionType.field_223229_c_), p.field_70170_p);
		assertEquals(Blocks.field_150343_Z, p.field_70170_p.func_180495_p(p.func_180425_c().func_177977_b()).func_177230_c());
		BlockPos at = p.func_180425_c();
		// An unknown name changes nothing: same block position, same world.
		game.run("as Traveller /changeDimension nowhere");
		assertEquals(at, p.func_180425_c());
		assertSame(world(DimensionType.field_223229_c_), p.field_70170_p);
		// leaving the end respawns the player, and the mod sends every respawn to the Otherworld
		game.run("as Traveller /changeDimension earth");
		assertSame(world(OtherworldType.getDimensionType()), p.field_70170_p);
		// The player must also be listed among the Otherworld's entities, not only point at that
		// world.
		assertTrue(p.field_70170_p.getEntityList().contains(p));
	}
}

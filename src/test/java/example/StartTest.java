/*
 * Builds a fresh game and checks that the mod loaded fully: the launch output, how many blocks,
 * items, entities, biomes, dimensions, features and sounds carry the drgnblckspr namespace, one
 * render factory per entity, the message count of the first network channel and the number of root
 * commands. It then checks that the starting player already holds FindRaditz, sees the race
 * selection screen after two ticks and can run /addExp.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindRaditz;

public class StartTest {

	static long mine(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("drgnblckspr")).count();
	}

	@Test
	public void theModLoadsAndThePlayerJoins() throws Exception {
		Start game = new Start("Player");
		assertEquals("screen: MainMenuScreen", game.launch.get(0));
		assertTrue(game.launch.get(1).contains("No Internet"), game.launch.toString());
		assertEquals(3, mine(ForgeRegistries.BLOCKS));
		assertEquals(5, mine(ForgeRegistries.ITEMS));
		assertEquals(32, mine(ForgeRegistries.ENTITIES));
		assertEquals(32, RenderingRegistry.factories().size());
		assertEquals(3, mine(ForgeRegistries.BIOMES));
		assertEquals(3, mine(ForgeRegistries.MOD_DIMENSIONS));
		assertEquals(1, mine(ForgeRegistries.FEATURES));
		assertEquals(11, mine(ForgeRegistries.SOUND_EVENTS));
		// The message table is read by reflection on the channel's byIndex field; setAccessible
		// lets the test read it whatever its access.
		java.lang.reflect.Field messages = NetworkRegistry.getChannels().get(0).getClass().getDeclaredField("byIndex");
		messages.setAccessible(true);
		assertEquals(17, ((java.util.Map<?, ?>) messages.get(NetworkRegistry.getChannels().get(0))).size());
		assertEquals(8, game.server.func_195571_aL().func_197054_a().getRoot().getChildren().size());

		ServerPlayerEntity player = game.player;
		assertTrue(PlayerManager.getPlayer(player.func_110124_au()).getQuests().get(0) instanceof QuestFindRaditz);
		List<String> out = game.run("tick 2");
		assertEquals("RaceSelectGUI", game.mc.field_71462_r.getClass().getSimpleName());
		out = game.run("/addExp Player 500");
		assertTrue(out.contains("chat: Added Exp to player Player"), out.toString());
	}
}

package daltadex.dbsuper.event;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.dimension.DimensionType;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.entity.EntityFriezaSoldier;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.common.entity.EntityRaditz;
import daltadex.dbsuper.common.world.dimension.OtherworldType;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;
import example.Start;

public class CombatTest {
	static Start game;
	static GamePlayer gp;

	static void click(int id) throws Exception {
		for(Widget w : Start.buttons(game.mc.field_71462_r)) {
			// The id is read from each widget's own class, so every button on the screen must
			// declare an id field. Every button with a matching id is clicked, not only the first.
			java.lang.reflect.Field f = w.getClass().getDeclaredField("id");
			f.setAccessible(true);
			if(f.getInt(w) == id)
				game.run("click " + (int) (w.x + w.getWidth() / 2) + " " + (w.y + 2));
		}
	}

	/** The player picks a race and an aura (setup complete), then charges his release to 10. */
	@BeforeAll
	static void start() throws Exception {
		game = new Start("Player");
		gp = PlayerManager.getPlayer(game.player.func_110124_au());
		game.run("tick 2");
		click(2);
		game.run("tick 2");
		click(3);
		game.run("tick 1");
		click(2);
		// Holding C for 40 ticks charges the release to the 10 asserted below.
		for(String l : new String[] {"tick 2", "down c", "tick 40", "up c", "tick 1"})
			game.run(l);
		assertTrue(gp.isSetupComplete());
		assertEquals(10, gp.getRelease());
	}

	/** Raditz, whom the first quest brings next to the player at (300, 300). */
	static EntityRaditz raditz() throws Exception {
		// Two tries: look for a living Raditz, otherwise go to 300,300 and tick so the quest
		// spawns him. The player then stands 1 block toward lower z from him.
		for(int i = 0; i < 2; i++) {
			for(Entity e : game.player.field_70170_p.getEntityList())
				if(e instanceof EntityRaditz && e.func_70089_S()) {
					game.run("goto " + e.func_226277_ct_() + " 64 " + (e.func_226281_cx_() - 1));
					return (EntityRaditz) e;
				}
			game.run("goto 300 64 300");
			game.run("tick 2");
		}
		throw new AssertionError("no Raditz");
	}

	@Test
	public void meleeHitsFollowTheDamageModel() throws Exception {
		EntityRaditz r = raditz();
		assertEquals(game.player.func_110124_au(), r.spawner);
		game.run("tick 41");
		float hp = r.func_110143_aJ();
		int sta = gp.getStamina();
		// 1 (attack) + strength 10 * release 10 %; the third hit ends the combo: 15 % more and a knock-back
		float[] expect = {2f, 2f, 2.3f};
		for(float d : expect) {
			Vec3d m = r.func_213322_ci();
			game.run("hit Raditz");
			assertEquals(hp - d, r.func_110143_aJ(), 1e-4);
			// Only the third hit changes Raditz's motion.
			assertEquals(d == 2.3f, !m.equals(r.func_213322_ci()));
			hp = r.func_110143_aJ();
			game.run("tick 11");
		}
		// Stamina recovered during the hits; the check allows 2 less for the hits' cost.
		assertTrue(gp.getStamina() >= Math.min(sta + 9, gp.getMaxStamina()) - 2);
		// Raditz's 20 is scaled by 100 / (100 + defense 10 * release 10 %) when he hits back
		int before = gp.getHp(), drop = 0;
		// A drop of only 1 is ignored, so only Raditz's hit counts. Worked: 20 × 100 / (100 + 1) ≈
		// 19.8, so 19 ± 1.
		for(int i = 0; i < 60 && drop <= 1; i++) {
			before = gp.getHp();
			game.run("tick");
			drop = before - gp.getHp();
		}
		assertEquals(19, drop, 1);
		// a player still choosing his race takes no damage
		game.run("join Rookie");
		ServerPlayerEntity rookie = game.server.func_184103_al().func_152612_a("Rookie");
		game.run("tick 11");
		game.run("hit Rookie");
		assertEquals(PlayerManager.getPlayer(rookie.func_110124_au()).getMaxHp(), PlayerManager.getPlayer(rookie.func_110124_au()).getHp());
		assertEquals(rookie.func_110138_aP(), rookie.func_110143_aJ());
	}

	@Test
	public void playerKiBlastHitsOnceAndTheKillSharesExp() throws Exception {
		game.run("goto 1000 64 1000");
		EntityFriezaSoldier s = new EntityFriezaSoldier(Reference.FRIEZA_SOLDIER, game.player.field_70170_p);
		s.func_70634_a(1000, 64, 1006);
		game.player.field_70170_p.func_217376_c(s);
		// a wide beam touches the soldier for many ticks but deals its 30 * release 10 % * ki power 10 (+ 0.1) once
		Main.spawnKiBlast(game.player, KiTypes.BEAM, Color.CYAN, 20f, 30);
		game.run("tick 5");
		// the beam holds its shooter where it was fired from
		assertEquals(new Vec3d(1000, 64, 1000), game.player.func_213303_ch());
		game.run("tick 25");
		// Worked: 30 × 10 % × 10 = 30, plus 0.1, taken once from the soldier's 250.
		assertEquals(250 - 30.1f, s.func_110143_aJ(), 1e-3);
		// The damage map records each attacker's damage to the soldier as an int.
		assertEquals(30, (int) EventHandler.damMap.get(s).get(game.player));
		int exp = gp.getExp(), level = gp.getLevel();
		game.run("goto " + s.func_226277_ct_() + " 64 " + (s.func_226281_cx_() - 3));
		Main.spawnKiBlast(game.player, KiTypes.BLAST, Color.YELLOW, 20f, 250);
		game.run("tick 3");
		assertFalse(s.func_70089_S());
		// A kill removes the soldier's entry once its exp is shared out.
		assertFalse(EventHandler.damMap.containsKey(s));
		assertTrue(gp.getExp() != exp || gp.getLevel() > level);
	}

	@Test
	public void anEnemyGoalFiresAKiBlastAtThePlayer() throws Exception {
		EntityRaditz r = raditz();
		// Raditz is led away from Piccolo, who would stop the blast
		game.run("goto 300 64 285");
		game.run("tick 20");
		// the player keeps 8 blocks away; when Raditz's melee rests, his ki goal shoots
		EntityKi ki = null;
		for(int i = 0; i < 200 && ki == null; i++) {
			if(r.func_70032_d(game.player) < 6)
				game.run("goto " + r.func_226277_ct_() + " 64 " + (r.func_226281_cx_() - 8));
			game.run("tick");
			for(Entity e : game.player.field_70170_p.getEntityList())
				if(e instanceof EntityKi && ((EntityKi) e).shooter == r)
					ki = (EntityKi) e;
		}
		assertNotNull(ki);
		// The blast flies toward lower z, where the player stands, at more than 0.9 a tick.
		assertTrue(ki.func_213322_ci().field_72449_c < -0.9);
		// Raditz rests while it flies, so no melee hit knocks the player out of its way
		r.func_94061_f(true);
		Vec3d at = game.player.func_213303_ch();
		for(int i = 0; i < 12 && ki.func_70089_S(); i++) {
			at = game.player.func_213303_ch();
			game.run("tick");
		}
		r.func_94061_f(false);
		// it ends on the player, where he stood when it hit (his hurt time after a melee hit may swallow its damage)
		assertFalse(ki.func_70089_S());
		assertTrue(ki.func_213303_ch().func_72438_d(at) < 2.5);
	}

	@Test
	public void aPlayerKilledByAnEnemyKiBlastIsToldInChat() throws Exception {
		game.run("join Victim");
		ServerPlayerEntity v = game.server.func_184103_al().func_152612_a("Victim");
		// Completed, because a player still in setup takes no damage.
		PlayerManager.getPlayer(v.func_110124_au()).completeSetup();
		game.run("as Victim goto 2000 64 2004");
		EntityFriezaSoldier s = new EntityFriezaSoldier(Reference.FRIEZA_SOLDIER, v.field_70170_p);
		s.func_94061_f(true);
		s.func_70634_a(2000, 64, 2000);
		v.field_70170_p.func_217376_c(s);
		Main.spawnKiBlast(s, KiTypes.BLAST, Color.YELLOW, 1f, 1000);
		String line = "Victim was vaporized by " + s.func_200200_C_().getString();
		List<String> out = game.run("tick 10");
		assertFalse(v.func_70089_S());
		assertTrue(out.contains("chat: " + line), out.toString());
		assertTrue(out.contains("chat to Victim: " + line), out.toString());
	}

	@Test
	public void aSummonedEnemyTakesDamageOnlyFromItsSummoner() throws Exception {
		EntityRaditz r = raditz();
		game.run("join Stranger");
		game.run("tick 11");
		float hp = r.func_110143_aJ();
		game.run("as Stranger hit Raditz");
		assertEquals(hp, r.func_110143_aJ());
		game.run("hit Raditz");
		assertTrue(r.func_110143_aJ() < hp);
		// flying, the player can't hit a foe standing on the ground
		for(String l : new String[] {"down r", "up r", "down space", "tick 1", "up space", "tick 2", "down space", "up space", "tick 1",
				"down space", "tick 1", "up space", "tick 1", "down space", "tick 1", "up space", "tick 11"})
			game.run(l);
		assertTrue(game.player.field_71075_bZ.field_75100_b);
		hp = r.func_110143_aJ();
		game.run("hit Raditz");
		float after = r.func_110143_aJ();
		// flight mode back to Off, which ends the flight
		for(String l : new String[] {"down r", "up r", "down r", "up r", "tick 20"})
			game.run(l);
		assertEquals(hp, after);
	}

	@Test
	public void respawnGoesToTheOtherworldAndKingYemmaSendsBack() throws Exception {
		game.run("respawn");
		game.run("tick 2");
		assertEquals(OtherworldType.getDimensionType(), game.player.field_71093_bK);
		// Respawn puts the player within 1 block of this point in the otherworld.
		assertEquals(new Vec3d(193, 125, 1370).func_72438_d(game.player.func_213303_ch()), 0, 1);
		gp.setCanRevive(false);
		game.run("interact King Yemma");
		// Without the revive flag, King Yemma keeps the player in the otherworld.
		assertEquals(OtherworldType.getDimensionType(), game.player.field_71093_bK);
		gp.setCanRevive(true);
		game.run("interact King Yemma");
		assertEquals(DimensionType.field_223227_a_, game.player.field_71093_bK);
		assertEquals(553, game.player.func_226277_ct_(), 1e-6);
		assertEquals(64, game.player.func_226278_cu_(), 1e-6, "standing on the top block");
		assertEquals(-453, game.player.func_226281_cx_(), 1e-6);
	}
}

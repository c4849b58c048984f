/*
 * Forge event subscribers that connect the mod's player records in PlayerManager to server events.
 * When a player enters a dimension, the handlers paste one-time structures there and exchange
 * appearance packets with everyone online; on each server player tick they send the player's stats
 * to its client. Combat events rescale damage and knockback from GamePlayer stats and apply the
 * damage to the GamePlayer's own HP. onHurt fills the static damMap with damage players deal to
 * non-player targets, and onDie turns that into experience and clears the entry. Claims are loaded
 * on world load and saved then reloaded on save, and destroyBlock checks them.
 */
package daltadex.dbsuper.event;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.entity.EntityDrBriefs;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.common.entity.EntityKingKai;
import daltadex.dbsuper.common.entity.EntityKingYemma;
import daltadex.dbsuper.common.world.biome.BiomesDBS;
import daltadex.dbsuper.common.world.dimension.DimensionOtherworld;
import daltadex.dbsuper.common.world.dimension.DimensionYardrat;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.common.world.dimension.OtherworldType;
import daltadex.dbsuper.common.world.dimension.YardratType;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketJoinClientSettings;
import daltadex.dbsuper.network.PacketOpenGui;
import daltadex.dbsuper.network.PacketSendAppearance;
import daltadex.dbsuper.network.PacketSendHair;
import daltadex.dbsuper.network.PacketUpdateStats;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.QuestTask;
import daltadex.dbsuper.quests.tasks.QuestTaskKill;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.serverutils.ChunkClaim;
import daltadex.dbsuper.serverutils.ServerManager;
import daltadex.dbsuper.util.Reference;
import daltadex.dbsuper.util.SoundsDBS;

public class EventHandler {
	/**
	 * Per-victim table of how much damage each player has dealt, kept only for non-player targets;
	 * filled by onHurt and consumed and removed by onDie, so an entry for an entity that never
	 * dies through LivingDeathEvent stays in the map.
	 */
	static HashMap<LivingEntity, HashMap<PlayerEntity, Integer>> damMap = new HashMap<>();


	@SubscribeEvent
	public void loging(PlayerEvent.PlayerLoggedInEvent e) {
		// Only the logged-in player receives the PacketJoinClientSettings.
		ServerPlayerEntity player = (ServerPlayerEntity) e.getEntity();
		PacketJoinClientSettings pj = new PacketJoinClientSettings();
		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
			return player;
		}), pj);

	}

	@SubscribeEvent
	public void onJoinWorld(EntityJoinWorldEvent e) {
		// Non-player entities never reach the structure or player setup below; the only work for
		// them is the spawn filter.
		if (!(e.getEntity() instanceof PlayerEntity)) {
			if (e.getWorld().func_201675_m().func_186058_p() == DimensionType.field_223227_a_) {
				// Both bounds are exclusive, so the filtered area is x 501–599 and z -499 to -401,
				// starting at the corner where tower.nbt is pasted at (500, y, -500); any entity
				// joining there that is not an EntityEnemyDBS is cancelled.
				if (e.getEntity().func_180425_c().func_177958_n() > 500 && e.getEntity().func_180425_c().func_177958_n() < 600) {
					if (e.getEntity().func_180425_c().func_177952_p() > -500 && e.getEntity().func_180425_c().func_177952_p() < -400) {
						if (!(e.getEntity() instanceof EntityEnemyDBS)) {
							e.setCanceled(true);
						}
					}
				}
			}
			return;
		}
		if(e.getEntity() instanceof ServerPlayerEntity) {
			if (e.getWorld().func_201675_m().func_186058_p() == DimensionType.field_223227_a_) {
				// One tag holds every structure flag; each block below checks a flag, pastes, sets
				// the flag, and the whole tag is passed back with func_186345_a at the end.
				CompoundNBT tag = e.getWorld().func_72912_H().func_186347_a(DimensionType.field_223227_a_);
				// The flag is only set after the template loads and is pasted, so a null template
				// leaves it unset and the paste is tried again on the next player join.
				if (!tag.func_74764_b("spacepod")) {
					System.out.println("trying build");
					Template t = BiomesDBS.loadTemplateFile("crater.nbt");
					if (t != null) {
						e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
								new StringTextComponent("Adding structure to overworld please wait..."));
						System.out.println("pasting template");
						// The crater is placed 3 blocks below the surface height sampled at (300,
						// 300), sinking it into the ground.
						t.func_186253_b(e.getWorld(), new BlockPos(300, e.getWorld().func_217349_x(new BlockPos(300, 0, 300)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 300, 300) - 3, 300),
								new PlacementSettings().func_186222_a(true));
						tag.func_74757_a("spacepod", true);
						System.out.println("done!");
					}
				}
				if (!tag.func_74764_b("lookout")) {
					System.out.println("trying build");
					Template t = BiomesDBS.loadTemplateFile("tower.nbt");
					if (t != null) {
						e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
								new StringTextComponent("Adding structure to overworld please wait..."));
						System.out.println("pasting template");
						// The height is capped at 78, so a surface at 95 puts the tower base at 78
						// while a surface at 64 keeps 64.
						t.func_186253_b(e.getWorld(), new BlockPos(500, Math.min(e.getWorld().func_217349_x(new BlockPos(500, 0, -500)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 500, -500), 78), -500),
								new PlacementSettings().func_186222_a(true));
						tag.func_74757_a("lookout", true);
						System.out.println("done!");
					}
				}
				if (!tag.func_74764_b("kamehouse")) {
					System.out.println("trying build");
					Template t = BiomesDBS.loadTemplateFile("kamehouse.nbt");
					if (t != null) {
						e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
								new StringTextComponent("Adding structure to overworld please wait..."));
						System.out.println("pasting template");
						// Unlike the other pastes this one uses a fixed height of 1 rather than a
						// sampled surface.
						t.func_186253_b(e.getWorld(), new BlockPos(1500, 1, -500),
								new PlacementSettings().func_186222_a(true));
						tag.func_74757_a("kamehouse", true);
						System.out.println("done!");
					}
				}
				if (!tag.func_74764_b("cellgames")) {
					System.out.println("trying build");
					Template t = BiomesDBS.loadTemplateFile("cellgames.nbt");
					if (t != null) {
						e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
								new StringTextComponent("Adding structure to overworld please wait..."));
						System.out.println("pasting template");
						t.func_186253_b(e.getWorld(), new BlockPos(1500, Math.min(e.getWorld().func_217349_x(new BlockPos(1500, 0, -1500)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 1500, -1500), 78), -1500),
								new PlacementSettings().func_186222_a(true));
						tag.func_74757_a("cellgames", true);
						System.out.println("done!");
					}
				}
				if (!tag.func_74764_b("drbriefs")) {
					// Spawns one EntityDrBriefs one block above the surface sampled at (300,
					// -310), once per world as tracked by the "drbriefs" flag.
					BlockPos p = new BlockPos(300, e.getWorld().func_217349_x(new BlockPos(300, 0, -310)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 300, -310) + 1, -310);
					EntityDrBriefs edb = new EntityDrBriefs(Reference.DR_BRIEFS, e.getWorld());
					edb.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
					e.getWorld().func_217376_c(edb);
					tag.func_74757_a("drbriefs", true);
				}
				e.getWorld().func_72912_H().func_186345_a(DimensionType.field_223227_a_, tag);
			}
			if (e.getWorld().func_201675_m().func_186058_p() == OtherworldType.getDimensionType()) {
				World worldIn = e.getWorld();
					CompoundNBT tag = worldIn.func_72912_H().func_186347_a(DimensionType.field_223227_a_);
					// Here the flag is set and the tag passed back inside the branch, right after
					// the paste, and the two NPCs are spawned at fixed coordinates in the same
					// step.
					if (!tag.func_74764_b("hascheckin")) {
						e.getEntity().func_145747_a(new StringTextComponent("Adding structures to world, this may take some time."));
						e.getEntity().func_145747_a(new StringTextComponent("If your game crashes before it finished, you may"));
						e.getEntity().func_145747_a(new StringTextComponent("need to add more ram to your game."));
						System.out.println("trying build");
						Template t = BiomesDBS.loadTemplateFile("ow_st.nbt");
						if (t != null) {
							System.out.println("pasting template");
							t.func_186253_b(worldIn, new BlockPos(0, 120, 0),
									new PlacementSettings().func_186222_a(true));
							tag.func_74757_a("hascheckin", true);
							e.getWorld().func_72912_H().func_186345_a(DimensionType.field_223227_a_, tag);

							EntityKingYemma eky = new EntityKingYemma(Reference.KING_YEMMA, worldIn);
							eky.func_70634_a(321, 125, 1371);
							worldIn.func_217376_c(eky);
							EntityKingKai ekk = new EntityKingKai(Reference.KING_KAI, worldIn);
							ekk.func_70634_a(331,187,38);
							worldIn.func_217376_c(ekk);
							System.out.println("done!");
						}
				}
			}
			if (e.getWorld().func_201675_m().func_186058_p() == NamekType.getDimensionType()) {
				World worldIn = e.getWorld();
				CompoundNBT tag = worldIn.func_72912_H().func_186347_a(DimensionType.field_223227_a_);
				// The Namek structures use their own flags, "gokuship2" and "friezaship", within
				// the same tag as the overworld ones.
				if (!tag.func_74764_b("gokuship2")) {
					e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
							new StringTextComponent("Adding structure to namek please wait..."));
					Template t = BiomesDBS.loadTemplateFile("gokushiplanded.nbt");
					t.func_186253_b(e.getWorld(), new BlockPos(300, e.getWorld().func_217349_x(new BlockPos(300, 0, -300)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 300, -300) - 3, -300),
							new PlacementSettings().func_186222_a(true));
					tag.func_74757_a("gokuship2", true);
				}
				if (!tag.func_74764_b("friezaship")) {
					e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
							new StringTextComponent("Adding structure to namek please wait..."));
					Template t = BiomesDBS.loadTemplateFile("friezaship.nbt");
					// This paste takes its height from Main.getTopBlockY instead of a heightmap
					// sample.
					t.func_186253_b(e.getWorld(), new BlockPos(900, Main.getTopBlockY(worldIn, 900, -900), -900),
							new PlacementSettings().func_186222_a(true));
					tag.func_74757_a("friezaship", true);
				}
				e.getWorld().func_72912_H().func_186345_a(DimensionType.field_223227_a_, tag);
			}
			if (e.getWorld().func_201675_m().func_186058_p() == YardratType.getDimensionType()) {
				World worldIn = e.getWorld();
				CompoundNBT tag = worldIn.func_72912_H().func_186347_a(DimensionType.field_223227_a_);
				// Yardrat reuses crater.nbt at (300, -300), sunk 3 blocks like the overworld copy,
				// under the separate flag "pod".
				if (!tag.func_74764_b("pod")) {
					e.getWorld().func_73046_m().func_184103_al().func_177452_b((ServerPlayerEntity) e.getEntity(),
							new StringTextComponent("Adding structure to yardrat please wait..."));
					Template t = BiomesDBS.loadTemplateFile("crater.nbt");
					t.func_186253_b(e.getWorld(), new BlockPos(300, e.getWorld().func_217349_x(new BlockPos(300, 0, -300)).func_201576_a(Heightmap.Type.WORLD_SURFACE, 300, -300) - 3, -300),
							new PlacementSettings().func_186222_a(true));
					tag.func_74757_a("pod", true);
				}
				e.getWorld().func_72912_H().func_186345_a(DimensionType.field_223227_a_, tag);
			}
		}
		// Runs only the first time a server player is seen while not registered as online, so
		// dimension changes of an already joined player skip the appearance sync.
		if (!PlayerManager.isOnline(e.getEntity().func_110124_au()) && e.getEntity() instanceof ServerPlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) e.getEntity();
			player.func_184224_h(false);
			player.func_82142_c(false);
			// The GamePlayer is registered before the loop so that PlayerManager.getPlayer inside
			// it also resolves the joining player when it appears in the online list.
			GamePlayer gp = new GamePlayer(player);
			PlayerManager.joinPlayer(gp);
			// The progress byte sent in the appearance packet is 100 when the player has a form
			// and 0 otherwise.
			byte prog = 0;
			if(gp.getForm() != null)
				prog = 100;
			System.out.println(player.field_71133_b.func_184103_al().func_181057_v().size());
			
			// Two-way sync: each online player receives the newcomer's appearance and hair, and
			// the newcomer receives each online player's hair and appearance.
			for(ServerPlayerEntity p : player.field_71133_b.func_184103_al().func_181057_v()) {
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
					return p;
				}), new PacketSendAppearance(player.func_200200_C_().getString(),
						RaceRegistry.findIndexFor(gp.getRace()),
						RaceRegistry.findIndexFor(gp.getForm()),
						prog, SkillRegistry.findIndexFor(gp.getBuff()),CharacterRegistry.getCharacterId(gp.getCharacter())));
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
					return p;
				}), new PacketSendHair(player.func_200200_C_().getString(), gp.getHairStyle().compile()));
				GamePlayer gp2 = PlayerManager.getPlayer(p.func_110124_au());
				// Each online player's own progress: 100 while in a form.
				byte prog2 = 0;
				if(gp2.getForm() != null)
					prog2 = 100;
				PacketSendAppearance app = new PacketSendAppearance(p.func_200200_C_().getString(),
						RaceRegistry.findIndexFor(gp2.getRace()),
						RaceRegistry.findIndexFor(gp2.getForm()),
						prog2, SkillRegistry.findIndexFor(gp2.getBuff()),CharacterRegistry.getCharacterId(gp2.getCharacter()));
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
					return player;
				}), new PacketSendHair(p.func_200200_C_().getString(), gp2.getHairStyle().compile()));
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
					return player;
				}), app);
			}
			
			
			
			// Players who have not finished setup get PacketOpenGui with id 0 on every such join
			// until isSetupComplete returns true.
			if(!gp.isSetupComplete()) {
				PacketOpenGui pog = new PacketOpenGui(0);
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
					return player;
				}), pog);
			}

		}
	}

	@SubscribeEvent
	public void livingTick(LivingEvent.LivingUpdateEvent e) {
	}

	@SubscribeEvent
	public void worldLoad(PlayerEvent.PlayerChangedDimensionEvent e) {
		// Arriving in the Otherworld always places the player at the fixed point (193, 125, 1370);
		// Yardrat arrivals land on the top block at (300, -300), where the pod crater is pasted.
		if (e.getPlayer().field_70170_p.func_201675_m() instanceof DimensionOtherworld) {
			e.getPlayer().func_70634_a(193, 125, 1370);
		}
		if (e.getPlayer().field_70170_p.func_201675_m() instanceof DimensionYardrat) {
			e.getPlayer().func_70634_a(300, Main.getTopBlockY(e.getPlayer().field_70170_p, 300, -300), -300);
		}
	}

	@SubscribeEvent
	public void respawn(PlayerEvent.PlayerRespawnEvent e) {
		PlayerEntity pe = e.getPlayer();
		// Every respawn sends the player to the Otherworld once its dimension type is registered,
		// wherever they died.
		if (OtherworldType.getDimensionType() != null && pe instanceof ServerPlayerEntity) {
			Main.changeDimension((ServerPlayerEntity) pe, OtherworldType.getDimensionType());
		}
	}

	@SubscribeEvent
	public void destroyBlock(BlockEvent.BreakEvent e) {

		// A "claimed" flag in the tag locks block breaking for the whole world except for players
		// whose permissions include "dbsuper.worldmanage".
		if (e.getWorld().func_72912_H().func_186347_a(DimensionType.field_223227_a_).func_74764_b("claimed")) {
			if (!PlayerManager.getPlayer(e.getPlayer().func_110124_au()).getPermissions()
					.contains("dbsuper.worldmanage")) {
				e.getPlayer().func_145747_a(
						new StringTextComponent(GamePlayer.ChatFormatting.RED + "You can't break blocks in this world."));
				e.setCanceled(true);
				return;
			}
		}
		// Claims are matched by chunk identity (==) against the chunk holding the broken block;
		// the first claim in that chunk owned by someone else cancels the break and stops the
		// scan.
		for (ChunkClaim c : ServerManager.getClaims()) {
			if (c.getChunk() == e.getWorld().func_217349_x(e.getPos())
					&& !Objects.equals(c.getOwner().getOwnerID(), e.getPlayer().func_110124_au())) {
				e.getPlayer().func_145747_a(
						new StringTextComponent(GamePlayer.ChatFormatting.RED + "You can't break blocks in this chunk."));
				e.setCanceled(true);
				return;
			}
		}
	}

	@SubscribeEvent
	public void saveWorld(WorldEvent.Save e) {
		// Returns early when func_201670_d is true, so claims are only handled for the other kind
		// of world.
		if (e.getWorld().func_201670_d())
			return;

		// Claims are written and then read back in straight away, so the in-memory list afterwards
		// matches what was saved.
		ServerManager.saveClaims(e.getWorld());
		System.out.println("Saving claims for " + e.getWorld().func_72912_H().func_76065_j());
		ServerManager.loadClaims(e.getWorld());
		System.out.println("re-Loading claims for " + e.getWorld().func_72912_H().func_76065_j());
	}

	@SubscribeEvent
	public void loadWorld(WorldEvent.Load e) {
		if (e.getWorld().func_201670_d())
			return;

		System.out.println("Loading claims for " + e.getWorld().func_201675_m().func_186058_p().getRegistryName());
		ServerManager.loadClaims(e.getWorld());
	}

	@SubscribeEvent
	public void onLeaveWorld(PlayerEvent.PlayerLoggedOutEvent e) {
		System.out.println("log out");
		// The record is saved before it is removed, and both steps look it up again by UUID, so it
		// must still be registered at logout.
		PlayerManager.getPlayer(e.getPlayer().func_110124_au()).save(e.getPlayer());
		PlayerManager.leavePlayer(PlayerManager.getPlayer(e.getPlayer().func_110124_au()));
	}

	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent e) {
		// Runs once per tick per player, only on the server side and at the END phase, so
		// gp.tick() and the stats packet are not doubled by the START phase.
		if (e.side == LogicalSide.SERVER && e.phase == TickEvent.Phase.END) {
			GamePlayer gp = PlayerManager.getPlayer(e.player.func_110124_au());
			gp.tick();
			// func_184195_f is set to true only while the form is ULTRA_INSTINCT and reset to
			// false on every other tick.
			if(gp.getForm() == RaceRegistry.ULTRA_INSTINCT) {
				e.player.func_184195_f(true);
			}else {
				e.player.func_184195_f(false);
			}
			// The full stat set is sent to the player's own client on every tick, not only when a
			// value changes.
			PacketUpdateStats pus = new PacketUpdateStats(gp.getKi(), gp.getKiStat(), gp.getHp(), gp.getHpStat(),
					gp.getStamina(), gp.getLevel(), gp.getExp(), gp.getGenki(), gp.getRelease(), gp.getBaseStrength(),
					gp.getBaseDefense(), gp.getBaseKiPower(), gp.getBaseKiDefense(), gp.getAttributePoints());
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> {
				return (ServerPlayerEntity) e.player;
			}), pus);
		}
	}

	@SubscribeEvent
	public void onDie(LivingDeathEvent e) {
		// A player kill adds one progress point to the first incomplete kill task whose target is
		// exactly the dead entity's class (== on Class, so subclasses do not count), and stops
		// searching all quests after that one task.
		if(e.getSource().func_76346_g() instanceof PlayerEntity){
			GamePlayer gp = PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au());
			for(Quest q : gp.getQuests()) {
				boolean brk = false;
				for(QuestTask qt : q.getQuestTasks()){
					if(qt instanceof QuestTaskKill && ((QuestTaskKill) qt).getTarget() == e.getEntityLiving().getClass() && !qt.isComplete()){
						qt.addProgress(1);
						brk = true;
						break;
					}
				}
				if(brk)
					break;
			}
		}
		// A player's death fails only the first of their quests whose fail conditions include
		// PLAYER_DEATH.
		if(e.getEntityLiving() instanceof PlayerEntity) {
			GamePlayer gp = PlayerManager.getPlayer(e.getEntityLiving().func_110124_au());
			for(Quest q : gp.getQuests()) {
				if(q.getFailConditions().contains(QuestFailCondition.PLAYER_DEATH)){
					q.failQuest();
					break;
				}
			}
		}
		if (damMap.containsKey(e.getEntityLiving())) {
			for (PlayerEntity pe : damMap.get(e.getEntityLiving()).keySet()) {
				GamePlayer gp = PlayerManager.getPlayer(pe.func_110124_au());
				// Experience is a random factor in [0, 2) times the smaller of the damage dealt
				// and the victim's func_110138_aP value: with 30 damage, a value of 20 and a
				// factor of 1.5, the player gains (int)(1.5 × 20) = 30.
				gp.addExp((int) ((new Random().nextDouble() * 2) * (Math.min(e.getEntityLiving().func_110138_aP(), damMap.get(e.getEntityLiving()).get(pe)))));
			}
			damMap.remove(e.getEntityLiving());
		}
	}

	@SubscribeEvent
	public void onAttackFromPlayer(AttackEntityEvent e) {
		// Returns early when field_72995_K is true, so the cancel rules below are only applied
		// when it is false.
		if (e.getPlayer().field_70170_p.field_72995_K) {
			return;
		}
		GamePlayer gp = PlayerManager.getPlayer(e.getPlayer().func_110124_au());
		// A player in creative-style flight cannot hit a non-player target that is on the ground.
		if (e.getPlayer().field_71075_bZ.field_75100_b && !e.getTarget().field_70160_al) {
			if (!(e.getTarget() instanceof PlayerEntity)) {
				e.setCanceled(true);
				return;
			}
		}
		// Guard-break ticks or an active block cancel the player's own attack; only when blocking
		// without a guard break does the attack become a snap-vanish attempt on a living target.
		if(gp.getGuardBreakTicks() > 0 || gp.isBlocking()) {
			e.setCanceled(true);
			if(gp.getGuardBreakTicks() <= 0 && e.getTarget() instanceof LivingEntity)
				gp.trySnapVanish((LivingEntity) e.getTarget());
			return;
		}
	}

	@SubscribeEvent
	public void onHurt(LivingDamageEvent e) {
		if(e.getSource() == DamageSource.field_76380_i) {
			return; //out of world
		}
		if(e.getEntityLiving() instanceof EntityEnemyDBS) {
			EntityEnemyDBS ex = (EntityEnemyDBS)e.getEntityLiving();
			// Precedence makes this (attacker present && spawner set && attacker not spawner) ||
			// not hostile, so a non-hostile enemy takes no damage from anyone and a spawned one
			// takes damage only from its spawner.
			if(e.getSource().func_76346_g() != null && ex.spawner != null && !ex.spawner.equals(e.getSource().func_76346_g().func_110124_au()) || !ex.hostile()) {
				e.setAmount(0);
				return;
			}
		}
		if (e.getSource().func_76346_g() instanceof PlayerEntity) {
			PlayerEntity pe = (PlayerEntity) e.getSource().func_76346_g();
			// Non-ki hits add the attacker's strength scaled by release percent: strength 20,
			// release 50 and base amount 4 give 4 + 20 × 0.5 = 14; ki hits add only 1 × 0.5 = 0.5.
			float dam = 1;
			if (!e.getSource().func_76355_l().equalsIgnoreCase("ki")) {
				dam = PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au()).getStrength();
			}
			float rel = PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au()).getRelease();
			rel /= 100; //is a percent
			e.setAmount(e.getAmount() + dam * rel);
			if (!e.getSource().func_76355_l().equalsIgnoreCase("ki")) {
				PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au()).addStamina(3);
			}
			// The victim becomes the attacker's combo target on every player hit, ki or not.
			PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au()).setComboTarget(e.getEntityLiving());
			if (!(e.getEntityLiving() instanceof PlayerEntity)) {
				// The damage recorded for experience is the amount at this point, before the 1.15
				// combo multiplier and before any defense on a player victim; the int cast drops
				// fractions on each hit.
				if (!damMap.containsKey(e.getEntityLiving())) {
					damMap.put(e.getEntityLiving(), new HashMap<PlayerEntity, Integer>());
				}
				if (damMap.get(e.getEntityLiving()).containsKey(pe)) {
					damMap.get(e.getEntityLiving()).put(pe, (int) (damMap.get(e.getEntityLiving()).get(pe) + e.getAmount()));
				} else {
					damMap.get(e.getEntityLiving()).put(pe, (int) e.getAmount());
				}
			}
			Vec3d pos = pe.func_174791_d();
			if (!e.getSource().func_76355_l().equalsIgnoreCase("ki")) {
				GamePlayer gp = PlayerManager.getPlayer(pe.func_110124_au());
				gp.addToCombo();
				boolean sound = true;
				// The punch sound is skipped when the victim is a blocking player and the
				// attacker's own getBlockingTicks exceeds 14; in that case the combo multiplier is
				// skipped too.
				if(e.getEntityLiving() instanceof ServerPlayerEntity) {
					GamePlayer gp2 = PlayerManager.getPlayer(e.getEntityLiving().func_110124_au());
					if(gp2.isBlocking()&&gp.getBlockingTicks() > 14) {
						sound = false;
					}
				}
				
				if (sound) {
					if (!gp.shouldComboAttack()) {
						pe.field_70170_p.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c,
								SoundsDBS.LIGHT_PUNCH, SoundCategory.PLAYERS, 1F, 0.5f + new Random().nextFloat());
					} else {
						// A combo hit deals 15% more, so 14 becomes 16.1 and plays the heavy punch
						// sound instead of the light one.
						e.setAmount(e.getAmount() * 1.15f);
						pe.field_70170_p.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c,
								SoundsDBS.HEAVY_PUNCH, SoundCategory.PLAYERS, 1F, 0.5f + new Random().nextFloat());
					}
				}
			}

		}
		if (e.getEntityLiving() instanceof PlayerEntity) {
			// Players who have not finished setup take no damage at all, and the code below is
			// skipped.
			if (!PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).isSetupComplete()) {
				e.setAmount(0);
				return;
			}
			if (e.getSource() == DamageSource.field_76379_h) {
				e.setAmount(0);
			}
			GamePlayer gp = PlayerManager.getPlayer(e.getEntityLiving().func_110124_au());
				double r = gp.getReleaseRatio();
				if (!e.getSource().func_76355_l().equalsIgnoreCase("ki")) {
					// Defense divides damage by 1 + defense × ratio / 100 with a floor of 1: 14
					// damage, defense 50 and ratio 1.0 give 14 × 100/150 ≈ 9.33, while a 0.5 hit
					// stays at 1.
					e.setAmount((float) Math.max((e.getAmount() * (100 / (100 + (gp.getDefense()) * r)))
							, 1.0d));
				} else {
					e.setAmount((float) Math.max((e.getAmount() * (100 / (100 + (gp.getKiDefense()) * r)))
							, 1.0d));
				}
				if(gp.isBlocking()) {
					PlayerEntity pe = gp.getPlayer();
					Vec3d pos = pe.func_174791_d();
					// A block held for fewer than 17 ticks is a parry: damage becomes 0 and a
					// player attacker loses a fifth of their max stamina (20 of 100); a longer
					// block keeps a tenth of the damage and costs the blocker a fifteenth of their
					// own max stamina.
					if(gp.getBlockingTicks() < 17) {
						e.setAmount(0);
						if(e.getSource().func_76346_g() instanceof ServerPlayerEntity) {
							GamePlayer gp2 = PlayerManager.getPlayer(e.getSource().func_76346_g().func_110124_au());
							gp2.addStamina(-(gp2.getMaxStamina()/5));
						}
							
						System.out.println("perf");
						pe.field_70170_p.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c,
								SoundsDBS.PARRY, SoundCategory.PLAYERS, 1F, 0.5f + new Random().nextFloat());
					}else {
						System.out.println("block");
						e.setAmount(e.getAmount()/10f);
						gp.addStamina(-(gp.getMaxStamina()/15));
						pe.field_70170_p.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c,
								SoundsDBS.BLOCK, SoundCategory.PLAYERS, 1F, 0.5f + new Random().nextFloat());
					}
				}else {
					// Taking a hit while not blocking sets the no-block counter to 17.
					PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).setNoBlockTicks(17);
				}
				// Damage goes to the GamePlayer HP and the event amount is zeroed, so the entity's
				// own health only changes when that HP reaches 0.
				PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).addHP((int) -e.getAmount());
				e.setAmount(0);
				if (PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).getHp() <= 0) {
					// On reaching 0 the event is given the full func_110138_aP value and the
					// GamePlayer HP is refilled one point at a time: from -5 with max 100 the loop
					// adds 105, ending at 100.
					e.setAmount(e.getEntityLiving().func_110138_aP());
					for (int i = gp.getHp(); i < gp.getMaxHp(); i++)
						PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).addHP(1);
				}
		}
	}

	@SubscribeEvent
	public void kb(LivingKnockBackEvent e) {
		int resist = 0;
		// Returns early when field_72995_K is true, so knockback is only rescaled when it is
		// false.
		if (e.getEntityLiving().field_70170_p.field_72995_K) {
			return;
		}
		if (e.getEntityLiving() instanceof PlayerEntity) {
			// Player resistance is integer math: defense 30 × release 50 / 10 = 150; other
			// entities use half their func_110138_aP value, truncated to int.
			resist = PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).getDefense()
					* PlayerManager.getPlayer(e.getEntityLiving().func_110124_au()).getRelease() / 10;
		} else {
			resist = (int) (e.getEntityLiving().func_110138_aP() / 2);
		}
		if (e.getOriginalAttacker() instanceof PlayerEntity) {
			PlayerEntity pe = (PlayerEntity) e.getOriginalAttacker();
			float dam = PlayerManager.getPlayer(e.getOriginalAttacker().func_110124_au()).getStrength();
			float rel = PlayerManager.getPlayer(e.getOriginalAttacker().func_110124_au()).getRelease();
			rel /= 10;
			GamePlayer gp = PlayerManager.getPlayer(pe.func_110124_au());
			// Without a combo there is no knockback; otherwise strength × release/10 minus
			// resistance is clamped to [0.5, 2]: strength 20 and release 50 give 100, minus 150
			// resistance is -50, which becomes 0.5.
			if (!gp.shouldComboAttack())
				e.setStrength(0);
			else
				e.setStrength(Math.min(Math.max(dam * rel - resist, 0.5f), 2));
		}
	}

}

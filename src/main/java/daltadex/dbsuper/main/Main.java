/*
 * Sets up the mod. The constructor picks a client or server proxy, starts networking and the mod's
 * registries, and hooks this instance and an EventHandler onto the game event bus, while
 * RegistryEvents feeds blocks, items, entity types, biomes, dimensions, features and sounds to the
 * mod-bus registry events. Static helpers let other code push entities along a direction, send
 * particle packets to nearby players, spawn EntityKi projectiles from an entity, move a server
 * player between dimensions and find a column's top block. Lifecycle listeners register a spawn
 * placement, client renderers and a self-addressed IMC message, and server start fills dimMap and
 * registers commands.
 */
package daltadex.dbsuper.main;

import java.awt.Color;
import java.util.HashMap;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.network.play.server.SRespawnPacket;
import net.minecraft.network.play.server.SServerDifficultyPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import daltadex.dbsuper.blocks.BlockDBS;
import daltadex.dbsuper.client.render.RenderEnemyDBS;
import daltadex.dbsuper.client.render.RenderKi;
import daltadex.dbsuper.client.render.RenderSpacePod;
import daltadex.dbsuper.command.CommandExpGain;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.common.item.ItemsDBS;
import daltadex.dbsuper.common.item.extras.DBSRecipeProvider;
import daltadex.dbsuper.common.world.biome.BiomesDBS;
import daltadex.dbsuper.common.world.dimension.DimensionsDBS;
import daltadex.dbsuper.common.world.dimension.NamekType;
import daltadex.dbsuper.common.world.dimension.OtherworldType;
import daltadex.dbsuper.common.world.dimension.YardratType;
import daltadex.dbsuper.event.EventHandler;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketLaunchPlayer;
import daltadex.dbsuper.network.PacketSpawnParticle;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.serverutils.QuestManager;
import daltadex.dbsuper.serverutils.ServerManager;
import daltadex.dbsuper.util.CustomParticle;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;
import daltadex.dbsuper.util.SoundsDBS;

@Mod("drgnblckspr")
public class Main {
	
	// Directly reference a log4j logger.
	public static final Logger LOGGER = LogManager.getLogger();
	
	/**
	 * Starts as ClientProxy; the constructor swaps it for a ServerProxy only on a dedicated
	 * server, and does so before proxy.init() is called.
	 */
	private static Proxy proxy = new ClientProxy();
	
	/**
	 * Starts at CHECKING; printing any value shows its display message rather than the constant's
	 * name.
	 */
	public static UpdateState update = UpdateState.CHECKING;
	
	public Main()
	{	
		// Runs before any listener or registry setup, so Reference's types are initialised first.
		Reference.initTypes();
		// Register the setup method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		// Register the enqueueIMC method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
		// Register the processIMC method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
		// Register the doClientStuff method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
		
		// The swap must happen before proxy.init() below; otherwise a dedicated server would
		// initialise the ClientProxy.
		DistExecutor.safeRunWhenOn(Dist.DEDICATED_SERVER, () -> new DistExecutor.SafeRunnable() {

			@Override
			public void run() {
				proxy = new ServerProxy();
			}
			
		});
		
		NetworkManager.initNetwork();

		// Proxy init, then the skill, race, quest and character registries, run in this fixed
		// order once per construction.
		proxy.init();
		SkillRegistry.init();
		RaceRegistry.init();
		QuestManager.init();
		CharacterRegistry.init();
		
		// Register ourselves for server and other game events we are interested in
		MinecraftForge.EVENT_BUS.register(this);
		// Registering this instance just above is what delivers FMLServerStartingEvent to
		// onServerStarting; an EventHandler instance joins the same game bus.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	/**
	 * Returns whichever proxy the constructor settled on, and the ClientProxy default before the
	 * constructor has run.
	 */
	public static Proxy getProxy() {
		return proxy;
	}
	
	/**
	 * Get the XZ coordinates around a circle at a particular angle for a particular radius.
	 * @param radius The radius of the circle to put the particle on.
	 * @param yaw The angle at which to put the particle.
	 * @return A double[] with the x coordinate in [0] and the z coordinate in [1].
	 */
	public static double[] getCirclePoints(double radius, double yaw) {
		// The angle given to cos and sin is yaw times 2*PI*radius/360, so it grows with radius:
		// radius 1 and yaw 90 give about 1.5708, so x is about 0 and z is 1; radius 2 and yaw 90
		// give about 3.1416, so x is about -2 and z about 0.
		double circumference = radius * 2 * Math.PI;
		double increment = circumference / 360;
		double x = radius * Math.cos(yaw * increment);
		double z = radius * Math.sin(yaw * increment);
		return new double[] {x, z};
	}
	
	/**Launch the given Entity forward with the given velocity. */
	public static void launchPlayer(Entity entity, double factor) {
		// The direction is field_70177_z plus 90 degrees, and the vertical part is always 0: with
		// field_70177_z at 0 the angle is 90 degrees, so dX is 0 and dZ equals factor.
		double dX = Math.cos(Math.toRadians(entity.field_70177_z + 90)) * factor;
		double dY = 0;
		double dZ = Math.sin(Math.toRadians(entity.field_70177_z + 90)) * factor;
		// Players get the offset in a PacketLaunchPlayer sent only to them, and the cast in the
		// supplier needs a ServerPlayerEntity, so call this on the server side. Any other entity
		// gets the offset added to func_213322_ci() directly; the statement after the blank line
		// following else is still the else body.
		if(entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			PacketLaunchPlayer packet = new PacketLaunchPlayer(dX, dY, dZ);
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), packet);
		}
		else
		
		entity.func_213317_d(entity.func_213322_ci().func_72441_c(dX, dY, dZ));
	}
	
	/**
	 * Same player/non-player split as launchPlayer, but the offset is purely vertical: factor 2
	 * gives (0, -2, 0), so a positive factor moves down and a negative one up.
	 */
	public static void launchPlayerDown(Entity p, double factor) {
		double dX = 0;
		double dY = -factor;
		double dZ = 0;
		if(p instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) p;
			PacketLaunchPlayer packet = new PacketLaunchPlayer(dX, dY, dZ);
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), packet);

		}
		else
			p.func_213317_d(p.func_213322_ci().func_72441_c(dX, dY, dZ));
	}
	
	public static void spawnParticle(World world, Vec3d pos, CustomParticle particle){
		// Only ServerPlayerEntity instances in the world's player list get a packet, so on a
		// client world nothing is sent.
		for(PlayerEntity player : world.func_217369_A()) {
			if(player instanceof ServerPlayerEntity) {
				// The square root of func_195048_a(pos) is compared with 40, and players farther
				// than that are skipped.
				double distance = Math.sqrt(player.func_195048_a(pos));
				if(distance > 40)
					continue;
				
				ServerPlayerEntity sPlayer = (ServerPlayerEntity) player;
				// A fresh PacketSpawnParticle is built for each recipient.
				PacketSpawnParticle packet = new PacketSpawnParticle(pos, particle);
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> sPlayer), packet);
			}
		}
	}

	/**
	 * Spawns at the player's position raised by 0.9, passing 0.3 to the EntityKi constructor, and
	 * aims with field_70125_A and field_70759_as; the other two overloads aim with field_70177_z
	 * instead.
	 */
	public static void spawnKiBlast(PlayerEntity player, KiTypes type, Color color){
		EntityKi kiBlast = new EntityKi(player.field_70170_p, player, 0.3);
		kiBlast.setKiType(type);
		kiBlast.setFixedColor(color.getRGB());
		kiBlast.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b + 0.9, player.func_213303_ch().field_72449_c);
		kiBlast.shoot(player, player.field_70125_A, player.field_70759_as, 0, 1f, 0);
		kiBlast.field_70170_p.func_217376_c(kiBlast);
	}
	
	/**
	 * Passes 0.1 to the EntityKi constructor and applies the caller's scale; position and aiming
	 * follow the same steps as above.
	 */
	public static void spawnKiBlast(Entity player, KiTypes type, Color color, float scale){
		EntityKi kiBlast = new EntityKi(player.field_70170_p, player, 0.1);
		kiBlast.setKiType(type);
		kiBlast.setScale(scale);
		kiBlast.setFixedColor(color.getRGB());
		kiBlast.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b + 0.9, player.func_213303_ch().field_72449_c);
		kiBlast.shoot(player, player.field_70125_A, player.field_70177_z, 0, 1f, 0);
		kiBlast.field_70170_p.func_217376_c(kiBlast);
	}
	
	/**
	 * Same as the overload above, except that the caller's damage replaces the fixed 0.1 given to
	 * the EntityKi constructor.
	 */
	public static void spawnKiBlast(Entity player, KiTypes type, Color color, float scale, double damage){
		EntityKi kiBlast = new EntityKi(player.field_70170_p, player, damage);
		kiBlast.setKiType(type);
		kiBlast.setScale(scale);
		kiBlast.setFixedColor(color.getRGB());
		kiBlast.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b + 0.9, player.func_213303_ch().field_72449_c);
		kiBlast.shoot(player, player.field_70125_A, player.field_70177_z, 0, 1f, 0);
		kiBlast.field_70170_p.func_217376_c(kiBlast);
	}
	
	/**
	 * Delegates with the teleporter taken from func_85176_s() of the target dimension's
	 * ServerWorld; returns null when the Forge travel hook cancels.
	 */
	@Nullable
	public static Entity changeDimension(ServerPlayerEntity player, DimensionType dimension) {
		return changeDimension(player, dimension, player.func_184102_h().func_71218_a(dimension).func_85176_s());
	}

	@Nullable
	public static Entity changeDimension(ServerPlayerEntity player, DimensionType dimension, ITeleporter teleporter)
	{
		// A false result from the Forge travel hook ends the call with null and leaves the player
		// untouched.
		if (!ForgeHooks.onTravelToDimension(player, dimension)) return null;
		DimensionType dimensiontype = player.field_71093_bK;

		// Moving from the dimension dimMap names Dark Planet to the one it names Earth skips
		// placement entirely: the player is taken out of its current world and returned as is.
		if (dimensiontype == DimensionType.field_223229_c_ && dimension == DimensionType.field_223227_a_)
		{
			player.func_213319_R();
			player.func_71121_q().removePlayer(player, true);

			// field_71136_j guards the SChangeGameStatePacket, so it is sent only on the first
			// such trip and skipped on later ones.
			if (!player.field_71136_j)
			{
				player.field_71136_j = true;
				player.field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
			}

			return player;
		} else
		{
			// The old world is looked up before field_71093_bK is overwritten, because the lookup
			// uses the old dimension.
			ServerWorld serverworld = player.field_71133_b.func_71218_a(dimensiontype);
			player.field_71093_bK = dimension;

			ServerWorld serverworld1 = player.field_71133_b.func_71218_a(dimension);
			WorldInfo worldinfo = serverworld1.func_72912_H();
			// The client is sent dimension data, then respawn and difficulty packets for the
			// target, before the player is removed from the old world and placed.
			NetworkHooks.sendDimensionDataPacket(player.field_71135_a.field_147371_a, player);
			player.field_71135_a.func_147359_a(new SRespawnPacket(dimension, WorldInfo.func_227498_c_(worldinfo.func_76063_b()), worldinfo.func_76067_t(), player.field_71134_c.func_73081_b()));
			player.field_71135_a.func_147359_a(new SServerDifficultyPacket(worldinfo.func_176130_y(), worldinfo.func_176123_z()));
			PlayerList playerlist = player.field_71133_b.func_184103_al();
			playerlist.func_187243_f(player);
			// Removal from the old world and revive() both happen before teleporter.placeEntity,
			// which gets the old and new worlds.
			serverworld.removeEntity(player, true);
			player.revive();
			// The lambda is the default placement that the teleporter may run; its boolean says
			// whether a portal may be made, and it must return the player itself, since any other
			// result throws below.
			Entity e = teleporter.placeEntity(player, serverworld, serverworld1, player.field_70177_z, spawnPortal -> {
				double x = player.func_226277_ct_();
				double y = player.func_226278_cu_();
				double z = player.func_226281_cx_();
				float pitch = player.field_70125_A;
				float yaw = player.field_70177_z;
				double portalDistance = 8D;
				float targetYaw = yaw;
				serverworld.func_217381_Z().func_76320_a("moving");
				// Coordinates scale by the old world's movement factor over the new one's: factors
				// 8 and 1 turn x = 100 into 800, while y stays unchanged.
				double moveFactor = serverworld.func_201675_m().getMovementFactor() / serverworld1.func_201675_m().getMovementFactor();

				x *= moveFactor;
				z *= moveFactor;

				player.func_70012_b(x, y, z, yaw, pitch);
				serverworld.func_217381_Z().func_76319_b();

				serverworld.func_217381_Z().func_76320_a("placing");
				// x is clamped to [d5, d7] and z to [d6, d8]; each bound comes from a
				// func_175723_af() value of the target world, moved 16 inward and combined with
				// the 2.9999872E7 constants.
				double d5 = Math.min(-2.9999872E7D, serverworld1.func_175723_af().func_177726_b() + 16.0D);
				double d6 = Math.min(-2.9999872E7D, serverworld1.func_175723_af().func_177736_c() + 16.0D);
				double d7 = Math.min(2.9999872E7D, serverworld1.func_175723_af().func_177728_d() - 16.0D);
				double d8 = Math.min(2.9999872E7D, serverworld1.func_175723_af().func_177733_e() - 16.0D);
				x = MathHelper.func_151237_a(x, d5, d7);
				z = MathHelper.func_151237_a(z, d6, d8);

				player.func_70012_b(x, y, z, yaw, pitch);
				
				// Arriving in the Dark Planet dimension builds a box around the floored position,
				// one below y: 5 by 5 columns (i1 and j1 from -2 to 2) in four layers (k1 from -1
				// to 2).
				if (dimension == DimensionType.field_223229_c_)
				{
					int i2 = MathHelper.func_76128_c(player.func_226277_ct_());
					int i = MathHelper.func_76128_c(player.func_226278_cu_()) - 1;
					int j = MathHelper.func_76128_c(player.func_226281_cx_());
					int k = 1;
					int l = 0;

					// Clear a 5x5 room above an obsidian floor around the arrival point
					for (int i1 = -2; i1 <= 2; ++i1)
					{
						for (int j1 = -2; j1 <= 2; ++j1)
						{
							for (int k1 = -1; k1 < 3; ++k1)
							{
								// l1 moves with j1 along x and k2 with -i1 along z, so the 25
								// columns cover x from i2-2 to i2+2 and z from j-2 to j+2.
								int l1 = i2 + j1 * 1 + i1 * 0;
								int i22 = i + k1;
								int k2 = j + j1 * 0 - i1 * 1;
								// Only the bottom layer, k1 = -1, gets field_150343_Z; the three
								// layers above it get field_150350_a.
								boolean flag2 = k1 < 0;
								serverworld1.func_175656_a(new BlockPos(l1, i22, k2), flag2 ? Blocks.field_150343_Z.func_176223_P() : Blocks.field_150350_a.func_176223_P());
							}
						}
					}

					// The player is set at (i2, i, j), directly above the k1 = -1 layer, with
					// field_70125_A at 0, and func_213317_d is given Vec3d.field_186680_a.
					player.func_70012_b(i2, i, j, yaw, 0.0F);
					player.func_213317_d(Vec3d.field_186680_a);
				} else if (spawnPortal)
				{
					if (!serverworld1.func_85176_s().func_222268_a(player, targetYaw))
					{
					}
				}

				// Closes the "placing" profiler section; "moving" was opened and closed above, so
				// each start here has one end.
				serverworld.func_217381_Z().func_76319_b();

				// The player's world becomes serverworld1 and the player is added there before its
				// position goes out over its connection.
				player.func_70029_a(serverworld1);
				serverworld1.func_217447_b(player);
				player.field_71135_a.func_147364_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), yaw, pitch);
				return player;
			});
			// A teleporter that returns any other entity makes this throw
			// IllegalArgumentException, after the player has already left the old world.
			if (e != player)
				throw new IllegalArgumentException(String.format("Teleporter %s returned not the player entity but instead %s, expected PlayerEntity %s", teleporter, e, player));

			// After placement the client gets game mode world, abilities, world info and inventory
			// updates, then each active effect is resent in its own packet.
			player.field_71134_c.func_73080_a(serverworld1);
			player.field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(player.field_71075_bZ));
			playerlist.func_72354_b(player, serverworld1);
			playerlist.func_72385_f(player);

			for (EffectInstance effectinstance : player.func_70651_bq())
			{
				player.field_71135_a.func_147359_a(new SPlayEntityEffectPacket(player.func_145782_y(), effectinstance));
			}

			// A sound event packet, then the Forge changed-dimension event with the old and new
			// types, end the move before the player is returned.
			player.field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
			net.minecraftforge.fml.hooks.BasicEventHooks.firePlayerChangedDimensionEvent(player, dimensiontype, dimension);
			return player;
		}
	}
	
	/**
	 * Scans y from 255 down to 0 and returns two above the first block that is not
	 * Blocks.field_150350_a, so a top block at 70 gives 72; a column matching field_150350_a all
	 * the way down gives 63.
	 */
	public static int getTopBlockY(World world, int x, int z) {
		for(int i = 255; i >= 0; i--) {
			boolean isAir = world.func_180495_p(new BlockPos(x, i, z)).func_177230_c().equals(Blocks.field_150350_a);
			if(!isAir) {
				return i + 2;
			}
		}

		return 63;
	}
	
	/**
	 * Lets FRIEZA_SOLDIER spawn with the ON_GROUND placement on the WORLD_SURFACE heightmap,
	 * subject to EntityEnemyDBS::canAnimalSpawn.
	 */
	private void setup(final FMLCommonSetupEvent event)
    {
        // some preinit code
    	EntitySpawnPlacementRegistry.func_209343_a(Reference.FRIEZA_SOLDIER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.WORLD_SURFACE, EntityEnemyDBS::canAnimalSpawn);
        LOGGER.info("HELLO FROM PREINIT");
        LOGGER.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    /**
     * Gives each entity type a renderer factory: KI uses RenderKi, SPACE_POD uses RenderSpacePod
     * and every other listed type uses RenderEnemyDBS; a type registered in regEnt but left out
     * here gets no renderer from this method.
     */
    private void doClientStuff(final FMLClientSetupEvent event)
    {
    	// do something that can only be done on the client
    	RenderingRegistry.registerEntityRenderingHandler(Reference.KI, RenderKi::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.RADITZ, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.PICCOLO, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.SPACE_POD, RenderSpacePod::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.KING_KAI, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.KING_YEMMA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.KRILLIN_SAIYAN_SAGA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.KID_GOHAN, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.NAPPA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.VEGETA_OOZARU, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.VEGETA_SAIYAN_SAGA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.DR_BRIEFS, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.FRIEZA_SOLDIER, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.VEGETA_NAMEK_SAGA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.RECOOME, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.JEICE, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.BURTER, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.GINYU, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.GINYU_BODY_SWAP, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.FRIEZA_S1, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.FRIEZA_S2, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.FRIEZA_S3, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.TRUNKS_BASE, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.TRUNKS_SUPER, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.VEGETA_ANDROID_SAGA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.PICCOLO_ANDROID_SAGA, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.ANDROID_19, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.ANDROID_20, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.CELL_SECOND_FORM, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.CELL_PERFECT, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.CELL_FINAL, RenderEnemyDBS::new);
    	RenderingRegistry.registerEntityRenderingHandler(Reference.TIEN, RenderEnemyDBS::new);
    	
    	LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);
    }

    /**
     * Sends a message to this mod's own id under the method name helloworld; the supplier is lazy,
     * so its log line appears only when a receiver calls get(), as processIMC does.
     */
    private void enqueueIMC(final InterModEnqueueEvent event)
    {
        // some example code to dispatch IMC to another mod
    	InterModComms.sendTo("drgnblckspr", "helloworld", () -> {
    		LOGGER.info("Hello world from the MDK");
    		return "Hello world";
    	});
    	
    }

    /**
     * Calls get() on every queued message supplier, which runs suppliers such as the one from
     * enqueueIMC, and logs all results as one list; with no messages it logs an empty list.
     */
    private void processIMC(final InterModProcessEvent event)
    {
        // some example code to receive and process InterModComms from other mods
        LOGGER.info("Got IMC {}", event.getIMCStream().
                map(m->m.getMessageSupplier().get()).
                collect(Collectors.toList()));
    }
    
    /**
     * Maps dimension types to display names; it is empty until onServerStarting fills it, and each
     * server start puts the same six keys again, replacing the earlier names.
     */
    public static HashMap<DimensionType, String> dimMap = new HashMap<DimensionType, String>();
	
    /**
     * Reached through the constructor's registration of this instance on the game bus.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        // do something when the server starts
    	dimMap.put(DimensionType.field_223227_a_, "Earth");
    	dimMap.put(DimensionType.field_223229_c_, "Dark Planet");
    	dimMap.put(OtherworldType.getDimensionType(), "Otherworld");
    	dimMap.put(DimensionType.field_223228_b_, "Hell");
    	dimMap.put(NamekType.getDimensionType(), "Namek");
    	dimMap.put(YardratType.getDimensionType(), "Yardrat");

    	
    	// ServerManager.init runs before any command is added; CommandExpGain and then
    	// ServerManager.inject use the same dispatcher.
    	ServerManager.init();
    	CommandExpGain.register(event.getCommandDispatcher());
    	ServerManager.inject(event.getCommandDispatcher());
    	
        LOGGER.info("HELLO from server starting");
    }
    
    /**
     * Each constant carries a display message, which toString returns in place of the constant's
     * name.
     */
    public enum UpdateState {
    	UP_TO_DATE("Up to date!"),
    	UPDATE_RECOMMENDED("New Version Available!"),
    	CHECKING("Checking for Updates..."),
    	FAILURE("No Internet");
    	
    	String msg;
    	
    	private UpdateState(String msg) {
    		this.msg = msg;
    	}
    	
    	@Override
    	public String toString() {
    		return msg;
    	}
    }
    
    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
    	
        /**
         * Mod-bus handler in which BlockDBS adds its blocks; their block items are registered
         * later, in onRender.
         */
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
            // register a new block here
            BlockDBS.registerBlocks(blockRegistryEvent.getRegistry());
        }
        

        /**
         * Block items are registered before the mod's own items, both into the item registry
         * event.
         */
        @SubscribeEvent
        public static void onRender(RegistryEvent.Register<Item> e) {
            BlockDBS.registerBlockItems(e.getRegistry());
            ItemsDBS.register(e.getRegistry());

        }
        
        /**
         * Registers every entity type listed from Reference; each has a matching renderer line in
         * doClientStuff, and FRIEZA_SOLDIER also gets its spawn placement in setup.
         */
        @SubscribeEvent
    	public static void regEnt(RegistryEvent.Register<EntityType<?>> event) {
        	Main.LOGGER.info("CALLLLLLLLLLINNNNNNNNNNGGGGGGGGG");
            event.getRegistry().register(Reference.KI);
            event.getRegistry().register(Reference.RADITZ);
            event.getRegistry().register(Reference.SPACE_POD);
            event.getRegistry().register(Reference.PICCOLO);
            event.getRegistry().register(Reference.KING_KAI);
            event.getRegistry().register(Reference.KING_YEMMA);
            event.getRegistry().register(Reference.KRILLIN_SAIYAN_SAGA);
            event.getRegistry().register(Reference.KID_GOHAN);
            event.getRegistry().register(Reference.NAPPA);
            event.getRegistry().register(Reference.VEGETA_OOZARU);
            event.getRegistry().register(Reference.VEGETA_SAIYAN_SAGA);
            event.getRegistry().register(Reference.DR_BRIEFS);
            event.getRegistry().register(Reference.FRIEZA_SOLDIER);
            event.getRegistry().register(Reference.VEGETA_NAMEK_SAGA);
            event.getRegistry().register(Reference.RECOOME);
            event.getRegistry().register(Reference.JEICE);
            event.getRegistry().register(Reference.BURTER);
            event.getRegistry().register(Reference.GINYU);
            event.getRegistry().register(Reference.GINYU_BODY_SWAP);
            event.getRegistry().register(Reference.FRIEZA_S1);
            event.getRegistry().register(Reference.FRIEZA_S2);
            event.getRegistry().register(Reference.FRIEZA_S3);
            event.getRegistry().register(Reference.TRUNKS_BASE);
            event.getRegistry().register(Reference.TRUNKS_SUPER);
            event.getRegistry().register(Reference.VEGETA_ANDROID_SAGA);
            event.getRegistry().register(Reference.PICCOLO_ANDROID_SAGA);
            event.getRegistry().register(Reference.ANDROID_19);
            event.getRegistry().register(Reference.ANDROID_20);
            event.getRegistry().register(Reference.CELL_SECOND_FORM);
            event.getRegistry().register(Reference.CELL_PERFECT);
            event.getRegistry().register(Reference.CELL_FINAL);
            event.getRegistry().register(Reference.TIEN);
        }
        
        /**
         * The three biomes go into the registry before BiomesDBS.register() runs.
         */
        @SubscribeEvent
        public static void regBio(RegistryEvent.Register<Biome> event) {
        	event.getRegistry().register(BiomesDBS.OTHERWORLD);
        	event.getRegistry().register(BiomesDBS.NAMEK);
        	event.getRegistry().register(BiomesDBS.YARDRAT);
        	BiomesDBS.register();
        }
        
        /**
         * initDIM() runs before the three ModDimension registrations and initDIMType() after them;
         * keep that order when adding a dimension.
         */
        @SubscribeEvent
        public static void regDim(RegistryEvent.Register<ModDimension> event) {
        	DimensionsDBS.initDIM();
        	event.getRegistry().register(DimensionsDBS.DIM_OW);
        	event.getRegistry().register(DimensionsDBS.DIM_NK);
        	event.getRegistry().register(DimensionsDBS.DIM_YD);
        	DimensionsDBS.initDIMType();
        }
        
        /**
         * Registers BiomesDBS.CHECK_IN in the feature registry.
         */
        @SubscribeEvent
        public static void regStr(RegistryEvent.Register<Feature<?>> event) {
        	event.getRegistry().register(BiomesDBS.CHECK_IN);
        }
        
        /**
         * Adds a DBSRecipeProvider to the data generator through func_200390_a; this handler runs
         * only when a data-generation run fires GatherDataEvent.
         */
        @SubscribeEvent
        public static void gatherData(GatherDataEvent event) {
        	event.getGenerator().func_200390_a(new DBSRecipeProvider(event.getGenerator()));
        }
        
        /**
         * Registers the SoundsDBS sound events one by one, in this order, into the sound registry.
         */
        @SubscribeEvent
        public static void regSounds(RegistryEvent.Register<SoundEvent> event) {
        	event.getRegistry().register(SoundsDBS.HEAVY_PUNCH);
        	event.getRegistry().register(SoundsDBS.CHARGE);
        	event.getRegistry().register(SoundsDBS.JUMP);
        	event.getRegistry().register(SoundsDBS.KI_BLAST);
        	event.getRegistry().register(SoundsDBS.START_CHARGE);
        	event.getRegistry().register(SoundsDBS.CHARGE_BEAM);
        	event.getRegistry().register(SoundsDBS.FIRE_BEAM);
        	event.getRegistry().register(SoundsDBS.LIGHT_PUNCH);
        	event.getRegistry().register(SoundsDBS.JUMP);
        	event.getRegistry().register(SoundsDBS.VANISH);
        	event.getRegistry().register(SoundsDBS.BLOCK);
        	event.getRegistry().register(SoundsDBS.PARRY);
        }
    }
}

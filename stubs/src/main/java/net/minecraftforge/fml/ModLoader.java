// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the loader that constructs the mod and fires the loading events in Forge's order.
package net.minecraftforge.fml;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger();

	/** The mod whose code is running during a loading step (names without a namespace go there). */
	private static volatile String activeModId;
	/** The last constructed mod. */
	private static volatile String loadedModId;

	public static String activeNamespace() {
		String id = activeModId;
		return id != null ? id : "minecraft";
	}

	/**
	 * Constructs the @Mod class as a client would: a fresh mod event bus (the one
	 * FMLJavaModLoadingContext.get().getModEventBus() returns), the mod listed in ModList, the constructor run,
	 * then the class's nested @Mod.EventBusSubscriber classes registered on the bus they name.
	 */
	public static Object constructMod(Class<?> modClass) {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null) {
			throw new IllegalArgumentException(modClass.getName() + " is not annotated with @Mod");
		}
		String modId = mod.value();
		// Always the client side here; Forge takes the side from how the game was launched.
		FMLEnvironment.dist = Dist.CLIENT;
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.install(modBus);
		ModList.get().addMod(modId, modClass);
		loadedModId = modId;
		activeModId = modId;
		try {
			LOGGER.info("Constructing mod {} ({})", modId, modClass.getName());
			Object instance;
			try {
				Constructor<?> ctor = modClass.getDeclaredConstructor();
				ctor.setAccessible(true);
				instance = ctor.newInstance();
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException("Failed to construct mod " + modId, cause);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to construct mod " + modId, e);
			}
			registerSubscribers(modClass, modId, modBus);
			return instance;
		} finally {
			activeModId = null;
		}
	}

	private static void registerSubscribers(Class<?> cls, String modId, IEventBus modBus) {
		Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
		if (sub != null && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)
				&& (sub.modid().isEmpty() || sub.modid().equals(modId))) {
			IEventBus bus = sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
			LOGGER.debug("Registering {} on the {} bus", cls.getName(), sub.bus());
			bus.register(cls);
		}
		for (Class<?> nested : cls.getDeclaredClasses()) {
			registerSubscribers(nested, modId, modBus);
		}
	}

	/** RegistryEvent.Register for blocks, items, entity types, biomes, mod dimensions, features and sounds, in that order, on the mod bus. */
	public static void fireRegistryEvents() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		activeModId = loadedModId;
		try {
			fireRegister(bus, ForgeRegistries.BLOCKS);
			fireRegister(bus, ForgeRegistries.ITEMS);
			fireRegister(bus, ForgeRegistries.ENTITIES);
			fireRegister(bus, ForgeRegistries.BIOMES);
			fireRegister(bus, ForgeRegistries.MOD_DIMENSIONS);
			fireRegister(bus, ForgeRegistries.FEATURES);
			fireRegister(bus, ForgeRegistries.SOUND_EVENTS);
		} finally {
			activeModId = null;
		}
	}

	private static <T> void fireRegister(IEventBus bus, IForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<T>(registry.getRegistryName(), registry));
	}

	/** Common setup, client setup, IMC enqueue and IMC process, in that order, on the mod bus. */
	public static void fireSetup(Supplier<Minecraft> mc) {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		String modId = loadedModId;
		activeModId = modId;
		try {
			post(bus, new FMLCommonSetupEvent(modId));
			post(bus, new FMLClientSetupEvent(mc, modId));
			post(bus, new InterModEnqueueEvent(modId));
			post(bus, new InterModProcessEvent(modId));
			post(bus, new FMLLoadCompleteEvent(modId));
		} finally {
			activeModId = null;
		}
	}

	/** Stand-in helper: the data-generation step (GatherDataEvent on the mod bus). */
	public static void fireGatherData(DataGenerator generator) {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		String modId = loadedModId;
		activeModId = modId;
		try {
			post(bus, new GatherDataEvent(modId, generator));
		} finally {
			activeModId = null;
		}
	}

	/** Stand-in helper: posts FMLServerStartingEvent (commands get registered) on the Forge bus. */
	public static void fireServerStarting(MinecraftServer server) {
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}

	/** Stand-in helper: posts FMLServerStartedEvent on the Forge bus. */
	public static void fireServerStarted(MinecraftServer server) {
		MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(server));
	}

	/** Stand-in helper: posts FMLServerStoppingEvent on the Forge bus. */
	public static void fireServerStopping(MinecraftServer server) {
		MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent(server));
	}

	private static void post(IEventBus bus, Event event) {
		LOGGER.debug("Firing {}", event.getClass().getSimpleName());
		bus.post(event);
	}
}

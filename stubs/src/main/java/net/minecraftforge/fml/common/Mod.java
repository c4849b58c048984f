// Stand-in for the host (Minecraft 1.15.2 / Forge 31): marks the mod's main class, and classes whose static listeners are registered automatically.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	/** The mod id. */
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

		String modid() default "";

		Bus bus() default Bus.FORGE;

		enum Bus {
			/** The game's bus, MinecraftForge.EVENT_BUS. */
			FORGE(new Supplier<IEventBus>() {
				@Override
				public IEventBus get() {
					return MinecraftForge.EVENT_BUS;
				}
			}),
			/** The mod's own bus (registry and lifecycle events). */
			MOD(new Supplier<IEventBus>() {
				@Override
				public IEventBus get() {
					return FMLJavaModLoadingContext.get().getModEventBus();
				}
			});

			private final Supplier<IEventBus> busSupplier;

			Bus(Supplier<IEventBus> busSupplier) {
				this.busSupplier = busSupplier;
			}

			public Supplier<IEventBus> bus() {
				return busSupplier;
			}
		}
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an event bus that listeners register on and events are posted to.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** An object registers its instance @SubscribeEvent methods; a Class registers its static ones. */
	void register(Object target);

	/** Adds a listener whose event type is the lambda's parameter type. */
	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	/** Adds a listener for a generic event (such as RegistryEvent.Register) with the given type argument. */
	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

	void unregister(Object object);

	/** Posts the event to every matching listener; returns true if the event was cancelled. */
	boolean post(Event event);
}

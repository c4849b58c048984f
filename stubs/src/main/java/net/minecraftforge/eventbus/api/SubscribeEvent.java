// Stand-in for the host (Minecraft 1.15.2 / Forge 31): marks a method as an event listener.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
	EventPriority priority() default EventPriority.NORMAL;

	/** Whether the listener still receives the event once an earlier listener cancelled it. */
	boolean receiveCanceled() default false;
}

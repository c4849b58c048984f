// Stand-in for the host (Minecraft 1.15.2 / Forge 31): keeps the renderer factory of each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new LinkedHashMap<EntityType<?>, IRenderFactory<?>>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		factories.put(entityClass, renderFactory);
	}

	/** The factories registered so far, by entity type (read by the client's renderer lookup). */
	public static synchronized Map<EntityType<?>, IRenderFactory<?>> factories() {
		return factories;
	}
}

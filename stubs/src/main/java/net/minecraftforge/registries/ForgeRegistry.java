// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the working registry (entries kept by name, in registration order).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Logger LOGGER = LogManager.getLogger();

	private final ResourceLocation name;
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

	public ForgeRegistry(ResourceLocation name, Class<V> superType) {
		this.name = name;
		this.superType = superType;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	/**
	 * Adds the entry under its registry name. The same object twice is ignored with a warning; another object
	 * under a taken name replaces the old one, also with a warning.
	 */
	@Override
	public synchronized void register(V value) {
		if (value == null) {
			throw new NullPointerException("Can't add null-object to the registry " + name);
		}
		if (!(value instanceof IForgeRegistryEntry)) {
			throw new IllegalArgumentException("Object " + value + " is not a registry entry");
		}
		ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
		if (key == null) {
			throw new NullPointerException("Can't use a null-name for the registry, object " + value + ".");
		}
		V old = entries.get(key);
		if (old == value) {
			LOGGER.warn("Registry {}: The object {} has been registered twice for the same name {}.", name, value, key);
			return;
		}
		// Here another object under a taken name replaces the old one. Forge throws
		// IllegalArgumentException for a duplicate name unless the registry allows overrides.
		if (old != null) {
			LOGGER.warn("Registry {}: The name {} has been registered twice, {} replaces {}.", name, key, value, old);
		}
		entries.put(key, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V v : values) {
			register(v);
		}
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public synchronized boolean containsValue(V value) {
		return value instanceof IForgeRegistryEntry && entries.get(((IForgeRegistryEntry<?>) value).getRegistryName()) == value;
	}

	@Override
	public synchronized boolean isEmpty() {
		return entries.isEmpty();
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return containsValue(value) ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<ResourceLocation>(entries.keySet()));
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<V>(entries.values()));
	}

	@Override
	public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() {
		return Collections.unmodifiableSet(new LinkedHashSet<Map.Entry<ResourceLocation, V>>(new LinkedHashMap<ResourceLocation, V>(entries).entrySet()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + name + "]";
	}
}

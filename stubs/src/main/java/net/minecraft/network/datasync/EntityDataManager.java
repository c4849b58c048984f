// Stand-in for the host (Minecraft 1.15.2 / Forge 31): per-entity store of synced values keyed by DataParameter.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();

	private final Entity entity;
	private final Map<Integer, Object> values = new LinkedHashMap<Integer, Object>();
	private final Map<Integer, DataParameter<?>> keys = new LinkedHashMap<Integer, DataParameter<?>>();
	private final List<Integer> dirty = new ArrayList<Integer>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/** Creates a key; ids count up per class, starting after the ids of its superclasses. */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
		int id;
		if (NEXT_ID.containsKey(clazz)) {
			id = NEXT_ID.get(clazz);
		} else {
			id = 0;
			for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (NEXT_ID.containsKey(c)) {
					id = NEXT_ID.get(c);
					break;
				}
			}
		}
		// The game rejects ids above 254; this stub has no such limit.
		NEXT_ID.put(clazz, id + 1);
		return new DataParameter<T>(id, serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (keys.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity.getClass().getName());
		keys.put(key.func_187155_a(), key);
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!keys.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter " + key + " in " + entity.getClass().getName());
		return (T) values.get(key.func_187155_a());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		Object old = func_187225_a(key);
		if (old == null ? value != null : !old.equals(value)) {
			values.put(key.func_187155_a(), key.func_187156_b().func_192717_a(value));
			if (!dirty.contains(key.func_187155_a()))
				dirty.add(key.func_187155_a());
			entity.func_184206_a(key);
		}
	}

	/** True if some value changed since the last func_187221_b. */
	public boolean func_187223_a() {
		return !dirty.isEmpty();
	}

	/** Returns the changed ids (stand-in: a list of the ids) and clears the dirty marks. */
	public List<Integer> func_187221_b() {
		// When nothing changed, this stub returns an empty list, whereas the game returns null.
		List<Integer> l = new ArrayList<Integer>(dirty);
		dirty.clear();
		return l;
	}

	/** Copies every value of another manager whose keys this one has (used when an entity is copied). */
	public void copyFrom(EntityDataManager other) {
		for (Map.Entry<Integer, Object> e : other.values.entrySet())
			if (keys.containsKey(e.getKey()))
				values.put(e.getKey(), e.getValue());
	}
}

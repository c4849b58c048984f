// Stand-in for the host (Minecraft 1.15.2 / Forge 31): every state of an owner, one per combination of property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S> {
	/** Builds one state of the owner from its property values. */
	public interface IFactory<O, S> {
		S create(O owner, Map<IProperty<?>, Comparable<?>> values);
	}

	private final O owner;
	private final Map<String, IProperty<?>> properties;
	private final List<S> validStates;
	private final Map<Map<IProperty<?>, Comparable<?>>, S> byValues = new HashMap<Map<IProperty<?>, Comparable<?>>, S>();

	protected StateContainer(O owner, IFactory<O, S> factory, Map<String, IProperty<?>> properties) {
		this.owner = owner;
		// This keeps the order the properties were added in; Minecraft sorts them by name, which
		// changes the order of the valid states and of getProperties.
		this.properties = Collections.unmodifiableMap(new LinkedHashMap<String, IProperty<?>>(properties));
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for (IProperty<?> p : this.properties.values()) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for (Map<IProperty<?>, Comparable<?>> m : combos) {
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m2 = new LinkedHashMap<IProperty<?>, Comparable<?>>(m);
					m2.put(p, v);
					next.add(m2);
				}
			}
			combos = next;
		}
		List<S> states = new ArrayList<S>();
		for (Map<IProperty<?>, Comparable<?>> m : combos) {
			Map<IProperty<?>, Comparable<?>> values = Collections.unmodifiableMap(m);
			S state = factory.create(owner, values);
			states.add(state);
			byValues.put(values, state);
		}
		this.validStates = Collections.unmodifiableList(states);
	}

	/** getValidStates */
	public List<S> func_177619_a() {
		return validStates;
	}

	/** getBaseState: the first combination (each property's first allowed value) */
	public S func_177621_b() {
		return validStates.get(0);
	}

	/** getOwner */
	public O func_177622_c() {
		return owner;
	}

	/** getProperties */
	public Collection<IProperty<?>> func_177623_d() {
		return properties.values();
	}

	/** getProperty by name, or null */
	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}

	/** Stand-in helper: the state holding exactly these values, or null. */
	public S findState(Map<IProperty<?>, Comparable<?>> values) {
		return byValues.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, IProperty<?>> properties = new LinkedHashMap<String, IProperty<?>>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add */
		public Builder<O, S> func_206894_a(IProperty<?>... props) {
			for (IProperty<?> p : props) {
				String name = p.func_177701_a();
				// Minecraft also rejects property and value names outside lowercase letters,
				// digits and underscores; here any name passes.
				if (properties.containsKey(name)) {
					throw new IllegalArgumentException(owner + " has duplicate property: " + name);
				}
				if (p.func_177700_c().size() <= 1) {
					throw new IllegalArgumentException(owner + " attempted use property " + name + " with <= 1 possible values");
				}
				properties.put(name, p);
			}
			return this;
		}

		/** create */
		public StateContainer<O, S> func_206893_a(IFactory<O, S> factory) {
			return new StateContainer<O, S>(owner, factory, properties);
		}
	}
}

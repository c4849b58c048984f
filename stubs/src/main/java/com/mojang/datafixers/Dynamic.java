// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a value in some serialized form (plain holder).
package com.mojang.datafixers;

/**
 * Holds no DynamicOps, unlike the library's Dynamic.
 */
public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}

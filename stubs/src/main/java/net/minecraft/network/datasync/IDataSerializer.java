// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the kind of a synced entity value.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
	/** Makes a copy of a value (values here are immutable, so the value itself). */
	default T func_192717_a(T value) {
		return value;
	}

	default DataParameter<T> func_187161_a(int id) {
		return new DataParameter<T>(id, this);
	}
}

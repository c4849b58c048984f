// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the profiler (accepts the calls, records nothing).
package net.minecraft.profiler;

public interface IProfiler {
	/** startSection */
	default void func_76320_a(String name) {
	}

	/** endSection */
	default void func_76319_b() {
	}

	/** endStartSection */
	default void func_219895_b(String name) {
	}
}

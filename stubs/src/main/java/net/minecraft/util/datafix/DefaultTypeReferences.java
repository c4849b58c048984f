// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the named data kinds for the data fixer.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DSL;

public class DefaultTypeReferences {
	public static final DSL.TypeReference STRUCTURE = named("structure");
	public static final DSL.TypeReference PLAYER = named("player");
	public static final DSL.TypeReference CHUNK = named("chunk");
	public static final DSL.TypeReference LEVEL = named("level");

	private static DSL.TypeReference named(final String name) {
		return new DSL.TypeReference() {
			@Override
			public String typeName() {
				return name;
			}

			@Override
			public String toString() {
				return "@" + name;
			}
		};
	}
}

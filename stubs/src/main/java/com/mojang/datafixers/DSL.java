// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the data-fixer type vocabulary (only type references).
package com.mojang.datafixers;

public interface DSL {
	/** A named kind of data (for example "structure"). */
	interface TypeReference {
		String typeName();
	}
}

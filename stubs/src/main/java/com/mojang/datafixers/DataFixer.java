// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the data fixer (knows no changes here).
package com.mojang.datafixers;

/**
 * Declares no methods; the library's DataFixer has update and getSchema.
 */
public interface DataFixer {
}

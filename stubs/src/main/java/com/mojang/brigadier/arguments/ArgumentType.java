// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Brigadier's argument parser.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * No suggestions or examples, unlike Brigadier's ArgumentType.
 */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}

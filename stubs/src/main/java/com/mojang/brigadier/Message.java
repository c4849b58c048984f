// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Brigadier's message text.
package com.mojang.brigadier;

public interface Message {
	String getString();
}

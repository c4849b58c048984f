// Stand-in for the host (Minecraft 1.15.2 / Forge 31): something that can run commands and be told their results.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	/** Sends a chat message to this source. */
	void func_145747_a(ITextComponent message);

	/** Whether command feedback is sent to this source. */
	boolean func_195039_a();

	/** Whether command errors are sent to this source. */
	boolean func_195040_b();

	/** Whether this source's commands are announced to operators. */
	boolean func_195041_r_();
}

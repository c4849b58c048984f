// Stand-in for the host (Minecraft 1.15.2 / Forge 31): item drawing; only the buffer helper is used.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ItemRenderer {
	/** getBuffer (with or without glint) */
	public static IVertexBuilder func_229113_a_(IRenderTypeBuffer bufferIn, RenderType renderTypeIn, boolean isItemIn, boolean glintIn) {
		// The glint flag is ignored here, unlike the host.
		return bufferIn.getBuffer(renderTypeIn);
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an ordered list of vertex elements.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

public class VertexFormat {
	private final ImmutableList<VertexFormatElement> elements;
	private final int size;

	public VertexFormat(ImmutableList<VertexFormatElement> elementsIn) {
		this.elements = elementsIn;
		int s = 0;
		for (VertexFormatElement e : elementsIn) {
			s += e.func_177368_f();
		}
		this.size = s;
	}

	/** getSize */
	public int func_177338_f() {
		return this.size;
	}

	/** getElements */
	public ImmutableList<VertexFormatElement> func_227894_c_() {
		return this.elements;
	}
}

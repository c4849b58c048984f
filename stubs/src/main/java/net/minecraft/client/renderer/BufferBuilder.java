// Stand-in for the host (Minecraft 1.15.2 / Forge 31): vertex buffer; counts vertices, draws nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder {
	private boolean building;
	private int drawMode;
	private VertexFormat format;
	private int vertexCount;

	public BufferBuilder(int bufferSizeIn) {
	}

	/** begin */
	public void func_181668_a(int glMode, VertexFormat formatIn) {
		// Neither begin nor finishDrawing checks the building flag, unlike Minecraft, which throws
		// IllegalStateException on a repeated call.
		this.building = true;
		this.drawMode = glMode;
		this.format = formatIn;
		this.vertexCount = 0;
	}

	/** finishDrawing */
	public void func_178977_d() {
		this.building = false;
	}

	/** isDrawing */
	public boolean isDrawing() {
		return this.building;
	}

	public int getVertexCount() {
		return this.vertexCount;
	}

	public int getDrawMode() {
		return this.drawMode;
	}

	public VertexFormat func_178973_g() {
		return this.format;
	}

	@Override
	public void func_181675_d() {
		this.vertexCount++;
	}
}

/*
 * Holds a model part's boxes and pose, and draws them. addBox stores each box as its min and max
 * corners in model units, already grown by delta, together with the current texture offset. render
 * pushes the matrix stack, moves to the rotation point, applies the Z, Y and X turns that are not
 * zero, lets each Box emit its six faces as quads, then pops. The texture offset must be set
 * before addBox, since each Box copies it when created, while the texture size is read only when a
 * box is drawn.
 */
package daltadex.dbsuper.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.Vector4f;
import net.minecraft.client.renderer.model.Model;

/**
 * A model part like the host's ModelRenderer whose box list is open to its callers, so that the
 * layers can rebuild its boxes on every frame. Box sizes may be negative or fractional.
 */
public class ModelRendererDB {

	/**
	 * Callers may clear and refill this list between frames; render does nothing at all while it
	 * is empty.
	 */
	public final List<Box> cubeList = new ArrayList<Box>();
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float rotateAngleX, rotateAngleY, rotateAngleZ;
	/**
	 * Divisors for u and v in Box.render, 64 by 32 unless changed; they are read at draw time, so
	 * a change also moves boxes already added.
	 */
	private float textureWidth = 64, textureHeight = 32;
	/**
	 * Copied into each Box by addBox, so changing it later leaves existing boxes where they are.
	 */
	private int textureOffsetX, textureOffsetY;

	public ModelRendererDB() {}

	public ModelRendererDB(Model model) {}

	public ModelRendererDB(int textureWidth, int textureHeight, int textureOffsetX, int textureOffsetY) {
		this.setTextureSize(textureWidth, textureHeight);
		this.setTextureOffset(textureOffsetX, textureOffsetY);
	}

	/**
	 * Only the three angles go back to zero; the rotation point stays.
	 */
	public void resetRot() {
		rotateAngleX = rotateAngleY = rotateAngleZ = 0;
	}

	public void setRotationPoint(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRendererDB setTextureSize(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	public ModelRendererDB setTextureOffset(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	/** Adds a box from (x, y, z) spanning the given sizes, grown by delta on every side. */
	public void addBox(float x, float y, float z, float width, float height, float depth, float delta) {
		// For addBox(-4, 0, -2, 8, 12, 4, 0.5) the box runs from (-4.5, -0.5, -2.5) to (4.5, 12.5,
		// 2.5); a negative size gives a max below the min, which is kept as it is.
		cubeList.add(new Box(textureOffsetX, textureOffsetY, x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta));
	}

	/** Moves to the rotation point, turns by the angles (Z, then Y, then X) and emits every box's faces. */
	public void render(MatrixStack stack, IVertexBuilder builder, int light, int overlay, float r, float g, float b, float a) {
		// Returning before the push leaves the stack untouched for an empty part.
		if(cubeList.isEmpty())
			return;
		// This push and the pop at the end keep this part's move and turns from reaching the next
		// part drawn with the same stack.
		stack.func_227860_a_();
		// Rotation points are in sixteenths of a block, so a point at 8 moves half a block.
		stack.func_227861_a_(rotationPointX / 16.0F, rotationPointY / 16.0F, rotationPointZ / 16.0F);
		// The false flag makes the angle count as radians; the turns are applied in the order Z,
		// Y, X.
		if(rotateAngleZ != 0)
			stack.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), rotateAngleZ, false));
		if(rotateAngleY != 0)
			stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), rotateAngleY, false));
		if(rotateAngleX != 0)
			stack.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), rotateAngleX, false));
		// Each box gets the entry after all turns, which holds the position matrix used for its
		// corners.
		for(Box box : cubeList)
			box.render(stack.func_227866_c_(), builder, light, overlay, r, g, b, a);
		stack.func_227865_b_();
	}

	/** One box of the part: its eight corners in model units (1/16 block). */
	public class Box {
		/**
		 * These already include delta, so they are the corners actually drawn.
		 */
		public final float minX, minY, minZ, maxX, maxY, maxZ;
		/**
		 * The texture offset as it was when the box was added.
		 */
		final int u, v;

		Box(int u, int v, float x1, float y1, float z1, float x2, float y2, float z2) {
			this.u = u;
			this.v = v;
			minX = x1; minY = y1; minZ = z1;
			maxX = x2; maxY = y2; maxZ = z2;
		}

		void render(MatrixStack.Entry entry, IVertexBuilder builder, int light, int overlay, float r, float g, float b, float a) {
			// Each row is one face: four corners as x, y, z triples in slots 0 to 11, then the
			// face's unit normal in slots 12 to 14.
			float[][] faces = {
				{minX, minY, minZ, maxX, minY, minZ, maxX, minY, maxZ, minX, minY, maxZ, 0, -1, 0},
				{minX, maxY, maxZ, maxX, maxY, maxZ, maxX, maxY, minZ, minX, maxY, minZ, 0, 1, 0},
				{maxX, minY, minZ, minX, minY, minZ, minX, maxY, minZ, maxX, maxY, minZ, 0, 0, -1},
				{minX, minY, maxZ, maxX, minY, maxZ, maxX, maxY, maxZ, minX, maxY, maxZ, 0, 0, 1},
				{minX, minY, minZ, minX, minY, maxZ, minX, maxY, maxZ, minX, maxY, minZ, -1, 0, 0},
				{maxX, minY, maxZ, maxX, minY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ, 1, 0, 0}};
			// Every face maps the one-texel square from (u, v) to (u+1, v+1); with a 64 by 32
			// texture and offset (0, 0), corner 2 gets u = 1/64 and v = 1/32.
			float[][] uvs = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
			for(float[] face : faces) {
				Vector3f normal = new Vector3f(face[12], face[13], face[14]);
				normal.func_229188_a_(entry.func_227872_b_());
				for(int i = 0; i < 4; i++) {
					// Corners are scaled from model units to blocks before the matrix is applied;
					// w = 1 lets the matrix's translation apply.
					Vector4f pos = new Vector4f(face[i * 3] / 16.0F, face[i * 3 + 1] / 16.0F, face[i * 3 + 2] / 16.0F, 1.0F);
					pos.func_229372_a_(entry.func_227870_a_());
					// Each vertex is written as position, texture, colour and packed light, then
					// ended; four vertices per face make one quad.
					builder.func_225582_a_(pos.func_195910_a(), pos.func_195913_b(), pos.func_195914_c())
						.func_225583_a_((u + uvs[i][0]) / textureWidth, (v + uvs[i][1]) / textureHeight)
						.func_227885_a_(r, g, b, a).func_227886_a_(light).func_181675_d();
				}
			}
		}
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the standard vertex elements and formats.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

/**
 * Elements keep only index, usage name and byte size, without Minecraft's data type and count.
 * Sizes still sum as Minecraft's do (BLOCK 32 bytes, ENTITY 36), though Minecraft defines more
 * formats.
 */
public class DefaultVertexFormats {
	/** POSITION_3F */
	public static final VertexFormatElement field_181713_m = new VertexFormatElement(0, "position", 12);
	/** COLOR_4UB */
	public static final VertexFormatElement field_181714_n = new VertexFormatElement(0, "color", 4);
	/** TEX_2F */
	public static final VertexFormatElement field_181715_o = new VertexFormatElement(0, "uv", 8);
	/** TEX_2S overlay */
	public static final VertexFormatElement field_227850_m_ = new VertexFormatElement(1, "uv", 4);
	/** TEX_2SB lightmap */
	public static final VertexFormatElement field_181716_p = new VertexFormatElement(2, "uv", 4);
	/** NORMAL_3B */
	public static final VertexFormatElement field_181717_q = new VertexFormatElement(0, "normal", 3);
	/** PADDING_1B */
	public static final VertexFormatElement field_181718_r = new VertexFormatElement(0, "padding", 1);

	/** BLOCK */
	public static final VertexFormat field_176600_a = new VertexFormat(ImmutableList.of(field_181713_m, field_181714_n, field_181715_o, field_181716_p, field_181717_q, field_181718_r));
	/** ENTITY */
	public static final VertexFormat field_227849_i_ = new VertexFormat(ImmutableList.<VertexFormatElement>builder().add(field_181713_m).add(field_181714_n).add(field_181715_o).add(field_227850_m_).add(field_181716_p).add(field_181717_q).add(field_181718_r).build());
	/** PARTICLE_POSITION_TEX_COLOR_LMAP */
	public static final VertexFormat field_181704_d = new VertexFormat(ImmutableList.of(field_181713_m, field_181715_o, field_181714_n, field_181716_p));
	/** POSITION */
	public static final VertexFormat field_181705_e = new VertexFormat(ImmutableList.of(field_181713_m));
	/** POSITION_COLOR */
	public static final VertexFormat field_181706_f = new VertexFormat(ImmutableList.of(field_181713_m, field_181714_n));
	/** POSITION_TEX */
	public static final VertexFormat field_181707_g = new VertexFormat(ImmutableList.of(field_181713_m, field_181715_o));
	/** POSITION_TEX_COLOR */
	public static final VertexFormat field_181709_i = new VertexFormat(ImmutableList.of(field_181713_m, field_181715_o, field_181714_n));
}

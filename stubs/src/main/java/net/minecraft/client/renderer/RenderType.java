// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a named render type made of render states.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class RenderType extends RenderState {
	private final VertexFormat vertexFormat;
	private final int drawMode;
	private final int bufferSize;
	private final RenderType.State state;

	public RenderType(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
		// useDelegate, needsSorting and both tasks are dropped, so setup and clear do nothing,
		// unlike Minecraft, which runs the given tasks.
		this(nameIn, formatIn, drawModeIn, bufferSizeIn, null);
	}

	private RenderType(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, RenderType.State stateIn) {
		// Setup and clear are no-ops for every type made here, unlike Minecraft, where a type
		// built from a State sets up and clears each of its render states.
		super(nameIn, new Runnable() {
			@Override
			public void run() {
			}
		}, new Runnable() {
			@Override
			public void run() {
			}
		});
		this.vertexFormat = formatIn;
		this.drawMode = drawModeIn;
		this.bufferSize = bufferSizeIn;
		this.state = stateIn;
	}

	/** makeType */
	public static RenderType func_228633_a_(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, RenderType.State stateIn) {
		return new RenderType(nameIn, formatIn, drawModeIn, bufferSizeIn, stateIn);
	}

	/** makeType without sorting */
	public static RenderType func_228632_a_(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, RenderType.State stateIn) {
		return new RenderType(nameIn, formatIn, drawModeIn, bufferSizeIn, stateIn);
	}

	private static RenderType entity(String name, ResourceLocation location) {
		// Every entity type gets the same state with only the texture set, so here they differ by
		// name alone, unlike Minecraft, where they also set transparency, culling, lighting and
		// other states.
		return func_228632_a_(name, DefaultVertexFormats.field_227849_i_, 7, 256,
			RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(location, false, false)).func_228728_a_(true));
	}

	/** getEntitySolid */
	public static RenderType func_228634_a_(ResourceLocation location) {
		return entity("entity_solid", location);
	}

	/** getEntityCutout */
	public static RenderType func_228638_b_(ResourceLocation location) {
		return entity("entity_cutout", location);
	}

	/** getEntityCutoutNoCull */
	public static RenderType func_228640_c_(ResourceLocation location) {
		return entity("entity_cutout_no_cull", location);
	}

	/** getEntityTranslucentCull */
	public static RenderType func_228642_d_(ResourceLocation location) {
		return entity("entity_translucent_cull", location);
	}

	/** getEntityTranslucent */
	public static RenderType func_228644_e_(ResourceLocation location) {
		return entity("entity_translucent", location);
	}

	/** getEntitySmoothCutout */
	public static RenderType func_228646_f_(ResourceLocation location) {
		return entity("entity_smooth_cutout", location);
	}

	/** getOutline */
	public static RenderType func_228654_j_(ResourceLocation location) {
		return entity("outline", location);
	}

	/** getEntityNoOutline */
	public static RenderType func_228652_i_(ResourceLocation location) {
		return entity("entity_no_outline", location);
	}

	/** getGlint */
	public static RenderType func_228653_j_() {
		// No states are set for the glint types here, unlike Minecraft, which gives them a glint
		// texture, transparency and texturing.
		return func_228632_a_("glint", DefaultVertexFormats.field_181707_g, 7, 256, RenderType.State.func_228694_a_().func_228728_a_(false));
	}

	/** getEntityGlint */
	public static RenderType func_228655_k_() {
		return func_228632_a_("entity_glint", DefaultVertexFormats.field_181707_g, 7, 256, RenderType.State.func_228694_a_().func_228728_a_(false));
	}

	/** getLightning */
	public static RenderType func_228657_l_() {
		return func_228632_a_("lightning", DefaultVertexFormats.field_181706_f, 7, 256, RenderType.State.func_228694_a_().func_228728_a_(false));
	}

	/** getVertexFormat */
	public VertexFormat func_228663_p_() {
		return this.vertexFormat;
	}

	/** getDrawMode */
	public int func_228664_q_() {
		return this.drawMode;
	}

	/** getBufferSize */
	public int func_228662_o_() {
		return this.bufferSize;
	}

	/** The state this type was made from (null for the plain constructor). */
	public RenderType.State getState() {
		return this.state;
	}

	/** The set of render states a render type is made of. */
	public static final class State {
		public final RenderState.TextureState texture;
		public final RenderState.TransparencyState transparency;
		public final RenderState.DiffuseLightingState diffuseLighting;
		public final RenderState.ShadeModelState shadeModel;
		public final RenderState.AlphaState alpha;
		public final RenderState.DepthTestState depthTest;
		public final RenderState.CullState cull;
		public final RenderState.LightmapState lightmap;
		public final RenderState.OverlayState overlay;
		public final RenderState.FogState fog;
		public final RenderState.LayerState layer;
		public final RenderState.TargetState target;
		public final RenderState.TexturingState texturing;
		public final RenderState.WriteMaskState writeMask;
		public final RenderState.LineState line;
		public final boolean outline;

		private State(Builder b, boolean outlineIn) {
			this.texture = b.texture;
			this.transparency = b.transparency;
			this.diffuseLighting = b.diffuseLighting;
			this.shadeModel = b.shadeModel;
			this.alpha = b.alpha;
			this.depthTest = b.depthTest;
			this.cull = b.cull;
			this.lightmap = b.lightmap;
			this.overlay = b.overlay;
			this.fog = b.fog;
			this.layer = b.layer;
			this.target = b.target;
			this.texturing = b.texturing;
			this.writeMask = b.writeMask;
			this.line = b.line;
			this.outline = outlineIn;
		}

		/** getBuilder */
		public static RenderType.State.Builder func_228694_a_() {
			return new RenderType.State.Builder();
		}

		public static class Builder {
			/**
			 * States left unset stay null in this stub, unlike Minecraft, where the builder starts
			 * each from a default state such as no texture or no transparency.
			 */
			private RenderState.TextureState texture;
			private RenderState.TransparencyState transparency;
			private RenderState.DiffuseLightingState diffuseLighting;
			private RenderState.ShadeModelState shadeModel;
			private RenderState.AlphaState alpha;
			private RenderState.DepthTestState depthTest;
			private RenderState.CullState cull;
			private RenderState.LightmapState lightmap;
			private RenderState.OverlayState overlay;
			private RenderState.FogState fog;
			private RenderState.LayerState layer;
			private RenderState.TargetState target;
			private RenderState.TexturingState texturing;
			private RenderState.WriteMaskState writeMask;
			private RenderState.LineState line;

			private Builder() {
			}

			/** texture */
			public Builder func_228724_a_(RenderState.TextureState v) {
				this.texture = v;
				return this;
			}

			/** transparency */
			public Builder func_228726_a_(RenderState.TransparencyState v) {
				this.transparency = v;
				return this;
			}

			/** diffuseLighting */
			public Builder func_228716_a_(RenderState.DiffuseLightingState v) {
				this.diffuseLighting = v;
				return this;
			}

			/** shadeModel */
			public Builder func_228723_a_(RenderState.ShadeModelState v) {
				this.shadeModel = v;
				return this;
			}

			/** alpha */
			public Builder func_228713_a_(RenderState.AlphaState v) {
				this.alpha = v;
				return this;
			}

			/** depthTest */
			public Builder func_228715_a_(RenderState.DepthTestState v) {
				this.depthTest = v;
				return this;
			}

			/** cull */
			public Builder func_228714_a_(RenderState.CullState v) {
				this.cull = v;
				return this;
			}

			/** lightmap */
			public Builder func_228719_a_(RenderState.LightmapState v) {
				this.lightmap = v;
				return this;
			}

			/** overlay */
			public Builder func_228722_a_(RenderState.OverlayState v) {
				this.overlay = v;
				return this;
			}

			/** fog */
			public Builder func_228717_a_(RenderState.FogState v) {
				this.fog = v;
				return this;
			}

			/** layer */
			public Builder func_228718_a_(RenderState.LayerState v) {
				this.layer = v;
				return this;
			}

			/** target */
			public Builder func_228721_a_(RenderState.TargetState v) {
				this.target = v;
				return this;
			}

			/** texturing */
			public Builder func_228725_a_(RenderState.TexturingState v) {
				this.texturing = v;
				return this;
			}

			/** writeMask */
			public Builder func_228727_a_(RenderState.WriteMaskState v) {
				this.writeMask = v;
				return this;
			}

			/** line */
			public Builder func_228720_a_(RenderState.LineState v) {
				this.line = v;
				return this;
			}

			/** build */
			public RenderType.State func_228728_a_(boolean outlineIn) {
				return new RenderType.State(this, outlineIn);
			}
		}
	}
}

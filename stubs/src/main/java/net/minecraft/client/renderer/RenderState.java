// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one piece of render state with setup and clear actions.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderState {
	protected final String field_228509_a_;
	private final Runnable setupTask;
	private final Runnable clearTask;

	public RenderState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
		this.field_228509_a_ = nameIn;
		this.setupTask = setupTaskIn;
		this.clearTask = clearTaskIn;
	}

	/** setupRenderState */
	public void func_228547_a_() {
		this.setupTask.run();
	}

	/** clearRenderState */
	public void func_228549_b_() {
		this.clearTask.run();
	}

	@Override
	public String toString() {
		return this.field_228509_a_;
	}

	/**
	 * States that pass this make no GL calls on setup or clear, unlike Minecraft, where each sets
	 * its own state, such as binding the texture, culling or the depth function.
	 */
	private static final Runnable NOTHING = new Runnable() {
		@Override
		public void run() {
		}
	};

	public static class TransparencyState extends RenderState {
		public TransparencyState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
			super(nameIn, setupTaskIn, clearTaskIn);
		}
	}

	public static class BooleanState extends RenderState {
		protected final boolean field_228621_Q_;

		public BooleanState(String nameIn, boolean enabled) {
			super(nameIn, NOTHING, NOTHING);
			this.field_228621_Q_ = enabled;
		}
	}

	public static class TextureState extends RenderState {
		protected final ResourceLocation texture;
		protected final boolean blur;
		protected final boolean mipmap;

		public TextureState(ResourceLocation textureIn, boolean blurIn, boolean mipmapIn) {
			super("texture", NOTHING, NOTHING);
			this.texture = textureIn;
			this.blur = blurIn;
			this.mipmap = mipmapIn;
		}

		public TextureState() {
			this(null, false, false);
		}
	}

	public static class DepthTestState extends RenderState {
		protected final int func;

		public DepthTestState(int depthFuncIn) {
			super("depth_test", NOTHING, NOTHING);
			this.func = depthFuncIn;
		}
	}

	public static class WriteMaskState extends RenderState {
		protected final boolean colorMask;
		protected final boolean depthMask;

		public WriteMaskState(boolean colorMaskIn, boolean depthMaskIn) {
			super("write_mask_state", NOTHING, NOTHING);
			this.colorMask = colorMaskIn;
			this.depthMask = depthMaskIn;
		}
	}

	public static class DiffuseLightingState extends BooleanState {
		public DiffuseLightingState(boolean enabled) {
			super("diffuse_lighting", enabled);
		}
	}

	public static class AlphaState extends RenderState {
		protected final float ref;

		public AlphaState(float refIn) {
			super("alpha", NOTHING, NOTHING);
			this.ref = refIn;
		}
	}

	public static class CullState extends BooleanState {
		public CullState(boolean enabled) {
			super("cull", enabled);
		}
	}

	public static class LightmapState extends BooleanState {
		public LightmapState(boolean enabled) {
			super("lightmap", enabled);
		}
	}

	public static class OverlayState extends BooleanState {
		public OverlayState(boolean enabled) {
			super("overlay", enabled);
		}
	}

	public static class ShadeModelState extends RenderState {
		/**
		 * The smooth flag is ignored in this stub; Minecraft's version sets the shade model from
		 * it.
		 */
		public ShadeModelState(boolean smooth) {
			super("shade_model", NOTHING, NOTHING);
		}
	}

	public static class FogState extends RenderState {
		public FogState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
			super(nameIn, setupTaskIn, clearTaskIn);
		}
	}

	public static class LayerState extends RenderState {
		public LayerState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
			super(nameIn, setupTaskIn, clearTaskIn);
		}
	}

	public static class TargetState extends RenderState {
		public TargetState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
			super(nameIn, setupTaskIn, clearTaskIn);
		}
	}

	public static class TexturingState extends RenderState {
		public TexturingState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
			super(nameIn, setupTaskIn, clearTaskIn);
		}
	}

	public static class LineState extends RenderState {
		/**
		 * Takes no width, unlike Minecraft's LineState, which takes an optional line width and
		 * applies it on setup.
		 */
		public LineState() {
			super("line_width", NOTHING, NOTHING);
		}
	}
}

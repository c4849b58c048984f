// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the game window, a real hidden GLFW window with a current GL context.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.system.MemoryUtil;

public final class MainWindow implements AutoCloseable {
	private static boolean glfwReady;
	private final long handle;
	private int width;
	private int height;
	private int framebufferWidth;
	private int framebufferHeight;
	private int scaledWidth;
	private int scaledHeight;
	private double guiScaleFactor;

	/**
	 * Opens a hidden window of the given size and makes its GL context current on this thread.
	 * Needs a display (run under xvfb-run when there is none).
	 */
	public MainWindow(int widthIn, int heightIn, String title) {
		synchronized (MainWindow.class) {
			if (!glfwReady) {
				if (!GLFW.glfwInit()) {
					throw new IllegalStateException("GLFW could not start (no display? run under xvfb-run)");
				}
				glfwReady = true;
			}
		}
		GLFW.glfwDefaultWindowHints();
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		GLFW.glfwWindowHint(GLFW.GLFW_RESIZABLE, GLFW.GLFW_TRUE);
		this.handle = GLFW.glfwCreateWindow(widthIn, heightIn, title, MemoryUtil.NULL, MemoryUtil.NULL);
		if (this.handle == MemoryUtil.NULL) {
			throw new IllegalStateException("GLFW could not create the window");
		}
		GLFW.glfwMakeContextCurrent(this.handle);
		GL.createCapabilities();
		this.width = widthIn;
		this.height = heightIn;
		this.updateFramebufferSize();
		this.func_216525_a(this.func_216521_a(0, false));
	}

	private void updateFramebufferSize() {
		int[] w = new int[1];
		int[] h = new int[1];
		GLFW.glfwGetFramebufferSize(this.handle, w, h);
		// A zero reading from a hidden window falls back to the window size, so the GUI scale and
		// scaled size are never worked out from zero.
		this.framebufferWidth = w[0] > 0 ? w[0] : this.width;
		this.framebufferHeight = h[0] > 0 ? h[0] : this.height;
	}

	/** calcGuiScale: the largest scale (up to guiScaleIn when set) keeping at least 320 x 240 GUI pixels */
	public int func_216521_a(int guiScaleIn, boolean forceUnicode) {
		int i = 1;
		while (i != guiScaleIn && i < this.framebufferWidth && i < this.framebufferHeight && this.framebufferWidth / (i + 1) >= 320 && this.framebufferHeight / (i + 1) >= 240) {
			++i;
		}
		if (forceUnicode && i % 2 != 0) {
			++i;
		}
		return i;
	}

	/** setGuiScale */
	public void func_216525_a(double scaleFactor) {
		this.guiScaleFactor = scaleFactor;
		int i = (int) ((double) this.framebufferWidth / scaleFactor);
		this.scaledWidth = (double) this.framebufferWidth / scaleFactor > (double) i ? i + 1 : i;
		int j = (int) ((double) this.framebufferHeight / scaleFactor);
		this.scaledHeight = (double) this.framebufferHeight / scaleFactor > (double) j ? j + 1 : j;
	}

	/** getHandle */
	public long func_198092_i() {
		return this.handle;
	}

	/** getFramebufferWidth */
	public int func_198109_k() {
		return this.framebufferWidth;
	}

	/** getFramebufferHeight */
	public int func_198091_l() {
		return this.framebufferHeight;
	}

	/** getWidth */
	public int func_198105_m() {
		return this.width;
	}

	/** getHeight */
	public int func_198083_n() {
		return this.height;
	}

	/** getScaledWidth */
	public int func_198107_o() {
		return this.scaledWidth;
	}

	/** getScaledHeight */
	public int func_198087_p() {
		return this.scaledHeight;
	}

	/** getGuiScaleFactor */
	public double func_198100_s() {
		return this.guiScaleFactor;
	}

	/** flipFrame: swaps the buffers and handles window events */
	public void func_227801_c_() {
		GLFW.glfwSwapBuffers(this.handle);
		GLFW.glfwPollEvents();
	}

	/**
	 * Stand-in only: puts the GLFW cursor at (x, y) in window pixels, so that glfwGetCursorPos reads it there.
	 * A hidden window cannot warp the pointer, so the window is moved under the pointer instead.
	 */
	public void setCursorPos(double x, double y) {
		double[] cx = new double[1];
		double[] cy = new double[1];
		int[] wx = new int[1];
		int[] wy = new int[1];
		GLFW.glfwGetCursorPos(this.handle, cx, cy);
		GLFW.glfwGetWindowPos(this.handle, wx, wy);
		GLFW.glfwSetWindowPos(this.handle, wx[0] + (int) Math.floor(cx[0] - x), wy[0] + (int) Math.floor(cy[0] - y));
	}

	/** Makes this window's GL context current on the calling thread. */
	public void makeCurrent() {
		GLFW.glfwMakeContextCurrent(this.handle);
	}

	@Override
	public void close() {
		// Only the window is destroyed and glfwReady stays true, so later windows skip glfwInit;
		// the host's close also terminates GLFW.
		GLFW.glfwDestroyWindow(this.handle);
	}
}

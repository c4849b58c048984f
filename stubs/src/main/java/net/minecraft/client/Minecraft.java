// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the client singleton: window, options, player, world, screen, ticks and frames.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkRegistry;

public class Minecraft {
	/** Ticks a key must be held before the key starts repeating (about half a second). */
	private static final int REPEAT_DELAY_TICKS = 10;

	private static Minecraft field_71432_P;

	private final MainWindow window;
	/** gameSettings */
	public final GameSettings field_71474_y;
	/** fontRenderer */
	public final FontRenderer field_71466_p;
	/** textureManager */
	public final TextureManager field_71446_o;
	/** particles */
	public final ParticleManager field_71452_i;
	/** gameRenderer */
	public final GameRenderer field_71460_t;
	private final EntityRendererManager renderManager;
	private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler(this);
	/** player */
	public ClientPlayerEntity field_71439_g;
	/** world */
	public ClientWorld field_71441_e;
	/** currentScreen */
	public Screen field_71462_r;

	private double mouseX;
	private double mouseY;
	private boolean mouseMovedSinceFrame;
	private float partialTicks;
	/** Keys held down (GLFW key code to scan code), and for how many ticks. */
	private final Map<Integer, int[]> heldKeys = new LinkedHashMap<Integer, int[]>();

	/** Opens the hidden window and sets up options, font, textures and particles; becomes the instance. */
	public Minecraft() {
		field_71432_P = this;
		this.window = new MainWindow(854, 480, "Minecraft 1.15.2");
		this.field_71474_y = new GameSettings();
		this.field_71466_p = new FontRenderer();
		this.field_71446_o = new TextureManager();
		this.field_71452_i = new ParticleManager();
		this.field_71460_t = new GameRenderer(this);
		this.renderManager = new EntityRendererManager(this.field_71446_o, this.field_71466_p);
	}

	/** getInstance */
	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	/** getMainWindow */
	public MainWindow func_228018_at_() {
		return this.window;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return this.field_71446_o;
	}

	/** getConnection */
	public ClientPlayNetHandler func_147114_u() {
		return this.connection;
	}

	/** getRenderManager */
	public EntityRendererManager func_175598_ae() {
		return this.renderManager;
	}

	/** getRenderTypeBuffers */
	public RenderTypeBuffers func_228019_au_() {
		return this.renderTypeBuffers;
	}

	/** getRenderPartialTicks */
	public float func_184121_ak() {
		return this.partialTicks;
	}

	/** isGamePaused: the stand-in never pauses */
	public boolean func_147113_T() {
		return false;
	}

	/** loadWorld: switches to the world (null leaves it, dropping the player too) */
	public void func_71403_a(ClientWorld worldIn) {
		this.field_71441_e = worldIn;
		if (worldIn == null) {
			this.field_71439_g = null;
		}
		this.field_71452_i.func_217559_a();
	}

	/**
	 * displayGuiScreen: with no world, null means the title screen. The old screen is told it was removed;
	 * a new screen releases every key binding and is initialised at the GUI size.
	 */
	public void func_147108_a(Screen guiScreenIn) {
		// No GuiOpenEvent is posted, so handlers cannot cancel or swap the screen as they can in
		// Forge's host.
		if (guiScreenIn == null && this.field_71441_e == null) {
			guiScreenIn = new MainMenuScreen();
		}
		Screen old = this.field_71462_r;
		if (old != null && guiScreenIn != old) {
			old.removed();
		}
		this.field_71462_r = guiScreenIn;
		if (guiScreenIn != null) {
			KeyBinding.func_74506_a();
			guiScreenIn.init(this, this.window.func_198107_o(), this.window.func_198087_p());
		}
	}

	/**
	 * One client tick: ClientTickEvent START, the screen's tick, repeats of held keys, what the server sends for the
	 * player and the entities it tracks, the world's entities, the player's movement sent back, the particles,
	 * delivery of the messages queued for the client, ClientTickEvent END.
	 */
	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (this.field_71462_r != null) {
			this.field_71462_r.tick();
		}
		this.repeatHeldKeys();
		this.connection.handleTrackedEntities();
		if (this.field_71441_e != null) {
			this.field_71441_e.tickEntities();
		}
		if (this.field_71439_g != null) {
			this.connection.sendPlayerMovement();
		}
		this.field_71452_i.func_78868_a();
		NetworkRegistry.deliver(LogicalSide.CLIENT);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void repeatHeldKeys() {
		List<Map.Entry<Integer, int[]>> held = new ArrayList<Map.Entry<Integer, int[]>>(this.heldKeys.entrySet());
		for (Map.Entry<Integer, int[]> e : held) {
			int[] data = e.getValue();
			data[1]++;
			// Repeats are made here once per tick from tick 11 onwards; the host gets them from
			// GLFW.
			if (data[1] > REPEAT_DELAY_TICKS) {
				this.keyEvent(e.getKey(), data[0], 2, 0);
			}
		}
	}

	/**
	 * One frame: clears the strings the font recorded, RenderTickEvent START, the camera and the world's
	 * entities (players through RenderPlayerEvent) and particles, the HUD (RenderGameOverlayEvent), the screen with
	 * DrawScreenEvent Pre/Post, RenderTickEvent END.
	 */
	public void renderFrame() {
		this.field_71466_p.drawn.clear();
		this.mouseMovedSinceFrame = false;
		float partial = this.partialTicks;
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partial));
		if (this.field_71441_e != null) {
			this.renderWorld(partial);
			if (!this.field_71474_y.field_74319_N) {
				this.renderHud(partial);
			}
		}
		if (this.field_71462_r != null) {
			Screen screen = this.field_71462_r;
			int mx = (int) this.mouseX;
			int my = (int) this.mouseY;
			if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen, mx, my, partial))) {
				screen.render(mx, my, partial);
			}
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mx, my, partial));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partial));
	}

	private void renderWorld(float partial) {
		ActiveRenderInfo info = this.field_71460_t.func_215316_n();
		Entity view = this.field_71439_g;
		float yaw = 0.0F;
		float pitch = 0.0F;
		if (view != null) {
			Vec3d p = view.func_213303_ch();
			yaw = view.field_70177_z;
			pitch = view.field_70125_A;
			// The camera sits at 0.85 of the entity's height, uninterpolated; the host uses the
			// interpolated eye height, 1.62 for a standing player, not 1.53.
			info.setPosition(new Vec3d(p.field_72450_a, p.field_72448_b + (double) view.func_213302_cg() * 0.85D, p.field_72449_c), yaw, pitch);
		}
		MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.CameraSetup(this.field_71460_t, info, (double) partial, yaw, pitch, 0.0F));
		IRenderTypeBuffer.Impl buffers = this.renderTypeBuffers.func_228487_b_();
		for (Entity e : this.field_71441_e.getEntityList()) {
			if (e == this.field_71439_g && this.field_71474_y.field_74320_O == 0) {
				continue;
			}
			this.renderEntity(e, partial, buffers);
		}
		buffers.func_228461_a_();
		this.field_71452_i.renderParticles(info, partial, this.field_71446_o);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void renderEntity(Entity e, float partial, IRenderTypeBuffer buffers) {
		EntityRenderer renderer = this.renderManager.func_78713_a(e);
		if (renderer != null) {
			// A fixed packed light and a fresh matrix stack are used for every entity; the host
			// takes light from the world at the entity.
			renderer.func_225623_a_(e, e.field_70177_z, partial, new MatrixStack(), buffers, 15728880);
		}
	}

	private void renderHud(float partial) {
		// Only overlay events for ALL and four parts are posted and nothing is drawn; the host
		// also posts for parts such as crosshairs and armour.
		if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partial, this.window, RenderGameOverlayEvent.ElementType.ALL))) {
			return;
		}
		RenderGameOverlayEvent.ElementType[] parts = { RenderGameOverlayEvent.ElementType.HEALTH, RenderGameOverlayEvent.ElementType.FOOD, RenderGameOverlayEvent.ElementType.HOTBAR, RenderGameOverlayEvent.ElementType.TEXT };
		for (RenderGameOverlayEvent.ElementType part : parts) {
			if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partial, this.window, part))) {
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partial, this.window, part));
			}
		}
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partial, this.window, RenderGameOverlayEvent.ElementType.ALL));
	}

	/**
	 * A key event (GLFW key code, scan code, action 1 press / 0 release / 2 repeat, modifiers). With a screen
	 * open the screen gets it first; if the screen takes it nothing else happens. Without a screen the key
	 * bindings on that key are held or released (a press or repeat also counts a press). Then
	 * InputEvent.KeyInputEvent is posted.
	 */
	public void keyEvent(int key, int scanCode, int action, int modifiers) {
		if (action == 1) {
			this.heldKeys.put(key, new int[] { scanCode, 0 });
		} else if (action == 0) {
			this.heldKeys.remove(key);
		}
		if (this.field_71462_r != null) {
			boolean taken;
			if (action == 1 || action == 2) {
				taken = this.field_71462_r.keyPressed(key, scanCode, modifiers);
			} else {
				taken = this.field_71462_r.keyReleased(key, scanCode, modifiers);
			}
			if (taken) {
				return;
			}
		}
		if (this.field_71462_r == null || this.field_71462_r.passEvents) {
			InputMappings.Input input = InputMappings.func_197954_a(key, scanCode);
			if (action == 0) {
				KeyBinding.func_197980_a(input, false);
			} else {
				KeyBinding.func_197980_a(input, true);
				KeyBinding.func_197981_a(input);
			}
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}

	/** The mouse moves to (x, y) in GUI coordinates (the GLFW cursor with it); an open screen is told. */
	public void mouseMove(double x, double y) {
		if (x != this.mouseX || y != this.mouseY) {
			this.mouseX = x;
			this.mouseY = y;
			this.mouseMovedSinceFrame = true;
			this.window.setCursorPos(x * this.window.func_198100_s(), y * this.window.func_198100_s());
			if (this.field_71462_r != null) {
				this.field_71462_r.func_212927_b(x, y);
			}
		}
	}

	/**
	 * A click of a mouse button at (x, y) in GUI coordinates: the mouse first moves there (and, if it moved,
	 * a frame is drawn so widgets see the hover), then the open screen gets the press and the release.
	 * Without a screen, key bindings on that mouse button are pressed and released.
	 */
	public void mouseClick(double x, double y, int button) {
		this.mouseMove(x, y);
		if (this.mouseMovedSinceFrame) {
			this.renderFrame();
		}
		if (this.field_71462_r != null) {
			Screen screen = this.field_71462_r;
			screen.mouseClicked(x, y, button);
			if (this.field_71462_r == screen) {
				screen.mouseReleased(x, y, button);
			}
		} else {
			// The binding is pressed and released in one call, so a tick never sees it held; the
			// host keeps it down until the button comes up.
			InputMappings.Input input = InputMappings.Type.MOUSE.func_197944_a(button);
			KeyBinding.func_197980_a(input, true);
			KeyBinding.func_197981_a(input);
			KeyBinding.func_197980_a(input, false);
		}
	}

	/** Stand-in only: the mouse position in GUI coordinates. */
	public double getMouseX() {
		return this.mouseX;
	}

	public double getMouseY() {
		return this.mouseY;
	}

	/** Stand-in only: sets the partial tick used by frames. */
	public void setPartialTicks(float value) {
		this.partialTicks = value;
	}
}

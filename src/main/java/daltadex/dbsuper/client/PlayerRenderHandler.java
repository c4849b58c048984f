/*
 * Client-side Forge event handler that draws the mod's player visuals and HUD and turns key
 * presses into packets for the server. onRender gives each player renderer one LayerDBS; onTick
 * fills LayerDBS.auras every few ticks, and renderEvent ages those auras and removes them once
 * they rise high enough. overlay, onKeyDown and onTick read and write per-player state through
 * Main.getProxy() maps keyed by the player's display name, so the progress entry for the local
 * player is created before it is read. drawParticle builds particle effects for a CustomParticle
 * type and hands them to the client's particle manager. renderLoadingScreen resolves the
 * update-check state and draws text on the main menu and world-loading screens.
 */
package daltadex.dbsuper.client;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.WorldLoadProgressScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.client.gui.SagaGui;
import daltadex.dbsuper.client.gui.StatsGUI;
import daltadex.dbsuper.common.Buff;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketCharge;
import daltadex.dbsuper.network.PacketSendAppearance;
import daltadex.dbsuper.network.PacketSendSkills;
import daltadex.dbsuper.network.PacketSetDataValue;
import daltadex.dbsuper.network.PacketTransform;
import daltadex.dbsuper.network.PacketUseSkill;
import daltadex.dbsuper.util.CustomParticle;
import daltadex.dbsuper.util.DBSKeyBindings;
import daltadex.dbsuper.util.SkillResource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PlayerRenderHandler
{
	// Labels for the FLIGHT_MODE data value, indexed directly by it in overlay, so that value is
	// expected to be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException while the
	// HUD draws.
	static final String[] flight = { "Off", "Hover", "Fast" };
	// Cleared once lays has been built, so lays is tied only to the first renderer this handler
	// ever sees.
	boolean first = true;
	// Renderers that already carry a LayerDBS; onRender checks it so each renderer gets exactly
	// one layer.
	List<PlayerRenderer> reg = new ArrayList();
	LayerDBS lays;
	RenderTypeBuffers xr = new RenderTypeBuffers();

	@SubscribeEvent
	public void onRender(RenderPlayerEvent.Pre e)
	{
		// Runs before every player render, not only the first, so the model call with false is
		// repeated on every frame.
		PlayerRenderer pr = e.getRenderer();
		((PlayerModel) pr.func_217764_d()).func_178719_a(false);
		if (first)
		{
			lays = new LayerDBS(pr);
			first = false;
		}
		// The event fires every frame, so without this membership check a new LayerDBS would be
		// added to the same renderer each time a player is drawn.
		if (!reg.contains(e.getRenderer()))
		{
			reg.add(e.getRenderer());
			e.getRenderer().func_177094_a(new LayerDBS<>(pr));
		}
	}

	// Builds a list of particle effects for one CustomParticle type at the source point, then adds
	// each to the client particle manager. data is a packed RGB value used as the tint for most
	// effects; types with an empty branch or no branch add nothing. Every call makes new Random
	// instances and new texture locations.
	public static void drawParticle(World worldObj, double srcX, double srcY, double srcZ, CustomParticle type, int age, int data)
	{
		double tx = srcX;
		double ty = srcY;
		double tz = srcZ;
		// new Color(int) reads red from bits 16-23, green from 8-15 and blue from 0-7, always
		// opaque; for example 0xFF8000 gives orange.
		Color col = new Color(data);
		// Paths are lower-cased because Minecraft resource paths must be lowercase; the same call
		// appears on every texture path in this method.
		ResourceLocation[] ui =
		{ new ResourceLocation("drgnblckspr", "textures/particles/NUi1.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NUi2.png".toLowerCase()),
				new ResourceLocation("drgnblckspr", "textures/particles/NUi3.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NUi4.png".toLowerCase()) };
		ResourceLocation[] nui =
		{ new ResourceLocation("drgnblckspr", "textures/particles/NUi1.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NUi2.png".toLowerCase()),
				new ResourceLocation("drgnblckspr", "textures/particles/NUi3.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NUi4.png".toLowerCase()) };
		ResourceLocation[] rose =
		{ new ResourceLocation("drgnblckspr", "textures/particles/Rose1.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/Rose2.png".toLowerCase()),
				new ResourceLocation("drgnblckspr", "textures/particles/Rose3.png".toLowerCase()) };
		ResourceLocation[] gb =
		{ new ResourceLocation("drgnblckspr", "textures/particles/GS1.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/GS2.png".toLowerCase()),
				new ResourceLocation("drgnblckspr", "textures/particles/GS3.png".toLowerCase()) };
		ResourceLocation[] np =
		{ new ResourceLocation("drgnblckspr", "textures/particles/NP1.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NP2.png".toLowerCase()),
				new ResourceLocation("drgnblckspr", "textures/particles/NP3.png".toLowerCase()), new ResourceLocation("drgnblckspr", "textures/particles/NP4.png".toLowerCase()) };
		List<Particle> particlesToDisplay = new ArrayList();

		// rnd in [0,1) shifts the whole stack up by the same random amount, so successive calls
		// scatter it vertically around the source.
		if (type == CustomParticle.ULTRA_INSTINCT)
		{
			double rnd = new Random().nextDouble();
			// nextInt(3) yields 0, 1 or 2, so only the first three entries of nui are chosen.
			int i = new Random().nextInt(3);
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, col, Direction.UP, nui[i], 0.8F, 27, 0, 1, "nui", 1));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.0 + rnd, tz, col, Direction.UP, ui[1], 1F, 15, 0, 1, "ui", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, nui[i], 0.8F, 27, 0, 1, "nui", 1));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr", "textures/particles/White-Aura.png"
					.toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.NONE)
		{

		}

		if (type == CustomParticle.ULTRA_INSTINCT_OMEN)
		{
			double rnd = new Random().nextDouble();
			int i = new Random().nextInt(3);
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, col, Direction.UP, ui[i], 1.4F, 30, 0, 1, "ui", 5));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, col, Direction.UP, ui[i], 1.4F, 30, 0, 1, "ui", 5));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2 + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.GOD)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.8 + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.0, tz, new Color(140, 42, 0), Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/UltraInstinctOmen.png".toLowerCase()), 0.7F, 30, 0, 1F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty, tz, Color.RED, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/UltraInstinctOmen.png".toLowerCase()), 0.1F, 40, 0, 1F, "", 0));
		}
		if (type == CustomParticle.KAIOKEN)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/KaioKen-Base.png".toLowerCase()), 0.7F, 27, 0, 1F, "", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/KaioKen-Lightening.png".toLowerCase()), 0.7F, 15, 0, 1F, "", 10));
			// shrinking rings stacked upwards
			double radius = 2.5;
			// c is the circumference 2πr but is used as the angle limit in radians: for radius 2.5
			// it is about 15.71, so the 18 points per ring are spaced about 0.87 rad apart and
			// wind roughly 2.5 times around.
			double c = radius * 2 * Math.PI;
			double inc = c / 18;
			// Each layer first shrinks t by radius/18, about 0.139, so the first ring has radius
			// about 2.36; after 14 layers of height 0.3214 it is near 0.56, giving a narrowing
			// column.
			double radInc = radius / 18;
			double t = radius;
			for (double y = 0; y < 4.5; y += 0.32142857142857145)
			{
				t -= radInc;
				for (double i = 0; i < c; i += inc)
				{
					double x = t * Math.cos(i);
					double z = t * Math.sin(i);
					particlesToDisplay.add(new EntityParticleEffect(worldObj, tx + x, ty + y - 0.5, tz + z, col, Direction.UP, new ResourceLocation("drgnblckspr",
							"textures/particles/KaioKen.png".toLowerCase()), 3.5F, 100, 0, 1F, "", 92));
				}
			}
			radius = 2;
			c = radius * 2 * Math.PI;
			inc = c / 16;
			radInc = radius / 16;
			// t starts at 0 and goes negative; a negative radius places each point on the opposite
			// side of the centre, so these rings widen by 0.125 per layer as y climbs from -1 to
			// 1.5 in steps of 0.15, a cone opening upward.
			t = 0;
			for (double y = -1; y < 1.5; y += 0.15)
			{
				t -= radInc;
				for (double i = 0; i < c; i += inc)
				{
					double x = t * Math.cos(i);
					double z = t * Math.sin(i);
					particlesToDisplay.add(new EntityParticleEffect(worldObj, tx + x, ty + y - 0.5, tz + z, col, Direction.UP, new ResourceLocation("drgnblckspr",
							"textures/particles/KaioKen.png".toLowerCase()), 3.5F, 100, 0, 1F, "", 92));
				}
			}
		}
		// Same two ring passes as KAIOKEN but with a different texture, finer height steps and
		// shorter-lived, smaller particles, plus five particles on the central axis.
		if (type == CustomParticle.BLUE_KAIOKEN)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SSBlue.png".toLowerCase()), 0.7F, 30, 0, 1F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.10 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SSBlue.png".toLowerCase()), 0.7F, 30, 0, 1F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/KaioKen-Base.png".toLowerCase()), 0.7F, 27, 0, 1F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/KaioKen-Lightening.png".toLowerCase()), 0.7F, 15, 0, 1F, "", 0));

			double radius = 2.5;
			double c = radius * 2 * Math.PI;
			double inc = c / 18;
			double radInc = radius / 18;
			// With 0.25 steps from 0 to 4.5 there are 18 layers shrinking by 2.5/18 each, so the
			// top ring's radius falls to about zero.
			double t = radius;
			for (double y = 0; y < 4.5f; y += 0.25)
			{
				t -= radInc;
				for (double i = 0; i < c; i += inc)
				{
					double x = t * Math.cos(i);
					double z = t * Math.sin(i);
					particlesToDisplay.add(new EntityParticleEffect(worldObj, tx + x, ty + y - 0.5, tz + z, col, Direction.UP, new ResourceLocation("drgnblckspr",
							"textures/particles/KaioKen-Base.png".toLowerCase()), 1.5F, 18, 0, 1F, "", 14));
				}
			}
			radius = 2;
			c = radius * 2 * Math.PI;
			inc = c / 18;
			radInc = radius / 18;
			t = 0;
			// Steps of 1/12 from -1 to 1.5 give about 30 layers; |t| grows by 2/18 per layer,
			// ending near 3.3.
			for (double y = -1; y < 1.5; y += 0.08333333333333333)
			{
				t -= radInc;
				for (double i = 0; i < c; i += inc)
				{
					double x = t * Math.cos(i);
					double z = t * Math.sin(i);
					particlesToDisplay.add(new EntityParticleEffect(worldObj, tx + x, ty + y - 0.5, tz + z, col, Direction.UP, new ResourceLocation("drgnblckspr",
							"textures/particles/KaioKen-Base.png".toLowerCase()), 1.5F, 18, 0, 1F, "", 14));
				}
			}

		}
		if (type == CustomParticle.BLUE)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.10 + rnd, tz, Color.CYAN, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS5.png".toLowerCase()), 0.7F, 30, 0, 1F, "blue", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.5 + rnd, tz, Color.CYAN, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS3.png".toLowerCase()), 0.45F, 30, 0, 1F, "blue", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.05F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.SSJ)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, Color.YELLOW, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 1.2F, 30, 0, 1F, "ss", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.10 + rnd, tz, Color.YELLOW, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 1.2F, 30, 0, 1F, "ss", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.LSSJ)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, Color.GREEN, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 1.2F, 30, 0, 1F, "ss", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.10 + rnd, tz, Color.GREEN, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 1.2F, 30, 0, 1F, "ss", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.ROSE)
		{
			double rnd = new Random().nextDouble();
			// nextInt(2) picks only the first two of the three rose textures.
			int i = new Random().nextInt(2);
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 1.0 + rnd, tz, col, Direction.UP, rose[i], 1.2F, 30, 0, 1F, "rose", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.10 + rnd, tz, col, Direction.UP, rose[i], 1.2F, 30, 0, 1F, "rose", 15));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.RAGE)
		{
			double rnd = new Random().nextDouble();
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.5 + rnd, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SSRage.png".toLowerCase()), 0.7F, 30, 0, 1F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.01F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.VOID)
		{
			double rnd = new Random().nextDouble();
			// nextInt(2) picks only the first two of the three gb textures.
			int i = new Random().nextInt(2);
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, Color.WHITE, Direction.UP, gb[i], 1.4F, 30, 0, 1, "gs", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, Color.MAGENTA, Direction.UP, gb[i], 1.4F, 30, 0, 1, "gs", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2 + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.NEBULA_PERCEPTION)
		{
			double rnd = new Random().nextDouble();
			// nextInt(3) picks among the first three of the four np textures.
			int i = new Random().nextInt(3);
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.4 + rnd, tz, col, Direction.UP, np[i], 1.4F, 30, 0, 1, "np", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2 + rnd, tz, col, Direction.UP, np[i], 1.4F, 30, 0, 1, "np", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.8 + rnd, tz, col, Direction.UP, np[i], 1.4F, 30, 0, 1, "np", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.6 + rnd, tz, col, Direction.UP, np[i], 1.4F, 30, 0, 1, "np", 10));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2 + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2 + rnd, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.GOGETA)
		{
			// The tint is drawn again on every call, so consecutive calls flicker between colours.
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty + 0.3, tz, getRandomColor(), Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.FLAME)
		{
		}
		if (type == CustomParticle.HELLZONE)
		{
			new Random();
		}
		if (type == CustomParticle.GODPOWER)
		{
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.MAGENTA, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "ss", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.MAGENTA, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/SS1.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "ss", 0));
		}
		if (type == CustomParticle.TIMESKIP)
		{
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.WHITE, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.MAGENTA, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
			particlesToDisplay.add(new EntityParticleEffect(worldObj, tx, ty - 0.2, tz, Color.MAGENTA, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 0.1F, 20, 0, 1.5F, "", 0));
		}
		if (type == CustomParticle.CHARGE)
		{
			EntityParticleEffect epe = new EntityParticleEffect(worldObj, tx, ty - 0.4, tz, col, Direction.UP, new ResourceLocation("drgnblckspr",
					"textures/particles/White-Aura.png".toLowerCase()), 1.0F, 5, 0, 1.5F, "", 0);
			// riseRate is set to 0 on this one effect after construction and before it is queued;
			// no other effect in this method has it set.
			epe.riseRate = 0;
			particlesToDisplay.add(epe);
		}
		if (type == CustomParticle.DIRT)
		{
			new Random().nextDouble();
			// i is one of -1.5, -0.5, 0.5 or 1.5, and the four rocks sit at (±i, ±i), the corners
			// of a square around the source whose size changes from call to call.
			double i = new Random().nextInt(4) - 1.5;
			// Rocks appear only when the block at the source is not one of the two block types
			// compared here; each rock is given that block's state.
			if (worldObj.func_180495_p(new BlockPos(tx, ty, tz)).func_177230_c() != Blocks.field_150350_a && worldObj.func_180495_p(new BlockPos(tx, ty, tz)).func_177230_c() != Blocks.field_201941_jj)
			{
				particlesToDisplay.add(new EntityRocksEffect(worldObj, tx + i, ty - 0.6, tz + i, col, Direction.UP, worldObj.func_180495_p(new BlockPos(tx, ty, tz))));
				particlesToDisplay.add(new EntityRocksEffect(worldObj, tx + i, ty - 0.6, tz - i, col, Direction.UP, worldObj.func_180495_p(new BlockPos(tx, ty, tz))));
				particlesToDisplay.add(new EntityRocksEffect(worldObj, tx - i, ty - 0.6, tz + i, col, Direction.UP, worldObj.func_180495_p(new BlockPos(tx, ty, tz))));
				particlesToDisplay.add(new EntityRocksEffect(worldObj, tx - i, ty - 0.6, tz - i, col, Direction.UP, worldObj.func_180495_p(new BlockPos(tx, ty, tz))));
			}
		}
		// Each queued effect is passed to the client particle manager; the list is only local, so
		// nothing here keeps a reference afterwards.
		if (particlesToDisplay.size() > 0)
		{
			for (Particle particle : particlesToDisplay)
			{
				Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
			}
		}
	}

	// nextInt(16) + 1 draws 1 to 16 with equal odds, and the switch maps each of those values to a
	// fixed colour.
	private static Color getRandomColor()
	{
		int c = new Random().nextInt(16) + 1;
		switch (c)
		{
		case 1:
			return Color.CYAN;
		case 2:
			return Color.BLUE;
		case 3:
			return Color.PINK;
		case 4:
			return Color.GRAY;
		case 5:
			return Color.BLACK;
		case 6:
			return Color.GREEN;
		case 7:
			return new Color(0, 252, 8);
		case 8:
			return new Color(204, 23, 0);
		case 9:
			return new Color(0, 30, 102);
		case 10:
			return new Color(92, 132, 0);
		case 11:
			return Color.ORANGE;
		case 12:
			return Color.MAGENTA;
		case 13:
			return Color.RED;
		case 14:
			return Color.LIGHT_GRAY;
		case 15:
			return new Color(34, 244, 157);
		case 16:
			return Color.WHITE;
		case 17:
			return Color.YELLOW;
		default:
			return null;
		}
	}

	// x raised to the y-th power by repeated multiplication
	private float exp(float x, int y)
	{
		// Starts from x and multiplies by x a further y - 1 times; exp(10, 3) goes 10, 100, 1000.
		// Any y of 1 or less returns x unchanged.
		float t = x;
		for (int i = 1; i < y; i++)
		{
			t = x * t;
		}
		return t;
	}

	@SubscribeEvent
	public void onCamera(EntityViewRenderEvent.CameraSetup et)
	{
	}

	// Turns the entity to face target from the anchor point given by anchorType. dy over the
	// horizontal distance gives the elevation angle, and dz over dx gives the heading; 57.29577…
	// is about 180/π, turning atan2's radians into degrees. The first angle is negated, the
	// heading has 90 subtracted, both are wrapped by MathHelper, and each is then copied into
	// further fields and one setter so all of them agree.
	public void lookAt(Entity ent, EntityAnchorArgument.Type anchorType, Vec3d target)
	{
		Vec3d anchorPos = anchorType.func_201017_a(ent);
		double dx = target.field_72450_a - anchorPos.field_72450_a;
		double dy = target.field_72448_b - anchorPos.field_72448_b;
		double dz = target.field_72449_c - anchorPos.field_72449_c;
		double dxz = MathHelper.func_76133_a(dx * dx + dz * dz);
		ent.field_70125_A = MathHelper.func_76142_g((float) (-(Math.atan2(dy, dxz) * 57.2957763671875D)));
		ent.field_70177_z = MathHelper.func_76142_g((float) (Math.atan2(dz, dx) * 57.2957763671875D) - 90.0F);
		ent.func_70034_d(ent.field_70177_z);
		ent.field_70127_C = ent.field_70125_A;
		ent.field_70126_B = ent.field_70177_z;

	}

	// Texture sheets for the HUD: bar holds the frame and bar fills, bar3 the XP bar, and bar2 the
	// skill-slot boxes and icons.
	private final ResourceLocation bar = new ResourceLocation("drgnblckspr", "textures/gui/hdhud.png");
	private final ResourceLocation bar3 = new ResourceLocation("drgnblckspr", "textures/gui/exp.png");
	private final ResourceLocation bar2 = new ResourceLocation("drgnblckspr", "textures/gui/skillhud.png");
	private final int tex_width = 102;
	private final int tex_height = 8;
	private final int bar_width = 100;
	private final int bar_height = 6;

	// Cancels the vanilla HEALTH element so only this HUD shows health, and draws the full custom
	// HUD during the TEXT element while the checked settings flag is false. Values come from
	// Main.getProxy(); each bar's fill width is its value times a pixels-per-point factor.
	@SubscribeEvent
	public void overlay(RenderGameOverlayEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();

		if (event.getType() == RenderGameOverlayEvent.ElementType.HEALTH)
		{
			event.setCanceled(true);
		}

		if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT && !mc.field_71474_y.field_74330_P)
		{
			// overlay may run before onTick has stored this entry; without it the unboxing at
			// currentT would throw NullPointerException.
			if (!Main.getProxy().getProgMap().containsKey(mc.field_71439_g.func_200200_C_().getString()))
				Main.getProxy().getProgMap().put(mc.field_71439_g.func_200200_C_().getString(), 0);
			mc.func_110434_K().func_110577_a(bar);
			double texw = 243.17;
			double texh = 84.42;
			double hpBarL = 169.52;
			double kiBarL = 169.52;
			double staBarL = 145.34;
			double tBar = 17;
			double sBar = 145.34;
			double gBar = 120;
			double eBar = 255;
			// Pixels per point of each stat; for example, with maxHP 200 one point is 169.52 / 200
			// ≈ 0.85 px, so 100 HP draws an 84 px fill.
			float hpOneUnit = (float) hpBarL / Main.getProxy().getMaxHP();
			float kiOneUnit = (float) kiBarL / Main.getProxy().getMaxKi();
			// XP needed for the next level is 2 × round(0.04L³ + 0.8L² + 2L). At level 10 that is
			// 2 × round(40 + 80 + 20) = 280, so each XP point is 255 / 280 ≈ 0.91 px.
			float expOneUnit = (float) eBar / (2 * Math.round(0.04F * (exp(Main.getProxy().getLevel(), 3)) + (0.8F * exp(Main.getProxy().getLevel(), 2)) + (2 * Main.getProxy().getLevel())));
			float staOneUnit = (float) staBarL / Main.getProxy().getMaxStamina();
			float sOneUnit = (float) sBar / Main.getProxy().getMaxStamina();
			float gOneUnit = (float) gBar / Main.getProxy().getMaxGenki();

			// The progress bar spreads 17 px over 10 units, so a progress value of 100 gives a 170
			// px fill.
			float tOneUnit = (float) tBar / 10F;
			int currentHealth = (int) (hpOneUnit * Main.getProxy().getHp());
			int currentKi = (int) (kiOneUnit * Main.getProxy().getKi());
			int currentSta = (int) (staOneUnit * Main.getProxy().getStamina());
			int currentT = (int) (tOneUnit * (Main.getProxy().getProgMap().get(mc.field_71439_g.func_200200_C_().getString())));
			int currentS = (int) (sOneUnit * Main.getProxy().getStamina());
			int currentG = (int) (gOneUnit * Main.getProxy().getGenki());
			int currentXP = (int) (expOneUnit * Main.getProxy().getExp());
			GL11.glPushMatrix();
			// 1048575 is GL_ALL_ATTRIB_BITS, so every attribute group is saved before blending and
			// colour are changed.
			GL11.glPushAttrib(1048575);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glScalef(0.63F, 0.5F, 0.5F);
			drawTexturedModalRect(0, 0, 12.75, 0D, texw, texh);
			// Each bar draws its fill first and then its frame over it, so the frame outlines the
			// fill; the pairs below follow the same order.
			drawTexturedModalRect(65.5F, 19F, 53.09, 191.01, currentHealth, 15.79D);
			drawTexturedModalRect(67F, 19F, 49.09, 165.32, hpBarL, 15.79D);

			drawTexturedModalRect(65.5F, 48.7F, 47.04, 240.2, currentKi, 15.79D);
			drawTexturedModalRect(65.5F, 49.3F, 50.46, 216.21, kiBarL, 15.79D);

			drawTexturedModalRect(55F, 6.2F, 54.71, 119D, currentT, 6.37D);
			drawTexturedModalRect(54.898F, 6.719F, 51.25, 109.63D, staBarL + 0.01, 6.37D);

			drawTexturedModalRect(55F, 70F, 50.72D, 148.19D, currentS, 6.37D);
			drawTexturedModalRect(55F, 70F, 53.35D, 136.05D, sBar, 6.37D);

			drawTexturedModalRect(10, 80, 0.78D, 163.60D, 12.2D, 84D);
			// The genki bar grows in height, not width, so it fills downward from its top edge as
			// genki rises.
			drawTexturedModalRect(10, 79, 0D, 0D, 12D, currentG);
			// The attribute stack is separate from the matrix stack, so popping it after a new
			// matrix push still restores the state saved above.
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glPopAttrib();
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			// Text coordinates are in the scaled space: at 0.7 the point (135, 37) lands near
			// (94.5, 25.9) on screen.
			drawCenteredString(mc.field_71466_p, Main.getProxy().getKi() + "/" + Main.getProxy().getMaxKi(), 135, 37, Color.WHITE.getRGB());
			drawCenteredString(mc.field_71466_p, Main.getProxy().getHp() + "/" + Main.getProxy().getMaxHP(), 135, 16, Color.WHITE.getRGB());
			// Scales multiply, so this text is drawn at 0.7 × 0.6 = 0.42 of full size.
			GL11.glScalef(0.6F, 0.6F, 0.6F);
			drawCenteredString(mc.field_71466_p, Main.getProxy().getPowerOutput() + "%", 68, 63, Color.WHITE.getRGB());

			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(0.56F, 0.56F, 0.56F);
			drawString(mc.field_71466_p, formatPowerLevel(Main.getProxy().getPowerLevel()) + "", 150, 34, Color.WHITE.getRGB());
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(0.93F, 0.93F, 0.93F);
			drawCenteredString(mc.field_71466_p, Main.getProxy().getLevel() + "", 28, 11, Color.WHITE.getRGB());
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			mc.func_110434_K().func_110577_a(bar3);
			double scaleFactor = 0.4;
			// Combined with the 0.7 above the XP bar is drawn at 0.28 scale, so its 256 px track
			// is about 72 screen pixels wide; the fill comes from the row at v = 23.
			GL11.glScalef((float) scaleFactor, (float) scaleFactor, (float) scaleFactor);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			drawTexturedModalRect(120, 147, 0, 0, 256, 22);
			drawTexturedModalRect(120, 147, 0, 23, currentXP, 22);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(1.2F, 1.2F, 1.2F);
			drawCenteredString(mc.field_71466_p, "" + Main.getProxy().getLevel(), 60, 33, 14548989);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			// Recomputes the same XP-needed formula used for expOneUnit, so text and bar agree; at
			// level 10 this shows "exp/280".
			drawCenteredString(mc.field_71466_p,
					"" + Main.getProxy().getExp() + "/" + (2 * Math.round(0.04F * (exp(Main.getProxy().getLevel(), 3)) + (0.8F * exp(Main.getProxy().getLevel(), 2)) + (2 * Main.getProxy().getLevel()))),
					102, 70, 11_073_329);
			// The binding stays in effect after the matrix pop below, so the slot boxes and icons
			// read from bar2.
			mc.func_110434_K().func_110577_a(bar2);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glScalef((float) 1.0, (float) 1.0, (float) 1.0);

			SkillResource eb = SkillResource.getById("boxNormal");
			SkillResource fb = SkillResource.getById("boxSelected");
			// Four empty boxes 24 px wide at x = 4, 28, 52 and 76, placed 24 px above the height
			// value the event's window returns.
			for (int i = 0; i < 4; i++)
				drawTexturedModalRect(4 + 24 * i, event.getWindow().func_198087_p() - 24, eb.u, eb.v, 24, 24);

			// getCurrentSkill is 1-based, so skill 1 highlights the box at x = 4 and skill 4 the
			// box at x = 76.
			drawTexturedModalRect(4 + 24 * (Main.getProxy().getCurrentSkill() - 1), event.getWindow().func_198087_p() - 24, fb.u, fb.v, 24, 24);

			for (int sk = 0; sk < 4; sk++)
			{
				// An empty slot shows the SkillRegistry.NAN icon; icons are inset 1 px and drawn
				// 22 px square inside the 24 px boxes.
				Skill skl = SkillRegistry.NAN;
				if (Main.getProxy().getSkillSlots().containsKey(sk))
					skl = SkillRegistry.getSkill(Main.getProxy().getSkillSlots().get(sk));
				SkillResource ski = skl.getIcon();
				drawTexturedModalRect(5 + 24 * sk, event.getWindow().func_198087_p() - 24 + 1, ski.u, ski.v, 22, 22);
			}
			// Slot 4 holds the skill that onKeyDown reads for transforming; its icon sits at x =
			// 101, just past the last box, which ends at x = 100, and is drawn only if the
			// registry returns a skill.
			if (Main.getProxy().getSkillSlots().containsKey(4))
			{
				Skill s = SkillRegistry.getSkill(Main.getProxy().getSkillSlots().get(4));
				if (s != null)
				{
					SkillResource ski = s.getIcon();
					drawTexturedModalRect(101, event.getWindow().func_198087_p() - 24 + 1, ski.u, ski.v, 22, 22);
				}
			}
			GL11.glPopMatrix();

			// Shows the locked target's current and maximum health as whole numbers at the window
			// centre while the entity passes the check here.
			if (Main.getProxy().getLockedEntity() != null && Main.getProxy().getLockedEntity().func_70089_S())
			{
				GL11.glPushMatrix();
				GL11.glScalef(1F, 1F, 1F);
				drawCenteredString(mc.field_71466_p,
						"" + (int) Main.getProxy().getLockedEntity().func_110143_aJ() + "/" + (int) Main.getProxy().getLockedEntity().func_110138_aP(),
						event.getWindow().func_198107_o() / 2, event.getWindow().func_198087_p() / 2, 14548989);
				GL11.glPopMatrix();
			}
			if (Main.getProxy().isClashing())
			{
				GL11.glPushMatrix();
				GL11.glScalef(1.0F, 1.0F, 1.0F);
				drawCenteredString(mc.field_71466_p, "Mash " + DBSKeyBindings.mash.func_197978_k().toUpperCase(), event.getWindow().func_198107_o() / 2 + 0,
						event.getWindow().func_198087_p() / 2, Color.CYAN.getRGB());
				GL11.glPopMatrix();
			}
			GL11.glPushMatrix();
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			drawCenteredString(mc.field_71466_p, "Flight Mode: " + flight[Main.getProxy().getDataValue(mc.field_71439_g.func_200200_C_().getString(), DataValueID.FLIGHT_MODE)],
					event.getWindow().func_198107_o() / 2, 15, Color.CYAN.getRGB());
			GL11.glPopMatrix();

			// Blocking is shown only when the local player's BLOCKING value is exactly 1.
			if (Main.getProxy().getDataValue(mc.field_71439_g.func_200200_C_().getString(), DataValueID.BLOCKING) == 1)
			{
				GL11.glPushMatrix();
				GL11.glScalef(1.0F, 1.0F, 1.0F);
				drawCenteredString(mc.field_71466_p, "[Blocking]", event.getWindow().func_198107_o() / 2, event.getWindow().func_198087_p() / 2 + 40, Color.GRAY.getRGB());
				GL11.glPopMatrix();
			}
		}
	}

	// Double.toString uses E notation from 10^7 up. In that case the mantissa's digits are padded
	// with zeros to the exponent, so 1.2345E7 becomes "12345000" and prints "12 Million". Below
	// 10^7, 1234567.0 becomes "1234567" and prints "1 Million".
	public String formatPowerLevel(double d)
	{
		String dx = Double.toString(d);
		if (!dx.toLowerCase().contains("e"))
		{
			return getPlace(dx.split("\\.")[0]);
		}
		else
		{
			String longNum = dx.toLowerCase().split("e")[0].replace(".", "");
			int digits = Math.max(Integer.parseInt(dx.toLowerCase().split("e")[1]) + 1, 1);
			while (longNum.length() < digits)
			{
				longNum += "0";
			}
			return getPlace(longNum.substring(0, digits));
		}
	}

	// Reduces a string of integer digits to its leading group plus a scale word. Each step of the
	// loop removes a group of three digits from places, leaving the leading group: "1234567" goes
	// 7, 4, 1 and gives "1 Million", while "123456" keeps 3 and gives "123 Thousand". Strings of
	// three digits or fewer come back as they are.
	private String getPlace(String s)
	{
		int l = 0;
		String num = "";
		if (s.toLowerCase().contains("e"))
		{
			num = s.toLowerCase().split("e")[1];
			l = Integer.parseInt(s.toLowerCase().split("e")[1]) + 1;
		}
		else
		{
			int places = s.length();
			for (int i = s.length() - 1; i - 3 > -1; i -= 3)
			{
				places -= 3;
			}
			for (int i = 0; i < places; i++)
			{
				num += s.charAt(i);
			}
			l = s.length();
		}
		// l is the digit count, and each scale word starts three digits above the previous one, so
		// 4-6 digits is Thousand and 31 or more is Nonillion.
		if (l >= 31)
			return num + " Nonillion";
		else if (l >= 28)
			return num + " Octillion";
		else if (l >= 25)
			return num + " Septillion";
		else if (l >= 22)
			return num + " Sextillion";
		else if (l >= 19)
			return num + " Quintillion";
		else if (l >= 16)
			return num + " Quadrillion";
		else if (l >= 13)
			return num + " Trillion";
		else if (l >= 10)
			return num + " Billion";
		else if (l >= 7)
			return num + " Million";
		else if (l >= 4)
			return num + " Thousand";
		return s;
	}

	// At the end of each render tick every aura is advanced one step and those that have risen to
	// y ≥ 28 are removed. Removals are collected first and applied after the loop, since removing
	// during iteration would throw ConcurrentModificationException.
	@SubscribeEvent
	public void renderEvent(TickEvent.RenderTickEvent ev)
	{
		if (ev.phase == TickEvent.Phase.START)
		{

		}
		if (ev.phase == TickEvent.Phase.END)
		{
			for (List<Aura> l : LayerDBS.auras.values())
			{
				List<Aura> rem = new ArrayList();
				for (Aura a : l)
				{
					a.tick();
					if (a.y >= 28.0F)
					{
						rem.add(a);
					}
				}
				for (Aura a : rem)
				{
					l.remove(a);
				}
			}
		}
	}

	// Sends any data value to the server, not only flight ones; onKeyDown uses it for FAST_FLY and
	// HOVER_FLY with 1 to start and 0 to stop.
	public static void sendFlightPacket(DataValueID id, int bool)
	{
		PacketSetDataValue pvd = new PacketSetDataValue(id, bool);
		NetworkManager.inst.sendToServer(pvd);
	}

	boolean charging = false;
	// Holds the player's own MovementInput while onTick has swapped in a MovementOverrides, so it
	// can be put back when charging ends.
	static MovementInput saved;

	// Action 1 is a key press and 0 a release, as in GLFW. Several branches return early, which
	// skips every later key check in the same event. Most branches just send a packet or open a
	// screen; transformation itself runs in onTick while the key is held.
	@SubscribeEvent
	public void onKeyDown(InputEvent.KeyInputEvent e)
	{
		// Key events arrive on menus before a world is loaded, when there is no player to read a
		// name from.
		if(Minecraft.func_71410_x().field_71439_g == null)return;
		String s = Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString();
		if (e.getAction() == 1)
		{
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71474_y.field_74314_A.getKey().func_197937_c() == e.getKey())
			{
				// Flight starts only when the game-settings binding matched above is pressed while
				// every player state tested here is false.
				if (!mc.field_71439_g.field_70122_E && !mc.field_71439_g.func_184613_cA() && !mc.field_71439_g.field_71075_bZ.field_75100_b && !mc.field_71439_g.func_184218_aH()
						&& !mc.field_71439_g.func_70617_f_())
				{
					int f = Main.getProxy().getDataValue(s, DataValueID.FLIGHT_MODE);
					// Mode 2 requests fast flight and mode 1 hover flight; mode 0 sends nothing.
					if (f == 2)
					{
						sendFlightPacket(DataValueID.FAST_FLY, 1);
						mc.field_71439_g.func_226567_ej_();
					}
					if (f == 1)
					{
						sendFlightPacket(DataValueID.HOVER_FLY, 1);
						mc.field_71439_g.field_71075_bZ.field_75101_c = true;
					}
				}
			}
			if (DBSKeyBindings.onLockPress.func_151470_d())
			{
				ClientPlayerEntity ep = Minecraft.func_71410_x().field_71439_g;
				// The lock key toggles: with a target already locked it only clears it.
				if (Main.getProxy().getLockedEntity() != null)
				{
					Main.getProxy().setLockedEntity(null);
					return;
				}
				// Candidates are living entities inside a 30-block cube centred on the player.
				List<LivingEntity> el = ep.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(ep.func_174791_d().field_72450_a - 15, ep.func_174791_d().field_72448_b - 15,
						ep.func_174791_d().field_72449_c - 15, ep.func_174791_d().field_72450_a + 15, ep.func_174791_d().field_72448_b + 15, ep.func_174791_d().field_72449_c + 15));
				// step along the look direction and lock onto the first entity close to the ray
				for (double d = 1; d < 25; d += 0.1)
				{
					// The direction components come from Main.getCirclePoints on the two view
					// angles plus 90, scaled by the step distance d.
					double dirX = Main.getCirclePoints(1, ep.field_70177_z + 90f)[0] * d;
					double dirY = Main.getCirclePoints(1, ep.field_70125_A + 90f)[0] * d;
					double dirZ = Main.getCirclePoints(1, ep.field_70177_z + 90f)[1] * d;
					for (Object o : el)
					{
						LivingEntity ent = (LivingEntity) o;
						// The square root of the returned value is compared with 2, so an entity
						// locks if it lies within 2 blocks of the sample point; the player itself
						// is skipped, and the nearest sample along the ray wins.
						if (Math.sqrt(ent.func_70092_e(ep.func_174791_d().field_72450_a + dirX, ep.func_174791_d().field_72448_b + dirY, ep.func_174791_d().field_72449_c + dirZ)) < 2.0D)
							if (ent != ep)

							{
								Main.getProxy().setLockedEntity(ent);
								return;
							}
					}
				}
			}
			if (DBSKeyBindings.menu.func_151470_d())
			{
				PacketSendSkills pss = new PacketSendSkills(new int[] { 0 });
				NetworkManager.inst.sendToServer(pss);
				Minecraft.func_71410_x().func_147108_a(new StatsGUI());
			}
			if (DBSKeyBindings.useSkill.func_151470_d())
			{
				// Slots are 0-based while the current skill is 1-based; an empty slot returns
				// early and sends nothing.
				if (!Main.getProxy().getSkillSlots().containsKey(Main.getProxy().getCurrentSkill() - 1)) return;
				
				PacketUseSkill pus = new PacketUseSkill(Main.getProxy().getSkillSlots().get(Main.getProxy().getCurrentSkill() - 1));
				NetworkManager.inst.sendToServer(pus);
			}
			if (DBSKeyBindings.transform.func_151470_d())
			{
				// This only chooses the target form for the local player: -1 when slot 4 is empty,
				// or when its skill is not owned or not an awoken skill; otherwise the race index
				// found for its awakening.
				if (!Main.getProxy().getSkillSlots().containsKey(4))
				{
					Main.getProxy().getFormMap().put(Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString(), -1);
				}
				else
				{
					Skill awoken = SkillRegistry.getSkill(Main.getProxy().getSkillSlots().get(4));
					int t = -1;
					if (Main.getProxy().getSkills().contains(awoken))
						if (awoken.isAwokenSkill())
							t = RaceRegistry.findIndexFor(awoken.getAwakening());
					Main.getProxy().getFormMap().put(Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString(), t);
				}

			}
			if (DBSKeyBindings.revert.func_151470_d())
			{
				// The revert request is always sent. A second appearance packet with progress byte
				// 99 follows unless progress is below 100 and the buff value is -1 or lower.
				PacketTransform pt = new PacketTransform(s, -1);
				NetworkManager.inst.sendToServer(pt);
				if (Main.getProxy().getProgMap().get(s) < 100 && Main.getProxy().getBuffMap().get(s) <= -1) return;
				PacketSendAppearance psa = new PacketSendAppearance(s, Main.getProxy().getRaceMap().get(s), Main.getProxy().getFormMap().get(s), (byte) 99, -1, Main.getProxy().getCharMap().get(s));
				NetworkManager.inst.sendToServer(psa);
			}
			// The event key must be the charge key and the binding must report pressed, so other
			// keys pressed during a charge do not resend the start packet.
			if (DBSKeyBindings.charge.getKey().func_197937_c() == e.getKey() && DBSKeyBindings.charge.func_151470_d())
			{
				charging = true;
				PacketCharge pc = new PacketCharge(s, (byte) 1);
				NetworkManager.inst.sendToServer(pc);
			}
			if (DBSKeyBindings.quests.func_151470_d())
			{
				SagaGui sg = new SagaGui(0);
				mc.func_147108_a(sg);
			}
			// The cursor is kept within slots 1 to 4, and the method returns either way.
			if (DBSKeyBindings.skill_adv.func_151470_d())
			{
				if (Main.getProxy().getCurrentSkill() < 4)
					Main.getProxy().moveSkill(1);
				return;
			}
			if (DBSKeyBindings.skill_ret.func_151470_d())
			{
				if (Main.getProxy().getCurrentSkill() > 1)
					Main.getProxy().moveSkill(-1);
				return;
			}
		}
		if (e.getAction() == 0)
		{
			// Release is matched by key code with the binding no longer pressed, so charging stops
			// only when the charge key itself is released.
			if (DBSKeyBindings.charge.getKey().func_197937_c() == e.getKey() && !DBSKeyBindings.charge.func_151470_d())
			{
				charging = false;
				PacketCharge pc = new PacketCharge(s, (byte) 0);
				NetworkManager.inst.sendToServer(pc);
			}
			if (Minecraft.func_71410_x().field_71474_y.field_74314_A.getKey().func_197937_c() == e.getKey())
			{
				Minecraft mc = Minecraft.func_71410_x();
				// Releasing the key that started flight always sends FAST_FLY 0, even if fast
				// flight never began.
				sendFlightPacket(DataValueID.FAST_FLY, 0);
				mc.field_71439_g.func_226568_ek_();
			}
		}
	}

	public static int mouseX = 0;
	public static int mouseY = 0;
	// Progress seen on the last tick the transform key was held; onTick compares it with 100 so
	// the transform packet is sent once per crossing.
	int extraProg = 0;
	// Tick counters that drive the throttled work in onTick; x resets at 4 and y at 3.
	int x = 0;
	int y = 0;

	// ClientTickEvent fires for both START and END phases, and everything before the phase check
	// runs in both. So the x and y counters, charger counts and POSE_TICKS all advance twice per
	// client tick, and the aura and boost work below runs about every second tick.
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent e)
	{
		if(Minecraft.func_71410_x().field_71439_g == null)return;
		x++;
		y++;
		// Keys are copied so the map can be written while looping; charg is also reused below to
		// tell which players are charging.
		List<String> charg = new ArrayList(Main.getProxy().getChargers().keySet());
		for (String s : charg)
		{
			// This local x shadows the tick counter field; it is the charger's own count.
			int x = Main.getProxy().getChargers().get(s);
			Main.getProxy().getChargers().put(s, x + 1);
		}
		for (PlayerEntity ep : Minecraft.func_71410_x().field_71441_e.func_217369_A())
		{
			String s = ep.func_200200_C_().getString();
			Main.getProxy().setDataValue(s, DataValueID.POSE_TICKS, Main.getProxy().getDataValue(s, DataValueID.POSE_TICKS) + 1);

			// v is one block below the player's position, so dirt rises from the ground under
			// charging players.
			Vec3d v = ep.func_213303_ch().func_72441_c(0, -1, 0);
			if (charg.contains(ep.func_200200_C_().getString()))
			{
				if (ep.field_70170_p.func_180495_p(new BlockPos(v)).func_177230_c() != Blocks.field_150350_a && ep.field_70170_p.func_180495_p(new BlockPos(v)).func_177230_c() != Blocks.field_201941_jj && x >= 4)
				{
					drawParticle(Minecraft.func_71410_x().field_71441_e, v.field_72450_a, v.field_72448_b, v.field_72449_c, CustomParticle.DIRT, 0, 0);
				}
			}
		}
		String s = Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString();
		if (!Main.getProxy().getProgMap().containsKey(s))
			Main.getProxy().getProgMap().put(s, 0);
		if (e.phase == TickEvent.Phase.START)
		{
			Minecraft mc = Minecraft.func_71410_x();
			// freeze the player's movement input while charging
			if (Main.getProxy().getChargers().containsKey(s))
			{
				// Saving only when the current input is not already an override keeps saved from
				// being replaced by an override on later ticks, which would lose the real input.
				if (!(mc.field_71439_g.field_71158_b instanceof MovementOverrides))
				{
					saved = mc.field_71439_g.field_71158_b;
				}
				mc.field_71439_g.field_71158_b = new MovementOverrides();
			}
			else
			{
				if (mc.field_71439_g.field_71158_b instanceof MovementOverrides)
					mc.field_71439_g.field_71158_b = saved;
			}
			
			// Every third counted tick, each player in the buff map gets a new aura in that buff's
			// colour (skipped when the registry has no such buff) and each charger gets a plain
			// one; renderEvent later removes them as they rise.
			if (y >= 3)
			{
				y=0;
				for (String str : Main.getProxy().getBuffMap().keySet())
				{
					if (!LayerDBS.auras.containsKey(str)) LayerDBS.auras.put(str, new ArrayList());
					Buff b = SkillRegistry.getBuff(Main.getProxy().getBuffMap().get(str));
					if (b != null) LayerDBS.auras.get(str).add(new Aura(str, 1.5F, new Color(b.getColor())));
				}
				for (String str : Main.getProxy().getChargers().keySet())
				{
					if (!LayerDBS.auras.containsKey(str)) LayerDBS.auras.put(str, new ArrayList());
					LayerDBS.auras.get(str).add(new Aura(str, 1.0F));
				}
			}
			
			if (x >= 4)
			{
				x = 0;
				double len = 0.5;
				// The speed limit is 0.5, or 2 while the charge key is held; below it, when the
				// player check here is true, the look vector is added to motion, so charging
				// allows a higher speed.
				if (DBSKeyBindings.charge.func_151470_d()) len = 2D;
				if (mc.field_71439_g.func_184613_cA() && mc.field_71439_g.func_213322_ci().func_72433_c() < len)
				{
					mc.field_71439_g.func_213317_d(mc.field_71439_g.func_213322_ci().func_178787_e(mc.field_71439_g.func_70040_Z()));
				}
				for (AbstractClientPlayerEntity pe : Minecraft.func_71410_x().field_71441_e.func_217369_A())
				{
					if (Main.getProxy().getFormMap().containsKey(pe.func_200200_C_().getString()))
					{
						Transformation t = RaceRegistry.getTransformation(Main.getProxy().getFormMap().get(pe.func_200200_C_().getString()));
						if (t != null && t.getParticles() != null)
						{
						}
					}
				}
			}
			// While the transform key is held with a form chosen, the client asks for progress + 4
			// each START tick; progress 40 requests 44.
			if (DBSKeyBindings.transform.func_151470_d() && Main.getProxy().getFormMap().containsKey(s) && Main.getProxy().getFormMap().get(s) > -1)
			{
				if (Main.getProxy().getProgMap().get(s) < 100)
				{
					PacketSendAppearance psa = new PacketSendAppearance(s, Main.getProxy().getRaceMap().get(s), Main.getProxy().getFormMap().get(s),
							(byte) (Main.getProxy().getProgMap().get(s) + 4), Main.getProxy().getBuffMap().get(s), Main.getProxy().getCharMap().get(s));
					NetworkManager.inst.sendToServer(psa);
				}
				// extraProg becomes the new progress on the tick the transform is sent, so
				// progress that stays at 100 or more sends PacketTransform only once.
				if (Main.getProxy().getProgMap().get(s) >= 100 && extraProg < 100)
				{
					PacketTransform pt = new PacketTransform(s, Main.getProxy().getFormMap().get(s));
					NetworkManager.inst.sendToServer(pt);
				}
				extraProg = Main.getProxy().getProgMap().get(s);
			}
			else
			{
				// With the key released, progress between 1 and 99 is requested 6 lower; progress
				// 3 sends -3.
				if (Main.getProxy().getProgMap().get(s) < 100 && Main.getProxy().getProgMap().get(s) > 0)
				{
					PacketSendAppearance psa = new PacketSendAppearance(s, Main.getProxy().getRaceMap().get(s), Main.getProxy().getFormMap().get(s),
							(byte) (Main.getProxy().getProgMap().get(s) - 6), Main.getProxy().getBuffMap().get(s), Main.getProxy().getCharMap().get(s));
					NetworkManager.inst.sendToServer(psa);
				}
			}
		}
	}

	// Draws from a texture assumed to be 256 × 256 pixels at z = 0.
	public void blit(int x, int y, int u, int v, int width, int height)
	{
		AbstractGui.blit(x, y, 0, u, v, width, height, 256, 256);
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color)
	{
		// Shifts the text left by half its width using integer division; a 41 px string shifts by
		// 20.
		int textWidth = font.func_78256_a(text);
		font.func_175063_a(text, x - textWidth / 2, y, color);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, x, y, color);
	}

	int ticksX = 0;
	int currentTooltip = 0;

	// While the update state is CHECKING, each drawn frame polls the version check and maps
	// OUTDATED, UP_TO_DATE and FAILED to the matching state; any other status leaves CHECKING, so
	// the next frame polls again.
	@SubscribeEvent
	public void renderLoadingScreen(GuiScreenEvent.DrawScreenEvent.Post e)
	{
		if (Main.update == Main.UpdateState.CHECKING)
		{
			// Uses the first mod declared by the mod file with this id.
			VersionChecker.CheckResult cr = VersionChecker.getResult(ModList.get().getModFileById("drgnblckspr").getMods().get(0));
			if (cr.status == VersionChecker.Status.OUTDATED)
			{
				Main.update = Main.UpdateState.UPDATE_RECOMMENDED;
			}
			if (cr.status == VersionChecker.Status.UP_TO_DATE)
			{
				Main.update = Main.UpdateState.UP_TO_DATE;
			}
			if (cr.status == VersionChecker.Status.FAILED)
			{
				Main.update = Main.UpdateState.FAILURE;
			}
		}
		if (e.getGui() instanceof MainMenuScreen)
		{
			// j is 137 left of the screen centre, so text centred on j + 137 is centred on the
			// screen.
			int j = (e.getGui().width / 2) - 137;
			Minecraft mc = Minecraft.func_71410_x();
			mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/logo.png"));
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			// Drawn at half scale, so x is doubled to land at j + 88 on screen; the next scale of
			// 2 restores full size for the text.
			drawTexturedModalRect((j + 88) * 2, 100, 0D, 0D, 256, 256);

			GL11.glColor4f(1, 1, 1, 1);
			GL11.glScalef(2F, 2F, 2F);
			drawCenteredString(mc.field_71466_p, "Made in loving memory of Hollowpine", (j + 137), 90, Color.WHITE.getRGB());
			drawCenteredString(mc.field_71466_p, Main.update.toString(), 57, 90, Color.WHITE.getRGB());
		}
		if (e.getGui() instanceof WorldLoadProgressScreen)
		{
			int j = (e.getGui().width / 2) - 137;
			ticksX++;
			Minecraft mc = Minecraft.func_71410_x();
			drawCenteredString(mc.field_71466_p, "Loading time may be increased due to structures being added please be patient!", (j + 137), 60, Color.WHITE.getRGB());
			String[] tips =
			{ "You can block by holding L-ALT(default)", "Ki Blasts can be useful for starting Combos", "If you try to punch while blocking, you will teleport behind your enemy",
					"Charging your energy while fast flying will make you go even faster!", "DR BRIEFS IS AT X:300, Z:-300 PLEASE STOP ASKING" };
			// ticksX counts drawn frames, so a new random tip is picked after about 101 frames and
			// can repeat the previous one.
			if (ticksX > 100)
			{
				currentTooltip = new Random().nextInt(tips.length);
				ticksX = 0;
			}
			drawCenteredString(mc.field_71466_p, "DBS Tip: " + tips[currentTooltip], (j + 137), 200, Color.WHITE.getRGB());
		}
	}

	float zLevel = 0F;

	// draws a textured quad, with u/v in pixels of a 256x256 texture
	public void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
		float uScale = 1F / 256F;
		float vScale = 1F / 256F;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder vertexbuffer = tessellator.func_178180_c();
		vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		vertexbuffer.func_225582_a_(x + 0, y + height, zLevel).func_225583_a_((float) (u + 0) * uScale, (float) (v + height) * vScale).func_181675_d();
		vertexbuffer.func_225582_a_(x + width, y + height, zLevel).func_225583_a_((float) (u + width) * uScale, (float) (v + height) * vScale).func_181675_d();
		vertexbuffer.func_225582_a_(x + width, y + 0, zLevel).func_225583_a_((float) (u + width) * uScale, (float) (v + 0) * vScale).func_181675_d();
		vertexbuffer.func_225582_a_(x + 0, y + 0, zLevel).func_225583_a_((float) (u + 0) * uScale, (float) (v + 0) * vScale).func_181675_d();
		tessellator.func_78381_a();
	}
}

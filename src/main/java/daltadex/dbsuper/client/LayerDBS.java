/*
 * Draws an extra layer over each rendered player: ki auras, a redrawn skin for some races, a
 * race-specific body with its own texture, a tail, layered hair and a charged ki ball. The entry
 * point func_225628_a_ reads per-name state from the Main.getProxy() maps (hair, progress, race,
 * form, buff, chargers) and blends hair and aura colors toward the active transformation by
 * progress/100. It then calls poseModel, renderBody, drawTail and drawHair in that order on one
 * shared MatrixStack. Stack rotations from poseModel and the scaling steps for larger forms are
 * never undone, so they carry into every later draw in the same call. The hair and ki model
 * renderers are scratch objects whose boxes are cleared and rebuilt before each draw.
 */
package daltadex.dbsuper.client;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.ElytraModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.renderer.vertex.VertexFormatElement;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerModelPart;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.common.Buff;
import daltadex.dbsuper.common.Race;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.KiPose;

/**
 * Layer over a player renderer whose model is a PlayerModel; every ModelRendererDB here is
 * attached to the parent model returned by func_215332_c().
 */
public class LayerDBS<T extends AbstractClientPlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
	/**
	 * Scratch renderer shared by the tail, every hair segment, the horn boxes and the extra head
	 * box; each user clears cubeList and resets rotation before adding its own box.
	 */
	ModelRendererDB hair;

	ModelRendererDB aura;
	/**
	 * Holds the ki ball boxes that poseModel adds for charge poses; func_225628_a_ draws them and
	 * then clears cubeList, so a ball shows only in frames where the pose re-adds it.
	 */
	ModelRendererDB ki;

	/**
	 * Draws the buff aura and the charging aura, taking a color, a texture path and an intensity
	 * value.
	 */
	AuraModel auraModel;
	/**
	 * Second player model, built with 0.1 and false as constructor arguments; it carries its own
	 * arm poses and angles and is the model renderBody draws.
	 */
	PlayerModel<PlayerEntity> body;

	HashMap<String, IVertexBuilder> bMap = new HashMap<String, IVertexBuilder>();

	/**
	 * Wing model that renderBody draws only for the BIO_ANDROID race, tinted dark blue.
	 */
	ElytraModel<AbstractClientPlayerEntity> modelElytra = new ElytraModel<>();

	/**
	 * Kept so func_230042_a_ can ask the parent renderer for the player's default texture.
	 */
	private final IEntityRenderer<T, M> entityRenderer;

	/**
	 * Standard blending: blending is turned on with the default blend function, and the clear step
	 * only turns it off. Every render type built in this class uses this state.
	 */
	protected static final RenderState.TransparencyState field_228515_g_ = new RenderState.TransparencyState(
			"db_translucent_transparency", () -> {
				RenderSystem.enableBlend();
				RenderSystem.defaultBlendFunc();
			}, () -> {
				RenderSystem.disableBlend();
			});

	/**
	 * Additive blend keyed on source alpha (SRC_ALPHA, ONE); the clear step turns blending off and
	 * restores the default blend function.
	 */
	protected static final RenderState.TransparencyState field_228512_d_ = new RenderState.TransparencyState(
			"lightning_transparency", () -> {
				RenderSystem.enableBlend();
				RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
			}, () -> {
				RenderSystem.disableBlend();
				RenderSystem.defaultBlendFunc();
			});

	/**
	 * Pure additive blend (ONE, ONE), restored to the default function on clear.
	 */
	protected static final RenderState.TransparencyState field_228511_c_ = new RenderState.TransparencyState("additive_transparency", () -> {
		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
	}, () -> {
		RenderSystem.disableBlend();
		RenderSystem.defaultBlendFunc();
	});

	/**
	 * Public vertex format made of four DefaultVertexFormats elements, in the order added.
	 */
	public static final VertexFormat field_227849_i_ = new VertexFormat(ImmutableList.<VertexFormatElement>builder()
			.add(DefaultVertexFormats.field_181713_m).add(DefaultVertexFormats.field_181714_n)
			.add(DefaultVertexFormats.field_181717_q).add(DefaultVertexFormats.field_181718_r).build());

	/**
	 * The three ModelRendererDB objects and the aura model are created against the parent model
	 * from func_215332_c(), so that model must already exist when the layer is constructed.
	 */
	public LayerDBS(IEntityRenderer<T, M> entityRendererIn) {
		super(entityRendererIn);
		hair = new ModelRendererDB(func_215332_c());

		aura = new ModelRendererDB(func_215332_c());

		// Built once and reused each frame; its angles are recomputed in func_225628_a_ before
		// renderBody draws its parts.
		body = new PlayerModel(.1F, false);

		auraModel = new AuraModel(func_215332_c());

		ki = new ModelRendererDB(func_215332_c());

		this.entityRenderer = entityRendererIn;
	}

	/**
	 * Static so one slot is shared by all layer instances; it is rebuilt from a new state on every
	 * call that draws hair, so it holds whichever type was built last.
	 */
	static RenderType hairType, auraType;

	/**
	 * Returns the render type for redrawing the player's skin, or null when nothing should be
	 * drawn. The texture starts as the parent renderer's texture for the entity. It is replaced by
	 * a character skin under the "drgnblckspr" namespace when the charMap holds a positive id for
	 * the entity's name.
	 */
	protected RenderType func_230042_a_(T entity, boolean visible, boolean translucent) {
		ResourceLocation resourcelocation = this.entityRenderer.func_110775_a(entity);
		// An entry of 0 or less counts as no character, so only ids above zero are looked up in
		// CharacterRegistry.
		if (Main.getProxy().getCharMap().containsKey(entity.func_200200_C_().getString()) && Main.getProxy()
				.getCharMap().get(entity.func_200200_C_().getString()) > 0) {
			resourcelocation = new ResourceLocation("drgnblckspr", CharacterRegistry
					.getCharacter(Main.getProxy().getCharMap().get(entity.func_200200_C_().getString()))
					.getSkin());

		}
		// translucent is checked first, so it wins even when visible is also true; with neither
		// set, a type comes back only when func_225510_bt_() holds.
		if (translucent) {
			return RenderType.func_228644_e_(resourcelocation);
		} else if (visible) {
			return this.body.func_228282_a_(resourcelocation);
		} else {
			return entity.func_225510_bt_() ? RenderType.func_228654_j_(resourcelocation) : null;
		}

	}

	@Override
	public void func_225628_a_(MatrixStack mat, IRenderTypeBuffer buffers, int packedLight, T entity, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

		// Nothing is drawn while func_82150_aj() holds; because of this return, visible below is
		// always true and translucent is always false.
		if (entity.func_82150_aj()) {
			return;
		}

		// Hair data is required for every later step, so a player missing from the hair map gets
		// no layer at all and a console line.
		PlayerHair ph = Main.getProxy().getHairMap().get(entity.func_200200_C_().getString());
		if (ph == null) {
			System.out.println("hair not found");
			return;
		}
		// The progress and race maps are filled with 0 for unknown names, so the later get()
		// calls, which unbox the value, never receive null.
		if (!Main.getProxy().getProgMap().containsKey(entity.func_200200_C_().getString())) {
			Main.getProxy().getProgMap().put(entity.func_200200_C_().getString(), 0);
		}

		if (!Main.getProxy().getRaceMap().containsKey(entity.func_200200_C_().getString())) {
			Main.getProxy().getRaceMap().put(entity.func_200200_C_().getString(), 0);
		}

		// prog is a percentage and scale its fraction: prog 50 gives scale 0.5, which weights
		// every color blend and offset below.
		double prog = Main.getProxy().getProgMap().get(entity.func_200200_C_().getString());
		double scale = prog / 100.0;
		Transformation form = null;
		// The hair color is brightened first and then divided by 255 into 0..1, the range the
		// form's hair channels are compared against.
		Color hairColor = new Color(ph.getColor());
		hairColor = hairColor.brighter();
		float ra = hairColor.getRed();
		float ga = hairColor.getGreen();
		float ba = hairColor.getBlue();
		ra /= 255;
		ga /= 255;
		ba /= 255;
		// A null form map entry leaves form null, which turns off the color blend, the hair change
		// angle and every form-based branch below.
		if (Main.getProxy().getFormMap().get(entity.func_200200_C_().getString()) != null) {

			form = RaceRegistry.getTransformation(Main.getProxy().getFormMap().get(entity.func_200200_C_().getString()));
		}
		float hChange = 0;
		float wind = 0;

		// wind swings between -1 and 1 at 14 degrees per tick, but only while the player has at
		// least one entry in the auras map; at tick 0 it is 1, at tick 45 (630 degrees) it is 0.
		// drawHair adds wind/6 to each piece's Z angle.
		if (auras.containsKey(entity.func_200200_C_().getString()) && auras.get(entity.func_200200_C_().getString()).size() > 0) {
			wind = (float) Math.cos(Math.toRadians(((entity.field_70173_aa * 14) / 1)));
		}

		// Below 2 percent the form has no visual effect. Above that, each channel moves linearly
		// toward the form's hair color: red 0.2, form red 1.0 and prog 50 give 0.2 + 0.8 * 0.5 =
		// 0.6.
		if (form != null && prog >= 2) {
			float rdf = form.getHairRed() - ra;
			float gdf = form.getHairGreen() - ga;
			float bdf = form.getHairBlue() - ba;
			if (form.doesColorChange()) {
				ra = (float) (ra + (rdf * scale));

				ga = (float) (ga + (gdf * scale));
				ba = (float) (ba + (bdf * scale));

			}

			// The blend can only stay within the two end colors, but the floor at 0 keeps a
			// negative form channel from producing negative tint values.
			ra = Math.max(ra, 0);
			ga = Math.max(ga, 0);
			ba = Math.max(ba, 0);
			if (form.getHairChange() != 0) {
			}

			// The form's hair change is taken as degrees and stored in radians; drawHair scales it
			// by progress to lift and reshape the hair pieces.
			hChange = (float) Math.toRadians(form.getHairChange());
		}

		// Aura channels stay in the 0..255 integer range, unlike the hair channels, because they
		// are compared with a Color built from form.getColor().
		Color auraColor = new Color(ph.getAuraColor());
		float rac = auraColor.getRed();
		float bac = auraColor.getBlue();
		float gac = auraColor.getGreen();

		// Same linear blend as the hair, in 0..255 units: red 0 toward a form red of 255 at prog
		// 40 gives 102, stored as 0.4 in the new Color.
		if (form != null && prog >= 2) {
			Color formColor = new Color(form.getColor());

			float rdf = formColor.getRed() - rac;
			float gdf = formColor.getGreen() - gac;
			float bdf = formColor.getBlue() - bac;
			rac = (float) (rac + (rdf * scale));
			gac = (float) (gac + (gdf * scale));
			bac = (float) (bac + (bdf * scale));
			rac = Math.max(rac, 0);
			gac = Math.max(gac, 0);
			bac = Math.max(bac, 0);
			// The blended channels become a float Color in 0..1; without a form, auraColor stays
			// the player's own color and rac/gac/bac keep the raw values later used for the ki
			// ball.
			auraColor = new Color(rac / 255, gac / 255, bac / 255);
		}

		GL11.glColor4f(1f, 1f, 1f, .1f);

		// The parent model's flags are refreshed from the entity before its angles are recomputed.
		PlayerModel pm = (PlayerModel) func_215332_c();
		pm.field_228270_o_ = entity.func_213453_ef();
		pm.field_217112_c = entity.func_70678_g(partialTicks);
		// The parent model's angles are recomputed right after this, on the next line, so
		// poseModel's relative edits (such as subtracting from the head's Y angle) start from
		// fresh values each frame instead of piling up.
		setModelVisibilities(entity);

		((PlayerModel) func_215332_c()).func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);

		// The default aura texture is used until the form reaches 100 percent, at which point the
		// form's own aura texture replaces it.
		String tex = "textures/auras/aura.png";
		if (form != null && prog >= 100) {
			tex = form.getAura();
		}
		Race race = RaceRegistry.getRace(Main.getProxy().getRaceMap().get(entity.func_200200_C_().getString()));

		// visible and translucent choose the render type in func_230042_a_; with the early return
		// above, this always resolves to the opaque branch.
		boolean visible = !entity.func_82150_aj();
		boolean translucent = !visible && !entity.func_98034_c(Minecraft.func_71410_x().field_71439_g);

		// sc is the body scale: the form size (0.1 with no form) times prog/100, floored at 0.01.
		// A form of size 3 at prog 50 gives 1.5, and prog 0 gives 0.01.
		float sc = .1f;
		if (form != null) {
			sc = form.getSize();
		}
		sc = (float) (sc * (prog / 100));
		sc = Math.max(sc, .01f);

		// -1 means no active buff; only a non-null map entry is read into buffId.
		int buffId = -1;
		if (Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString()) != null) {
			try {

				buffId = Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString());
			} catch (Exception e) {

			}
		}
		// ticky is the charging aura's intensity: 50 by default, or the player's charger value
		// while charging.
		float ticky = 50;
		if (Main.getProxy().getChargers().containsKey(entity.func_200200_C_().getString()))
			ticky = Main.getProxy().getChargers().get(entity.func_200200_C_().getString());
		// With a buff active in SUPER_SAIYAN_BLUE, the intensity is fixed at 50 whatever the
		// charger value.
		if (buffId >= 0) {
			if (form == RaceRegistry.SUPER_SAIYAN_BLUE) {

				ticky = 50;
			}
		}

		// Each aura is drawn between func_227860_a_ and func_227865_b_, so the 1.5 scale used for
		// the buff aura does not reach the second aura or the body.
		mat.func_227860_a_();

		// An active buff draws a 1.5-scale aura in the buff's own color at intensity 20,
		// independent of charging.
		if (buffId > -1) {
			Color buffColor = auraColor;
			Buff buff = SkillRegistry.getBuff(buffId);
			buffColor = new Color(buff.getColor());
			mat.func_227862_a_(1.5F, 1.5F, 1.5F);
			auraModel.render(mat, buffers, buffColor, tex, 20);
		}

		mat.func_227865_b_();
		mat.func_227860_a_();
		// The form aura shows in two cases: a buff is active while in SUPER_SAIYAN_BLUE, or the
		// player is charging with no buff active. Charging while another buff is active draws only
		// the buff aura.
		if ((buffId >= 0 && form == RaceRegistry.SUPER_SAIYAN_BLUE)
				|| (Main.getProxy().getChargers().containsKey(entity.func_200200_C_().getString())
						&& (buffId < 0 || form == RaceRegistry.SUPER_SAIYAN_BLUE))) {
			auraModel.render(mat, buffers, auraColor, tex, ticky);
		}
		mat.func_227865_b_();

		// Only SAIYAN, HUMAN and HALF_SAIYAN get their skin redrawn here; other races get their
		// look from renderBody.
		RenderType rt = func_230042_a_(entity, visible, translucent);
		if (rt != null && (race == RaceRegistry.SAIYAN || race == RaceRegistry.HUMAN || race == RaceRegistry.HALF_SAIYAN)) {
			IVertexBuilder ivertexbuilder = buffers.getBuffer(rt);
			int i = LivingRenderer.func_229117_c_(entity, 0.0F);
			// A HUMAN form larger than 1 enlarges the stack by sc, at least 1, and shifts it down
			// by 0.9 * scale; with no matching undo, the enlargement also applies to the body,
			// tail and hair drawn after.
			if (form != null && race == RaceRegistry.HUMAN && form.getSize() > 1) {
				mat.func_227862_a_(Math.max(sc, 1), Math.max(sc, 1), Math.max(sc, 1));
				mat.func_227861_a_(0D, -.9 * scale, 0D);
			}
			// The pose is applied just before the skin is drawn, so its arm and head angles show
			// up in this draw, and any stack rotations it applies stay for the rest of the call.
			poseModel(entity.func_200200_C_().getString(), func_215332_c(), mat, entity.field_70173_aa);
			((PlayerModel) func_215332_c()).func_225598_a_(mat, ivertexbuilder, packedLight, i, 1.0F, 1.0F, 1.0F,
					translucent ? 0.15F : 1.0F);
		}

		// The second model gets the same flags, living animation and angles as the parent so
		// renderBody draws it in step with the player's movement and held items.
		body.field_228270_o_ = entity.func_213453_ef();
		body.field_217112_c = entity.func_70678_g(partialTicks);
		body.func_212843_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, partialTicks);
		setBodyPose(entity);

		body.func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);

		// Called after the skin redraw, so race bodies are drawn under the same stack transforms
		// the pose and form scaling left behind.
		renderBody(mat, packedLight, ra, ga, ba, buffers, race, form, prog, scale, sc, entity, ageInTicks, netHeadYaw, headPitch);

		// The hair type uses the hair texture with both write masks on, lighting and lightmap
		// enabled and no culling, so boxes seen from inside still show.
		RenderType.State hairState = RenderType.State.func_228694_a_()
				.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false))
				.func_228727_a_(new RenderState.WriteMaskState(true, true)).func_228726_a_(field_228515_g_)
				.func_228716_a_(new RenderState.DiffuseLightingState(true)).func_228713_a_(new RenderState.AlphaState(0.003921569F))
				.func_228714_a_(new RenderState.CullState(false)).func_228719_a_(new RenderState.LightmapState(true))
				.func_228722_a_(new RenderState.OverlayState(false)).func_228728_a_(true);
		hairType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, hairState);

		// Tail and hair both write into this buffer, tinted with the blended hair color.
		IVertexBuilder vb = buffers.getBuffer(hairType).getVertexBuilder();

		// The parent model's head supplies the pivot and angles that the hair follows.
		ModelRenderer head = ((PlayerModel) func_215332_c()).field_78116_c;

		// Races HALF_SAIYAN, MAJIN, NAMEKIAN and HUMAN never get a tail. Any other race does if it
		// is SAIYAN or ARCOSIAN, is BIO_ANDROID below 100 percent, or has no form, BIO_BOOST or
		// EVOLUTION; for example a BIO_ANDROID at prog 100 in another form has none.
		if (race != RaceRegistry.HALF_SAIYAN && race != RaceRegistry.MAJIN && race != RaceRegistry.NAMEKIAN
				&& race != RaceRegistry.HUMAN && (race == RaceRegistry.SAIYAN || race == RaceRegistry.ARCOSIAN
				|| (race == RaceRegistry.BIO_ANDROID && prog < 100.0)
				|| (form == null || form == RaceRegistry.BIO_BOOST || form == RaceRegistry.EVOLUTION))) {
			double rotX = 0;
			double rotY = 0;
			double posX = 0;
			double posY = 10;
			double posZ = 3;

			// The tail is drawn before rotateHead, so it hangs from the body's frame rather than
			// turning with the head.
			drawTail(mat, vb, packedLight, ra, ga, ba, posX, posY, posZ, rotX, rotY, entity);

		}

		// rotateHead moves the stack to the head pivot and turns it with the head, so hair boxes
		// placed in head space follow the player's look direction.
		rotateHead(mat, head);

		// Races whose hasHair() is false skip the hair entirely, though they may still have drawn
		// a tail above.
		if (race.hasHair()) {
			drawHair(ph, packedLight, mat, vb, ra, ga, ba, hChange, race, form, prog, wind, scale);
		}

		// rotateBody undoes rotateHead in reverse order, returning to body space before the ki
		// ball is drawn.
		rotateBody(mat, head);

		// Only poseModel fills ki, so this runs only in frames where a charge pose added a ball.
		if (ki.cubeList.size() > 0) {
			RenderType kiType = null;
			kiType = RenderType.func_228633_a_("ki", DefaultVertexFormats.field_181706_f, 7, 256, false, true,
					RenderType.State.func_228694_a_().func_228715_a_(new RenderState.DepthTestState(515))
							.func_228727_a_(new RenderState.WriteMaskState(true, true))
							.func_228716_a_(new RenderState.DiffuseLightingState(false))
							.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
							.func_228719_a_(new RenderState.LightmapState(false)).func_228722_a_(new RenderState.OverlayState(false))
							.func_228728_a_(true));

			IVertexBuilder kiBuffer = buffers.getBuffer(kiType).getVertexBuilder();

			// The ki ball uses the blended aura channels, which are in 0..255 units, so they are
			// divided by 255 here.
			ki.render(mat, kiBuffer, 1, 1, rac / 255f, gac / 255f, bac / 255f, 4);

			// Clearing after the draw means the next frame starts with no ki boxes unless
			// poseModel adds them again.
			ki.cubeList.clear();
		}

		if (Main.getProxy().getBuffMap().get((entity.func_200200_C_() + "").toString()) == null) {
			return;
		}

		if (Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString()) != null) {
		}
	}

	/**
	 * Sets arm, leg and head angles on entityModel for the player's current ki pose, and for some
	 * poses rotates the stack and adds ki ball boxes. A ki pose wins over blocking, and blocking
	 * wins over the plain charging lean, by the order of the else-if chain. Each ramp factor rat
	 * climbs from 0 to 1 over 5 or 20 pose ticks, so poses ease in.
	 */
	private void poseModel(String name, M entityModel, MatrixStack mat, float tick) {
		// The stored pose value is used directly as an index into KiPose.values(), so it must lie
		// within the enum's range.
		KiPose pose = KiPose.values()[Main.getProxy().getDataValue(name, DataValueID.KI_POSE)];

		// While the player is charging, chargeTicks is set from the charger value (halved, then
		// doubled) and drives the ramp of the charging lean at the end.
		float chan = 3;
		double chargeTicks = 0;
		if (Main.getProxy().getChargers().containsKey(name)) {
			chan = Main.getProxy().getChargers().get(name) / 2;
			chargeTicks = chan * 2;

		}

		// Spin angles for the ki ball: 8 degrees per tick about X and -8 about Y, so a ball turns
		// a full circle every 45 ticks.
		float x = (float) Math.toRadians(8 * tick * 1);
		float y = (float) Math.toRadians(-8 * tick * 1);
		// The ball edge is half the pose tick count, kept between 2 and 10: 6 ticks give 3, and 30
		// ticks give 10.
		double chargeTick = Main.getProxy().getDataValue(name, DataValueID.POSE_TICKS);
		float ballSize = (float) Math.max(2, (chargeTick / 2));
		ballSize = Math.min(ballSize, 10f);

		// GOD_FIST ramps over 5 pose ticks; at 2 ticks rat is 0.4, so the arm's X angle reaches
		// -48 degrees.
		if (pose == KiPose.GOD_FIST) {
			float rat = (float) Math.min(1, chargeTick / 5);
			// These three stack rotations, in degrees (true flag), twist the whole upper draw;
			// they are never undone, so the body and hair drawn later are twisted too.
			mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), 90 * rat, true));
			mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), 25 * rat, true));
			mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), -45 * rat, true));

			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-120 * rat);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(-30 * rat);

			entityModel.field_78116_c.field_78795_f = -0.348F * rat;
			entityModel.field_78116_c.field_78796_g = -0.62F * rat;

			entityModel.field_178722_k.field_78795_f = (float) Math.toRadians(-45 * rat);
			entityModel.field_178722_k.field_78796_g = (float) Math.toRadians(-30 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(60 * rat);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-10 * rat);

			entityModel.field_178721_j.field_78795_f = (float) Math.toRadians(20 * rat);
			entityModel.field_178721_j.field_78796_g = (float) Math.toRadians(-10 * rat);

		} else if (pose == KiPose.CHARGE_BEAM) {
			// CHARGE_BEAM ramps over 20 ticks, turns the stack 45 degrees about Y at full ramp and
			// holds a spinning ball in front of the body.
			float rat = (float) Math.min(1, chargeTick / 20);

			mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), 45 * rat, true));

			// The ball is a cube centered on its pivot, so its size can change without moving its
			// center.
			ki.cubeList.clear();
			ki.resetRot();
			ki.addBox(-ballSize / 2, -ballSize / 2, -ballSize / 2, ballSize, ballSize, ballSize, 0f);
			ki.rotateAngleX = x;
			ki.rotateAngleY = y;
			ki.setRotationPoint(-2, 7, -14);

			// Subtracted from the angle just computed, so it relies on the parent model's angles
			// having been recomputed earlier that frame.
			entityModel.field_78116_c.field_78796_g -= (float) Math.toRadians(40 * rat);

			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-60 * rat);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(30 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-60 * rat);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-10 * rat);

		} else if (pose == KiPose.SHOOT_BEAM) {
			// SHOOT_BEAM only sets arm angles, with no ball and no stack rotation.
			float rat = (float) Math.min(1, chargeTick / 5);
			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-85 * rat);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(20 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-95 * rat);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-20 * rat);
		} else if (pose == KiPose.SHOOT_SMALL) {
			// SHOOT_SMALL points one arm along the head's look: the head's X angle minus 90
			// degrees, and the same Y angle.
			entityModel.field_178724_i.field_78795_f = (float) (entityModel.field_78116_c.field_78795_f - Math.toRadians(90));
			entityModel.field_178724_i.field_78796_g = entityModel.field_78116_c.field_78796_g;
		} else if (pose == KiPose.CHARGE_BOMB) {
			// CHARGE_BOMB raises both arms up to 180 degrees and places the ball 40 units up,
			// above the head.
			float rat = (float) Math.min(1, chargeTick / 20);

			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(180 * rat);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(20 * rat);
			entityModel.field_178724_i.field_78808_h = (float) Math.toRadians(20 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(180 * rat);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-20 * rat);
			entityModel.field_178723_h.field_78808_h = (float) Math.toRadians(-20 * rat);

			ki.cubeList.clear();
			ki.resetRot();
			ki.rotateAngleX = x;
			ki.rotateAngleY = y;
			ki.addBox(-ballSize / 2, -ballSize / 2, -ballSize / 2, ballSize, ballSize, ballSize, 0f);
			ki.setRotationPoint(0, -40, 0);

		} else if (pose == KiPose.CHARGE_BEAM_2) {
			// CHARGE_BEAM_2 spreads both arms outward about Z and draws two balls, one at each
			// side.
			float rat = (float) Math.min(1, chargeTick / 20);

			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-20 * rat);
			entityModel.field_178724_i.field_78808_h = (float) Math.toRadians(-90 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-20 * rat);
			entityModel.field_178723_h.field_78808_h = (float) Math.toRadians(90 * rat);

			ki.cubeList.clear();
			ki.resetRot();
			ki.rotateAngleX = x;
			// The left box is given a negative width so it extends toward -X from -16, mirroring
			// the right box at +16.
			ki.addBox(-16, -ballSize / 2, -ballSize / 2, -ballSize, ballSize, ballSize, 0f);
			ki.addBox(16, -ballSize / 2, -ballSize / 2, ballSize, ballSize, ballSize, 0f);

			ki.setRotationPoint(0, 0, -4);

		} else if (Main.getProxy().getDataValue(name, DataValueID.BLOCKING) == 1.0) {
			// Blocking is read as a data value equal to exactly 1.0 and sets fixed arm angles with
			// no ramp.
			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-75);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(50);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-95);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-50);
		} else if (Main.getProxy().getChargers().containsKey(name)) {
			// The charging lean ramps over 5 ticks and tilts the stack -11 degrees about X, with
			// the head tilted back by the same amount.
			float rat = (float) Math.min(1, chargeTicks / 5);

			mat.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), -11 * rat, true));

			entityModel.field_78116_c.field_78795_f -= (float) Math.toRadians(11 * rat);

			entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-25 * rat);
			entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(15 * rat);

			entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-25 * rat);
			entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(-15 * rat);

			entityModel.field_178722_k.field_78795_f = (float) Math.toRadians(11 * rat);
			entityModel.field_178722_k.field_78808_h = (float) Math.toRadians(-10 * rat);
			entityModel.field_178722_k.field_78796_g = (float) Math.toRadians(-20 * rat);

			entityModel.field_178721_j.field_78795_f = (float) Math.toRadians(11 * rat);
			entityModel.field_178721_j.field_78808_h = (float) Math.toRadians(10 * rat);
			entityModel.field_178721_j.field_78796_g = (float) Math.toRadians(20 * rat);
		}

	}

	/**
	 * Rotation counter shared by renderAura and renderAura2; each of them adds 6 per call.
	 */
	float x = 0;
	int lastAge = 0;
	/**
	 * Static, keyed by the player's display name, and shared by all layer instances; an entry with
	 * at least one aura also turns on the hair wind in func_225628_a_.
	 */
	public static HashMap<String, List<Aura>> auras = new HashMap<String, List<Aura>>();

	/**
	 * Draws only the auras whose override is set, each one scaled by its own scale inside its own
	 * stack push, and passes the counter as the phase.
	 */
	public void renderAura(PlayerEntity entity, MatrixStack mat, IVertexBuilder vb, Color auraColor) {
		// The counter advances even when the player has no auras, before the early return.
		x += 6;
		if (!auras.containsKey(entity.func_200200_C_().getString())) {
			return;
		}

		for (Aura aura : auras.get(entity.func_200200_C_().getString())) {
			if (aura.override == null) {
				continue;
			}
			mat.func_227860_a_();
			mat.func_227862_a_(aura.scale, aura.scale, aura.scale);
			aura.render(entity, mat, vb, auraColor, this, x);
			mat.func_227865_b_();
		}
		// After 60 calls the counter reaches 360 and resets to 0; since both aura methods share
		// it, calling both each frame wraps it twice as fast.
		if (x >= 360)
			x = 0;
	}

	/**
	 * Model pivots are in sixteenths of a block, so dividing by 16 moves the stack to the head
	 * pivot in block units; the angles are radians (false flag), applied Y then X.
	 */
	private void rotateHead(MatrixStack mat, ModelRenderer head) {
		mat.func_227861_a_(head.field_78800_c / 16, head.field_78797_d / 16, head.field_78798_e / 16);
		mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), head.field_78796_g, false));
		mat.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), head.field_78795_f, false));

	}

	/**
	 * Exact inverse of rotateHead: the X and Y turns and the translation are applied negated and
	 * in reverse order, so a rotateHead/rotateBody pair leaves the stack where it started.
	 */
	private void rotateBody(MatrixStack mat, ModelRenderer head) {

		mat.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), -head.field_78795_f, false));
		mat.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), -head.field_78796_g, false));
		mat.func_227861_a_(-head.field_78800_c / 16, -head.field_78797_d / 16, -head.field_78798_e / 16);
	}

	/**
	 * Draws a four-segment tail of 2x2x5 boxes that sways with the tick count. The first segment
	 * sits at a fixed pivot; each later one is placed 4 units along the direction set by the
	 * angles so far, and its own angles add another sway step.
	 */
	private void drawTail(MatrixStack mat, IVertexBuilder vb, int packedLight, float ra, float ga, float ba, double posX,
			double posY, double posZ, double rotX, double rotY, T entity) {
		// The box is added once and reused for all four segments; only its pivot and angles change
		// between renders.
		hair.cubeList.clear();
		hair.resetRot();
		hair.addBox(-1F, -1F, -1F, 2, 2, 5, 0.0F);

		hair.setRotationPoint(0F, 10, 3);
		// Both sway angles come from cos(ticks in degrees)/2: at tick 0, rotX = -0.5 and rotY =
		// 0.5 radians; they are kept in the parameters for the placement step.
		rotX = hair.rotateAngleX = -(float) (Math.cos((entity.field_70173_aa * Math.PI) / 180) / 2);
		rotY = hair.rotateAngleY = (float) (Math.cos((entity.field_70173_aa * Math.PI) / 180) / 2);

		hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
		// Three more segments follow the first, so four are drawn in all.
		for (int i = 1; i < 4; i++) {

			hair.resetRot();
			// Each step moves 4 units along the direction from rotX and rotY. From tick 0 the
			// second pivot is x = sin(0.5) * cos(0.5) * 4 ≈ 1.68, y = 10 + sin(0.5) * 4 ≈ 11.92, z
			// = 3 + cos(0.5) * 4 ≈ 6.51.
			hair.setRotationPoint((float) (posX = posX + (Math.cos(Math.PI / 2 - rotY) * Math.cos(rotX) * 4)),
					(float) (posY = posY - (Math.sin(rotX) * 4)),
					(float) (posZ = posZ + (Math.sin(Math.PI / 2 - rotY) * 4)));
			// The sway adds up segment by segment: from tick 0, rotX goes -0.5, 0, 0.5, 1.0, so
			// the tail curls more toward its tip.
			rotX = hair.rotateAngleX = (float) (rotX + (Math.cos((entity.field_70173_aa * Math.PI) / 180) / 2));
			rotY = hair.rotateAngleY = (float) (rotY + (Math.cos((entity.field_70173_aa * Math.PI) / 180) / 2));

			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

		}
	}

	/**
	 * Draws every hair piece in the top, front, back, left and right groups as 2x2 boxes in head
	 * space. Long pieces in every group except the front are split into up to three chained
	 * segments: the first up to 3 units, the next two up to 4 each. Each segment's pivot is the
	 * previous segment's pivot minus its rotated tip offset, so the chain bends as the angles
	 * grow. With progress, hChange lifts the pieces toward set angles and scale sweeps the form's
	 * bangs.
	 */
	private void drawHair(PlayerHair ph, int packedLight, MatrixStack mat, IVertexBuilder vb, float ra, float ga,
			float ba, float hChange, Race race, Transformation form, double prog, float wind, double scale) {
		// perc is progress as a fraction, weighting every hair angle change below.
		float perc = (float) (prog / 100.0);

		// ULTRA_INSTINCT cancels the hair change angle, yet it still triggers the angle division
		// on later segments below.
		if (form == RaceRegistry.ULTRA_INSTINCT) {
			hChange = 0;
		}

		// Top pieces grow upward from their pivot; null entries are skipped.
		for (PlayerHair.HairPiece hp : ph.getTop()) {
			if (hp == null)
				continue;
			// Only pieces whose visible value is 0 or less are drawn; any positive value hides the
			// piece.
			if (hp.visible > 0)
				continue;

			hair.cubeList.clear();
			hair.resetRot();
			// The first segment holds up to 3 units and cut the rest: length 9 gives 3 now, then 4
			// in the second segment and 2 in the third. Anything past 11 units is not drawn.
			float length = Math.min(hp.length, 3);
			float cut = hp.length - length;
			// The negative height makes top boxes extend upward from the pivot.
			hair.addBox(-1f, 0, -1f, 2, -length, 2, 0.0F);

			hair.rotateAngleX = hp.rotX;
			hair.rotateAngleY = hp.rotY;
			hair.rotateAngleZ = hp.rotZ;

			// At full progress rotX drops by the whole hChange, and a non-zero hChange shrinks
			// rotY toward 0: rotY 0.4 at perc 0.5 becomes 0.2.
			hair.rotateAngleX -= hChange * perc;
			if (hChange != 0)
				hair.rotateAngleY -= hp.rotY * perc;

			hair.rotateAngleZ += wind / 6;

			hair.setRotationPoint(hp.posX + 1F, hp.posY, hp.posZ + 1F);
			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

			// The tip of the first segment is found by rotating a unit vector with the same Y, X,
			// Z angles on a fresh stack, so the player's current transforms do not affect the
			// offset.
			if (cut > 0) {
				float x = 0;
				float y = 0;
				float z = 0;
				float l = Math.min(cut, 4f);
				MatrixStack stack = new MatrixStack();

				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

				// Rotated and then scaled by length - 0.5, the vector (0, 1, 0) gives the offset
				// from the first segment's pivot to a point half a unit short of its tip.
				Vector3f pos = new Vector3f(0.0f, 1.0f, 0.0f);
				pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
				pos.func_195898_a(length - .5f);
				x = pos.func_195899_a();
				y = pos.func_195900_b();
				z = pos.func_195902_c();
				hair.cubeList.clear();
				hair.resetRot();
				// cut2 is what remains for the third segment after the second takes up to 4 units.
				float cut2 = cut - Math.min(cut, 4f);
				hair.addBox(-1f, 0, -1f, 2, -Math.min(cut, 4f), 2, 0.0F);

				// The second segment starts 12 percent steeper than the piece's own X angle.
				hair.rotateAngleX = hp.rotX * 1.12f;
				hair.rotateAngleY = hp.rotY;
				hair.rotateAngleZ = hp.rotZ;

				// When the form changes the hair, or in ULTRA_INSTINCT, rotX is divided twice by
				// max(1.12 * perc, 1): at perc 1 the steeper angle 1.12 * rotX comes out as rotX /
				// 1.12; below perc 1 / 1.12 nothing changes.
				if ((form != null && prog > 0 && hChange != 0) || form == RaceRegistry.ULTRA_INSTINCT) {
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
				}

				hair.rotateAngleX -= hChange * perc * 1.62f;
				if (hChange != 0)
					hair.rotateAngleY -= hp.rotY * perc;

				hair.rotateAngleZ += wind / 6;

				// The second pivot is the first pivot minus the rotated offset, which places its
				// base near the first segment's tip.
				hair.setRotationPoint((hp.posX - x) + 1F, hp.posY - y, (hp.posZ - z) + 1F);
				hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

				// The third segment is placed from the second segment's angles and length l, but
				// measured from the first segment's tip.
				if (cut2 > 0) {
					float x2 = hp.posX + 1 - x;
					float y2 = hp.posY - y;
					float z2 = hp.posZ + 1 - z;
					float ax = 0;
					float ay = 0;
					float az = 0;
					stack = new MatrixStack();

					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

					pos = new Vector3f(0.0f, 1.0f, 0.0f);
					pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
					pos.func_195898_a(l - .5f);
					ax = pos.func_195899_a();
					ay = pos.func_195900_b();
					az = pos.func_195902_c();
					hair.cubeList.clear();
					hair.resetRot();
					hair.addBox(-1f, 0, -1f, 2, -Math.min(cut2, 4f), 2, 0.0F);

					// The third segment starts 62 percent steeper than the piece and loses hChange
					// * perc * 2, bending the tip furthest.
					hair.rotateAngleX = hp.rotX * 1.62f;
					hair.rotateAngleY = hp.rotY;
					hair.rotateAngleZ = hp.rotZ;

					if ((form != null && prog > 0 && hChange != 0) || form == RaceRegistry.ULTRA_INSTINCT) {
						hair.rotateAngleX /= Math.max(1.62f * perc, 1f);
						hair.rotateAngleX /= Math.max(1.62f * perc, 1f);
					}

					hair.rotateAngleX -= hChange * perc * 2f;
					if (hChange != 0)
						hair.rotateAngleY -= hp.rotY * perc;

					hair.rotateAngleZ += wind / 6;

					hair.setRotationPoint((x2 - ax), (y2 - ay), (z2 - az));
					hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
				}
			}

		}
		// Front pieces are single boxes hanging down by their full length, with no split into
		// segments.
		for (PlayerHair.HairPiece hp : ph.getFront()) {
			if (hp == null)
				continue;
			if (hp.visible > 0)
				continue;
			hair.cubeList.clear();
			hair.resetRot();
			// xhc is (-hChange - rotX)/100, a small progress-weighted term added only to the
			// form's bangs.
			float xhc = -hChange - hp.rotX;
			xhc /= 100;

			hair.addBox(-1f, 0, -1f, 2, hp.length, 2, 0.0F);

			hair.setRotationPoint(hp.posX + 1f, hp.posY, hp.posZ + 1f);
			if (hChange > 0) {

				float x = (float) Math.toRadians(180 + hChange);

			}
			if (form != null && prog >= 100) {
				for (int i : form.getBangs()) {
					if (hp != ph.getFront()[i]) {
					}
				}
			}

			// Non-bang pieces keep their own angles plus the wind sway, with no hChange effect.
			hair.resetRot();
			hair.rotateAngleX += hp.rotX;
			hair.rotateAngleY += hp.rotY;
			hair.rotateAngleZ += wind / 6;

			// bangs listed by the transformation are swept back with the progress
			if (form != null)
				for (int i : form.getBangs()) {

					// Pieces are matched by identity against ph.getFront()[i], so every index from
					// form.getBangs() must lie within the front array.
					if (hp == ph.getFront()[i]) {
						hair.resetRot();
						hair.rotateAngleX += hp.rotX;
						// At scale 0 the bang is unchanged; at scale 1 its X angle drops by the
						// constant plus xhc * prog, and its Y angle changes by hChange/4 -
						// hChange, a net -0.75 * hChange.
						hair.rotateAngleX -= 4.241150082346221 * scale + (xhc * prog * scale);
						hair.rotateAngleY += hp.rotY;
						hair.rotateAngleY += (hChange / 4 * scale) - hChange;
						hair.rotateAngleZ += wind / 6;

					}
				}

			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

		}

		// Back pieces hang down and grow with the form: a third of form size times perc is added
		// to both the length and the first segment's cap.
		for (PlayerHair.HairPiece hp : ph.getBack()) {
			if (hp == null)
				continue;
			if (hp.visible > 0)
				continue;
			hair.cubeList.clear();
			hair.resetRot();
			// add is form size times perc: a size-12 form at perc 0.5 gives 6, so 2 units go to
			// length and to each cap.
			float add = 0;
			if (form != null) {
				add = form.getSize() * perc;
			}
			// The first cap is 3 + add/3, so larger forms keep more length in the first segment
			// before the rest spills into cut.
			float length = Math.min(hp.length + (add / 3), 3 + (add / 3));
			float cut = (hp.length + (add / 3)) - length;
			hair.addBox(-1f, 0, -1f, 2, Math.abs(length), 2, 0.0F);

			hair.rotateAngleX = hp.rotX;
			hair.rotateAngleY = hp.rotY;
			hair.rotateAngleZ = hp.rotZ;
			// dif is the distance from the piece's X angle to π.
			float dif = (float) (Math.PI - hp.rotX);

			// Forms of size 12 or more lower the X angle by dif * perc. Otherwise a non-zero
			// hChange raises it by dif * perc, so at full progress the piece points straight up:
			// rotX 0.5 becomes π.
			if (form != null && form.getSize() >= 12) {
				hair.rotateAngleX -= (dif) * perc;
			} else if (hChange != 0) {
				hair.rotateAngleX += dif * perc;
			}
			hair.rotateAngleZ += wind / 6;

			hair.setRotationPoint(hp.posX + 1f, hp.posY, hp.posZ + 1f);
			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

			if (cut > 0) {
				float x = 0;
				float y = 0;
				float z = 0;
				// l is the second segment's length, including the form bonus, and is used to place
				// the third segment.
				float l = Math.min(cut + (add / 3), (4f + (add / 3)));
				MatrixStack stack = new MatrixStack();

				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

				// Back pieces grow downward, so the tip direction starts from (0, -1, 0).
				Vector3f pos = new Vector3f(0.0f, -1.0f, 0.0f);
				pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
				pos.func_195898_a(length - .5f);
				x = pos.func_195899_a();
				y = pos.func_195900_b();
				z = pos.func_195902_c();
				hair.cubeList.clear();
				hair.resetRot();
				float cut2 = cut - Math.min(cut, 4f);
				// The second segment's box uses the same capped length as l.
				hair.addBox(-1f, 0, -1f, 2, Math.min(cut + (add / 3), (4f + (add / 3))), 2, 0.0F);

				hair.rotateAngleX = hp.rotX * 1.12f;
				hair.rotateAngleY = hp.rotY;
				hair.rotateAngleZ = hp.rotZ;

				if ((form != null && prog > 0 && hChange != 0) || form == RaceRegistry.ULTRA_INSTINCT) {
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
				}

				// Unlike the first segment, later back segments take only the size-12 adjustment
				// and never the hChange lift.
				if (form != null && form.getSize() >= 12)
					hair.rotateAngleX -= (dif) * perc;

				hair.rotateAngleZ += wind / 6;

				hair.setRotationPoint(hp.posX + 1 - x, hp.posY - y, hp.posZ + 1 - z);
				hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

				if (cut2 > 0) {
					float x2 = hp.posX + 1 - x;
					float y2 = hp.posY - y;
					float z2 = hp.posZ + 1 - z;
					float ax = 0;
					float ay = 0;
					float az = 0;
					stack = new MatrixStack();

					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

					pos = new Vector3f(0.0f, -1.0f, 0.0f);
					pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
					pos.func_195898_a(l - .5f);
					ax = pos.func_195899_a();
					ay = pos.func_195900_b();
					az = pos.func_195902_c();
					hair.cubeList.clear();
					hair.resetRot();
					hair.addBox(-1f, 0, -1f, 2, Math.min(cut2, 4f), 2, 0.0F);

					// The third segment starts 24 percent steeper than the piece.
					hair.rotateAngleX = hp.rotX * 1.24f;
					hair.rotateAngleY = hp.rotY;
					hair.rotateAngleZ = hp.rotZ;

					if (form != null && form.getSize() >= 12)
						hair.rotateAngleX -= (dif) * perc;

					hair.rotateAngleZ += wind / 6;

					hair.setRotationPoint((x2 - ax), (y2 - ay), (z2 - az));
					hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
				}
			}

		}

		// Left pieces use the back-piece segment scheme with no form bonus, turned a quarter turn
		// about Y.
		for (PlayerHair.HairPiece hp : ph.getLeft()) {
			if (hp == null)
				continue;
			if (hp.visible > 0)
				continue;
			hair.cubeList.clear();
			hair.resetRot();
			float length = Math.min(hp.length, 3);
			float cut = hp.length - length;
			hair.addBox(-1f, 0, -1f, 2, Math.abs(length), 2, 0.0F);

			hair.rotateAngleX = hp.rotX;
			// π/2 is added to Y so the piece's own angles act sideways.
			hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
			hair.rotateAngleZ = hp.rotZ;
			// dif is measured from a fixed target angle, so at full progress a non-zero hChange
			// brings the X angle exactly to that target.
			float dif = 3.8397243F - hp.rotX;
			if (hChange != 0) {
				hair.rotateAngleX += dif * perc;

			}
			hair.rotateAngleZ += wind / 6;

			hair.setRotationPoint(hp.posX + 1F, hp.posY, hp.posZ + 1f);
			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

			if (cut > 0) {
				float x = 0;
				float y = 0;
				float z = 0;
				float l = Math.min(cut, 4f);
				MatrixStack stack = new MatrixStack();

				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

				Vector3f pos = new Vector3f(0.0f, -1.0f, 0.0f);
				pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
				pos.func_195898_a(length - .5f);
				x = pos.func_195899_a();
				y = pos.func_195900_b();
				z = pos.func_195902_c();
				hair.cubeList.clear();
				hair.resetRot();
				float cut2 = cut - Math.min(cut, 4f);
				hair.addBox(-1f, 0, -1f, 2, Math.min(cut, 4f), 2, 0.0F);

				hair.rotateAngleX = hp.rotX * 1.12f;
				hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
				hair.rotateAngleZ = hp.rotZ;

				// Here the second division uses 1.22 rather than 1.12, so side pieces come out
				// slightly flatter than top and back pieces.
				if ((form != null && prog > 0 && hChange != 0) || form == RaceRegistry.ULTRA_INSTINCT) {
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
					hair.rotateAngleX /= Math.max(1.22f * perc, 1f);

				}
				if (hChange != 0) {
					hair.rotateAngleX += dif * perc;
				}
				hair.rotateAngleZ += wind / 6;

				hair.setRotationPoint((hp.posX - x) + 1F, hp.posY - y, (hp.posZ - z) + 1f);
				hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

				if (cut2 > 0) {
					float x2 = hp.posX + 1 - x;
					float y2 = hp.posY - y;
					float z2 = hp.posZ + 1 - z;
					float ax = 0;
					float ay = 0;
					float az = 0;
					stack = new MatrixStack();

					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

					pos = new Vector3f(0.0f, -1.0f, 0.0f);
					pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
					pos.func_195898_a(l - .5f);
					ax = pos.func_195899_a();
					ay = pos.func_195900_b();
					az = pos.func_195902_c();
					hair.cubeList.clear();
					hair.resetRot();
					hair.addBox(-1f, 0, -1f, 2, Math.min(cut2, 4f), 2, 0.0F);

					hair.rotateAngleX = hp.rotX * 1.24f;
					hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
					hair.rotateAngleZ = hp.rotZ;

					if (hChange != 0) {
						hair.rotateAngleX += dif * perc;
					}
					hair.rotateAngleZ += wind / 6;

					hair.setRotationPoint((x2 - ax), (y2 - ay), (z2 - az));
					hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
				}
			}

		}
		// Right pieces run the same steps as the left ones, including the same Y offset and target
		// angle.
		for (PlayerHair.HairPiece hp : ph.getRight()) {
			if (hp == null)
				continue;
			if (hp.visible > 0)
				continue;
			hair.cubeList.clear();
			hair.resetRot();
			float length = Math.min(hp.length, 3);
			float cut = hp.length - length;
			hair.addBox(-1f, 0, -1f, 2, Math.abs(length), 2, 0.0F);

			hair.rotateAngleX = hp.rotX;
			hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
			hair.rotateAngleZ = hp.rotZ;
			float dif = 3.8397243F - hp.rotX;

			if (hChange != 0) {
				hair.rotateAngleX += dif * perc;
			}
			hair.rotateAngleZ += wind / 6;

			hair.setRotationPoint(hp.posX + 1F, hp.posY, hp.posZ + 1f);
			hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

			if (cut > 0) {
				float x = 0;
				float y = 0;
				float z = 0;
				float l = Math.min(cut, 4f);
				MatrixStack stack = new MatrixStack();

				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
				stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

				Vector3f pos = new Vector3f(0.0f, -1.0f, 0.0f);
				pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
				pos.func_195898_a(length - .5f);
				x = pos.func_195899_a();
				y = pos.func_195900_b();
				z = pos.func_195902_c();
				hair.cubeList.clear();
				hair.resetRot();
				float cut2 = cut - Math.min(cut, 4f);
				hair.addBox(-1f, 0, -1f, 2, Math.min(cut, 4f), 2, 0.0F);

				hair.rotateAngleX = hp.rotX * 1.12f;
				hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
				hair.rotateAngleZ = hp.rotZ;

				if ((form != null && prog > 0 && hChange != 0) || form == RaceRegistry.ULTRA_INSTINCT) {
					hair.rotateAngleX /= Math.max(1.12f * perc, 1f);
					hair.rotateAngleX /= Math.max(1.22f * perc, 1f);

				}
				if (hChange != 0) {
					hair.rotateAngleX += dif * perc;
				}
				hair.rotateAngleZ += wind / 6;

				hair.setRotationPoint((hp.posX - x) + 1F, hp.posY - y, (hp.posZ - z) + 1f);
				hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);

				if (cut2 > 0) {
					float x2 = hp.posX + 1 - x;
					float y2 = hp.posY - y;
					float z2 = hp.posZ + 1 - z;
					float ax = 0;
					float ay = 0;
					float az = 0;
					stack = new MatrixStack();

					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), hair.rotateAngleY, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), hair.rotateAngleX, false));
					stack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), hair.rotateAngleZ, false));

					pos = new Vector3f(0.0f, -1.0f, 0.0f);
					pos.func_229188_a_(stack.func_227866_c_().func_227872_b_());
					pos.func_195898_a(l - .5f);
					ax = pos.func_195899_a();
					ay = pos.func_195900_b();
					az = pos.func_195902_c();
					hair.cubeList.clear();
					hair.resetRot();
					hair.addBox(-1f, 0, -1f, 2, Math.min(cut2, 4f), 2, 0.0F);

					hair.rotateAngleX = hp.rotX * 1.24f;
					hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
					hair.rotateAngleZ = hp.rotZ;

					if (hChange != 0) {
						hair.rotateAngleX += dif * perc;
					}
					hair.rotateAngleZ += wind / 6;

					hair.setRotationPoint((x2 - ax), (y2 - ay), (z2 - az));
					hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
				}
			}

		}

	}

	/**
	 * Sets which parts of the parent model show and which arm poses it uses, before its angles are
	 * recomputed.
	 */
	private void setModelVisibilities(T clientPlayer) {
		PlayerModel<T> playermodel = (PlayerModel) this.func_215332_c();
		// When func_175149_v() holds, func_178719_a(false) is applied to the whole model and then
		// only field_78116_c and field_178720_f are switched back on.
		if (clientPlayer.func_175149_v()) {
			playermodel.func_178719_a(false);
			playermodel.field_78116_c.field_78806_j = true;
			playermodel.field_178720_f.field_78806_j = true;
		} else {
			ItemStack itemstack1 = clientPlayer.func_184614_ca();
			ItemStack itemstack2 = clientPlayer.func_184592_cb();
			playermodel.func_178719_a(true);
			// Each overlay part follows the player's own PlayerModelPart setting, so hidden skin
			// layers stay hidden here too.
			playermodel.field_178720_f.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.HAT);
			playermodel.field_178730_v.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.JACKET);
			playermodel.field_178733_c.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.LEFT_PANTS_LEG);
			playermodel.field_178731_d.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.RIGHT_PANTS_LEG);
			playermodel.field_178734_a.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.LEFT_SLEEVE);
			playermodel.field_178732_b.field_78806_j = clientPlayer.func_175148_a(PlayerModelPart.RIGHT_SLEEVE);
			playermodel.field_228270_o_ = clientPlayer.func_213453_ef();
			BipedModel.ArmPose bipedmodel$armpose = this.func_217766_a(clientPlayer, itemstack1, itemstack2, Hand.MAIN_HAND);
			BipedModel.ArmPose bipedmodel$armpose1 = this.func_217766_a(clientPlayer, itemstack1, itemstack2, Hand.OFF_HAND);
			// Poses are handed out by handedness: with a right main hand the main pose goes to
			// field_187076_m and the off-hand pose to field_187075_l, and the other way round
			// otherwise.
			if (clientPlayer.func_184591_cq() == HandSide.RIGHT) {
				playermodel.field_187076_m = bipedmodel$armpose;
				playermodel.field_187075_l = bipedmodel$armpose1;
			} else {
				playermodel.field_187076_m = bipedmodel$armpose1;
				playermodel.field_187075_l = bipedmodel$armpose;
			}
		}
	}

	/**
	 * Gives the second model the same handedness-based arm poses as the parent, so renderBody's
	 * arms match the items held.
	 */
	public void setBodyPose(T clientPlayer) {

		ItemStack itemstack1 = clientPlayer.func_184614_ca();
		ItemStack itemstack2 = clientPlayer.func_184592_cb();

		BipedModel.ArmPose bipedmodel$armpose = this.func_217766_a(clientPlayer, itemstack1, itemstack2, Hand.MAIN_HAND);
		BipedModel.ArmPose bipedmodel$armpose1 = this.func_217766_a(clientPlayer, itemstack1, itemstack2, Hand.OFF_HAND);

		if (clientPlayer.func_184591_cq() == HandSide.RIGHT) {
			body.field_187076_m = bipedmodel$armpose;
			body.field_187075_l = bipedmodel$armpose1;
		} else {
			body.field_187076_m = bipedmodel$armpose1;
			body.field_187075_l = bipedmodel$armpose;
		}

	}

	/**
	 * Mirror of renderAura that draws only the auras without an override, using the same shared
	 * counter.
	 */
	public void renderAura2(PlayerEntity entity, MatrixStack mat, IVertexBuilder vb, Color auraColor) {
		x += 6;
		if (!auras.containsKey(entity.func_200200_C_().getString())) {
			return;
		}

		for (Aura aura : auras.get(entity.func_200200_C_().getString())) {
			if (aura.override != null) {
				continue;
			}
			mat.func_227860_a_();
			mat.func_227862_a_(aura.scale, aura.scale, aura.scale);
			aura.render(entity, mat, vb, auraColor, this, x);
			mat.func_227865_b_();
		}
		if (x >= 360)
			x = 0;
	}

	/**
	 * Draws the race-specific body for ARCOSIAN, MAJIN, NAMEKIAN and BIO_ANDROID from the second
	 * model, with a texture per race that the form's skin replaces at 100 percent. Size-changing
	 * forms scale and shift the stack with no undo, so the tail and hair drawn after inherit the
	 * scale. Each branch builds a new render type from a new state on every call.
	 */
	private void renderBody(MatrixStack mat, int packedLight, float ra, float ga, float ba, IRenderTypeBuffer buffers,
			Race race, Transformation form, double prog, double scale, float sc, T entity, float ageInTicks,
			float netHeadYaw, float headPitch) {

		// The ARCOSIAN scaling is form-specific: SECOND_FORM scales by sc and THIRD_FORM by sc/2,
		// each at least 1.
		if (race == RaceRegistry.ARCOSIAN) {
			String texture = "textures/body/friezafirst.png";
			if (form != null) {

				// The form skin applies only at 100 percent and only when the form defines one;
				// below that the race's default texture stays.
				if (form.getSkin() != null && prog >= 100) {
					texture = form.getSkin();
				}
				if (form == RaceRegistry.SECOND_FORM) {
					mat.func_227862_a_(Math.max(sc, 1), Math.max(sc, 1), Math.max(sc, 1));
					mat.func_227861_a_(0D, -.9 * scale, 0D);
				}
				// A THIRD_FORM of size 4 at prog 100 gives sc 4, so the stack scales by 2 and
				// moves down 0.3.
				if (form == RaceRegistry.THIRD_FORM) {
					mat.func_227862_a_(Math.max(sc / 2, 1), Math.max(sc / 2, 1), Math.max(sc / 2, 1));
					mat.func_227861_a_(0D, -.3 * scale, 0D);
				}
			}

			// Same blending and settings as the hair type, except that no write mask state is set.
			RenderType.State state = RenderType.State.func_228694_a_()
					.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", texture), false, false))
					.func_228726_a_(field_228515_g_).func_228716_a_(new RenderState.DiffuseLightingState(true))
					.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
					.func_228719_a_(new RenderState.LightmapState(true)).func_228722_a_(new RenderState.OverlayState(false))
					.func_228728_a_(true);
			RenderType type = RenderType.func_228633_a_("frieza", DefaultVertexFormats.field_227849_i_, 7, 256, true, true,
					state);
			IVertexBuilder vb = buffers.getBuffer(type).getVertexBuilder();

			body.field_78116_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			// At full THIRD_FORM an 8x8x8 box is added behind the head, using the head's angles so
			// it turns with it.
			if (form != null && prog >= 100 && form == RaceRegistry.THIRD_FORM) {
				hair.cubeList.clear();
				hair.addBox(-4F, -8F, 4F, 8, 8, 8, 0.0F);

				hair.rotateAngleY = body.field_78116_c.field_78796_g;
				hair.rotateAngleX = body.field_78116_c.field_78795_f;
				hair.rotateAngleZ = body.field_78116_c.field_78808_h;
				hair.setRotationPoint(0, 0, 0);
				hair.render(mat, vb, packedLight, 1, ra, ga, ba, 1);
			}
			body.field_78115_e.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178724_i.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178723_h.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178722_k.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178721_j.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178720_f.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178730_v.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178734_a.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178732_b.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178733_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178731_d.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			// With no form, SECOND_FORM or THIRD_FORM, two 2.1x5x2.1 boxes are drawn on the head,
			// tilted 27 degrees outward about Z and tinted black.
			if (form == null || form == RaceRegistry.SECOND_FORM || form == RaceRegistry.THIRD_FORM) {
				RenderType.State hairState = RenderType.State.func_228694_a_()
						.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false))
						.func_228726_a_(field_228515_g_).func_228716_a_(new RenderState.DiffuseLightingState(true))
						.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
						.func_228719_a_(new RenderState.LightmapState(false)).func_228722_a_(new RenderState.OverlayState(false))
						.func_228728_a_(true);
				hairType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, hairState);

				IVertexBuilder vb2 = buffers.getBuffer(hairType).getVertexBuilder();

				ModelRenderer head = ((PlayerModel) func_215332_c()).field_78116_c;
				// The head transform is undone by rotateBody at the end of this block, so the main
				// hair pass applies its own rotateHead from body space.
				rotateHead(mat, head);
				hair.cubeList.clear();
				hair.resetRot();
				hair.addBox(2F, -7, 2F, 2.1f, -5, 2.1f, 0.0F);

				hair.setRotationPoint(-3F, .04F, -3F);
				hair.rotateAngleZ -= Math.toRadians(27);
				hair.render(mat, vb2, packedLight, 1, 0, 0, 0, 1);

				hair.cubeList.clear();
				hair.resetRot();
				hair.addBox(-4F, -7, 2F, 2.1f, -5, 2.1f, 0.0F);

				hair.setRotationPoint(3F, .04F, -3F);
				hair.rotateAngleZ -= Math.toRadians(-27);
				hair.render(mat, vb2, packedLight, 1, 0, 0, 0, 1);
				rotateBody(mat, head);
			}

			mat.func_227862_a_(1, 1, 1);
		}

		// MAJIN with no form is widened 1.5 on X and Z and 1.1 on Y; with a form larger than 1 it
		// scales uniformly instead.
		if (race == RaceRegistry.MAJIN) {
			String texture = "textures/body/majin.png";

			if (form != null) {
				if (form.getSkin() != null && prog >= 100) {
					texture = form.getSkin();
				}
				if (form.getSize() > 1) {
					mat.func_227862_a_(Math.max(sc, 1), Math.max(sc, 1), Math.max(sc, 1));
					mat.func_227861_a_(0D, -.9 * scale, 0D);
				}

			} else {
				mat.func_227862_a_(1.5F, 1.1F, 1.5F);
			}

			RenderType.State state = RenderType.State.func_228694_a_()
					.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", texture), false, false))
					.func_228726_a_(field_228515_g_).func_228716_a_(new RenderState.DiffuseLightingState(true))
					.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
					.func_228719_a_(new RenderState.LightmapState(true)).func_228722_a_(new RenderState.OverlayState(false))
					.func_228728_a_(true);
			RenderType type = RenderType.func_228633_a_("majin", DefaultVertexFormats.field_227849_i_, 7, 256, true, true,
					state);
			IVertexBuilder vb = buffers.getBuffer(type).getVertexBuilder();

			body.field_78116_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_78115_e.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178724_i.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178723_h.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178722_k.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178721_j.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178720_f.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178730_v.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178734_a.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178732_b.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178733_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178731_d.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			mat.func_227862_a_(1, 1, 1);
		}

		// NAMEKIAN scales only for forms larger than 1 and otherwise keeps the default size.
		if (race == RaceRegistry.NAMEKIAN) {
			String texture = "textures/body/namekian.png";

			if (form != null) {
				if (form.getSkin() != null && prog >= 100) {
					texture = form.getSkin();
				}
				if (form.getSize() > 1) {
					mat.func_227862_a_(Math.max(sc, 1), Math.max(sc, 1), Math.max(sc, 1));
					mat.func_227861_a_(0D, -.9 * scale, 0D);
				}

			}

			RenderType.State state = RenderType.State.func_228694_a_()
					.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", texture), false, false))
					.func_228726_a_(field_228515_g_).func_228716_a_(new RenderState.DiffuseLightingState(true))
					.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
					.func_228719_a_(new RenderState.LightmapState(true)).func_228722_a_(new RenderState.OverlayState(false))
					.func_228728_a_(true);
			RenderType type = RenderType.func_228633_a_("namekian", DefaultVertexFormats.field_227849_i_, 7, 256, true, true,
					state);
			IVertexBuilder vb = buffers.getBuffer(type).getVertexBuilder();

			body.field_78116_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_78115_e.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178724_i.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178723_h.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178722_k.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178721_j.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178720_f.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178730_v.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178734_a.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178732_b.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178733_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178731_d.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			mat.func_227862_a_(1, 1, 1);

		}

		// BIO_ANDROID draws its body, then dark wing-model geometry and two head boxes.
		if (race == RaceRegistry.BIO_ANDROID) {
			String texture = "textures/body/cell.png";

			if (form != null) {
				if (form.getSkin() != null && prog >= 100) {
					texture = form.getSkin();
				}
				if (form.getSize() > 1) {
					mat.func_227862_a_(Math.max(sc, 1), Math.max(sc, 1), Math.max(sc, 1));
					mat.func_227861_a_(0D, -.9 * scale, 0D);
				}

			}

			RenderType.State state = RenderType.State.func_228694_a_()
					.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", texture), false, false))
					.func_228727_a_(new RenderState.WriteMaskState(true, true)).func_228726_a_(field_228515_g_)
					.func_228716_a_(new RenderState.DiffuseLightingState(true)).func_228713_a_(new RenderState.AlphaState(0.003921569F))
					.func_228714_a_(new RenderState.CullState(false)).func_228719_a_(new RenderState.LightmapState(true))
					.func_228722_a_(new RenderState.OverlayState(false)).func_228728_a_(true);
			RenderType type = RenderType.func_228633_a_("bio", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, state);
			IVertexBuilder vb = buffers.getBuffer(type).getVertexBuilder();

			body.field_78116_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_78115_e.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178724_i.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178723_h.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178722_k.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178721_j.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178720_f.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);

			body.field_178730_v.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178734_a.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178732_b.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178733_c.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			body.field_178731_d.func_228309_a_(mat, vb, packedLight, 1, ra, ga, ba, 1);
			mat.func_227862_a_(1, 1, 1);

			// resourcelocation ends up as the same elytra texture in every branch of the check
			// below.
			ResourceLocation TEXTURE_ELYTRA = new ResourceLocation("textures/entity/elytra.png");
			ResourceLocation resourcelocation;

			if (entity instanceof AbstractClientPlayerEntity) {
				AbstractClientPlayerEntity abstractclientplayerentity = (AbstractClientPlayerEntity) entity;
				if (abstractclientplayerentity.func_184833_s()
						&& abstractclientplayerentity.func_184834_t() != null) {
					resourcelocation = TEXTURE_ELYTRA;
				} else if (abstractclientplayerentity.func_152122_n()
						&& abstractclientplayerentity.func_110303_q() != null
						&& abstractclientplayerentity.func_175148_a(PlayerModelPart.CAPE)) {
					resourcelocation = TEXTURE_ELYTRA;
				} else {
					resourcelocation = TEXTURE_ELYTRA;
				}
			} else {
				resourcelocation = TEXTURE_ELYTRA;
			}

			// The wing model is drawn inside its own push/pop, shifted 0.125 along Z, so the shift
			// does not reach the head boxes.
			mat.func_227860_a_();
			mat.func_227861_a_(0.0D, 0.0D, 0.125D);
			((PlayerModel) func_215332_c()).func_217111_a(this.modelElytra);
			// func_217111_a is called with modelElytra before the wing angles are set from the
			// entity's movement and head.
			this.modelElytra.func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);
			IVertexBuilder ivertexbuilder1 = ItemRenderer.func_229113_a_(buffers,
					this.modelElytra.func_228282_a_(resourcelocation), false, false);
			// Tint 0.1, 0.1, 0.3 at full alpha darkens the wings toward blue.
			this.modelElytra.func_225598_a_(mat, ivertexbuilder1, packedLight, OverlayTexture.field_229196_a_, .1F, .1F, .3F,
					1);
			mat.func_227865_b_();

			RenderType.State hairState = RenderType.State.func_228694_a_()
					.func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false))
					.func_228726_a_(field_228515_g_).func_228716_a_(new RenderState.DiffuseLightingState(true))
					.func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false))
					.func_228719_a_(new RenderState.LightmapState(false)).func_228722_a_(new RenderState.OverlayState(false))
					.func_228728_a_(true);

			hairType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, hairState);

			IVertexBuilder vb2 = buffers.getBuffer(hairType).getVertexBuilder();
			ModelRenderer head = ((PlayerModel) func_215332_c()).field_78116_c;
			// The two 2.1x8x8.1 boxes that follow are placed in head space, tilted 17 degrees
			// outward and tinted with a third of the hair color.
			rotateHead(mat, head);

			hair.cubeList.clear();
			hair.resetRot();
			hair.addBox(1F, -7, -1F, 2.1f, -8, 8.1f, 0.0F);

			hair.setRotationPoint(-3F, .04F, -3F);
			hair.rotateAngleZ -= Math.toRadians(17);
			hair.render(mat, vb2, packedLight, 1, ra / 3, ga / 3, ba / 3, 1);

			hair.cubeList.clear();
			hair.resetRot();
			hair.addBox(-3F, -7, -1F, 2.1f, -8, 8.1f, 0.0F);

			hair.setRotationPoint(3F, .04F, -3F);
			hair.rotateAngleZ -= Math.toRadians(-17);
			hair.render(mat, vb2, packedLight, 1, ra / 3, ga / 3, ba / 3, 1);
			// The head transform is undone only below 100 percent or for no form, BIO_BOOST or
			// EVOLUTION; otherwise it stays on the stack, and the later tail and hair start from
			// head space.
			if (prog < 100 || form == null || form == RaceRegistry.BIO_BOOST || form == RaceRegistry.EVOLUTION) {
				rotateBody(mat, head);

			}

		}

	}

	/**
	 * Chooses the arm pose for one hand from the held items. An empty stack gives EMPTY and any
	 * item gives ITEM, refined by the item's use action while func_184605_cv() is above 0.
	 * Otherwise a loaded crossbow gives CROSSBOW_HOLD.
	 */
	private BipedModel.ArmPose func_217766_a(AbstractClientPlayerEntity player, ItemStack mainStack,
			ItemStack offStack, Hand hand) {
		BipedModel.ArmPose bipedmodel$armpose = BipedModel.ArmPose.EMPTY;
		ItemStack itemstack = hand == Hand.MAIN_HAND ? mainStack : offStack;
		// The pose is based only on the chosen hand's stack; the other stack matters only in the
		// crossbow checks below.
		if (!itemstack.func_190926_b()) {
			bipedmodel$armpose = BipedModel.ArmPose.ITEM;
			// Use actions other than the four listed keep the ITEM pose.
			if (player.func_184605_cv() > 0) {
				UseAction useaction = itemstack.func_77975_n();
				if (useaction == UseAction.BLOCK) {
					bipedmodel$armpose = BipedModel.ArmPose.BLOCK;
				} else if (useaction == UseAction.BOW) {
					bipedmodel$armpose = BipedModel.ArmPose.BOW_AND_ARROW;
				} else if (useaction == UseAction.SPEAR) {
					bipedmodel$armpose = BipedModel.ArmPose.THROW_SPEAR;
				} else if (useaction == UseAction.CROSSBOW && hand == player.func_184600_cs()) {
					// CROSSBOW_CHARGE goes only to the hand named by func_184600_cs(), so the
					// other hand keeps ITEM.
					bipedmodel$armpose = BipedModel.ArmPose.CROSSBOW_CHARGE;
				}
			} else {
				// Both crossbow checks look at both stacks whichever hand is asked for, so a
				// loaded main-hand crossbow gives either non-empty hand CROSSBOW_HOLD.
				boolean mainIsCrossbow = mainStack.func_77973_b() == Items.field_222114_py;
				boolean mainLoaded = CrossbowItem.func_220012_d(mainStack);
				boolean offIsCrossbow = offStack.func_77973_b() == Items.field_222114_py;
				boolean offLoaded = CrossbowItem.func_220012_d(offStack);
				if (mainIsCrossbow && mainLoaded) {
					bipedmodel$armpose = BipedModel.ArmPose.CROSSBOW_HOLD;
				}

				// A loaded off-hand crossbow counts only while the main item's use action is NONE.
				if (offIsCrossbow && offLoaded && mainStack.func_77973_b().func_77661_b(mainStack) == UseAction.NONE) {
					bipedmodel$armpose = BipedModel.ArmPose.CROSSBOW_HOLD;
				}
			}
		}

		// Both setModelVisibilities and setBodyPose call this once for each hand.
		return bipedmodel$armpose;
	}
}

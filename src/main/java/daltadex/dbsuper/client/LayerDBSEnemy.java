/*
 * Renders an EntityEnemyDBS's look as an extra layer: an optional buff aura, the parent player
 * model for three races, a race-textured body, a tail, segmented hair and a ki cube.
 * func_225628_a_ runs per entity per frame. It derives hair and aura colors from the PlayerHair
 * and the Transformation, poses the parent model through poseModel, then calls renderBody,
 * drawTail and drawHair in that order inside one bracket on the caller's matrix stack, so later
 * pieces inherit earlier translations and scales. The ModelRendererDB fields hair and ki are
 * scratch geometry rebuilt before each piece is drawn. rotateHead moves the stack into head space
 * for hair and horns; rotateBody undoes it.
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
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderState.AlphaState;
import net.minecraft.client.renderer.RenderState.CullState;
import net.minecraft.client.renderer.RenderState.DiffuseLightingState;
import net.minecraft.client.renderer.RenderState.LightmapState;
import net.minecraft.client.renderer.RenderState.OverlayState;
import net.minecraft.client.renderer.RenderState.TextureState;
import net.minecraft.client.renderer.RenderState.TransparencyState;
import net.minecraft.client.renderer.RenderState.WriteMaskState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderType.State;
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
import daltadex.dbsuper.common.entity.DynamicEntityDBS;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.main.PlayerHair.HairPiece;
import daltadex.dbsuper.util.KiPose;

/**
 * Ties the layer to an enemy entity and a PlayerModel over it. The model returned by
 * func_215332_c() is posed and drawn as the base body. The body field is a second PlayerModel,
 * posed in parallel and drawn with race textures by renderBody.
 */
public class LayerDBSEnemy<T extends EntityEnemyDBS, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
    /**
     * Scratch renderer for tail segments, hair pieces, horns, crests and the extra head box.
     * Before each piece its rotation is reset and its boxes are rebuilt, so it holds no state that
     * one step can rely on from another.
     */
    ModelRendererDB hair;
    ModelRendererDB aura;
    /**
     * Holds the ki cube for the current frame. poseModel fills it for CHARGE_BEAM, CHARGE_BOMB and
     * CHARGE_BEAM_2, and func_225628_a_ clears it right after rendering, so a cube appears only in
     * frames whose pose added one.
     */
    ModelRendererDB ki;
    AuraModel auraModel;
    /**
     * Separate from the model of func_215332_c(). Its sitting flag, animation values and arm poses
     * are copied in each frame before renderBody draws its parts.
     */
    PlayerModel<EntityEnemyDBS> body;
    HashMap<String, IVertexBuilder> bMap = new HashMap<>();
    /**
     * Used only by the BIO_ANDROID branch of renderBody, which prepares and animates it from the
     * entity every frame before rendering.
     */
    ElytraModel<T> modelElytra = new ElytraModel<>();
    /**
     * Kept so func_230042_a_ can ask the renderer for the entity's texture.
     */
    private final IEntityRenderer<T, M> entityRenderer;

    /**
     * Ordinary alpha blending. The hair, horn, crest and race-body render types use it, and its
     * teardown only disables blending because the setup used the default blend function.
     */
    protected static final TransparencyState field_228515_g_ = new TransparencyState("db_translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
    }, () -> {
        RenderSystem.disableBlend();
    });

    /**
     * SRC_ALPHA, ONE: the incoming color times its alpha is added to what is already drawn, so
     * overlapping pieces brighten. The teardown restores the default blend function as well as
     * turning blending off.
     */
    protected static final TransparencyState field_228512_d_ = new TransparencyState("lightning_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    /**
     * ONE, ONE adds colors at full strength regardless of alpha. A red of 0.5 drawn over 0.3 gives
     * 0.8, and results above 1 are clamped.
     */
    protected static final TransparencyState field_228511_c_ = new TransparencyState("additive_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    public static final VertexFormat field_227849_i_ = new VertexFormat(
            ImmutableList.<VertexFormatElement>builder()
                    .add(DefaultVertexFormats.field_181713_m)
                    .add(DefaultVertexFormats.field_181714_n)
                    .add(DefaultVertexFormats.field_181717_q)
                    .add(DefaultVertexFormats.field_181718_r)
                    .build()
    );

    /**
     * hair, aura, ki and auraModel are all built on the model from func_215332_c(). body is a
     * standalone PlayerModel, so nothing poses it except the per-frame calls in func_225628_a_ and
     * setBodyPose.
     */
    public LayerDBSEnemy(IEntityRenderer<T, M> entityRendererIn) {
        super(entityRendererIn);
        hair = new ModelRendererDB(this.func_215332_c());
        aura = new ModelRendererDB(this.func_215332_c());
        this.body = new PlayerModel<>(.1f, false);
        auraModel = new AuraModel(this.func_215332_c());
        ki = new ModelRendererDB(this.func_215332_c());
        entityRenderer = entityRendererIn;
    }

    /**
     * Picks the render type for the base model from the renderer's texture for this entity.
     * translucent wins over solid. When neither is set it returns func_228654_j_ only if
     * entity.func_225510_bt_() is true, and null otherwise, which makes func_225628_a_ skip the
     * base model entirely.
     */
    protected RenderType func_230042_a_(T entity, boolean solid, boolean translucent) {
        ResourceLocation resourcelocation = this.entityRenderer.func_110775_a(entity);
        if (translucent) {
            return RenderType.func_228644_e_(resourcelocation);
        } else if (solid) {
            return body.func_228282_a_(resourcelocation);
        } else {
            return entity.func_225510_bt_() ? RenderType.func_228654_j_(resourcelocation) : null;
        }
    }

    /**
     * Per-frame entry point. Colors and sizes are derived first, then the parent model is posed
     * and drawn, then body is posed. renderBody, the tail, the hair and the ki cube follow on the
     * same stack bracket. Transforms applied by the parent-model step and by renderBody are not
     * undone in between, so each later piece is drawn in their frame.
     */
    @Override
    public void func_225628_a_(MatrixStack mat, IRenderTypeBuffer buffer, int light, T entity, float limbSwing, float limbSwingAmount,
                               float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Because this returns before any model field or stack change, the later reads of
        // func_82150_aj() in this method see false.
        if (entity.func_82150_aj()) return;
        PlayerHair ph = entity.ph;
        // Dynamic enemies supply their own hair here, and their own race further down, in place of
        // the base entity's fields. If neither gives a PlayerHair, nothing is drawn for this
        // entity.
        if (entity instanceof DynamicEntityDBS) {
            ph = ((DynamicEntityDBS) entity).getHair();
        }
        if (ph == null) {
            System.out.println("hair not found");
            return;
        }
        ((PlayerModel)this.func_215332_c()).field_217113_d = entity.sitting;
        body.field_217113_d = entity.sitting;
        // prog is fixed at 100, so scale is 1.0. Every prog >= 2 and prog >= 100 test below
        // passes, every prog < 100 test fails, and perc in drawHair is also 1.
        double prog = 100;
        double scale = prog / 100;
        Transformation t = entity.pose;
        Color c = new Color(ph.getColor());
        // Color.brighter returns a new Color, so the result is kept.
        c = c.brighter();
        // After brightening, the channels become 0..1 floats. For example, 0x804020 brightens to
        // 182, 91, 45 and becomes about 0.714, 0.357, 0.176. These values tint the tail, hair and
        // race bodies.
        float ra = c.getRed();
        float ga = c.getGreen();
        float ba = c.getBlue();
        ra /= 255;
        ga /= 255;
        ba /= 255;
        float hChange = 0;
        float wind = 0;
        if (t != null) {
            if (prog >= 2) {
                float rdf = t.getHairRed() - ra;
                float gdf = t.getHairGreen() - ga;
                float bdf = t.getHairBlue() - ba;
                if (t.doesColorChange()) {
                }
                ra = Math.max(ra, 0);
                ga = Math.max(ga, 0);
                ba = Math.max(ba, 0);
                // Set only when a transformation exists. getHairChange() is in degrees, so 90
                // becomes about 1.571 radians. drawHair treats any nonzero value as the signal to
                // lift or bend pieces.
                hChange = (float) Math.toRadians(t.getHairChange());
            }
        }
        // The aura color starts from the PlayerHair aura color. With a transformation and prog at
        // 100, it is replaced by the transformation's color.
        Color ac = new Color(ph.getAuraColor());
        if (t != null) {
            if (prog >= 100) {
                ac = new Color(t.getColor());
            }
        }
        float rac = ac.getRed();
        float bac = ac.getBlue();
        float gac = ac.getGreen();
        if (t != null) {
            if (prog >= 2) {
                Color tc = new Color(t.getColor());
                float rdf = (tc.getRed() - rac);
                float gdf = (tc.getGreen() - gac);
                float bdf = (tc.getBlue() - bac);
                // With scale 1, each channel moves all the way to the transformation color. For
                // example, aura red 40 and transformation red 200 give 40 + 160 * 1 = 200. The
                // clamp keeps channels at or above 0.
                rac += rdf * scale;
                gac += gdf * scale;
                bac += bdf * scale;
                rac = Math.max(rac, 0);
                gac = Math.max(gac, 0);
                bac = Math.max(bac, 0);

                // Color's float constructor takes 0..1 channels, hence the division. rac, gac and
                // bac themselves stay on the 0..255 scale and are divided again where the ki cube
                // is tinted.
                ac = new Color(rac / 255, gac / 255, bac / 255);
            }
        }
        // Sets the fixed-function GL color to white at alpha 0.1 before any model is drawn.
        GL11.glColor4f(1, 1, 1, 0.1f);
        // The parent model is animated from the entity's own limb fields rather than the limbSwing
        // and limbSwingAmount parameters. This must run before poseModel, whose part angles
        // replace some of the values set here.
        this.func_215332_c().field_217112_c = entity.func_70678_g(partialTicks);
        this.func_215332_c().func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);
        // Texture for the buff aura. The default aura is used unless a transformation is set, in
        // which case t.getAura() replaces it, since prog is 100.
        String tex = "textures/auras/aura.png";
        if (t != null) {
            if (prog >= 100)
                tex = t.getAura();
        }
        // Runs before the base model is drawn, so the part flags it sets apply to that draw.
        setModelVisibilities(entity);
        Race r = entity.r;
        if (entity instanceof DynamicEntityDBS) r = ((DynamicEntityDBS)entity).getRace();
        // With the early return above, visible is true here and hidden is false. func_230042_a_
        // therefore takes its solid branch, and the base model is drawn at alpha 1.0.
        boolean visible = !entity.func_82150_aj();
        boolean hidden = !visible && !entity.func_98034_c(Minecraft.func_71410_x().field_71439_g);
        // Size factor: 0.1 without a transformation, otherwise t.getSize(). Multiplying by prog /
        // 100 leaves it unchanged, and the floor keeps it at least 0.01. For example, getSize() 3
        // gives sc 3, while a size of 0 gives 0.01.
        float sc = 0.1f;
        if (t != null) {
            sc = t.getSize();
        }
        sc *= (prog / 100);
        sc = Math.max(sc, 0.01f);

        // Every transform applied below is popped again before the method returns, so none stays
        // on the caller's stack for the remaining layers.
        mat.func_227860_a_();
        int buffId = -1;
        // Buff entries are keyed by the string from func_200200_C_().getString(), and the stored
        // value is unboxed into buffId. An absent key skips the aura. Any exception while fetching
        // the buff or rendering the aura is swallowed, so the rest of the layer still draws.
        if (Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString()) != null) {
            try {
                buffId = Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString());
                if (buffId > -1) {
                    Color buffColor = ac;
                    Buff buff = SkillRegistry.getBuff(buffId);
                    buffColor = new Color(buff.getColor());
                    // The 1.5 scale is drawn in its own push, so the base model, body and hair
                    // below keep their size.
                    mat.func_227860_a_();
                    mat.func_227862_a_(1.5f, 1.5f, 1.5f);
                    auraModel.render(mat, buffer, buffColor, tex, 20);
                    mat.func_227865_b_();
                }
            } catch (Exception e) {

            }
        }
        RenderType rendertype = this.func_230042_a_(entity, visible, hidden);
        // The base model is drawn only for SAIYAN, HUMAN and HALF_SAIYAN, and only when
        // func_230042_a_ returned a type. Other races get their body from renderBody alone.
        if (rendertype != null && (r == RaceRegistry.SAIYAN || r == RaceRegistry.HUMAN || r == RaceRegistry.HALF_SAIYAN)) {
            IVertexBuilder vertexBuilder = buffer.getBuffer(rendertype);
            int i = LivingRenderer.func_229117_c_(entity, 0.0F);
            // A transformed HUMAN above size 1 is scaled by sc and lowered by 0.9 * scale. For
            // example, size 3 gives a scale of 3 and a drop of 0.9. These transforms, like those
            // that follow, stay on the stack for everything drawn until the bracket closes.
            if (t != null) {
                if (r == RaceRegistry.HUMAN) {
                    if (t.getSize() > 1) {
                        mat.func_227862_a_(Math.max(sc, 1.0f), Math.max(sc, 1.0f), Math.max(sc, 1.0f));
                        mat.func_227861_a_(0, -0.9 * scale, 0);
                    }
                }
            }
            // Lowers the model by modelScale, raises it by half that when sitting, then scales by
            // modelScale with a floor of 1. For example, modelScale 2 while sitting gives a net
            // drop of 1 and a scale of 2, and modelScale 0.5 gives a drop of 0.5 with no scaling.
            mat.func_227861_a_(0, -entity.modelScale, 0);
            if (entity.sitting) mat.func_227861_a_(0, entity.modelScale / 2, 0);
            mat.func_227862_a_(Math.max(entity.modelScale, 1), Math.max(entity.modelScale, 1), Math.max(entity.modelScale, 1));
            // Runs after func_225597_a_ and before the model is rendered, so the part angles it
            // assigns are the ones drawn. Any stack rotation the pose applies also carries into
            // the body, hair and ki.
            poseModel(entity.getKiPose(), this.func_215332_c(), mat, entity.field_70173_aa);

            this.func_215332_c().func_225598_a_(mat, vertexBuilder, light, i, 1.0f, 1.0f, 1.0f, hidden ? 0.15F : 1.0F);
        }
        // Passes false to the same call that setModelVisibilities made, now that the base model
        // has been drawn.
        this.func_215332_c().func_178719_a(false);

        // body gets the entity's flags and animation first. setBodyPose then assigns the arm poses
        // before func_225597_a_ runs with the entity's limb values, so that call works with the
        // current hand poses.
        body.field_228270_o_ = entity.func_213453_ef();
        body.field_217112_c = entity.func_70678_g(partialTicks);
        body.func_212843_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, partialTicks);
        setBodyPose(entity);
        body.func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);

        // renderBody may scale and translate the stack for transformed races without undoing it,
        // so the tail, hair and ki below are drawn at that size too.
        renderBody(mat, light, ra, ga, ba, buffer, r, t, prog, scale, sc, entity, ageInTicks, netHeadYaw, headPitch);

        TransparencyState transparencystate = field_228515_g_;
        // Hair render type: the hair texture with the translucent blend, an alpha cutoff of
        // 0.003921569 (1/255), no culling, lightmap on and overlay off. It is rebuilt on every
        // call and stored in the static hairRenderType.
        State renderState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false)).func_228727_a_(new WriteMaskState(true, true)).func_228726_a_(transparencystate).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(true)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
        hairRenderType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, renderState);
        IVertexBuilder vb = buffer.getBuffer(hairRenderType).getVertexBuilder();
        ModelRenderer head = this.func_215332_c().field_78116_c;
        // Decides the tail. The empty HALF_SAIYAN, MAJIN, NAMEKIAN and HUMAN branches come first,
        // so those races never get a tail, even without a transformation. A tail is drawn for
        // SAIYAN and ARCOSIAN. Any remaining race gets one when t is null or is BIO_BOOST or
        // EVOLUTION, and BIO_ANDROID also while prog < 100, which cannot happen with prog at 100.
        if (r == RaceRegistry.HALF_SAIYAN) {
        } else if (r == RaceRegistry.MAJIN) {
        } else if (r == RaceRegistry.NAMEKIAN) {
        } else if (r == RaceRegistry.HUMAN) {
        } else if (r == RaceRegistry.SAIYAN || r == RaceRegistry.ARCOSIAN || (r == RaceRegistry.BIO_ANDROID && prog < 100) || (t == null)
                || t == RaceRegistry.BIO_BOOST || t == RaceRegistry.EVOLUTION) {
            // posY 10 and posZ 3 match the pivot drawTail gives the first segment. The later
            // segments are placed from these running positions.
            double rotX = 0, rotY = 0, posX = 0, posY = 10, posZ = 3;
            drawTail(mat, vb, light, ra, ga, ba, posX, posY, posZ, rotX, rotY, entity);
        }

        // rotateHead and rotateBody bracket the hair, so its pieces follow the head's pivot and
        // rotation and the stack is back in body space for the ki cube.
        rotateHead(mat, head);
        if (r.hasHair()) {
            if (ph != null) {
                drawHair(ph, light, mat, vb, ra, ga, ba, hChange, r, t, prog, wind, scale);
            }
        }

        rotateBody(mat, head);
        // The ki render type sets no texture, depth function 515 (GL_LEQUAL), and turns diffuse
        // lighting and the lightmap off. The cube is tinted with the aura channels brought to 0..1
        // and cleared at once, so it is not drawn again unless poseModel adds it.
        if (ki.cubeList.size() > 0) {
            RenderType.State state = RenderType.State.func_228694_a_().func_228715_a_(new RenderState.DepthTestState(515)).func_228727_a_(new WriteMaskState(true, true)).func_228716_a_(new DiffuseLightingState(false)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(false)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            RenderType kiType = RenderType.func_228633_a_("ki", DefaultVertexFormats.field_181706_f, 7, 256, false, true, state);
            IVertexBuilder kiBuffer = buffer.getBuffer(kiType).getVertexBuilder();
            ki.render(mat, kiBuffer, 1, 1, rac / 255f, gac / 255f, bac / 255f, 4);
            ki.cubeList.clear();
        }
        // Closes the bracket opened before the buff aura, dropping every scale, translation and
        // rotation applied since then.
        mat.func_227865_b_();
        if (Main.getProxy().getBuffMap().get(entity.func_200200_C_().toString()) == null) return;
        if (Main.getProxy().getBuffMap().get(entity.func_200200_C_().getString()) != null) {
        }
    }

    /**
     * Reassigned on each call from func_225628_a_ and renderBody. Being static, it holds whichever
     * type was built last by any instance.
     */
    static RenderType hairRenderType;
    static RenderType kiRenderType;

    /**
     * Applies a charged-attack pose to the parent model's parts and, for three poses, fills ki
     * with a spinning cube. poseTick is fixed at 20, so kiSize = min(max(2, 10), 10) = 10 and
     * every rat (min(1, 20/5) or min(1, 20/20)) is 1, which means each pose is applied at full
     * strength. Poses not listed leave the model as func_225597_a_ set it.
     */
    private void poseModel(KiPose pose, M entityModel, MatrixStack mat, float tick) {
        KiPose kp = pose;
        // The cube spins with entity age: 8 degrees per tick around X and the reverse around Y, so
        // a full turn takes 45 ticks.
        float xRot = (float) Math.toRadians(tick * 8);
        float yRot = (float) Math.toRadians(-tick * 8);

        double poseTick = 20;
        float kiSize = (float) Math.max(2, poseTick / 2);
        kiSize = Math.min(kiSize, 10);
        // GOD_FIST also turns the matrix stack itself (Y 90°, Z 25°, Y -45°, in degrees since the
        // flag is true). These rotations are not undone here and tilt everything drawn afterward
        // in func_225628_a_.
        if (kp == KiPose.GOD_FIST) {
            float rat = (float) Math.min(1, poseTick / 5);
            mat.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), 90 * rat, true));
            mat.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), 25 * rat, true));
            mat.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), -45 * rat, true));
            entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-120 * rat);
            entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(-30 * rat);
            entityModel.field_78116_c.field_78795_f = -0.348f * rat;
            entityModel.field_78116_c.field_78796_g = -0.62f * rat;
            entityModel.field_178722_k.field_78795_f = (float) Math.toRadians(-45 * rat);
            entityModel.field_178722_k.field_78796_g = (float) Math.toRadians(-30 * rat);
            entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(60 * rat);
            entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-10f * rat);
            entityModel.field_178721_j.field_78795_f = (float) Math.toRadians(20 * rat);
            entityModel.field_178721_j.field_78796_g = (float) Math.toRadians(-10f * rat);
            return;
        }
        // The stack turns 45° about Y. A cube of side kiSize (10), centered on its origin, is
        // pivoted at (-2, 7, -14). field_78116_c's Y angle is reduced by 40° rather than replaced,
        // so the value set earlier is offset.
        if (kp == KiPose.CHARGE_BEAM) {
            float rat = (float) Math.min(1, poseTick / 20);
            mat.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), 45 * rat, true));
            ki.cubeList.clear();
            ki.resetRot();
            ki.addBox(-kiSize / 2, -kiSize / 2, -kiSize / 2, kiSize, kiSize, kiSize, 0);
            ki.rotateAngleX = xRot;
            ki.rotateAngleY = yRot;
            ki.setRotationPoint(-2, 7, -14);
            entityModel.field_78116_c.field_78796_g -= (float) Math.toRadians(40 * rat);
            entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-60 * rat);
            entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(30 * rat);

            entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-60 * rat);
            entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-10f * rat);

            return;
        }
        if (kp == KiPose.SHOOT_BEAM) {
            float rat = (float) Math.min(1, poseTick / 5);
            entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-85 * rat);
            entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(20 * rat);

            entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-95 * rat);
            entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-20f * rat);
            return;
        }
        // Copies field_78116_c's angles onto field_178724_i, pitched 90° further, so that part
        // follows field_78116_c as it turns.
        if (kp == KiPose.SHOOT_SMALL) {
            entityModel.field_178724_i.field_78795_f = (float) (entityModel.field_78116_c.field_78795_f - Math.toRadians(90));
            entityModel.field_178724_i.field_78796_g = entityModel.field_78116_c.field_78796_g;
            return;
        }
        // Same cube as CHARGE_BEAM, pivoted at (0, -40, 0), with both arm-side parts also rolled
        // ±20° about Z.
        if (kp == KiPose.CHARGE_BOMB) {
            float rat = (float) Math.min(1, poseTick / 20);
            entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(180 * rat);
            entityModel.field_178724_i.field_78796_g = (float) Math.toRadians(20 * rat);
            entityModel.field_178724_i.field_78808_h = (float) Math.toRadians(20 * rat);

            entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(180 * rat);
            entityModel.field_178723_h.field_78796_g = (float) Math.toRadians(-20f * rat);
            entityModel.field_178723_h.field_78808_h = (float) Math.toRadians(-20f * rat);

            ki.cubeList.clear();
            ki.resetRot();
            ki.rotateAngleX = xRot;
            ki.rotateAngleY = yRot;
            ki.addBox(-kiSize / 2, -kiSize / 2, -kiSize / 2, kiSize, kiSize, kiSize, 0);
            ki.setRotationPoint(0, -40, 0);
            return;
        }
        // Two boxes mirror each other across the pivot (0, 0, -4): one spans x -26 to -16 through
        // its negative width, the other 16 to 26. Only X spins here, and the Y rotation stays
        // reset.
        if (kp == KiPose.CHARGE_BEAM_2) {
            float rat = (float) Math.min(1, poseTick / 20);
            entityModel.field_178724_i.field_78795_f = (float) Math.toRadians(-20 * rat);
            entityModel.field_178724_i.field_78808_h = (float) Math.toRadians(-90 * rat);

            entityModel.field_178723_h.field_78795_f = (float) Math.toRadians(-20 * rat);
            entityModel.field_178723_h.field_78808_h = (float) Math.toRadians(90 * rat);

            ki.cubeList.clear();
            ki.resetRot();
            ki.rotateAngleX = xRot;
            ki.addBox(-16, -kiSize / 2, -kiSize / 2, -kiSize, kiSize, kiSize, 0);
            ki.addBox(16, -kiSize / 2, -kiSize / 2, kiSize, kiSize, kiSize, 0);
            ki.setRotationPoint(0, 0, -4);
            return;
        }

    }

    float x = 0;
    int lastAge = 0;
    public static HashMap<String, List<Aura>> auras = new HashMap<>();

    /**
     * Model pivots are in sixteenths of a block, hence the division. The stack moves to the head
     * pivot, then rotates about Y by field_78796_g and about X by field_78795_f, in radians since
     * the flag is false.
     */
    private void rotateHead(MatrixStack mat, ModelRenderer head) {
        mat.func_227861_a_(head.field_78800_c / 16, head.field_78797_d / 16, head.field_78798_e / 16);
        mat.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), head.field_78796_g, false));
        mat.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), head.field_78795_f, false));
    }

    /**
     * Exact inverse of rotateHead: the X and Y rotations are undone in reverse order before the
     * translation. A rotateHead/rotateBody pair with no stack change between them therefore leaves
     * the stack as it was.
     */
    private void rotateBody(MatrixStack mat, ModelRenderer head) {
        mat.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), -head.field_78795_f, false));
        mat.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), -head.field_78796_g, false));
        mat.func_227861_a_(-head.field_78800_c / 16, -head.field_78797_d / 16, -head.field_78798_e / 16);
    }

    private void drawTail(MatrixStack mat, IVertexBuilder vb, int light, float ra, float ga, float ba, double posX, double posY, double posZ, double rotX, double rotY, T entity) {
        hair.cubeList.clear();
        hair.resetRot();
        hair.addBox(-1, -1, -1, 2, 2, 5, 0);
        hair.setRotationPoint(0, 10, 3);
        // The first segment's angles swing with entity age through cos(age in degrees) / 2, that
        // is, between -0.5 and 0.5 radians. At age 0, rotX is -0.5 and rotY 0.5.
        rotX = hair.rotateAngleX = (float) -(Math.cos(entity.field_70173_aa * Math.PI / 180) / 2);
        rotY = hair.rotateAngleY = (float) (Math.cos(entity.field_70173_aa * Math.PI / 180) / 2);

        hair.render(mat, vb, light, 1, ra, ga, ba, 1);
        // Three more segments, four in all. Each pivot steps 4 units along the previous segment's
        // direction, and each angle adds another cosine term to the running one. At age 0 the
        // second pivot is about (1.683, 11.918, 6.510), with rotX 0 and rotY 1.0.
        for (int i = 1; i < 4; i++) {
            hair.resetRot();

            hair.setRotationPoint((float) (posX += Math.cos((Math.PI / 2) - (rotY)) * Math.cos(rotX) * 4), (float) (posY -= Math.sin(rotX) * 4), (float) (posZ += Math.sin((Math.PI / 2) - (rotY)) * 4));
            rotX = hair.rotateAngleX = (float) (Math.cos(entity.field_70173_aa * Math.PI / 180) / 2 + rotX);
            rotY = hair.rotateAngleY = (float) (Math.cos(entity.field_70173_aa * Math.PI / 180) / 2 + rotY);

            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
        }
    }

    /**
     * Draws the five hair sections of the PlayerHair in the order top, front, back, left, right,
     * skipping null pieces and pieces whose visible is above 0. Except for the front, a long piece
     * is split into up to three chained segments, each starting where the previous one ends. The
     * transformation bends them through hChange and perc, which is 1 with prog at 100. wind enters
     * only as rotateAngleZ += wind / 6.
     */
    private void drawHair(PlayerHair ph, int light, MatrixStack mat, IVertexBuilder vb, float ra, float ga, float ba, float hChange, Race r, Transformation t, double prog, float wind, double scale) {
        float perc = (float) (prog / 100);
        // ULTRA_INSTINCT drops the hair lift, but the segment conditions further down still treat
        // it as transformed through their separate t == ULTRA_INSTINCT test.
        if (t == RaceRegistry.ULTRA_INSTINCT) hChange = 0;
        for (HairPiece hp : ph.getTop()) {
            if (hp == null) continue;
            if (hp.visible > 0) continue;
            hair.cubeList.clear();
            hair.resetRot();
            // Segments are capped at 3, then 4, then 4 units. For example, length 9 gives 3,
            // leaving cut 6, then 4 with cut2 2, then 2. Nothing past 11 units is drawn. Top boxes
            // are built with negative height.
            float length = Math.min(hp.length, 3);
            float cut = hp.length - length;
            hair.addBox(-1, 0, -1, 2, -length, 2, 0);
            hair.rotateAngleX = hp.rotX;
            hair.rotateAngleY = hp.rotY;
            hair.rotateAngleZ = hp.rotZ;
            // With hChange, pitch drops by hChange * perc and rotY is cancelled outright, since
            // perc is 1. For example, rotX 0.3 and hChange 1.571 give -1.271.
            hair.rotateAngleX -= (hChange) * perc;
            if (hChange != 0) hair.rotateAngleY -= hp.rotY * perc;

            hair.rotateAngleZ += wind / 6;
            hair.setRotationPoint(hp.posX + 1, hp.posY, hp.posZ + 1);
            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
            if (cut > 0) {
                float x = 0;
                float y = 0;
                float z = 0;
                float l = Math.min(cut, 4);
                // pos starts as (0, 1, 0) and goes through the matrix of a stack holding only this
                // segment's Y, X and Z rotations, then through func_195898_a with length - 0.5.
                // Its components become the offset x, y, z that the next pivot subtracts.
                MatrixStack s = new MatrixStack();
                s.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                s.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                s.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                Vector3f pos = new Vector3f(0, 1, 0);
                pos.func_229188_a_(s.func_227866_c_().func_227872_b_());
                pos.func_195898_a(length - (.5f));
                x = pos.func_195899_a();
                y = pos.func_195900_b();
                z = pos.func_195902_c();
                hair.cubeList.clear();
                hair.resetRot();
                float cut2 = cut - Math.min(cut, 4);
                hair.addBox(-1, 0, -1, 2, -Math.min(cut, 4), 2, 0);
                hair.rotateAngleX = hp.rotX * 1.12f;
                hair.rotateAngleY = hp.rotY;
                hair.rotateAngleZ = hp.rotZ;
                // The test reads as (t set and prog > 0 and hChange nonzero) or ULTRA_INSTINCT.
                // rotX * 1.12 is then divided twice by max(1.12 * perc, 1) = 1.12, leaving rotX /
                // 1.12 before the 1.62 * hChange drop.
                if (t != null && prog > 0 && hChange != 0 || t == RaceRegistry.ULTRA_INSTINCT) {
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                }
                hair.rotateAngleX -= (hChange * perc) * 1.62f;
                if (hChange != 0) hair.rotateAngleY -= hp.rotY * perc;

                hair.rotateAngleZ += wind / 6;
                hair.setRotationPoint((hp.posX + 1) - x, hp.posY - y, (hp.posZ + 1) - z);
                hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                // Third segment: pitch starts at rotX * 1.62, is divided twice by 1.62 when
                // transformed, then drops by 2 * hChange. Its pivot chains from the second
                // segment's end, offset by l - 0.5.
                if (cut2 > 0) {
                    float x2 = (hp.posX + 1) - x;
                    float y2 = hp.posY - y;
                    float z2 = (hp.posZ + 1) - z;
                    float ax = 0;
                    float ay = 0;
                    float az = 0;
                    MatrixStack s2 = new MatrixStack();
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                    Vector3f pos2 = new Vector3f(0, 1, 0);
                    pos2.func_229188_a_(s2.func_227866_c_().func_227872_b_());
                    pos2.func_195898_a(l - (.5f));
                    ax = pos2.func_195899_a();
                    ay = pos2.func_195900_b();
                    az = pos2.func_195902_c();
                    hair.cubeList.clear();
                    hair.resetRot();
                    hair.addBox(-1, 0, -1, 2, -Math.min(cut2, 4), 2, 0);
                    hair.rotateAngleX = hp.rotX * 1.62f;
                    hair.rotateAngleY = hp.rotY;
                    hair.rotateAngleZ = hp.rotZ;
                    if (t != null && prog > 0 && hChange != 0 || t == RaceRegistry.ULTRA_INSTINCT) {
                        hair.rotateAngleX /= Math.max(1.62f * perc, 1);
                        hair.rotateAngleX /= Math.max(1.62f * perc, 1);
                    }
                    hair.rotateAngleX -= (hChange * perc) * 2;
                    if (hChange != 0) hair.rotateAngleY -= hp.rotY * perc;

                    hair.rotateAngleZ += wind / 6;
                    hair.setRotationPoint((x2) - ax, y2 - ay, (z2) - az);
                    hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                }
            }
        }
        // Front pieces are single segments at full hp.length, built with positive height, unlike
        // top pieces.
        for (HairPiece hp : ph.getFront()) {
            if (hp == null) continue;
            if (hp.visible > 0) continue;
            hair.cubeList.clear();
            hair.resetRot();

            // xhc is (-hChange - rotX) / 100, so multiplying it by prog (100) below restores
            // -hChange - rotX.
            float xhc = -hChange - (hp.rotX);
            xhc /= 100;
            hair.addBox(-1, 0, -1, 2, hp.length, 2, 0);
            hair.setRotationPoint(hp.posX + 1, hp.posY, hp.posZ + 1);
            if (hChange > 0) {
                x = (float) Math.toRadians(180 + hChange);
            }

            if (t != null) {
                if (prog >= 100) {
                    for (int i : t.getBangs()) {
                        if (hp != ph.getFront()[i]) continue;
                    }
                }
            }
            hair.resetRot();
            hair.rotateAngleX += hp.rotX;
            hair.rotateAngleY += hp.rotY;
            hair.rotateAngleZ += wind / 6;
            if (t != null) {
                // Pieces whose index appears in getBangs() are re-angled from scratch, so each
                // index must be valid for getFront(). With prog 100 and scale 1, pitch ends at 2 *
                // rotX + hChange - 4.241 and yaw at rotY - 0.75 * hChange. For example, rotX 0.2
                // and hChange 1.571 give a pitch of about -2.270 and a yaw of rotY - 1.178.
                for (int i : t.getBangs()) {
                    if (hp == ph.getFront()[i]) {
                        hair.resetRot();
                        hair.rotateAngleX += hp.rotX;
                        // 243 degrees in radians
                        hair.rotateAngleX -= 4.241150082346221 * scale + (xhc * prog) * scale;
                        hair.rotateAngleY += hp.rotY;
                        hair.rotateAngleY += (hChange / 4) * scale - hChange;
                        hair.rotateAngleZ += wind / 6;
                    }
                }
            }
            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
        }
        // Back pieces grow with the transformation's size: add / 3 is added both to the piece's
        // length and to each segment cap.
        for (HairPiece hp : ph.getBack()) {
            if (hp == null) continue;
            if (hp.visible > 0) continue;
            hair.cubeList.clear();
            hair.resetRot();
            // For example, getSize() 6 gives add 6 and an extra 2. A length-5 piece gets a first
            // segment of 5 (cap 3 + 2) and cut 2. Its second segment is drawn as min(2 + 2, 4 + 2)
            // = 4, because add / 3 is added again there.
            float add = 0;
            if (t != null) {
                add = t.getSize() * perc;
            }
            float length = Math.min(hp.length + (add / 3), 3 + (add / 3));
            float cut = (hp.length + (add / 3)) - length;
            hair.addBox(-1, 0, -1, 2, Math.abs(length), 2, 0);
            hair.rotateAngleX = hp.rotX;
            hair.rotateAngleY = hp.rotY;
            hair.rotateAngleZ = hp.rotZ;
            // dif is the distance from rotX to π. Size 12 or more pulls pitch down to 2 * rotX -
            // π. Otherwise a nonzero hChange sets pitch to exactly π whatever rotX was, because
            // perc is 1.
            float dif = (float) Math.PI - (hp.rotX);
            if (t != null && t.getSize() >= 12) {
                hair.rotateAngleX -= dif * perc;
            } else if (hChange != 0) {
                hair.rotateAngleX += dif * perc;
            }

            hair.rotateAngleZ += wind / 6;
            hair.setRotationPoint(hp.posX + 1, hp.posY, hp.posZ + 1);
            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
            if (cut > 0) {
                float x = 0;
                float y = 0;
                float z = 0;
                float l = Math.min(cut + (add / 3), (add / 3) + 4);
                MatrixStack s = new MatrixStack();
                s.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                s.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                s.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                // Back, left and right segments start from (0, -1, 0) to match their positive box
                // heights, where top pieces use (0, 1, 0) with negative heights.
                Vector3f pos = new Vector3f(0, -1, 0);
                pos.func_229188_a_(s.func_227866_c_().func_227872_b_());
                pos.func_195898_a(length - (.5f));
                x = pos.func_195899_a();
                y = pos.func_195900_b();
                z = pos.func_195902_c();
                hair.cubeList.clear();
                hair.resetRot();
                float cut2 = cut - Math.min(cut, 4);
                hair.addBox(-1, 0, -1, 2, Math.min(cut + (add / 3), 4 + (add / 3)), 2, 0);
                // Second back segment: rotX * 1.12 is divided twice by 1.12 when transformed and
                // pulled down by dif again for large sizes. Unlike the first segment, it gets no +
                // dif for hChange.
                hair.rotateAngleX = hp.rotX * 1.12f;
                hair.rotateAngleY = hp.rotY;
                hair.rotateAngleZ = hp.rotZ;
                if (t != null && prog > 0 && hChange != 0 || t == RaceRegistry.ULTRA_INSTINCT) {
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                }
                if (t != null && t.getSize() >= 12.0f) {
                    hair.rotateAngleX -= dif * perc;
                }

                hair.rotateAngleZ += wind / 6;
                hair.setRotationPoint((hp.posX + 1) - x, hp.posY - y, (hp.posZ + 1) - z);
                hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                if (cut2 > 0) {
                    float x2 = (hp.posX + 1) - x;
                    float y2 = hp.posY - y;
                    float z2 = (hp.posZ + 1) - z;
                    float ax = 0;
                    float ay = 0;
                    float az = 0;
                    MatrixStack s2 = new MatrixStack();
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                    Vector3f pos2 = new Vector3f(0, -1, 0);
                    pos2.func_229188_a_(s2.func_227866_c_().func_227872_b_());
                    pos2.func_195898_a(l - (.5f));
                    ax = pos2.func_195899_a();
                    ay = pos2.func_195900_b();
                    az = pos2.func_195902_c();
                    hair.cubeList.clear();
                    hair.resetRot();
                    hair.addBox(-1, 0, -1, 2, Math.min(cut2, 4), 2, 0);
                    // The third back segment uses rotX * 1.24, skips the transformed division, and
                    // keeps only the size-12 pull.
                    hair.rotateAngleX = hp.rotX * 1.24f;
                    hair.rotateAngleY = hp.rotY;
                    hair.rotateAngleZ = hp.rotZ;

                    if (t != null && t.getSize() >= 12.0f) {
                        hair.rotateAngleX -= dif * perc;
                    }
                    hair.rotateAngleZ += wind / 6;
                    hair.setRotationPoint((x2) - ax, y2 - ay, (z2) - az);
                    hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                }
            }
        }
        // The left and right sections run identical code, with the same yaw offset, lifts and
        // segment caps.
        for (HairPiece hp : ph.getLeft()) {
            if (hp == null) continue;
            if (hp.visible > 0) continue;
            hair.cubeList.clear();
            hair.resetRot();
            float length = Math.min(hp.length, 3);
            float cut = hp.length - length;
            hair.addBox(-1, 0, -1, 2, Math.abs(length), 2, 0);
            hair.rotateAngleX = hp.rotX;
            // Side pieces are turned a quarter turn about Y on top of their own rotY.
            hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
            hair.rotateAngleZ = hp.rotZ;
            // 3.8397243 is 220 degrees in radians. With hChange nonzero and perc 1, the first
            // segment's pitch becomes exactly 3.8397 whatever rotX was.
            float dif = 3.8397243f - (hp.rotX);
            if (hChange != 0) {
                hair.rotateAngleX += dif * perc;
            }

            hair.rotateAngleZ += wind / 6;
            hair.setRotationPoint(hp.posX + 1, hp.posY, hp.posZ + 1);
            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
            if (cut > 0) {
                float x = 0;
                float y = 0;
                float z = 0;
                float l = Math.min(cut, 4);
                MatrixStack s = new MatrixStack();
                s.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                s.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                s.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                Vector3f pos = new Vector3f(0, -1, 0);
                pos.func_229188_a_(s.func_227866_c_().func_227872_b_());
                pos.func_195898_a(length - (.5f));
                x = pos.func_195899_a();
                y = pos.func_195900_b();
                z = pos.func_195902_c();
                hair.cubeList.clear();
                hair.resetRot();
                float cut2 = cut - Math.min(cut, 4);
                hair.addBox(-1, 0, -1, 2, Math.min(cut, 4), 2, 0);
                hair.rotateAngleX = hp.rotX * 1.12f;
                hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
                hair.rotateAngleZ = hp.rotZ;
                // Second segment: rotX * 1.12 is divided by 1.12 and then by 1.22 when
                // transformed, before + dif. For example, rotX 0.5 gives 0.56 / 1.12 / 1.22 ≈
                // 0.410, plus dif 3.340, for about 3.750.
                if (t != null && prog > 0 && hChange != 0 || t == RaceRegistry.ULTRA_INSTINCT) {
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                    hair.rotateAngleX /= Math.max(1.22f * perc, 1);
                }
                if (hChange != 0) {
                    hair.rotateAngleX += dif * perc;
                }
                hair.rotateAngleZ += wind / 6;
                hair.setRotationPoint((hp.posX + 1) - x, hp.posY - y, (hp.posZ + 1) - z);
                hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                if (cut2 > 0) {
                    float x2 = (hp.posX + 1) - x;
                    float y2 = hp.posY - y;
                    float z2 = (hp.posZ + 1) - z;
                    float ax = 0;
                    float ay = 0;
                    float az = 0;
                    MatrixStack s2 = new MatrixStack();
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                    Vector3f pos2 = new Vector3f(0, -1, 0);
                    pos2.func_229188_a_(s2.func_227866_c_().func_227872_b_());
                    pos2.func_195898_a(l - (.5f));
                    ax = pos2.func_195899_a();
                    ay = pos2.func_195900_b();
                    az = pos2.func_195902_c();
                    hair.cubeList.clear();
                    hair.resetRot();
                    hair.addBox(-1, 0, -1, 2, Math.min(cut2, 4), 2, 0);
                    // Third segment: rotX * 1.24 with no division, then + dif when hChange is set.
                    // For example, rotX 0.5 gives 0.62 + 3.340 = 3.960.
                    hair.rotateAngleX = hp.rotX * 1.24f;
                    hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
                    hair.rotateAngleZ = hp.rotZ;

                    if (hChange != 0) {
                        hair.rotateAngleX += dif * perc;
                    }
                    hair.rotateAngleZ += wind / 6;
                    hair.setRotationPoint(x2 - ax, y2 - ay, z2 - az);
                    hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                }
            }
        }
        // Same as the left loop, including the quarter-turn yaw; only the source array differs.
        for (HairPiece hp : ph.getRight()) {
            if (hp == null) continue;
            if (hp.visible > 0) continue;
            hair.cubeList.clear();
            hair.resetRot();
            float length = Math.min(hp.length, 3);
            float cut = hp.length - length;
            hair.addBox(-1, 0, -1, 2, Math.abs(length), 2, 0);
            hair.rotateAngleX = hp.rotX;
            hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
            hair.rotateAngleZ = hp.rotZ;
            float dif = 3.8397243f - (hp.rotX);
            if (hChange != 0) {
                hair.rotateAngleX += dif * perc;
            }

            hair.rotateAngleZ += wind / 6;
            hair.setRotationPoint(hp.posX + 1, hp.posY, hp.posZ + 1);
            hair.render(mat, vb, light, 1, ra, ga, ba, 1);
            if (cut > 0) {
                float x = 0;
                float y = 0;
                float z = 0;
                float l = Math.min(cut, 4);
                MatrixStack s = new MatrixStack();
                s.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                s.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                s.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                Vector3f pos = new Vector3f(0, -1, 0);
                pos.func_229188_a_(s.func_227866_c_().func_227872_b_());
                pos.func_195898_a(length - (.5f));
                x = pos.func_195899_a();
                y = pos.func_195900_b();
                z = pos.func_195902_c();
                hair.cubeList.clear();
                hair.resetRot();
                float cut2 = cut - Math.min(cut, 4);
                hair.addBox(-1, 0, -1, 2, Math.min(cut, 4), 2, 0);
                hair.rotateAngleX = hp.rotX * 1.12f;
                hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
                hair.rotateAngleZ = hp.rotZ;
                if (t != null && prog > 0 && hChange != 0 || t == RaceRegistry.ULTRA_INSTINCT) {
                    hair.rotateAngleX /= Math.max(1.12f * perc, 1);
                    hair.rotateAngleX /= Math.max(1.22f * perc, 1);
                }
                if (hChange != 0) {
                    hair.rotateAngleX += dif * perc;
                }
                hair.rotateAngleZ += wind / 6;
                hair.setRotationPoint((hp.posX + 1) - x, hp.posY - y, (hp.posZ + 1) - z);
                hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                if (cut2 > 0) {
                    float x2 = (hp.posX + 1) - x;
                    float y2 = hp.posY - y;
                    float z2 = (hp.posZ + 1) - z;
                    float ax = 0;
                    float ay = 0;
                    float az = 0;
                    MatrixStack s2 = new MatrixStack();
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), hair.rotateAngleY, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), hair.rotateAngleX, false));
                    s2.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), hair.rotateAngleZ, false));
                    Vector3f pos2 = new Vector3f(0, -1, 0);
                    pos2.func_229188_a_(s2.func_227866_c_().func_227872_b_());
                    pos2.func_195898_a(l - (.5f));
                    ax = pos2.func_195899_a();
                    ay = pos2.func_195900_b();
                    az = pos2.func_195902_c();
                    hair.cubeList.clear();
                    hair.resetRot();
                    hair.addBox(-1, 0, -1, 2, Math.min(cut2, 4), 2, 0);
                    hair.rotateAngleX = hp.rotX * 1.24f;
                    hair.rotateAngleY = (float) (hp.rotY + (Math.PI / 2));
                    hair.rotateAngleZ = hp.rotZ;

                    if (hChange != 0) {
                        hair.rotateAngleX += dif * perc;
                    }
                    hair.rotateAngleZ += wind / 6;
                    hair.setRotationPoint(x2 - ax, y2 - ay, z2 - az);
                    hair.render(mat, vb, light, 1, ra, ga, ba, 1);
                }
            }
        }
    }

    /**
     * When func_175149_v() is true, it passes false to func_178719_a and then sets field_78806_j
     * back to true on field_78116_c and field_178720_f. Otherwise it passes true.
     */
    private void setModelVisibilities(T entity) {
        BipedModel<T> playermodel = this.func_215332_c();
        if (entity.func_175149_v()) {
            playermodel.func_178719_a(false);
            playermodel.field_78116_c.field_78806_j = true;
            playermodel.field_178720_f.field_78806_j = true;
        } else {
            playermodel.func_178719_a(true);
        }
    }

    /**
     * Computes both hands' poses with func_217766_a from the same two stacks, then stores them on
     * body, not on the parent model, for renderBody.
     */
    public void setBodyPose(T entity) {
        BipedModel.ArmPose modelplayer$armpose = BipedModel.ArmPose.EMPTY;
        BipedModel.ArmPose modelplayer$armpose1 = BipedModel.ArmPose.EMPTY;
        ItemStack itemstack = entity.func_184614_ca();
        ItemStack itemstack1 = entity.func_184592_cb();
        modelplayer$armpose = this.func_217766_a(entity, itemstack, itemstack1, Hand.MAIN_HAND);
        modelplayer$armpose1 = this.func_217766_a(entity, itemstack, itemstack1, Hand.OFF_HAND);


        // When func_184591_cq() is RIGHT, the main-hand pose goes to field_187076_m and the
        // off-hand pose to field_187075_l; any other value swaps them.
        if (entity.func_184591_cq() == HandSide.RIGHT) {
            this.body.field_187076_m = modelplayer$armpose;
            this.body.field_187075_l = modelplayer$armpose1;
        } else {
            this.body.field_187076_m = modelplayer$armpose1;
            this.body.field_187075_l = modelplayer$armpose;
        }
    }

    /**
     * Draws body for ARCOSIAN, MAJIN, NAMEKIAN and BIO_ANDROID with a race texture tinted by the
     * hair color ra, ga, ba; other races draw nothing here. The race tests are separate ifs, but
     * at most one matches. Scaling and translation for large transformations go straight onto mat
     * and are not undone, so they carry into the tail, hair and ki drawn afterwards.
     */
    private void renderBody(MatrixStack mat, int light, float ra, float ga, float ba, IRenderTypeBuffer buffer, Race r, Transformation t, double prog, double scale, float sc, T entity, float ageInTicks, float netHeadYaw, float headPitch) {
        // Uses friezafirst.png unless a transformation supplies a skin, which applies because prog
        // is 100.
        if (r == RaceRegistry.ARCOSIAN) {
            String str = "textures/body/friezafirst.png";
            if (t != null) {
                if (t.getSkin() != null) {
                    if (prog >= 100)
                        str = t.getSkin();
                }
                // SECOND_FORM scales by sc and drops by 0.9 * scale. THIRD_FORM scales by half of
                // sc and drops by 0.3 * scale, both with a floor of 1. For example, sc 4 gives 4
                // and 2, while sc 1.5 gives 1.5 and 1.
                if (t == RaceRegistry.SECOND_FORM) {
                    mat.func_227862_a_(Math.max(sc, 1.0f), Math.max(sc, 1.0f), Math.max(sc, 1.0f));
                    mat.func_227861_a_(0, -0.9 * scale, 0);
                }
                if (t == RaceRegistry.THIRD_FORM) {
                    mat.func_227862_a_(Math.max(sc / 2, 1.0f), Math.max(sc / 2, 1.0f), Math.max(sc / 2, 1.0f));
                    mat.func_227861_a_(0, -0.3 * scale, 0);
                }
            }
            State renderState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", str), false, false)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(true)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            RenderType bt = RenderType.func_228633_a_("frieza", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, renderState);
            IVertexBuilder bb = buffer.getBuffer(bt).getVertexBuilder();
            body.field_78116_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);

            // THIRD_FORM adds an 8 by 8 by 8 box onto hair, angled like body.field_78116_c and
            // pivoted at the origin. It is drawn with the race texture between field_78116_c and
            // field_78115_e.
            if (t != null&&prog>=100) {
                if (t == RaceRegistry.THIRD_FORM)
                {
                    hair.addBox(-4, -8, 4, 8, 8, 8, 0);
                    hair.rotateAngleY = body.field_78116_c.field_78796_g;
                    hair.rotateAngleX = body.field_78116_c.field_78795_f;
                    hair.rotateAngleZ = body.field_78116_c.field_78808_h;
                    hair.setRotationPoint(0, 0, 0);
                    hair.render(mat, bb, light, 1, ra, ga, ba, 1);
                }
            }
            body.field_78115_e.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178724_i.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178723_h.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178722_k.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178721_j.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178720_f.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178730_v.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178734_a.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178732_b.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178733_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178731_d.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            // Horns for no transformation, SECOND_FORM and THIRD_FORM: two 2.1 by 5 by 2.1 boxes
            // pivoted at x -3 and 3 and tilted -27° and +27° about Z. They are drawn with color 0,
            // 0, 0, the hair texture and the lightmap off, inside a rotateHead/rotateBody pair.
            if (t == null || t == RaceRegistry.SECOND_FORM || t == RaceRegistry.THIRD_FORM) {
                State hornState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(false)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
                hairRenderType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, hornState);
                IVertexBuilder vb2 = buffer.getBuffer(hairRenderType).getVertexBuilder();
                ModelRenderer head = this.func_215332_c().field_78116_c;
                rotateHead(mat, head);
                hair.cubeList.clear();
                hair.resetRot();
                hair.addBox(2, -7, 2, 2.1f, -5, 2.1f, 0);
                hair.setRotationPoint(-3, 0.04f, -3);
                hair.rotateAngleZ -= Math.toRadians(27);
                hair.render(mat, vb2, light, 1, 0, 0, 0, 1);
                hair.cubeList.clear();
                hair.resetRot();
                hair.addBox(-4, -7, 2, 2.1f, -5, 2.1f, 0);
                hair.setRotationPoint(3, 0.04f, -3);
                hair.rotateAngleZ -= Math.toRadians(-27);
                hair.render(mat, vb2, light, 1, 0, 0, 0, 1);
                rotateBody(mat, head);
            }
            mat.func_227862_a_(1, 1, 1);
        }
        // Uses majin.png unless a transformation supplies a skin. A transformation above size 1
        // scales by sc exactly as the HUMAN case does.
        if (r == RaceRegistry.MAJIN) {
            String str = "textures/body/majin.png";
            if (t != null) {
                if (t.getSkin() != null) {
                    if (prog >= 100)
                        str = t.getSkin();
                }

                if (t.getSize() > 1) {
                    mat.func_227862_a_(Math.max(sc, 1.0f), Math.max(sc, 1.0f), Math.max(sc, 1.0f));
                    mat.func_227861_a_(0, -0.9 * scale, 0);
                }
            } else {
                // Without a transformation, the MAJIN body is widened to 1.5 by 1.1 by 1.5, and
                // this stays on the stack for what follows.
                mat.func_227862_a_(1.5f, 1.1f, 1.5f);
            }

            State renderState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", str), false, false)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(true)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            RenderType bt = RenderType.func_228633_a_("majin", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, renderState);
            IVertexBuilder bb = buffer.getBuffer(bt).getVertexBuilder();
            body.field_78116_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_78115_e.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178724_i.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178723_h.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178722_k.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178721_j.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178720_f.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178730_v.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178734_a.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178732_b.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178733_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178731_d.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);

            mat.func_227862_a_(1, 1, 1);
        }
        // Uses namekian.png or the transformation's skin, with the same sc scaling above size 1
        // and nothing extra drawn.
        if (r == RaceRegistry.NAMEKIAN) {
            String str = "textures/body/namekian.png";
            if (t != null) {
                if (t.getSkin() != null) {
                    if (prog >= 100)
                        str = t.getSkin();
                }

                if (t.getSize() > 1) {
                    mat.func_227862_a_(Math.max(sc, 1.0f), Math.max(sc, 1.0f), Math.max(sc, 1.0f));
                    mat.func_227861_a_(0, -0.9 * scale, 0);
                }
            }
            State renderState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", str), false, false)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(true)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            RenderType bt = RenderType.func_228633_a_("namekian", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, renderState);
            IVertexBuilder bb = buffer.getBuffer(bt).getVertexBuilder();
            body.field_78116_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_78115_e.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178724_i.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178723_h.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178722_k.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178721_j.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178720_f.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178730_v.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178734_a.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178732_b.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178733_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178731_d.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);

            mat.func_227862_a_(1, 1, 1);
        }
        // Uses cell.png or the transformation's skin, then adds an elytra and two head crests
        // after the body parts.
        if (r == RaceRegistry.BIO_ANDROID) {
            String str = "textures/body/cell.png";
            if (t != null) {
                if (t.getSkin() != null) {
                    if (prog >= 100)
                        str = t.getSkin();
                }

                if (t.getSize() > 1) {
                    mat.func_227862_a_(Math.max(sc, 1.0f), Math.max(sc, 1.0f), Math.max(sc, 1.0f));
                    mat.func_227861_a_(0, -0.9 * scale, 0);
                }
            }

            State renderState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", str), false, false)).func_228727_a_(new WriteMaskState(true, true)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(true)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            RenderType bt = RenderType.func_228633_a_("bio", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, renderState);
            IVertexBuilder bb = buffer.getBuffer(bt).getVertexBuilder();
            body.field_78116_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_78115_e.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178724_i.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178723_h.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178722_k.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178721_j.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178720_f.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178730_v.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178734_a.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178732_b.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178733_c.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);
            body.field_178731_d.func_228309_a_(mat, bb, light, 1, ra, ga, ba, 1F);

            mat.func_227862_a_(1, 1, 1);
            ResourceLocation TEXTURE_ELYTRA = new ResourceLocation("textures/entity/elytra.png");
            ResourceLocation elytraTexture = TEXTURE_ELYTRA;
            // The elytra is drawn in its own bracket, offset 0.125 on Z and tinted 0.1, 0.1, 0.3,
            // so the offset does not reach the crests that follow. Its model is prepared from the
            // parent model through func_217111_a and animated from the entity every frame.
            mat.func_227860_a_();
            mat.func_227861_a_(0.0D, 0.0D, 0.125D);
            {
                this.func_215332_c().func_217111_a(modelElytra);
                this.modelElytra.func_225597_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, ageInTicks, netHeadYaw, headPitch);
                IVertexBuilder elytraBuilder = ItemRenderer.func_229113_a_(buffer, this.modelElytra.func_228282_a_(elytraTexture), false, false);
                this.modelElytra.func_225598_a_(mat, elytraBuilder, light, OverlayTexture.field_229196_a_, .1f, .1f, .3f, 1.0F);
            }

            mat.func_227865_b_();
            State headState = RenderType.State.func_228694_a_().func_228724_a_(new TextureState(new ResourceLocation("drgnblckspr", "textures/body/hair.png"), false, false)).func_228726_a_(field_228515_g_).func_228716_a_(new DiffuseLightingState(true)).func_228713_a_(new AlphaState(0.003921569F)).func_228714_a_(new CullState(false)).func_228719_a_(new LightmapState(false)).func_228722_a_(new OverlayState(false)).func_228728_a_(true);
            hairRenderType = RenderType.func_228633_a_("hair", DefaultVertexFormats.field_227849_i_, 7, 256, true, true, headState);
            IVertexBuilder vb2 = buffer.getBuffer(hairRenderType).getVertexBuilder();
            ModelRenderer head = this.func_215332_c().field_78116_c;
            rotateHead(mat, head);
            hair.cubeList.clear();
            hair.resetRot();
            // Two crest boxes, 2.1 by 8 by 8.1, pivoted at x -3 and 3 and tilted -17° and +17°
            // about Z. They are tinted a third of the hair color, so ra 0.9 becomes 0.3.
            hair.addBox(1, -7, -1, 2.1f, -8, 8.1f, 0);
            hair.setRotationPoint(-3, 0.04f, -3);
            hair.rotateAngleZ -= Math.toRadians(17);
            hair.render(mat, vb2, light, 1, ra / 3, ga / 3, ba / 3, 1);
            hair.cubeList.clear();
            hair.resetRot();
            hair.addBox(-3, -7, -1, 2.1f, -8, 8.1f, 0);
            hair.setRotationPoint(3, 0.04f, -3);
            hair.rotateAngleZ -= Math.toRadians(-17);
            hair.render(mat, vb2, light, 1, ra / 3, ga / 3, ba / 3, 1);
            // rotateBody runs only for prog < 100, no transformation, BIO_BOOST or EVOLUTION. In
            // every other case the head-space transform stays on mat until func_225628_a_ closes
            // its bracket, so what follows there starts from it.
            if (prog<100||t==null||t==RaceRegistry.BIO_BOOST||t==RaceRegistry.EVOLUTION) {
                rotateBody(mat, head);
            }
        }
    }

    /**
     * Returns EMPTY when the chosen hand's stack is empty. Any other stack gives ITEM unless a use
     * or crossbow rule below applies.
     */
    private BipedModel.ArmPose func_217766_a(T entity, ItemStack mainStack, ItemStack offStack, Hand hand) {
        BipedModel.ArmPose armPose = BipedModel.ArmPose.EMPTY;
        ItemStack itemstack = hand == Hand.MAIN_HAND ? mainStack : offStack;
        if (!itemstack.func_190926_b()) {
            armPose = BipedModel.ArmPose.ITEM;
            // While func_184605_cv() is above 0, the stack's use action picks BLOCK, BOW_AND_ARROW
            // or THROW_SPEAR. It picks CROSSBOW_CHARGE only when hand equals func_184600_cs();
            // other actions keep ITEM.
            if (entity.func_184605_cv() > 0) {
                UseAction useaction = itemstack.func_77975_n();
                if (useaction == UseAction.BLOCK) {
                    armPose = BipedModel.ArmPose.BLOCK;
                } else if (useaction == UseAction.BOW) {
                    armPose = BipedModel.ArmPose.BOW_AND_ARROW;
                } else if (useaction == UseAction.SPEAR) {
                    armPose = BipedModel.ArmPose.THROW_SPEAR;
                } else if (useaction == UseAction.CROSSBOW && hand == entity.func_184600_cs()) {
                    armPose = BipedModel.ArmPose.CROSSBOW_CHARGE;
                }
            } else {
                // The crossbow checks look at both stacks whichever hand is asked, so a loaded
                // crossbow in the main hand also gives CROSSBOW_HOLD to a non-empty off hand. A
                // loaded off-hand crossbow counts only when the main item's use action is NONE.
                boolean mainIsCrossbow = mainStack.func_77973_b() == Items.field_222114_py;
                boolean mainLoaded = CrossbowItem.func_220012_d(mainStack);
                boolean offIsCrossbow = offStack.func_77973_b() == Items.field_222114_py;
                boolean offLoaded = CrossbowItem.func_220012_d(offStack);
                if (mainIsCrossbow && mainLoaded) {
                    armPose = BipedModel.ArmPose.CROSSBOW_HOLD;
                }
                if (offIsCrossbow && offLoaded && mainStack.func_77973_b().func_77661_b(mainStack) == UseAction.NONE) {
                    armPose = BipedModel.ArmPose.CROSSBOW_HOLD;
                }
            }
        }
        return armPose;
    }

}

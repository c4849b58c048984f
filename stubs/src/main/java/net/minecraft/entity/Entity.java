// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the base of every entity (position, motion, rotation, box, data, removal).
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.ICommandSource;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public abstract class Entity implements ICommandSource {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private int entityId = NEXT_ID.incrementAndGet();
	protected UUID field_96093_i = UUID.randomUUID();
	public World field_70170_p;
	public DimensionType field_71093_bK;
	protected final Random field_70146_Z = new Random();
	protected final EntityDataManager field_70180_af;
	private CompoundNBT persistentData;

	private double posX, posY, posZ;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	private Vec3d motion = new Vec3d(0, 0, 0);
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private AxisAlignedBB boundingBox;
	protected float width, height;
	private Pose pose = Pose.STANDING;

	public boolean field_70122_E;
	public boolean field_70160_al;
	/** velocityChanged: the server's motion of this entity is to be sent to its client. */
	public boolean field_70133_I;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70128_L;
	public int field_70173_aa;
	public float field_70143_R;
	public boolean field_70145_X;
	public float field_70138_W = 0.6F;
	private boolean noGravity;
	private boolean invisible;
	private boolean sneaking;
	private boolean sprinting;
	private boolean glowing;
	private boolean invulnerable;
	private boolean silent;
	private ITextComponent customName;
	private boolean customNameVisible;
	private boolean addedToWorld;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.width = type == null ? 0.6F : type.func_220333_h();
		this.height = type == null ? 1.8F : type.func_220334_j();
		if (world != null && world.func_201675_m() != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
		this.field_70180_af = new EntityDataManager(this);
		this.func_70107_b(0, 0, 0);
		this.func_70088_a();
	}

	// ----- data -----
	/** Registers the synced values; subclasses add theirs. */
	protected void func_70088_a() {
	}

	public EntityDataManager func_184212_Q() {
		return field_70180_af;
	}

	/** Called when a synced value changes. */
	public void func_184206_a(DataParameter<?> key) {
	}

	protected void func_70037_a(CompoundNBT compound) {
	}

	protected void func_213281_b(CompoundNBT compound) {
	}

	public IPacket<?> func_213297_N() {
		// Returns null in this stub; in the game this method is abstract, so each entity type must
		// build its own spawn packet.
		return null;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	// ----- identity -----
	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		this.entityId = id;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public void func_184221_a(UUID id) {
		this.field_96093_i = id;
	}

	public String func_189512_bd() {
		return field_96093_i.toString();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70029_a(World world) {
		this.field_70170_p = world;
		if (world != null && world.func_201675_m() != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	// ----- names -----
	protected ITextComponent func_225513_by_() {
		return new StringTextComponent(type == null ? getClass().getSimpleName() : type.func_210760_d());
	}

	public ITextComponent func_200200_C_() {
		return customName != null ? customName : func_225513_by_();
	}

	public ITextComponent func_145748_c_() {
		// Gives the plain name only; the game also applies team formatting, a hover event and the
		// id as insertion text.
		return func_200200_C_();
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public boolean func_145818_k_() {
		return customName != null;
	}

	public void func_174805_g(boolean visible) {
		this.customNameVisible = visible;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	// ----- position -----
	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	public Vec3d func_213303_ch() {
		return new Vec3d(posX, posY, posZ);
	}

	public Vec3d func_174791_d() {
		return func_213303_ch();
	}

	public Vec3d func_174824_e(float partialTicks) {
		// Ignores partialTicks and uses the current position; the game blends from the previous
		// position when partialTicks is not 1.
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	public BlockPos func_180425_c() {
		return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
	}

	public void func_226288_n_(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70107_b(double x, double y, double z) {
		func_226288_n_(x, y, z);
		this.boundingBox = makeBox(x, y, z);
	}

	/** Sets the position and the previous position (a teleport). */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
		func_70034_d(yaw);
		func_70107_b(x, y, z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		// The game also clamps x and z and copies the new position and rotation into the previous
		// ones; in this stub those stay as they were.
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = Math.max(-90.0F, Math.min(90.0F, pitch)) % 360.0F;
		func_70034_d(field_70177_z);
		func_70107_b(x, y, z);
	}

	public void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
		func_70034_d(field_70177_z);
	}

	public float func_70079_am() {
		return 0.0F;
	}

	public void func_70034_d(float yaw) {
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_195048_a(Vec3d v) {
		return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.posX, other.posY, other.posZ);
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	// ----- motion -----
	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		// Does not set field_70160_al, which the game's version sets to true.
		func_213293_j(motion.field_72450_a + x, motion.field_72448_b + y, motion.field_72449_c + z);
	}

	protected static double func_213296_b(Vec3d v) {
		return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Moves by the given offset; stops on solid blocks (not air) below and beside. */
	public void func_213315_a(MoverType type, Vec3d offset) {
		// Simplified movement in this stub: any non-air block counts as a full cube, it is tested
		// only in the single column at the new position rather than across the box, a one-block
		// ledge is stepped onto from the ground when the space at step height is free, and the
		// fall scan stops below -64; the game collides against real block and entity shapes.
		double dx = offset.field_72450_a, dy = offset.field_72448_b, dz = offset.field_72449_c;
		double nx = posX + dx, ny = posY + dy, nz = posZ + dz;
		field_70123_F = false;
		if ((dx != 0 || dz != 0) && !field_70145_X) {
			if (isSolid(nx, posY + 0.01, nz) && !isSolid(nx, posY + field_70138_W + 0.01, nz) && field_70122_E) {
				ny = Math.max(ny, Math.floor(posY + 0.01) + 1);
			} else if (isSolid(nx, posY + 0.01, nz) || isSolid(nx, posY + Math.min(height, 1.0) - 0.01, nz)) {
				nx = posX;
				nz = posZ;
				field_70123_F = true;
			}
		}
		boolean landed = false;
		if (dy <= 0 && !field_70145_X) {
			// Scan each block level crossed on the way down.
			for (double y = Math.floor(posY + 0.01) - 1; y >= Math.floor(ny) - 1; y--) {
				if (isSolid(nx, y, nz) && ny < y + 1) {
					ny = y + 1;
					landed = true;
					break;
				}
				if (y < -64)
					break;
			}
			if (!landed && isSolid(nx, ny - 0.01, nz) && ny - Math.floor(ny) < 0.01)
				landed = true;
		} else if (dy > 0 && !field_70145_X && isSolid(nx, ny + height, nz)) {
			ny = Math.floor(ny + height) - height;
			field_70124_G = true;
		}
		field_70124_G = landed || field_70124_G && dy > 0;
		field_70122_E = landed;
		if (landed) {
			field_70143_R = 0;
			field_70160_al = false;
			if (motion.field_72448_b < 0)
				func_213293_j(motion.field_72450_a, 0, motion.field_72449_c);
		} else if (dy < 0)
			field_70143_R -= dy;
		if (field_70123_F)
			func_213293_j(0, motion.field_72448_b, 0);
		func_70107_b(nx, ny, nz);
	}

	private boolean isSolid(double x, double y, double z) {
		return isSolidAt(x, y, z);
	}

	/** Stand-in helper: true if the block there (as the world reports it) is not air. */
	protected boolean isSolidAt(double x, double y, double z) {
		if (field_70170_p == null)
			return false;
		BlockState state = field_70170_p.func_180495_p(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
		return state != null && state.func_177230_c() != Blocks.field_150350_a;
	}

	// ----- rotation / look -----
	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public Vec3d func_70676_i(float partialTicks) {
		// Uses the current pitch and yaw; the game interpolates them by partialTicks.
		return func_174806_f(field_70125_A, field_70177_z);
	}

	protected final Vec3d func_174806_f(float pitch, float yaw) {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		double cp = Math.cos(p);
		return new Vec3d(Math.sin(y) * cp, -Math.sin(p), Math.cos(y) * cp);
	}

	public float func_195046_g(float partialTicks) {
		return field_70127_C + (field_70125_A - field_70127_C) * partialTicks;
	}

	public float func_195050_f(float partialTicks) {
		return field_70126_B + (field_70177_z - field_70126_B) * partialTicks;
	}

	/** Turns to look at the target from the feet (or eyes) of this entity. */
	public void func_200602_a(EntityAnchorArgument.Type anchor, Vec3d target) {
		double eye = anchor == EntityAnchorArgument.Type.FEET ? 0 : func_70047_e();
		double dx = target.field_72450_a - posX, dy = target.field_72448_b - (posY + eye), dz = target.field_72449_c - posZ;
		double h = Math.sqrt(dx * dx + dz * dz);
		this.field_70125_A = wrap((float) -Math.toDegrees(Math.atan2(dy, h)));
		this.field_70177_z = wrap((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		func_70034_d(field_70177_z);
		this.field_70127_C = field_70125_A;
		this.field_70126_B = field_70177_z;
	}

	/** Turns to look at the target's anchor point (its eyes or feet). */
	public void func_200618_a(EntityAnchorArgument.Type anchor, Entity target, EntityAnchorArgument.Type targetAnchor) {
		double eye = targetAnchor == EntityAnchorArgument.Type.FEET ? 0 : target.func_70047_e();
		func_200602_a(anchor, new Vec3d(target.posX, target.posY + eye, target.posZ));
	}

	protected static float wrap(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	// ----- size and box -----
	private AxisAlignedBB makeBox(double x, double y, double z) {
		double w = width / 2.0;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + height, z + w);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public void func_174826_a(AxisAlignedBB box) {
		this.boundingBox = box;
	}

	public float func_213311_cf() {
		return width;
	}

	public float func_213302_cg() {
		return height;
	}

	public float func_70047_e() {
		return height * 0.85F;
	}

	public void func_213323_x_() {
		// Size comes from the type alone, so the pose has no effect here; the game sizes the
		// entity by its pose.
		EntityType<?> t = type;
		if (t != null) {
			this.width = t.func_220333_h();
			this.height = t.func_220334_j();
		}
		func_70107_b(posX, posY, posZ);
	}

	public Pose func_213283_Z() {
		return pose;
	}

	public void func_213301_b(Pose pose) {
		this.pose = pose;
	}

	// ----- flags -----
	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_225510_bt_() {
		return glowing;
	}

	public boolean func_98034_c(PlayerEntity player) {
		// Ignores the player; the game shows the entity to spectators and to teammates who may see
		// invisible friends.
		return invisible;
	}

	/**
	 * Plays nothing in this stub; the game plays the sound at the entity unless it is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public boolean func_184202_aL() {
		return glowing;
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean func_190530_aW() {
		return invulnerable;
	}

	public void func_184224_h(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_175149_v() {
		return false;
	}

	/**
	 * This and the lava, passenger and burning checks below always give false in this stub; the
	 * game tests the world, the ridden entity and the fire state.
	 */
	public boolean func_70090_H() {
		return false;
	}

	public boolean func_180799_ab() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_184218_aH() {
		return false;
	}

	public boolean func_70027_ad() {
		return false;
	}

	public void func_181015_d(BlockPos pos) {
	}

	// ----- tick -----
	/** One game tick: keeps the previous position and rotation and counts the age. */
	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		this.field_70169_q = this.field_70142_S = posX;
		this.field_70167_r = this.field_70137_T = posY;
		this.field_70166_s = this.field_70136_U = posZ;
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
		this.field_70173_aa++;
		if (posY < -64.0D)
			func_70076_C();
	}

	protected void func_70076_C() {
		func_70106_y();
	}

	// ----- damage / interaction -----
	/** A plain entity takes no damage; living entities override. */
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
		return false;
	}

	public boolean func_180431_b(net.minecraft.util.DamageSource source) {
		// Exempts only the one named source, without the game's further exemption for damage from
		// a creative-mode player.
		return invulnerable && source != net.minecraft.util.DamageSource.field_76380_i;
	}

	/** Right click by a player; mobs pass it to their interaction. */
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return false;
	}

	public void func_70653_a(Entity source, float strength, double xRatio, double zRatio) {
	}

	// ----- removal -----
	public void func_70106_y() {
		remove(false);
	}

	public void remove(boolean keepData) {
		this.field_70128_L = true;
	}

	public void revive() {
		this.field_70128_L = false;
	}

	public void onAddedToWorld() {
		this.addedToWorld = true;
	}

	public void onRemovedFromWorld() {
		this.addedToWorld = false;
	}

	public boolean isAddedToWorld() {
		return addedToWorld;
	}

	public void func_213319_R() {
	}

	// ----- commands (ICommandSource) -----
	public boolean func_211513_k(int level) {
		// Always false in this stub; the game compares against a permission level that is 0 for a
		// plain entity, so level 0 passes there.
		return false;
	}

	public void func_145747_a(ITextComponent message) {
	}

	public boolean func_195039_a() {
		return false;
	}

	public boolean func_195040_b() {
		return false;
	}

	public boolean func_195041_r_() {
		return false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "'/" + entityId + ", x=" + posX + ", y=" + posY + ", z=" + posZ + "]";
	}
}

/*
 * Implements a ki projectile that travels in a straight line with drag. It hits entities by ray
 * trace or by a nearby-entity scan, then either disappears or, as a beam, stays alive while
 * draining its shooter's ki. Type, color, scale and the clash and remove flags live in synced
 * entity data, and each tick copies them into kt, color and clashing so client copies follow the
 * server. shoot sets the velocity, and adding the entity to the world records spawnPos for pinning
 * a beam's shooter. Hits pass through Forge's projectile impact event before onImpact, which deals
 * damage and can start a KiClash between two beams; removal resets a player shooter's pose.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.KiClash;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.network.PacketSpawnKi;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

public class EntityKi extends Entity implements IProjectile
{
	/**
	 * Keys for values the server syncs to clients. TYPE holds a KiTypes ordinal, REMOVE lets the
	 * server end client copies, and SCALE is the radius of the nearby-entity hit scan.
	 */
	private static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(EntityKi.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> TYPE = EntityDataManager.func_187226_a(EntityKi.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> REMOVE = EntityDataManager.func_187226_a(EntityKi.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CLASH = EntityDataManager.func_187226_a(EntityKi.class, DataSerializers.field_187198_h);
	private static final DataParameter<Float> SCALE = EntityDataManager.func_187226_a(EntityKi.class, DataSerializers.field_187193_c);
    /**
     * May be null. Impacts on the shooter are ignored, and a player shooter supplies the damage
     * multiplier and the ki that a beam drains.
     */
    public Entity shooter;
	/**
	 * clashing mirrors the CLASH flag each tick and freezes movement. Another ki that hits one
	 * with dominant set removes itself.
	 */
	public boolean clashing = false, dominant = false;
	/**
	 * Last living entity damaged. A beam that keeps hitting the same target every tick deals
	 * damage once, though knockback is applied on each impact.
	 */
	public Entity hit = null;
    private boolean inGround = false;
    public double hbX,hbY,hbZ;
    private Entity ignoreEntity;
    @Nullable
    private BlockState inBlockState;
	public float length = 10f;
	/**
	 * Refreshed from COLOR each tick, so a value written straight to this field is overwritten.
	 */
	public int color = Color.YELLOW.getRGB();
	public KiTypes kt = KiTypes.BLAST;
	/**
	 * Set in onAddedToWorld on each side. It is null before then, which skips the beam pinning.
	 */
	public Vec3d spawnPos;
	/**
	 * Base damage. It is scaled by the player's release and ki power on impact, and it also sets
	 * the knockback strength, capped at 3.
	 */
	double damage;
	
	/**
	 * Delegates to the EntityType constructor with Reference.KI, then fills in the shooter and
	 * damage that constructor leaves unset.
	 */
	public EntityKi(World worldIn, Entity shooterIn, double dmg)
	{
		this(Reference.KI, worldIn);
        shooter = shooterIn;
        this.func_189654_d(true);
        damage = dmg;
	}

	/**
	 * Indexes KiTypes.values() with the stored ordinal, so reordering the enum changes what synced
	 * values mean. setKiType writes the ordinal back.
	 */
	public KiTypes getKiType()
	{
		return KiTypes.values()[field_70180_af.func_187225_a(TYPE)];
	}
	
	protected ITextComponent func_225513_by_()
    {
        return new StringTextComponent("Ki Blast");
    }
	
	public void setKiType(KiTypes kiType)
	{
		field_70180_af.func_187227_b(TYPE, kiType.ordinal());
	}
	
	public int getColor()
	{
		return field_70180_af.func_187225_a(COLOR);
	}
	
	public void setFixedColor(int rgb)
	{
		field_70180_af.func_187227_b(COLOR, rgb);
	}
	
	public boolean getClash()
	{
		return field_70180_af.func_187225_a(CLASH);
	}
	
	public void setClash(boolean clash)
	{
		field_70180_af.func_187227_b(CLASH, clash);
	}
	
	public boolean getRemove()
	{
		return field_70180_af.func_187225_a(REMOVE);
	}
	
	public void setRemove(boolean remove)
	{
		field_70180_af.func_187227_b(REMOVE, remove);
	}
	
	public float getScale()
	{
		return field_70180_af.func_187225_a(SCALE);
	}

	public void setScale(float scale)
	{
		field_70180_af.func_187227_b(SCALE, scale);
	}
	
	public EntityKi(EntityType<?> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
		this.func_189654_d(true);
	}
	
	@Override
	public void func_70071_h_()	
	{
		super.func_70071_h_();
		// Lifetime cap of 360 ticks, which is 18 seconds at 20 ticks per second.
		if(this.field_70173_aa>=360)
		{
			this.func_70106_y();
			return;
		}
		clashing = getClash();
		// Holding the age at 0 while clashing keeps the cap above from ending a clash.
		if(clashing)
			this.field_70173_aa = 0;
		// Refreshed here because onImpact and other ki read kt directly rather than the synced
		// value.
		kt = getKiType();
		// a beam keeps its shooter pinned at the point it was fired from
		if(shooter!=null&&kt==KiTypes.BEAM)
		{
			// The shooter is moved 0.9 below the spawn point every tick. Nothing happens until
			// onAddedToWorld has set spawnPos.
			if(spawnPos!=null)
				shooter.func_70634_a(spawnPos.field_72450_a, spawnPos.field_72448_b-.9, spawnPos.field_72449_c);
		}
		float scale = this.getScale();
		this.color = this.getColor();
		if(!field_70170_p.field_72995_K&&kt==KiTypes.BEAM)
		{
			if(shooter.func_213303_ch().field_72450_a==shooter.field_70169_q&&shooter.func_213303_ch().field_72449_c!=this.field_70166_s)
				;
		}
        if (this.inGround)
        {
            this.inGround = false;
            this.func_213317_d(this.func_213322_ci().func_216372_d(this.field_70146_Z.nextFloat() * 0.2F, this.field_70146_Z.nextFloat() * 0.2F, this.field_70146_Z.nextFloat() * 0.2F));
        }

        // Search box: the current box stretched by one tick of motion and grown by 1 block on
        // every side.
        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D);
		axisalignedbb.func_186662_g(this.getScale());
        for (Entity entity : this.field_70170_p.func_175674_a(this, axisalignedbb, (e) ->
        {
            return !e.func_175149_v() && e.func_70067_L();
        }))
        {
            if (entity == this.ignoreEntity)
            {
                break;
            }

            if (this.shooter != null && this.field_70173_aa < 2 && this.ignoreEntity == null)
            {
                break;
            }
        }

        // Finds the first block outline or collidable, non-spectator entity along this tick's
        // path. ignoreEntity is excluded for this one trace and cleared just after.
        RayTraceResult raytraceresult = ProjectileHelper.func_221267_a(this, axisalignedbb, (e) ->
        {
            return !e.func_175149_v() && e.func_70067_L() && e != this.ignoreEntity;
        }, RayTraceContext.BlockMode.OUTLINE, true);
        if (this.ignoreEntity != null)
        {
            this.ignoreEntity = null;
        }
        // any living entity within the scale radius counts as hit
        if(!this.field_70170_p.field_72995_K&&this.field_70170_p instanceof ServerWorld)
        {
        	ServerWorld sw = (ServerWorld)this.field_70170_p;
        	Object[] entities = sw.getEntities().toArray();
        	for(Object o : entities)
        	{
        		if(o instanceof Entity)
        		{
        			Entity check = (Entity)o;
        			if(check instanceof LivingEntity)
        			{
        				// Distance between entity positions is compared with SCALE. At the default
        				// scale 1, a mob 0.8 blocks away is hit even if the ray missed. With
        				// several in range, the last one in iteration order wins, and nothing is
        				// found while shooter is null.
        				if(this.func_70032_d(check) < scale)
	    	        		if(this!=check&&shooter!=null&&check!=shooter)
	    	        			raytraceresult = new EntityRayTraceResult(check);
        			}
        		}
        	}
        }
        if(raytraceresult.func_216346_c() != RayTraceResult.Type.MISS)
        {
            // A nether portal block hands the entity to the portal logic instead of counting as an
            // impact.
            if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK && this.field_70170_p.func_180495_p(((BlockRayTraceResult)raytraceresult).func_216350_a()).func_177230_c() == Blocks.field_150427_aO)
            {
                this.func_181015_d(((BlockRayTraceResult)raytraceresult).func_216350_a());
            }
            else if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            {
                this.onImpact(raytraceresult);
            }
        }

        Vec3d vec3d = this.func_213322_ci();
        // The next position is one full tick of motion ahead; water particles are placed relative
        // to it.
        double nextX = this.func_226277_ct_() + vec3d.field_72450_a;
        double nextY = this.func_226278_cu_() + vec3d.field_72448_b;
        double nextZ = this.func_226281_cx_() + vec3d.field_72449_c;
        float horizontalSpeed = MathHelper.func_76133_a(func_213296_b(vec3d));

        // Yaw is atan2(x, z) and pitch is atan2(y, horizontal speed), both in degrees; motion (0,
        // 1, 1) gives pitch 45.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vec3d.field_72450_a, vec3d.field_72449_c) * (double)(180F / (float)Math.PI));

        this.field_70125_A = (float)(MathHelper.func_181159_b(vec3d.field_72448_b, horizontalSpeed) * (double)(180F / (float)Math.PI));

        // These loops shift the previous angles by 360 until they are within 180 of the new ones,
        // so the blend turns the short way. Example: previous yaw 170 and new yaw -170 give
        // previous -190, and the 20% blend below yields -186.
        while (this.field_70125_A - this.field_70127_C < -180.0F)
        {
            this.field_70127_C -= 360.0F;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }

        this.field_70125_A = MathHelper.func_219799_g(0.2F, this.field_70127_C, this.field_70125_A);
        this.field_70177_z = MathHelper.func_219799_g(0.2F, this.field_70126_B, this.field_70177_z);
        // Share of speed kept per tick: 0.99 in air, 0.8 in water.
        float drag = 0.99F;
        if (this.func_70090_H())
        {
            for (int j = 0; j < 4; ++j)
            {
                float f4 = 0.25F;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, nextX - vec3d.field_72450_a * 0.25D, nextY - vec3d.field_72448_b * 0.25D, nextZ - vec3d.field_72449_c * 0.25D, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
            }

            drag = 0.8F;
        }
		// A clashing ki keeps its motion and position frozen while the clash runs.
		if(!clashing)
		{
			this.func_213317_d(vec3d.func_186678_a(drag));
			if (!this.func_189652_ae())
				this.func_213293_j(this.func_213322_ci().field_72450_a,this.func_213322_ci().field_72448_b - this.getGravityVelocity(), this.func_213322_ci().field_72449_c);
		}
		if(!clashing)
	        this.func_70107_b(nextX, nextY, nextZ);
        // Slow ki are removed. A ki fired at speed 2 drops to 0.5 after about 138 ticks in air,
        // but after 7 ticks in water.
        if(this.func_213322_ci().func_72433_c()<=.5&&!clashing)
        	this.func_70106_y();
		if(this.getRemove()&&!this.field_70128_L)
			this.func_70106_y();
	}
	
	 /**
	  * Collidable because the filter in another ki's trace requires it, which is how two ki find
	  * each other and clash.
	  */
	 @Override
	 public boolean func_70067_L()
	 {
		 return true;
	 }

	 public boolean func_70104_M()
	 {
		 return false;
	 }
	 
	 @Override
	public void remove(boolean keepData) {
		if(!this.field_70170_p.field_72995_K) {
			if(this.shooter instanceof ServerPlayerEntity && PlayerManager.isOnline(this.shooter.func_110124_au()))
				PlayerManager.getPlayer(this.shooter.func_110124_au()).setPose(KiPose.NONE);
		}
		super.remove(keepData);
	}

	/**
	 * Applies an impact: clash start, damage and knockback, beam ki drain, then removal if shouldRemove is
	 * still set.
	 */
	private void onImpact(RayTraceResult result)
	{
		boolean shouldRemove = true;
		if(result.func_216346_c() == RayTraceResult.Type.ENTITY)
		{
			Entity entity = ((EntityRayTraceResult)result).func_216348_a();
			// Hitting its own shooter neither damages nor removes the ki.
			if(entity==this.shooter)
				return;
			// For entity hits, client copies only show particles; damage and removal are decided
			// on the server.
			if(this.field_70170_p.field_72995_K)
			{
				Vec3d vec3d = this.func_213322_ci();
				double nextX = this.func_226277_ct_() + vec3d.field_72450_a;
				double nextY = this.func_226278_cu_() + vec3d.field_72448_b;
				double nextZ = this.func_226281_cx_() + vec3d.field_72449_c;
				for(int i = 0; i < 7; ++i)
				{
					this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, nextX - vec3d.field_72450_a * 0.25D, nextY - vec3d.field_72448_b * 0.25D, nextZ - vec3d.field_72449_c * 0.25D,
							vec3d.field_72450_a/10, vec3d.field_72448_b/10, vec3d.field_72449_c/10);
				}
				return;
			}
			if(entity instanceof EntityKi && entity!=this)
			{
				// Another ki marked dominant wins outright, and this one is removed.
				if(((EntityKi)entity).dominant)
				{
					this.func_70106_y();
					return;
				}
				// A clash starts only between two non-clashing beams fired by different, non-null
				// shooters.
				if(!this.clashing&&this.shooter!=null&&((EntityKi) entity).kt==KiTypes.BEAM&&this.kt==KiTypes.BEAM&&!((EntityKi)entity).clashing&&((EntityKi) entity).shooter!=null&&this.shooter!=((EntityKi) entity).shooter)
				{
					System.out.println("clash");
					KiClash kc = new KiClash(this, (EntityKi)entity);
					kc.start();
				}
			}
			if(entity instanceof LivingEntity)
			{
				LivingEntity living = (LivingEntity)entity;
				// With a player shooter, damage is multiplied by release/100 times ki power.
				// Example: base 5, release 50 and ki power 2 give 5 * 0.5 * 2 = 5.
				double dmg = this.damage;
				if(shooter!=null&&shooter instanceof PlayerEntity)
				{
					GamePlayer gp = PlayerManager.getPlayer(shooter.func_110124_au());
					float kiPower = gp.getKiPower();
					float release = gp.getRelease();
					release/=100f;
					dmg*=(release*kiPower);
				}
				// The death message names the shooter, or says Ki Blast when there is none.
				if(hit!=living)
					living.func_70097_a(new IndirectEntityDamageSource("ki", this, shooter) {
						@Override
						public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
							String s = "Ki Blast";
							if(shooter!=null)
								s = shooter.func_200200_C_().getString();
							return new StringTextComponent(living.func_200200_C_().getString()+" was vaporized by " + s);
						}}, (float)dmg);
				// Knockback uses the unscaled damage capped at 3 and the reversed motion, which
				// pushes the target along the ki's direction of travel.
				living.func_70653_a(this, (float)(Math.min(damage, 3)), -this.func_213322_ci().field_72450_a,-this.func_213322_ci().field_72449_c);
				hit = living;
			}
		}
		// beams drain the shooter's ki instead of disappearing on impact
		if(!this.field_70170_p.field_72995_K&&kt==KiTypes.BEAM&&(shooter instanceof PlayerEntity)&&PlayerManager.getPlayer(shooter.func_110124_au()).getKi() >= 10)
		{
			PlayerManager.getPlayer(shooter.func_110124_au()).addKi(-1);
			shouldRemove = false;
		}
		if(!this.field_70170_p.field_72995_K&&kt==KiTypes.BEAM&&(shooter instanceof PlayerEntity)&&PlayerManager.getPlayer(shooter.func_110124_au()).getKi() <= 10)
		{
			shouldRemove = true;
			this.setRemove(true);
		}
		// Clients follow the server's synced REMOVE flag instead of their own ki checks.
		if(this.field_70170_p.field_72995_K)
			shouldRemove = this.getRemove();
		// A solid block ends even a beam.
		if(result.func_216346_c() == RayTraceResult.Type.BLOCK && this.field_70170_p.func_180495_p(((BlockRayTraceResult)result).func_216350_a()).func_200132_m())
			shouldRemove = true;
		if(shouldRemove)
		{
            this.func_70106_y();
		}
		if(this.field_70170_p.field_72995_K)
		{
			Vec3d vec3d = this.func_213322_ci();
			double nextX = this.func_226277_ct_() + vec3d.field_72450_a;
			double nextY = this.func_226278_cu_() + vec3d.field_72448_b;
			double nextZ = this.func_226281_cx_() + vec3d.field_72449_c;
			for(int i = 0; i < 7; ++i)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, nextX - vec3d.field_72450_a * 0.25D, nextY - vec3d.field_72448_b * 0.25D, nextZ - vec3d.field_72449_c * 0.25D,
						vec3d.field_72450_a/10, vec3d.field_72448_b/10, vec3d.field_72449_c/10);
			}
		}
	}

	 /**
	  * Always 0. The constructors also turn gravity off, so the gravity step in tick is skipped
	  * anyway.
	  */
	 private double getGravityVelocity()
     {
         return 0.0D;
     }
	
    /**
     * Turns degrees into a forward vector: yaw 0 and pitch 0 give (0, 0, 1), yaw 90 gives (-1, 0,
     * 0), and negative pitch aims up. The shooter's motion is then added, without its vertical
     * part while the shooter is on the ground.
     */
    public void shoot(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
    	this.shooter = shooter;
        float dirX = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float dirY = -MathHelper.func_76126_a(pitch * 0.017453292F);
        float dirZ = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        this.func_70186_c(dirX, dirY, dirZ, velocity, inaccuracy);
        this.func_213317_d(this.func_213322_ci().func_72441_c(shooter.func_213322_ci().field_72450_a, shooter.field_70122_E ? 0.0D : shooter.func_213322_ci().field_72448_b, shooter.func_213322_ci().field_72449_c));
    }

    /**
     * Normalizes the direction, adds Gaussian jitter of 0.0075 times inaccuracy on each axis, and
     * scales to velocity. It sets the previous angles equal to the new ones so the first frame
     * does not blend from a stale rotation.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        Vec3d vec3d = (new Vec3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a(velocity);
        this.func_213317_d(vec3d);
        float horizontalSpeed = MathHelper.func_76133_a(func_213296_b(vec3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vec3d.field_72450_a, vec3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vec3d.field_72448_b, horizontalSpeed) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }
    
    /**
     * Runs from the Entity constructor before this class's field initializers, so every synced key
     * must get its default here before any getter reads it.
     */
    @Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(COLOR, Color.YELLOW.getRGB());
		this.field_70180_af.func_187214_a(TYPE, KiTypes.BLAST.ordinal());
		this.field_70180_af.func_187214_a(REMOVE, false);
		this.field_70180_af.func_187214_a(CLASH, false);
		this.field_70180_af.func_187214_a(SCALE, 1f);
	}

	/**
	 * Reads and writes no extra NBT, so only base entity data is saved.
	 */
	@Override
	protected void func_70037_a(CompoundNBT compound)
	{
		
	}

	@Override
	protected void func_213281_b(CompoundNBT compound)
	{
		
	}
	
	/**
	 * Captures the position before super runs, on the server and on each client copy.
	 */
	@Override
	public void onAddedToWorld()
	{
		spawnPos = this.func_174791_d();
		super.onAddedToWorld();
	}
	
	public PacketSpawnKi getSpawnPacket()
	{
		return new PacketSpawnKi(this);
	}

	/**
	 * Uses Forge's spawn packet so clients can construct this modded entity type.
	 */
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}

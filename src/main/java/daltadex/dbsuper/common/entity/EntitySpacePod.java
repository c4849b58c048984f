/*
 * A bare entity whose state lives in four synced data parameters: a hit timer, a forward
 * direction, damage taken and rocking ticks. func_70088_a registers each parameter with its
 * default. The public and private accessors read and write these values through field_70180_af.
 * func_213297_N uses Forge's NetworkHooks so that clients receive a spawn packet for this modded
 * type.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntitySpacePod extends Entity
{
   /**
    * Each key is created once for the class with EntityDataManager.func_187226_a. TIME_SINCE_HIT,
    * FORWARD_DIRECTION and ROCKING_TICKS use an Integer serializer and DAMAGE_TAKEN a Float one,
    * so the setters must pass matching types.
    */
   private static final DataParameter<Integer> TIME_SINCE_HIT = EntityDataManager.func_187226_a(EntitySpacePod.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> FORWARD_DIRECTION = EntityDataManager.func_187226_a(EntitySpacePod.class, DataSerializers.field_187192_b);
   private static final DataParameter<Float> DAMAGE_TAKEN = EntityDataManager.func_187226_a(EntitySpacePod.class, DataSerializers.field_187193_c);
   private static final DataParameter<Integer> ROCKING_TICKS = EntityDataManager.func_187226_a(EntitySpacePod.class, DataSerializers.field_187192_b);
   private float rockingAngle;
   private float prevRockingAngle;

   public EntitySpacePod(EntityType<?> entityTypeIn, World worldIn)
   {
      super(entityTypeIn, worldIn);
   }

   /**
    * The defaults are timer 0, direction 1, damage 0.0F and rocking ticks 0, so a new pod reports
    * 1 from getForwardDirection until setForwardDirection is called.
    */
   protected void func_70088_a()
   {
      this.field_70180_af.func_187214_a(TIME_SINCE_HIT, 0);
      this.field_70180_af.func_187214_a(FORWARD_DIRECTION, 1);
      this.field_70180_af.func_187214_a(DAMAGE_TAKEN, 0.0F);
      this.field_70180_af.func_187214_a(ROCKING_TICKS, 0);
   }

   protected void func_70037_a(CompoundNBT compound)
   {
   }

   protected void func_213281_b(CompoundNBT compound)
   {
   }

   public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   public void setDamageTaken(float damageTaken)
   {
      this.field_70180_af.func_187227_b(DAMAGE_TAKEN, damageTaken);
   }

   public float getDamageTaken()
   {
      return this.field_70180_af.func_187225_a(DAMAGE_TAKEN);
   }

   public void setTimeSinceHit(int timeSinceHit)
   {
      this.field_70180_af.func_187227_b(TIME_SINCE_HIT, timeSinceHit);
   }

   public int getTimeSinceHit()
   {
      return this.field_70180_af.func_187225_a(TIME_SINCE_HIT);
   }

   private void setRockingTicks(int rockingTicks)
   {
      this.field_70180_af.func_187227_b(ROCKING_TICKS, rockingTicks);
   }

   private int getRockingTicks()
   {
      return this.field_70180_af.func_187225_a(ROCKING_TICKS);
   }

   @OnlyIn(Dist.CLIENT)
   @SuppressWarnings("deprecation")
   public float getRockingAngle(float partialTicks)
   {
      return MathHelper.func_219799_g(partialTicks, this.prevRockingAngle, this.rockingAngle);
   }

   public void setForwardDirection(int forwardDirection)
   {
      this.field_70180_af.func_187227_b(FORWARD_DIRECTION, forwardDirection);
   }

   public int getForwardDirection()
   {
      return this.field_70180_af.func_187225_a(FORWARD_DIRECTION);
   }

}

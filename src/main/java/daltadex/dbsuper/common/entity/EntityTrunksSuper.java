/*
 * The hostile Super Saiyan form of Trunks. It repeats EntityTrunksBase's setup (race HALF_SAIYAN,
 * a custom PlayerHair and a TRUNKS_SWORD) but uses the trunkssuper texture. It then sets pose to
 * SUPER_SAIYAN and takes the hair colour from that constant. Its stats rise to 8000 HP and 90
 * attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.item.ItemsDBS;
import daltadex.dbsuper.main.PlayerHair;

public class EntityTrunksSuper extends EntityEnemyDBS{

	public EntityTrunksSuper(EntityType<EntityTrunksSuper> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/trunkssuper.png"), world, "Trunks");
		func_200203_b(new StringTextComponent("Trunks"));
		this.r = RaceRegistry.HALF_SAIYAN;
		// The hair literal is the same as EntityTrunksBase's; only the colour applied afterwards
		// differs between the two forms, so changes to the hair shape have to be copied to both
		// classes.
		ph = new PlayerHair("-4.0k-8.1k-5.01k5.9341187k0.52359796k0.0k4.0k0.0l-2.0k-8.1k-5.01k5.585053k0.6981317k0.0k2.0k0.0l0.0k-8.1k-5.01k5.410519k5.585051k0.0k2.0k0.0l2.0k-8.1k-5.01k5.9341187k5.585053k0.0k3.0k0.0x-4.0k-8.0k3.1k1.7453282k6.2831845k0.0k2.0k0.0l-2.0k-8.0k3.1k1.0471966k0.0k0.0k2.0k0.0l0.0k-8.0k3.1k1.745329k0.0k0.0k3.0k0.0l2.0k-8.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-6.0k3.1k1.745329k0.0k0.0k3.0k0.0l-2.0k-6.0k3.1k2.094395k0.0k0.0k2.0k0.0l0.0k-6.0k3.1k1.5707961k0.0k0.0k4.0k0.0l2.0k-6.0k3.1k1.745329k0.0k0.0k2.0k0.0l-4.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-2.0k-4.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-4.0k3.1k1.5707961k0.17453292k0.0k3.0k0.0l2.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-2.0k3.1k1.745329k0.0k0.0k4.0k0.0l-2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-2.0k3.1k1.5707961k0.0k0.0k2.0k0.0l2.0k-2.0k3.1k1.9198619k0.0k0.0k3.0k0.0x-4.0k-7.0k-4.0k0.7853954k1.3962632k0.0k0.0k0.0l-2.0k-7.0k-4.0k1.3962624k2.094395k0.0k5.0k0.0l0.0k-7.0k-4.0k1.3962632k4.7123876k0.0k1.0k0.0l2.0k-7.0k-4.0k0.9599302k4.7123876k0.0k2.0k0.0l-4.0k-7.0k-2.0k0.6981317k1.5707961k0.0k4.0k0.0l-2.0k-7.0k-2.0k1.0471966k1.9198619k0.0k4.0k0.0l0.0k-7.0k-2.0k1.5707961k4.7123876k0.0k5.0k0.0l2.0k-7.0k-2.0k1.0471966k5.0614543k0.0k2.0k0.0l-4.0k-7.0k0.0k2.2689278k1.9198619k0.0k5.0k0.0l-2.0k-7.0k0.0k1.3962632k1.745329k0.0k4.0k0.0l0.0k-7.0k0.0k1.0471975k4.7123885k0.0k2.0k0.0l2.0k-7.0k0.0k1.2217295k4.8869214k0.0k3.0k0.0l-4.0k-7.0k2.0k1.9198619k1.745329k0.0k4.0k0.0l-2.0k-7.0k2.0k1.0471957k1.5707943k0.0k3.0k0.0l0.0k-7.0k2.0k1.3962632k4.7123885k0.0k4.0k0.0l2.0k-7.0k2.0k0.87266374k4.8869205k0.0k4.0k0.0x-4.5k-8.0k-4.0k5.759584k6.1086507k0.0k5.0k0.0l-4.5k-8.0k-2.0k5.2359853k6.2831826k0.0k5.0k0.0l-4.5k-8.0k-0.0k5.410518k0.17453116k0.0k5.0k0.0l-4.5k-8.0k2.0k5.585051k0.34906504k0.0k5.0k0.0l-4.5k-6.0k-2.0k5.934117k0.17453021k0.0k0.0k0.0l-4.5k-6.0k-0.0k5.0614533k1.0471975k0.0k1.0k0.0l-4.5k-6.0k2.0k4.363319k1.0471957k0.0k1.0k0.0l-4.5k-4.0k-0.0k4.7123876k1.2217295k0.0k2.0k0.0l-4.5k-4.0k2.0k4.363322k0.69813085k0.0k1.0k0.0l-4.5k-2.0k2.0k4.014257k1.0471975k0.0k0.0k0.0x2.5k-8.0k-4.0k5.410519k3.3161242k0.0k5.0k0.0l2.5k-8.0k-2.0k5.410519k3.3161252k0.0k6.0k0.0l2.5k-8.0k-0.0k5.585052k3.3161252k0.0k6.0k0.0l2.5k-8.0k2.0k5.58505k3.3161232k0.0k4.0k0.0l2.5k-6.0k-2.0k5.235986k2.9670584k0.0k4.0k0.0l2.5k-6.0k-0.0k1.0471975k0.0k0.0k3.0k0.0l2.5k-6.0k2.0k5.759586k3.3161252k0.0k3.0k0.0l2.5k-4.0k-0.0k5.41052k3.1415923k0.0k1.0k0.0l2.5k-4.0k2.0k5.235986k3.1415923k0.0k0.0k0.0l2.5k-2.0k2.0k5.9341187k2.9670594k0.0k0.0k0.0x-8956930x-10913794");
		// A new ItemStack is made for each entity, so no two Trunks share one sword stack.
		this.func_184611_a(this.func_184600_cs(), new ItemStack(ItemsDBS.TRUNKS_SWORD));
		pose = RaceRegistry.SUPER_SAIYAN;
		// setColor has to follow the PlayerHair assignment above to affect the instance kept in
		// ph. The value comes from RaceRegistry.SUPER_SAIYAN.getColor(), so changing that
		// constant's colour also changes this hair, while EntityTrunksBase keeps its fixed
		// integer.
		ph.setColor(RaceRegistry.SUPER_SAIYAN.getColor());
	}

	@Override
	public boolean hostile() {
		return true;
	}

	/**
	 * func_82142_c(true) is set before delegating, so it is in effect when the superclass
	 * func_70106_y runs; EntityVegetaV1, EntityRaditz and EntityRecoome do not override this
	 * method.
	 */
	@Override
	public void func_70106_y() {
		this.func_82142_c(true);
		super.func_70106_y();
	}

	@Override
	protected double getMaxHP() {
		return 8000;
	}

	@Override
	protected double getATK() {
		return 90;
	}

}

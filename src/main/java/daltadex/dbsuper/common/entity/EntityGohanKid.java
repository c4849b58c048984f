/*
 * Defines a non-hostile kid Gohan entity on EntityEnemyDBS with its own texture, human race and a
 * hair layout rebuilt from a fixed serialized string, unlike the bald or recoloured hair the other
 * entities use. It also overrides func_70106_y to call func_82142_c(true) before handing over to
 * the parent, and keeps its stats low at 150 health and 20 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.main.PlayerHair;

public class EntityGohanKid extends EntityEnemyDBS {
	
	public EntityGohanKid(EntityType<EntityGohanKid> type, World w) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/gohankid.png"), w, "Gohan");
		this.func_200203_b(new StringTextComponent("Gohan"));
		// Because this runs after super, r overrides whatever the parent constructor set, and the
		// ph assignment that follows replaces the parent's PlayerHair object outright; no bald()
		// or setColor call is made, and the string's format is whatever the PlayerHair constructor
		// reads.
		r = RaceRegistry.HUMAN;
		// serialized hair layout
		ph = new PlayerHair("-4.0k-8.1k-5.01k0.17453292k4.3633227k0.0k4.0k0.0l-2.0k-8.1k-5.01k0.34906504k3.8397238k0.0k4.0k0.0l0.0k-8.1k-5.01k0.6981317k2.094395k0.0k4.0k0.0l2.0k-8.1k-5.01k0.0k0.0k0.0k3.0k0.0x-4.0k-8.0k3.1k1.7453282k6.2831845k0.0k2.0k0.0l-2.0k-8.0k3.1k1.0471966k0.0k0.0k2.0k0.0l0.0k-8.0k3.1k1.745329k0.0k0.0k3.0k0.0l2.0k-8.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-6.0k3.1k1.745329k0.0k0.0k3.0k0.0l-2.0k-6.0k3.1k2.094395k0.0k0.0k2.0k0.0l0.0k-6.0k3.1k1.5707961k0.0k0.0k4.0k0.0l2.0k-6.0k3.1k1.745329k0.0k0.0k2.0k0.0l-4.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-2.0k-4.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-4.0k3.1k1.5707961k0.17453292k0.0k3.0k0.0l2.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-2.0k3.1k1.745329k0.0k0.0k4.0k0.0l-2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-2.0k3.1k1.5707961k0.0k0.0k2.0k0.0l2.0k-2.0k3.1k1.9198619k0.0k0.0k3.0k0.0x-4.0k-7.0k-4.0k0.43632865k6.1086516k0.0k4.0k0.0l-2.0k-7.0k-4.0k0.523597k0.34906504k0.0k5.0k0.0l0.0k-7.0k-4.0k1.5707961k4.7123876k0.0k1.0k0.0l2.0k-7.0k-4.0k1.4835289k4.7123876k0.0k2.0k0.0l-4.0k-7.0k-2.0k0.52359796k6.2831845k0.0k4.0k0.0l-2.0k-7.0k-2.0k0.34906408k3.1415923k0.0k4.0k0.0l0.0k-7.0k-2.0k0.17453116k4.7123876k0.0k4.0k0.0l2.0k-7.0k-2.0k1.0471966k5.0614543k0.0k2.0k0.0l-4.0k-7.0k0.0k2.2689278k1.9198619k0.0k5.0k0.0l-2.0k-7.0k0.0k2.7925265k1.745329k0.0k7.0k0.0l0.0k-7.0k0.0k0.52359796k0.34906504k0.0k6.0k0.0l2.0k-7.0k0.0k1.2217295k4.8869214k0.0k3.0k0.0l-4.0k-7.0k2.0k2.6179936k1.745329k0.0k4.0k0.0l-2.0k-7.0k2.0k0.8726618k1.5707943k0.0k4.0k0.0l0.0k-7.0k2.0k1.5707961k4.7123885k0.0k4.0k0.0l2.0k-7.0k2.0k1.3962624k4.8869205k0.0k4.0k0.0x-4.5k-8.0k-4.0k6.1086497k6.1086507k0.0k5.0k0.0l-4.5k-8.0k-2.0k5.585051k6.2831826k0.0k5.0k0.0l-4.5k-8.0k-0.0k5.585051k0.17453116k0.0k5.0k0.0l-4.5k-8.0k2.0k5.934117k0.34906504k0.0k5.0k0.0l-4.5k-6.0k-2.0k6.1086497k0.17453021k0.0k0.0k0.0l-4.5k-6.0k-0.0k5.235986k1.0471975k0.0k1.0k0.0l-4.5k-6.0k2.0k4.537852k1.0471957k0.0k1.0k0.0l-4.5k-4.0k-0.0k5.0614533k1.2217295k0.0k2.0k0.0l-4.5k-4.0k2.0k4.363322k0.69813085k0.0k0.0k0.0l-4.5k-2.0k2.0k4.18879k1.0471975k0.0k2.0k0.0x2.5k-8.0k-4.0k5.934118k3.3161242k0.0k5.0k0.0l2.5k-8.0k-2.0k5.934118k3.3161252k0.0k6.0k0.0l2.5k-8.0k-0.0k6.1086507k3.3161252k0.0k6.0k0.0l2.5k-8.0k2.0k5.934116k3.3161232k0.0k4.0k0.0l2.5k-6.0k-2.0k6.2831836k2.9670584k0.0k4.0k0.0l2.5k-6.0k-0.0k3.490658k0.0k0.0k3.0k0.0l2.5k-6.0k2.0k6.2831845k3.3161252k0.0k3.0k0.0l2.5k-4.0k-0.0k2.9670584k3.1415923k0.0k1.0k0.0l2.5k-4.0k2.0k5.585052k3.1415923k0.0k0.0k0.0l2.5k-2.0k2.0k1.3962624k2.9670594k0.0k0.0k0.0x-16777216x-1");
	}

	/**
	 * This is the only entity among these files whose hostile() returns false; every other one
	 * returns true.
	 */
	public boolean hostile() {
		return false;
	}
	
	/**
	 * func_82142_c(true) is called before the parent's func_70106_y, so the flag is already set
	 * while the parent's logic runs; moving it after super would reverse that order.
	 */
	public void func_70106_y() {
		this.func_82142_c(true);
		super.func_70106_y();
	}

	protected double getMaxHP() {
		return 150;
	}

	protected double getATK() {
		return 20;
	}
}

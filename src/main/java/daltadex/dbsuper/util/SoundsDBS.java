/*
 * Creates the mod's sound events as public static fields when the class first loads. Each event
 * uses one path in the mod namespace both as its sound id and as its registry name, so the two
 * always agree.
 */
package daltadex.dbsuper.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundsDBS 
{
	/**
	 * The path string, not the field name, is what the game looks up among the mod's sound
	 * definitions; here the path is "punch" rather than the field name.
	 */
	public static SoundEvent HEAVY_PUNCH = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "punch"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "punch"));
		
	public static SoundEvent CHARGE = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "charge"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "charge"));
	
	public static SoundEvent START_CHARGE = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "startcharge"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "startcharge"));
	
	public static SoundEvent JUMP = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "jump"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "jump"));
	
	/**
	 * The path is "kiblastsound", which differs from both the field name and the "kiblast" path
	 * used by the KI entity type.
	 */
	public static SoundEvent KI_BLAST = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "kiblastsound"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "kiblastsound"));
	
	/**
	 * The path is "beamfire", with the words in reverse order from the field name FIRE_BEAM.
	 */
	public static SoundEvent FIRE_BEAM = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "beamfire"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "beamfire"));
	
	public static SoundEvent CHARGE_BEAM= new SoundEvent(new ResourceLocation(Reference.MOD_ID, "chargebeam"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "chargebeam"));
	
	public static SoundEvent LIGHT_PUNCH = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "lightpunch"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "lightpunch"));
	
	public static SoundEvent VANISH = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "vanish"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "vanish"));
	
	/**
	 * The field is BLOCK, but its sound path is "blocked".
	 */
	public static SoundEvent BLOCK = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "blocked"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "blocked"));
	
	public static SoundEvent PARRY = new SoundEvent(new ResourceLocation(Reference.MOD_ID, "parry"))
			.setRegistryName(new ResourceLocation(Reference.MOD_ID, "parry"));
	
}

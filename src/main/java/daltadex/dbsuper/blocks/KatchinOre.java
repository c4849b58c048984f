/*
 * Defines a plain ore block with hardness and resistance 3 and harvest level 5, registered as
 * drgnblckspr:katchinore, with no behaviour beyond these properties.
 */
package daltadex.dbsuper.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class KatchinOre extends Block{

	public KatchinOre() {
		super(Block.Properties.func_200945_a(new Material.Builder(MaterialColor.field_151665_m).func_200506_i()).func_200948_a(3.0F, 3.0F).func_222380_e().harvestLevel(5).func_200947_a(SoundType.field_185852_e));
		this.setRegistryName("drgnblckspr", "katchinore");
	}
}

/*
 * ModDimension for Namek. It is registered as drgnblckspr:namek, supplies DimensionNamek's
 * constructor as the factory, and resolves the registered DimensionType by that same name.
 */
package daltadex.dbsuper.common.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.ModDimension;

public class NamekType extends ModDimension {

    public NamekType() {
        setRegistryName(new ResourceLocation("drgnblckspr", "namek"));
    }

    public static DimensionType getDimensionType() {
        // Looks the type up by name on each call, so the string must match the one DimensionsDBS
        // registers.
        return DimensionType.func_193417_a(new ResourceLocation("drgnblckspr", "namek"));
    }

    @Override
    public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
        return DimensionNamek::new;
    }
}

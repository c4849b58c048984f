/*
 * Creates the three ModDimension objects, then registers each under a drgnblckspr name to get its
 * DimensionType. The namek name matches the one NamekType looks up. initDIM must run before
 * initDIMType, or null is passed to registerDimension.
 */
package daltadex.dbsuper.common.world.dimension;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ModDimension;

public class DimensionsDBS {
    public static ModDimension DIM_OW;
    public static ModDimension DIM_NK;
    public static ModDimension DIM_YD;

    public static DimensionType OTHERWORLD;
    public static DimensionType NAMEK;
    public static DimensionType YARDRAT;

    public static void initDIM(){
        DIM_OW = new OtherworldType();
        DIM_NK = new NamekType();
        DIM_YD = new YardratType();
    }

    public static void initDIMType(){
        OTHERWORLD = DimensionManager.registerDimension(new ResourceLocation("drgnblckspr", "otherworld"), DIM_OW, null, true);
        NAMEK = DimensionManager.registerDimension(new ResourceLocation("drgnblckspr", "namek"), DIM_NK, null, true);
        YARDRAT = DimensionManager.registerDimension(new ResourceLocation("drgnblckspr", "yardrat"), DIM_YD, null, true);
    }
}

package daltadex.dbsuper.common.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * Gives access to the attribute that controls the health of a {@link EntityEnemyDBS}.
 * 
 */
public class AttributesDBS 
{
    /**
     * Attribute used instead of the vanilla max health, with an upper bound of 1,000,000 and a
     * default of 20.
     */
    public static final IAttribute MAX_HEALTH = (new RangedAttribute((IAttribute)null, "genericdbs.maxHealth", 20.0D, Float.MIN_VALUE, 1000000.0D)).func_111117_a("Max Health").func_111112_a(true);

}

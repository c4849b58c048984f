/*
 * Lists the custom particle kinds as plain constants, with no fields or methods.
 */
package daltadex.dbsuper.util;

public enum CustomParticle
{
    ULTRA_INSTINCT_OMEN,
    ULTRA_INSTINCT,
    NONE,
    GOD,
    KAIOKEN,
    BLUE,
    BLUE_KAIOKEN,
    RAGE,
    ROSE,
    VOID,
    NEBULA_PERCEPTION,
    SSJ,
    LSSJ,
    GOGETA,
    FLAME,
    HELLZONE,
    GODPOWER,
    TIMESKIP,
    CHARGE,
    DIRT;
}

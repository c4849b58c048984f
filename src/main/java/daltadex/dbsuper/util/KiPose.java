/*
 * Lists the ki-attack poses as plain constants, NONE among them.
 */
package daltadex.dbsuper.util;

public enum KiPose {
	NONE,
    GOD_FIST,
	CHARGE_BEAM,
    CHARGE_BALL,
    SHOOT_BEAM,
    CHARGE_BOMB,
    SHOOT_BOMB,
    CHARGE_BEAM_2,
    CHARGE_DISK,
    SHOOT_SMALL;
}

/*
 * Lists the kinds of player data value as enum constants, in a fixed order.
 */
package daltadex.dbsuper.network;

public enum DataValueID {
	CLASHING, MASH_B, BLOCKING, FLIGHT_MODE, FAST_FLY, HOVER_FLY, NO_FLY, KI_POSE, POSE_TICKS;
}

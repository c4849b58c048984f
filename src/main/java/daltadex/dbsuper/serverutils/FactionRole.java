/*
 * Member ranks, saved by ordinal in faction data, so their order matters.
 */
package daltadex.dbsuper.serverutils;

public enum FactionRole {
	
	TRAINEE, MEMBER, ADMIN, LEADER, OWNER;

}

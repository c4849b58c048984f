/*
 * Lists the two ki attack kinds, BLAST and BEAM, as plain constants.
 */
package daltadex.dbsuper.util;

public enum KiTypes{
    BLAST,
    BEAM;
}

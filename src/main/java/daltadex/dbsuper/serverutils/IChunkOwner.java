/*
 * Contract for chunk-claim owners: each exposes one UUID identifier.
 */
package daltadex.dbsuper.serverutils;

import java.util.UUID;

public interface IChunkOwner {
	
	public UUID getOwnerID();

}

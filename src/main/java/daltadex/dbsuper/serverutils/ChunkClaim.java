/*
 * Records that an IChunkOwner holds one chunk, keeping only the chunk's position and its world.
 */
package daltadex.dbsuper.serverutils;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;

public class ChunkClaim {
	
	IChunkOwner owner;
	ChunkPos loc;
	IWorld world;
	
	public ChunkClaim(IWorld world, IChunk chunk, IChunkOwner owner){
		this.world = world;
		this.loc = chunk.func_76632_l();
		this.owner = owner;
	}
	
	public IChunkOwner getOwner(){
		return owner;
	}
	
	public ChunkPos getClaimPos(){
		return loc;
	}
	
	public IChunk getChunk(){
		// Fetches the chunk afresh from the world by the stored position's two coordinates rather
		// than keeping the chunk object.
		return world.func_212866_a_(loc.field_77276_a, loc.field_77275_b);
	}
}

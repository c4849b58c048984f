/*
 * Named group of players with ranked members, able to own chunk claims through its UUID. One
 * constructor loads an existing faction from the world's saved data under its id. The other founds
 * a new faction with a random id and makes the founder OWNER. getSaveData builds the tag that the
 * loading constructor reads back.
 */
package daltadex.dbsuper.serverutils;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;

public class Faction implements IChunkOwner {
	
	UUID id;
	String name;
	HashMap<UUID, FactionRole> members = new HashMap<UUID, FactionRole>();
	IWorld world;
	
	public Faction(UUID id, IWorld world){
		this.id = id;
		this.world = world;
		// Reads factions/<id> from this world's saved data; a missing member tag yields no
		// members.
		CompoundNBT facTag = world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_74775_l("factions").func_74775_l(id.toString());
		name = facTag.func_74779_i("name");
		for(String s: facTag.func_74775_l("members").func_150296_c()){
			// Roles are stored as FactionRole ordinals, so reordering that enum changes the roles
			// that get loaded, and an ordinal out of range throws.
			members.put(UUID.fromString(s), FactionRole.values()[facTag.func_74775_l("members").func_74762_e(s)]);
		}
		
	}
	
	public Faction(String name, UUID owner, IWorld world){
		this.name = name;
		this.world = world;
		id = UUID.randomUUID();
		members.put(owner, FactionRole.OWNER);
	}
	
	public void addMember(UUID id, FactionRole role){
		// Adding a player who is already a member replaces their role, because HashMap.put
		// overwrites the entry.
		members.put(id, role);
	}
	
	public CompoundNBT getSaveData(){
		// The id itself is not written into this tag; the loading constructor expects the tag
		// under "factions", keyed by the id string.
		CompoundNBT fac = new CompoundNBT();
		fac.func_74778_a("name", name);
		CompoundNBT mem = new CompoundNBT();
		for(UUID u: members.keySet()){
			mem.func_74768_a(u.toString(), members.get(u).ordinal());
		}
		fac.func_218657_a("members", mem);
		return fac;
	}

	@Override
	public UUID getOwnerID() {
		return id;
	}

}

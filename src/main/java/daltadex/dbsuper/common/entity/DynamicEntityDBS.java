/*
 * Defines an enemy whose look is taken from a GamePlayer and kept in the entity's synced data
 * rather than in the inherited r and ph fields. setAppearanceValues writes the owner ID, the
 * compiled hair string and the race index, and getSkinUUID, getRace and getHair read those values
 * back and rebuild objects from them.
 */
package daltadex.dbsuper.common.entity;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.Race;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.main.PlayerHair;

/**
 * An entity whose skin, hair and race are copied from a player and synced to clients.
 * 
 */
public abstract class DynamicEntityDBS extends EntityEnemyDBS 
{
	static final DataParameter<String> skin = EntityDataManager.func_187226_a(DynamicEntityDBS.class, DataSerializers.field_187194_d);
	static final DataParameter<String> hair = EntityDataManager.func_187226_a(DynamicEntityDBS.class, DataSerializers.field_187194_d);
	static final DataParameter<Integer> race = EntityDataManager.func_187226_a(DynamicEntityDBS.class, DataSerializers.field_187192_b);

	protected DynamicEntityDBS(EntityType<? extends MonsterEntity> type, World world, String name) 
	{
		super(type, new ResourceLocation("drgnblckspr", "lolxd"), world, name);
	}
	
	
	public void setAppearanceValues(GamePlayer gp)
	{
		field_70180_af.func_187227_b(skin, gp.getOwnerID().toString());
		field_70180_af.func_187227_b(hair, gp.getHairStyle().compile());
		// The race is sent as a RaceRegistry index and turned back into a Race by getRace.
		field_70180_af.func_187227_b(race, RaceRegistry.findIndexFor(gp.getRace()));

	}
	
	public UUID getSkinUUID()
	{
		return UUID.fromString(field_70180_af.func_187225_a(skin));
	}
	
	public Race getRace()
	{
		return RaceRegistry.getRace(field_70180_af.func_187225_a(race));
	}
	
	public PlayerHair getHair()
	{
		// Builds a new PlayerHair from the synced string on each call, so edits to the returned
		// object do not change what is synced.
		return new PlayerHair(field_70180_af.func_187225_a(hair));
	}
	
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// Starts the skin value as this entity's own func_110124_au string, so getSkinUUID can
		// parse a UUID before setAppearanceValues runs.
		field_70180_af.func_187214_a(skin, this.func_110124_au().toString());
		field_70180_af.func_187214_a(race, RaceRegistry.findIndexFor(RaceRegistry.HUMAN));
		field_70180_af.func_187214_a(hair, new PlayerHair().compile());
	}
	
	
	
	@Override
	public ResourceLocation getSkin() 
	{
		return super.getSkin();
	}
}

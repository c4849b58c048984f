package daltadex.dbsuper.common.entity;

import java.awt.Color;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.Race;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestTask;
import daltadex.dbsuper.quests.tasks.QuestTaskInteract;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.KiTypes;

/**
 * This the class from which all Dragonball Super entities are created.<br>
 * <br>
 * DBS will require a lot of custom entity manipulation, so we made it all here. Take a look at the constructor to 
 * see what is changed by default.
 * 
 */
public abstract class EntityEnemyDBS extends MonsterEntity
{
	
	/*
	 * Manages if the entity should have extra details.
	 * Example: ferociousness, eye color, aura color
	 */
	public PlayerHair ph = new PlayerHair();
	
	// DataParameters allow you to send data from server to client.
	static final DataParameter<Integer> kipose = EntityDataManager.func_187226_a(EntityEnemyDBS.class, DataSerializers.field_187192_b);
	/**
	 * Default race; subclasses overwrite it in their constructors after super.
	 */
	public Race r = RaceRegistry.HUMAN;
	/**
	 * Null means no transformation pose; the Cell and Frieza classes set one.
	 */
	public Transformation pose = null;
	
	private final ResourceLocation skin;
	// This determine who summoned the monster. If null, that means that the "monster" is more of a static entity.
	public UUID spawner = null;
	/**
	 * Not read in this class.
	 */
	public boolean sitting = false;
	// The scaling of the model, in adding or subtracting.
	public float modelScale = 0;
	
	// The name of the Entity. Will not allow creation of a new EntityEnemyDBS without setting this.
	String name;
	
	/**
	 * While above zero, each tick only counts down and skips the whole update, freezing the
	 * entity.
	 */
	public int staggerTicks = 0;
    
	/**
	 * @param type The Entity type that will be used in game.
	 * @param skin The path to the entity's skin texture.
	 * @param world The world in which the entity will be spawned.
	 * @param name The name of the model (for understandability)
	 */
	protected EntityEnemyDBS(EntityType<? extends MonsterEntity> type, ResourceLocation skin, World world, String name) 
	{
		// super runs func_70088_a and func_110147_ax before skin and name are set, so those hooks
		// must not use them.
		super(type,world);
		this.skin = skin;
		this.name = name;
		// Every entity except frieza soldiers is made persistent, so it does not despawn.
		if(!(this instanceof EntityFriezaSoldier))
			this.func_110163_bv();
	}
	
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		field_70180_af.func_187214_a(kipose, KiPose.NONE.ordinal());
	}
	
	
	// These handle everything to do with Ki and posing.
	public void setKiPose(KiPose kp) {field_70180_af.func_187227_b(kipose, kp.ordinal());}
	/**
	 * Stores the enum ordinal; reordering KiPose changes how saved or synced poses are read.
	 */
	public KiPose getKiPose() {return KiPose.values()[field_70180_af.func_187225_a(kipose)];}
	/**
	 * Only hostile entities can be pushed.
	 */
	public boolean func_70104_M() {return hostile();}
	public KiTypes getDefaultKiType(){return KiTypes.BLAST;}
	public static boolean canAnimalSpawn(EntityType<? extends EntityEnemyDBS> animal, IWorld world, SpawnReason reason, BlockPos pos, Random random){return true;}
	public void func_213301_b(Pose pose){super.func_213301_b(pose);}
	
	
	/**
	 * Helps define what color your Ki beam should be.
	 * 
	 * @return The Ki color.
	 */
	public Color getKiColor() { return Color.YELLOW; }

	/**
	 * @return The skin texture of this entity.
	 */
	public ResourceLocation getSkin(){return this.skin;}
	
	/**
	 * Controls the health of the object.
	 */
	protected abstract double getMaxHP();
	
	/**
	 * Controls the attack power the entity has.
	 */
	protected abstract double getATK();
		
	/**
	 * Determines whether or not the entity will be an enemy when the player tries to interact.
	 */
	public abstract boolean hostile();
	
	/**
	 * The speed the entity will run around in.
	 */
	public double getSpeed(){return 1;}
	
	/**
	 * The display name always comes from the name given to the constructor.
	 */
	protected ITextComponent func_225513_by_()
	{
		return new StringTextComponent(name);
	}
	
	@Override
	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
	    // Requests for vanilla max health go to the custom attribute, whose limit is 1,000,000.
	    if (attribute == SharedMonsterAttributes.field_111267_a)
	    {
	        return super.func_110148_a(AttributesDBS.MAX_HEALTH);
	    }
	    else
	    {
	        return super.func_110148_a(attribute);
	    }
	}
	
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	// Non-hostile entities ignore all damage, even the void source checked next.
    	if(!hostile())
    		return false;
    	// The void source always goes through, even for summoned entities, so they can be cleared
    	// out of the world.
    	if(source == DamageSource.field_76380_i)
    		return super.func_70097_a(source, amount);
    	// A summoned entity can only be hurt by its summoner; damage with no causing entity is
    	// ignored.
    	if(spawner != null)
    	{
    		if(source.func_76346_g() == null)
    			return false;
    		else if(source.func_76346_g().func_110124_au() != spawner)
    			return false;
    	}
    		
        return super.func_70097_a(source, amount);
    }
    
	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand) 
	{
		// Only the main hand on the server side counts, so each click is handled once.
		if(hand != Hand.MAIN_HAND)
			return false;
		else if(this.field_70170_p.field_72995_K)
			return false;
		else if(player instanceof ServerPlayerEntity)
		{
			GamePlayer p = PlayerManager.getPlayer(player.func_110124_au());

			// Reference comparison of UUIDs; unowned entities accept any player.
			if(spawner == p.getOwnerID() || spawner == null)
			{
				for (Quest q : p.getQuests())
				{
					for (QuestTask qt : q.getQuestTasks())
					{
						if(qt instanceof QuestTaskInteract)
						{
							// The first interact task whose target type equals this entity's type
							// is completed, and the loop ends there.
							if(((QuestTaskInteract) qt).getTargetType() == this.func_200600_R())
							{
								((QuestTaskInteract) qt).setInteracted(this);
								qt.setProgress(1f);
								return true;
							}
						}
					}
				}
			}
		}
		return super.func_184645_a(player, hand);
		
	}
	
	public void func_70071_h_()
	{
		// While staggered, no despawn check or AI runs.
		if(staggerTicks > 0)
		{
			staggerTicks--;
			return;
		}
		
		if(spawner != null && !this.field_70170_p.field_72995_K)
		{
			ServerPlayerEntity pe = this.field_70170_p.func_73046_m().func_184103_al().func_177451_a(spawner);
			// A summoned entity removes itself once its summoner is offline or dead.
			if(pe == null || (pe != null && !pe.func_70089_S()))
				func_70106_y();
		}
		
		// The tick counter is reset every tick, so anything that depends on age never advances.
		field_70173_aa = 0;
		super.func_70071_h_();
	}
	
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
       
        // The custom attribute is registered before its base value is set; setting it first would
        // fail.
        this.func_110140_aT().func_111150_b(AttributesDBS.MAX_HEALTH);
        this.func_110148_a(AttributesDBS.MAX_HEALTH).func_111128_a(getMaxHP());
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(getATK());
        // Follow range of 25 blocks.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25);
    }
    
	@Override
    protected void func_184651_r()
    {
		if(hostile())
		{
			// Ki blast and melee share priority 2; target goals are only added for hostile
			// entities.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, this.getSpeed(), false)
			{
				@Override
				protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) 
				{	
					super.func_190102_a(enemy, distToEnemySqr);
					// The attack cooldown is reset right after each hit, so melee attacks come
					// without delay.
					this.field_75439_d = 0;
				}
			});
			this.field_70714_bg.func_75776_a(2, new GoalShootKiBlast(this, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		}
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}
}

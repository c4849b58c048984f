/*
 * Keeps server-side chunk claims and factions in static lists, stores them in each dimension's
 * compound tag, and registers the mod's admin and player commands. init fills the commands list
 * with anonymous SUCommand subclasses whose dispatch methods act on the sending player. inject
 * then passes each command's cmd to a Brigadier dispatcher, so init must run first. loadClaims
 * appends a world's stored claims and factions to the lists. saveClaims writes that world's
 * entries back and drops them from the lists, so claims and factions live in memory between the
 * two calls.
 */
package daltadex.dbsuper.serverutils;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.main.Main;

public class ServerManager
{
    /**
     * Commands queued by registerCommand; only those present when inject runs reach the
     * dispatcher.
     */
    static List<SUCommand> commands = new ArrayList<SUCommand>();
    static boolean injected = false;
    /**
     * Claims from every loaded world share this one list; each ChunkClaim's world field tells
     * saveClaims which ones to write.
     */
    static List<ChunkClaim> claims = new ArrayList<ChunkClaim>();
    /**
     * Factions for all loaded worlds, kept the same way and matched by their world field on save.
     */
    static List<Faction> facs = new ArrayList<Faction>();

    public static void registerCommand(SUCommand s)
    {
        commands.add(s);
    }
    /**
     * Reports a failed command to a player; a null sender gets no message.
     */
    private static void handleFailure(ServerPlayerEntity sender)
    {
        if(sender!=null)
        sender.func_145747_a(new StringTextComponent("Command Failed"));
    }
    public static void loadClaims(IWorld world)
    {
        // Creates empty "claims" and "factions" compounds on first load, so the reads below always
        // find a tag.
        if(!world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_74764_b("claims"))
            world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_218657_a("claims", new CompoundNBT());
        if(!world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_74764_b("factions"))
            world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_218657_a("factions", new CompoundNBT());
        CompoundNBT claimTag = world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).
                func_74775_l("claims");
        // Each key is an owner UUID string, and UUID.fromString throws on a key that is not one.
        // Inside, every entry holds an int array whose first two values are the chunk coordinates;
        // the entry key itself is ignored.
        for(String ownerKey : claimTag.func_150296_c())
        {
            CompoundNBT user = claimTag.func_74775_l(ownerKey);
            UUID ownerId = UUID.fromString(ownerKey);
            for(String id : user.func_150296_c())
            {
                // The owner is wrapped in an anonymous IChunkOwner that only returns the stored
                // UUID, so loaded claims hold no player object.
                ChunkClaim cc = new ChunkClaim(world, world.func_212866_a_
                        (user.func_74759_k(id)[0], user.func_74759_k(id)[1]), new IChunkOwner() {
                    @Override
                    public UUID getOwnerID() {
                        return ownerId;
                    }
                });
                // Entries are appended and the list is not cleared first, so claims from other
                // worlds stay in it.
                claims.add(cc);
            }
        }
        CompoundNBT facTag = world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p()).func_74775_l("factions");
        for(String facKey : facTag.func_150296_c())
        {
            // Each faction key is a UUID, which the Faction constructor receives along with the
            // world.
            facs.add(new Faction(UUID.fromString(facKey), world));
        }
    }
    /**
     * Writes the claims and factions belonging to this world, matched by reference, into the
     * dimension compound, replacing the previous "claims" and "factions" tags, then removes them
     * from the static lists.
     */
    public static void saveClaims(IWorld world)
    {
        CompoundNBT claimTag = new CompoundNBT();
        List<ChunkClaim> remove = new ArrayList<ChunkClaim>();
        // id counts every claim in the list, including other worlds', so keys under an owner need
        // not be consecutive: with claims [A in w1, B in w2, C in w1], saving w1 stores A as "0"
        // and C as "2".
        int id = 0;
        for(ChunkClaim c : claims)
        {
            if(c.world==world)
            {
                // One sub-compound per owner UUID, created on that owner's first claim.
                if(!claimTag.func_74764_b(c.owner.getOwnerID().toString()))
                    claimTag.func_218657_a(c.owner.getOwnerID().toString(), new
                            CompoundNBT());
                claimTag.func_74775_l(c.owner.getOwnerID().toString()).func_74783_a("" + id,
                       new int[]{c.loc.field_77276_a, c.loc.field_77275_b});
                // Saved claims are collected here and removed after the loop, since removing
                // inside the for-each would throw ConcurrentModificationException.
                remove.add(c);
            }
            id++;
        }
        CompoundNBT facTag = new CompoundNBT();
        List<Faction> remFac = new ArrayList<Faction>();
        for(Faction f : facs)
        {
            if(f.world == world)
            {
                facTag.func_218657_a(f.id.toString(), f.getSaveData());
                remFac.add(f);
            }
        }
        // The dimension compound is fetched, both tags are replaced, and the compound is written
        // back with func_186345_a.
        CompoundNBT dim = world.func_72912_H().func_186347_a(world.func_201675_m().func_186058_p());
        dim.func_218657_a("claims", claimTag);
        dim.func_218657_a("factions", facTag);
        world.func_72912_H().func_186345_a(world.func_201675_m().func_186058_p(), dim);
        for(ChunkClaim c : remove)
        {
            claims.remove(c);
        }
        for(Faction f : remFac)
        {
            facs.remove(f);
        }
    }
    /**
     * Builds the command set: each SUCommand gets a name, a permission node (null for addPerm) and
     * its argument builders, and dispatch reads those arguments by the same names.
     */
    public static void init()
    {
        registerCommand(new SUCommand("addPerm", null,
                Commands.func_197056_a("player", EntityArgument.func_197096_c()),
                Commands.func_197056_a("node",StringArgumentType.string())){

            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context,
                          RequiredArgumentBuilder<CommandSource, ?>... args) {
                // Runs for a null sender or for one passing func_211513_k(4); other senders get no
                // reply.
                if(sender==null || (sender != null && sender.func_211513_k(4))) {
                    try {
                        // Resolving the player argument can throw CommandSyntaxException, which is
                        // reported through handleFailure.
                        GamePlayer gp = PlayerManager.getPlayer(EntityArgument.func_197089_d(context, "player").func_110124_au());
                        gp.addPermission(StringArgumentType.getString(context, "node"));
                        if (sender != null)
                            sender.func_145747_a(new StringTextComponent("Added permission to player"));
                    } catch(CommandSyntaxException e)
                    {
                        handleFailure(sender);
                    }
                }
            }
        });
        registerCommand(new SUCommand("spawn", "dbsuper.spawn") {
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
                // Moves the sender within their current world to the position from func_175694_M,
                // passing field_70177_z and field_70125_A unchanged; a null sender does nothing.
                if(sender!=null)
                {
                    sender.func_145747_a(new StringTextComponent(GamePlayer.ChatFormatting.GOLD + "Teleporting..."));
                    sender.func_200619_a(sender.func_71121_q(), sender.func_71121_q().func_175694_M().func_177958_n(),
                            sender.func_71121_q().func_175694_M().func_177956_o(),
                            sender.func_71121_q().func_175694_M().func_177952_p(), sender.field_70177_z, sender.field_70125_A);
                }
            }
        });
        registerCommand(new SUCommand("privateWorld", "dbsuper.worldmanage",
                Commands.func_197056_a("add/remove", BoolArgumentType.bool())) {
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
                if(sender!=null)
                {
                    // Always edits the compound for DimensionType.field_223227_a_, whatever
                    // dimension the sender is in.
                    CompoundNBT dim = sender.field_70170_p.func_72912_H().func_186347_a(DimensionType.field_223227_a_);
                    // true sets the "claimed" flag and false removes the key, so an absent key
                    // means the flag is off.
                    if(BoolArgumentType.getBool(context,"add/remove") == true)
                    {
                        dim.func_74757_a("claimed", true);
                        sender.func_145747_a(new StringTextComponent("Disabled building permissions."));
                    }else
                    {
                        dim.func_82580_o("claimed");
                        sender.func_145747_a(new StringTextComponent("Enabled building permissions."));
                    }
                    sender.field_70170_p.func_72912_H().func_186345_a(DimensionType.field_223227_a_, dim);
                }
            }
        });
        registerCommand(new SUCommand("claimChunk", "dbsuper.chunkmanage",
                Commands.func_197056_a("add/remove", BoolArgumentType.bool())) {
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
                if(sender!=null)
                {
                    if(BoolArgumentType.getBool(context,"add/remove") == false)
                    {
                        // Finds the first claim whose chunk is the same object as the one at the
                        // sender's position and whose owner UUID is the sender's.
                        for(ChunkClaim c : claims)
                        {
                            if(c.getChunk()==sender.field_70170_p.func_217349_x(sender.func_180425_c()) && c.getOwner().getOwnerID().
                                    equals(sender.func_110124_au()))
                            {
                                // The break right after removal ends the for-each, which would
                                // otherwise throw ConcurrentModificationException on its next
                                // step.
                                claims.remove(c);
                                sender.func_145747_a(new StringTextComponent("Unclaimed Chunk"));
                                break;
                            }
                        }
                    }else
                    {
                        // Adds a claim for the sender's current chunk without checking for an
                        // existing claim on it, so repeating the command adds another entry.
                        ChunkClaim cc = new ChunkClaim(sender.field_70170_p, sender.field_70170_p.func_217349_x(sender.func_180425_c()),
                                PlayerManager.getPlayer(sender.func_110124_au()));
                        claims.add(cc);
                        sender.func_145747_a(new StringTextComponent("Claimed Chunk"));
                    }
                }
            }
        });
        registerCommand(new SUCommand("saveStruct", "dbsuper.structure",
                Commands.func_197056_a("name", StringArgumentType.string()),
                Commands.func_197056_a("x", IntegerArgumentType.integer()),
                Commands.func_197056_a("y", IntegerArgumentType.integer()),
                Commands.func_197056_a("z", IntegerArgumentType.integer())) {
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
                sender.func_145747_a(new StringTextComponent("Structure Saving..."));
                // Gets a Template in the drgnblckspr namespace under the given name. The x, y, z
                // arguments form a BlockPos passed with the sender's position to func_186254_a,
                // and func_195429_b is then called with the same name.
                Template temp = sender.func_71121_q().func_184163_y().func_200220_a(new ResourceLocation("drgnblckspr", StringArgumentType.getString(context, "name")));
                temp.func_186254_a(sender.field_70170_p, sender.func_180425_c(),
                        new BlockPos(IntegerArgumentType.getInteger(context, "x"), IntegerArgumentType.getInteger(context, "y"), IntegerArgumentType.getInteger(context, "z")),
                        false, null);
                sender.func_71121_q().func_184163_y().func_195429_b(new ResourceLocation("drgnblckspr", StringArgumentType.getString(context, "name")));
                sender.func_145747_a(new StringTextComponent("Structure Done!"));
            }
        });
        registerCommand(new SUCommand("loadStruct", "dbsuper.structure",
                Commands.func_197056_a("name", StringArgumentType.string())) {
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
                sender.func_145747_a(new StringTextComponent("Structure Saving..."));
                // A name that yields no template leaves temp null, and nothing is pasted.
                Template temp = sender.func_71121_q().func_184163_y().func_200219_b(new ResourceLocation("drgnblckspr", StringArgumentType.getString(context, "name")));
                if(temp == null) {
                    sender.func_145747_a(new StringTextComponent("Structure Not Found!"));
                    return;
                }
                // Pasted at the sender's position with PlacementSettings set by
                // func_186222_a(true).
                temp.func_186253_b(sender.field_70170_p, sender.func_180425_c(), new PlacementSettings().func_186222_a(true));
                sender.func_145747_a(new StringTextComponent("Structure Done!"));
            }
        });
        registerCommand(new SUCommand("changeDimension", "dbsuper.dimension",
                Commands.func_197056_a("name", StringArgumentType.string())){
            @Override
            void dispatch(ServerPlayerEntity sender, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?>... args) {
           // First finds the registered dimension name that matches the argument
           // case-insensitively; for example, an argument "abc" would pick a stored "ABC".
           String ret = "";
           for(String dimName : Main.dimMap.values()){
               if(dimName.equalsIgnoreCase(StringArgumentType.getString(context, "name"))){
                   ret = dimName;
                   break;
               }
           }

        // Then the first DimensionType mapped to that name is passed to Main.changeDimension along
        // with the sender.
        for(DimensionType type : Main.dimMap.keySet()){
            String s = Main.dimMap.get(type);
            if(s.equalsIgnoreCase(ret)){
                Main.changeDimension(sender, type);
                break;
            }
        }
            }
        });
    }
    /**
     * Returns the live list, so changes made by callers affect what saveClaims writes.
     */
    public static List<ChunkClaim> getClaims()
    {
        return claims;
    }
    /**
     * Registers each queued command's cmd; commands added after this call are not registered.
     */
    public static void inject(CommandDispatcher<CommandSource> dispatcher)
    {
        for(SUCommand suCommand : commands)
        {
            dispatcher.register(suCommand.cmd);
        }
    }
}

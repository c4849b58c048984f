/*
 * Base for server commands built with Brigadier. The constructor turns a name and a chain of
 * argument builders into a literal command tree, and every executor it attaches funnels into
 * execute. execute checks the sender and an optional permission before calling the subclass's
 * dispatch, which receives the context to read argument values from.
 */
package daltadex.dbsuper.serverutils;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;

public abstract class SUCommand {
	
	String cmdName;
	String permission = null;
	/**
	 * Builder for the command tree; it is filled in here but not registered anywhere in this
	 * class.
	 */
	LiteralArgumentBuilder<CommandSource> cmd;
	
	public SUCommand(String name, String perm, RequiredArgumentBuilder<CommandSource, ?> ... args){
		cmdName = name;
		permission = perm;
		cmd = Commands.func_197057_a(name);
		if(args.length > 0){
			// The executor goes on the last argument, so the command runs only when every argument
			// is given. It is set before the chaining because Brigadier's then builds the child
			// node at that moment, copying its current command and children.
			args[args.length - 1].executes(new Command<CommandSource>(){
				@Override
				public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
					execute(context.getSource().func_197022_f(), context, args);
					// Returns 1 whatever execute does, including when permission is refused.
					return 1;
				}
			});
		}
		// chain the arguments so each one is a child of the one before it
		if(args.length > 1){
			// Walking from the end means each argument already holds its children when its parent
			// adds it: for a, b, c it does b.then(c), then a.then(b), giving name a b c.
			for(int i = args.length - 1; i > 0; i--){
				args[i - 1].then(args[i]);
			}
		}
		if(args.length > 0){
			cmd.then(args[0]);
		}else{
			// With no arguments, the bare literal runs the command.
			cmd.executes(new Command<CommandSource>(){
				@Override
				public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
					execute(context.getSource().func_197022_f(), context, args);
					return 1;
				}
			});
		}
	}
	
	abstract void dispatch(ServerPlayerEntity player, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?> ... args);
	
	private void execute(Entity senderIn, CommandContext<CommandSource> context, RequiredArgumentBuilder<CommandSource, ?> ... args){
		// Only ServerPlayerEntity senders pass here; any other entity sender is neither dispatched
		// nor told anything.
		if(senderIn != null && senderIn instanceof ServerPlayerEntity){
			ServerPlayerEntity sender = (ServerPlayerEntity)senderIn;
			GamePlayer gp = PlayerManager.getPlayer(sender.func_110124_au());
			// A null permission lets every player run the command; otherwise the player's
			// GamePlayer permissions must contain this exact string.
			if(permission != null){
				if(gp.getPermissions().contains(permission)){
					dispatch(sender, context, args);
				}else{
					sender.func_145747_a(new StringTextComponent(GamePlayer.ChatFormatting.RED + "You do not have permission to use that command."));
				}
			}else{
				dispatch(sender, context, args);
			}
		}
		// commands sent without an entity (e.g. from the console)
		if(senderIn == null){
			// dispatch receives a null player here, so subclasses must handle that case.
			dispatch(null, context, args);
		}
	}

}

/*
 * Registers an addExp command that takes a target player and an amount of at least 1, and only
 * sources that pass a level 4 check may run it. Running it adds the amount to that player's
 * GamePlayer and sends the player a confirmation.
 */
package daltadex.dbsuper.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;

public class CommandExpGain {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("addExp").requires(source -> {
			    return source.func_197034_c(4);
		}).then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
	            .then(Commands.func_197056_a("amount", IntegerArgumentType.integer(1))
	                .executes(context -> CommandExpGain.execute(EntityArgument.func_197089_d(context, "player"), IntegerArgumentType.getInteger(context, "amount"))))));
	}

	private static int execute(PlayerEntity player, int amount) {
		// PlayerManager returns null for a UUID that was never joined, so the target must be
		// registered there before this runs.
		GamePlayer gp = PlayerManager.getPlayer(player.func_110124_au());
		gp.addExp(amount);
		player.func_145747_a(new StringTextComponent("Added Exp to player "+player.func_200200_C_().getString()));
		return 1;
	}

}

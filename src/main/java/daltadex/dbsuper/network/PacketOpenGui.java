/*
 * Server-to-client packet that tells the receiving client which screen to open, by an int id that
 * GuiManager.getGui maps to a screen.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.client.gui.GuiManager;

public class PacketOpenGui implements BiConsumer<PacketOpenGui, PacketBuffer>, Function<PacketBuffer, PacketOpenGui>  {

public PacketOpenGui() {}
	
	public PacketOpenGui(int id) {
		this.id = id;
	}
	
	public int id;
	
	@Override
	public PacketOpenGui apply(PacketBuffer buf) {
		// The id is the only field and is read as the int accept writes.
		this.id = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketOpenGui msg, PacketBuffer buf) {
		buf.writeInt(msg.id);
	}
	
	
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	/**
	 * 
	 *  Opens the gui with the received id on the client.
	 *  
	 *  @see daltadex.dbsuper.client.gui.GuiManager
	 */
	public static class Handler implements BiConsumer< PacketOpenGui, Supplier<NetworkEvent.Context>> {

		/**
		 * Exists only in client builds, since it uses the client-side Minecraft instance.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void accept( PacketOpenGui msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
						// Only client-side copies act; the screen from GuiManager.getGui is passed
						// to the client's Minecraft instance on the main thread.
						Minecraft.func_71410_x().func_147108_a(GuiManager.getGui(msg.id));
				}
			});
			ctx.get().setPacketHandled(true);
		}
		
	}
}

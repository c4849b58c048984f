// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a channel of indexed mod messages, each with an encoder, a decoder and a handler.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static final Logger LOGGER = LogManager.getLogger();

	private final ResourceLocation name;
	private final String protocolVersion;
	private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<Integer, MessageHandler<?>>();
	private final Map<Class<?>, MessageHandler<?>> byClass = new HashMap<Class<?>, MessageHandler<?>>();

	private static final class MessageHandler<MSG> {
		final int index;
		final Class<MSG> type;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		MessageHandler(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name, String protocolVersion) {
		this.name = name;
		this.protocolVersion = protocolVersion;
	}

	public ResourceLocation getName() {
		return name;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	/** Keeps the message type's encoder, decoder and handler under the index (0 to 255). */
	public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (index < 0 || index > 255) {
			throw new IllegalArgumentException("Message index " + index + " is out of range 0..255");
		}
		if (byIndex.containsKey(index)) {
			throw new IllegalArgumentException("Message index " + index + " is already used on channel " + name);
		}
		MessageHandler<MSG> h = new MessageHandler<MSG>(index, messageType, encoder, decoder, messageConsumer);
		byIndex.put(index, h);
		byClass.put(messageType, h);
	}

	@SuppressWarnings("unchecked")
	private synchronized <MSG> MessageHandler<MSG> handlerFor(Class<?> type) {
		MessageHandler<?> h = byClass.get(type);
		if (h == null) {
			throw new IllegalArgumentException("Invalid message " + type.getName() + " (not registered on channel " + name + ")");
		}
		return (MessageHandler<MSG>) h;
	}

	/** The message's index byte followed by what its encoder writes. */
	private <MSG> byte[] encode(MSG message) {
		MessageHandler<MSG> h = handlerFor(message.getClass());
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		buf.writeByte(h.index);
		h.encoder.accept(message, buf);
		byte[] data = new byte[buf.readableBytes()];
		buf.readBytes(data);
		return data;
	}

	/** Sends the message from the in-process client's player to the server. */
	public <MSG> void sendToServer(MSG message) {
		// This queues the encoded bytes in NetworkRegistry for the server side's next delivery,
		// while Forge sends a packet over the client's network connection.
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.field_71439_g == null) {
			LOGGER.warn("Dropped {} on {}: there is no client player to send it", message.getClass().getSimpleName(), name);
			return;
		}
		byte[] data = encode(message);
		NetworkRegistry.enqueue(LogicalSide.SERVER, this, data, mc.field_71439_g.func_110124_au());
	}

	/** Sends the message to the target (one player, every client, or the server). */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
			return;
		}
		UUID to = null;
		if ("PLAYER".equals(target.getKind())) {
			Object player = target.getArgument();
			if (!(player instanceof ServerPlayerEntity)) {
				LOGGER.warn("Dropped {} on {}: no target player", message.getClass().getSimpleName(), name);
				return;
			}
			to = ((ServerPlayerEntity) player).func_110124_au();
		}
		byte[] data = encode(message);
		// Client-bound messages are queued for the one in-process client, with a null target
		// meaning every client. Forge instead sends a packet over each target player's connection.
		NetworkRegistry.enqueue(LogicalSide.CLIENT, this, data, to);
	}

	/** Answers a received message: to its sender on the server side, to the server on the client side. */
	public <MSG> void reply(MSG msgToReply, NetworkEvent.Context context) {
		if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
			final ServerPlayerEntity sender = context.getSender();
			send(PacketDistributor.PLAYER.with(new Supplier<ServerPlayerEntity>() {
				@Override
				public ServerPlayerEntity get() {
					return sender;
				}
			}), msgToReply);
		} else {
			sendToServer(msgToReply);
		}
	}

	/** Stand-in only: decodes one received message and runs its handler at once. */
	public void handle(byte[] data, final NetworkEvent.Context context) {
		PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(data));
		int index = buf.readUnsignedByte();
		MessageHandler<?> h;
		synchronized (this) {
			h = byIndex.get(index);
		}
		if (h == null) {
			throw new IllegalStateException("Received an unknown message index " + index + " on channel " + name);
		}
		// The message is decoded and its handler runs at once on the thread that called deliver.
		// In Forge, handlers run on the network thread, so they must use enqueueWork to reach the
		// main thread.
		dispatch(h, buf, context);
	}

	private static <MSG> void dispatch(MessageHandler<MSG> h, PacketBuffer buf, final NetworkEvent.Context context) {
		MSG msg = h.decoder.apply(buf);
		h.handler.accept(msg, new Supplier<NetworkEvent.Context>() {
			@Override
			public NetworkEvent.Context get() {
				return context;
			}
		});
	}
}

/*
 * Creates the mod's single Forge network channel and registers each packet type on it with a
 * numeric id. Each packet class is its own encoder: a BiConsumer that writes a message into a
 * buffer. Its decoder is a lambda that fills a fresh instance from the buffer. A nested Handler
 * then processes the decoded message. initNetwork has to run before any of these packets is sent
 * or received, because the channel only knows the classes registered here.
 */
package daltadex.dbsuper.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkManager {

	/**
	 * Both sides announce this string, and the two predicates below accept a peer only if it sends
	 * exactly the same value. Change it whenever the byte layout of any packet changes, so that
	 * mismatched client and server builds refuse each other.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel inst = NetworkRegistry.newSimpleChannel(new ResourceLocation("drgnblckspr", "main"), () -> PROTOCOL_VERSION, 
			(version)->PROTOCOL_VERSION.equals(version), (version)->PROTOCOL_VERSION.equals(version));
	
	/**
	 * The first argument is the discriminator written ahead of every payload, and the receiver
	 * uses it to choose a decoder. Client and server must therefore register the same classes
	 * under the same ids. Add new packets after 16 rather than renumbering existing ones.
	 */
	public static void initNetwork() {
		// The decoder builds a new instance per message instead of reusing the registered one, so
		// two decoded messages never share fields; the registered instance is only used to encode.
		inst.registerMessage(0, PacketSendAppearance.class, new PacketSendAppearance(),  buf -> new PacketSendAppearance().apply(buf), PacketSendAppearance.getHandler());
		inst.registerMessage(1, PacketButtonClick.class, new PacketButtonClick(),   buf -> new PacketButtonClick().apply(buf), PacketButtonClick.getHandler());
		inst.registerMessage(2, PacketTransform.class, new PacketTransform(), buf -> new PacketTransform().apply(buf), PacketTransform.getHandler());
		inst.registerMessage(3, PacketCharge.class, new PacketCharge(), buf -> new PacketCharge().apply(buf), PacketCharge.getHandler());
		inst.registerMessage(4, PacketUpdateStats.class, new PacketUpdateStats(), buf -> new PacketUpdateStats().apply(buf), PacketUpdateStats.getHandler());
		inst.registerMessage(5, PacketOpenGui.class, new PacketOpenGui(), buf -> new PacketOpenGui().apply(buf), PacketOpenGui.getHandler());
		inst.registerMessage(6, PacketUpgradeStat.class, new PacketUpgradeStat(), buf -> new PacketUpgradeStat().apply(buf), PacketUpgradeStat.getHandler());
		inst.registerMessage(7, PacketLaunchPlayer.class, new PacketLaunchPlayer(), buf -> new PacketLaunchPlayer().apply(buf), PacketLaunchPlayer.getHandler());
		inst.registerMessage(8, PacketUseSkill.class, new PacketUseSkill(), buf -> new PacketUseSkill().apply(buf), PacketUseSkill.getHandler());
		inst.registerMessage(9, PacketSendSkills.class, new PacketSendSkills(), buf -> new PacketSendSkills().apply(buf), PacketSendSkills.getHandler());
		inst.registerMessage(10, PacketLearnSkill.class, new PacketLearnSkill(), buf -> new PacketLearnSkill().apply(buf), PacketLearnSkill.getHandler());
		inst.registerMessage(11, PacketSpawnKi.class, new PacketSpawnKi(), buf -> new PacketSpawnKi().apply(buf), PacketSpawnKi.getHandler());
		inst.registerMessage(12, PacketSpawnParticle.class, new PacketSpawnParticle(), buf -> new PacketSpawnParticle().apply(buf), PacketSpawnParticle.getHandler());
		inst.registerMessage(13, PacketSendHair.class, new PacketSendHair(), buf -> new PacketSendHair().apply(buf), PacketSendHair.getHandler());
		inst.registerMessage(14, PacketDownloadQuests.class, new PacketDownloadQuests(), buf -> new PacketDownloadQuests().apply(buf), PacketDownloadQuests.getHandler());
		inst.registerMessage(15, PacketJoinClientSettings.class, new PacketJoinClientSettings(), buf -> new PacketJoinClientSettings().apply(buf), PacketJoinClientSettings.getHandler());
		inst.registerMessage(16, PacketSetDataValue.class, new PacketSetDataValue(), buf -> new PacketSetDataValue().apply(buf), PacketSetDataValue.getHandler());
	}
	
}

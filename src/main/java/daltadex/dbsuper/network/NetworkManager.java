package daltadex.dbsuper.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkManager {

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel inst = NetworkRegistry.newSimpleChannel(new ResourceLocation("drgnblckspr", "main"), () -> PROTOCOL_VERSION, 
			(version)->PROTOCOL_VERSION.equals(version), (version)->PROTOCOL_VERSION.equals(version));
	
	public static void initNetwork() {
		inst.registerMessage(0, PacketSendAppearance.class, new PacketSendAppearance(),  new PacketSendAppearance(), PacketSendAppearance.getHandler());
		inst.registerMessage(1, PacketButtonClick.class, new PacketButtonClick(),   new PacketButtonClick(), PacketButtonClick.getHandler());
		inst.registerMessage(2, PacketTransform.class, new PacketTransform(), new PacketTransform(), PacketTransform.getHandler());
		inst.registerMessage(3, PacketCharge.class, new PacketCharge(), new PacketCharge(), PacketCharge.getHandler());
		inst.registerMessage(4, PacketUpdateStats.class, new PacketUpdateStats(), new PacketUpdateStats(), PacketUpdateStats.getHandler());
		inst.registerMessage(5, PacketOpenGui.class, new PacketOpenGui(), new PacketOpenGui(), PacketOpenGui.getHandler());
		inst.registerMessage(6, PacketUpgradeStat.class, new PacketUpgradeStat(), new PacketUpgradeStat(), PacketUpgradeStat.getHandler());
		inst.registerMessage(7, PacketLaunchPlayer.class, new PacketLaunchPlayer(), new PacketLaunchPlayer(), PacketLaunchPlayer.getHandler());
		inst.registerMessage(8, PacketUseSkill.class, new PacketUseSkill(), new PacketUseSkill(), PacketUseSkill.getHandler());
		inst.registerMessage(9, PacketSendSkills.class, new PacketSendSkills(), new PacketSendSkills(), PacketSendSkills.getHandler());
		inst.registerMessage(10, PacketLearnSkill.class, new PacketLearnSkill(), new PacketLearnSkill(), PacketLearnSkill.getHandler());
		inst.registerMessage(11, PacketSpawnKi.class, new PacketSpawnKi(), new PacketSpawnKi(), PacketSpawnKi.getHandler());
		inst.registerMessage(12, PacketSpawnParticle.class, new PacketSpawnParticle(), new PacketSpawnParticle(), PacketSpawnParticle.getHandler());
		inst.registerMessage(13, PacketSendHair.class, new PacketSendHair(), new PacketSendHair(), PacketSendHair.getHandler());
		inst.registerMessage(14, PacketDownloadQuests.class, new PacketDownloadQuests(), new PacketDownloadQuests(), PacketDownloadQuests.getHandler());
		inst.registerMessage(15, PacketJoinClientSettings.class, new PacketJoinClientSettings(), new PacketJoinClientSettings(), PacketJoinClientSettings.getHandler());
		inst.registerMessage(16, PacketSetDataValue.class, new PacketSetDataValue(), new PacketSetDataValue(), PacketSetDataValue.getHandler());
	}
	
}

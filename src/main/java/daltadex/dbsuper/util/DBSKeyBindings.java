/*
 * Declares the mod's client key bindings as static fields, all in one category with fixed default
 * key codes. Most are plain bindings read elsewhere. help, fly, block and mash override
 * func_225593_a_(boolean pressed) to act first and then call super. Their actions reach the server
 * or the player's stored values through Main's proxy, PlayerRenderHandler and NetworkManager.inst.
 */
package daltadex.dbsuper.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import daltadex.dbsuper.client.PlayerRenderHandler;
import daltadex.dbsuper.client.gui.tutorial.Pages;
import daltadex.dbsuper.client.gui.tutorial.TutorialGUI;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketSetDataValue;

public class DBSKeyBindings
{
    /**
     * Client instance cached when the class loads; fly reads the local player through it.
     */
    static Minecraft mc = Minecraft.func_71410_x();
    public static KeyBinding help = new KeyBinding("Help Menu", 92, "Dragon Block Super")
    {
        // Opens the tutorial at its home page only when pressed; a release just goes on to super.
        public void func_225593_a_(boolean pressed)
        {
            if(pressed)
                Minecraft.func_71410_x().func_147108_a(new TutorialGUI(Pages.HOME));
            super.func_225593_a_(pressed);
        }
    };
    public static KeyBinding menu = new KeyBinding("Open Menu", 86, "Dragon Block Super");
    public static KeyBinding transform = new KeyBinding("Transform", 71, "Dragon Block Super");
    public static KeyBinding revert = new KeyBinding("Revert", 72, "Dragon Block Super");
    public static KeyBinding charge = new KeyBinding("Charge Energy", 67, "Dragon Block Super");
    public static KeyBinding skill_adv = new KeyBinding("Next Skill", 262, "Dragon Block Super");
    public static KeyBinding skill_ret = new KeyBinding("Previous Skill", 263, "Dragon Block Super");
    public static KeyBinding onLockPress = new KeyBinding("Lock On", 88, "Dragon Block Super");
    public static KeyBinding useSkill = new KeyBinding("Cast Skill", 90, "Dragon Block Super");
    public static KeyBinding fly = new KeyBinding("Change Flight Mode", 82, "Dragon Block Super")
    {
        public void func_225593_a_(boolean pressed)
        {
            if(pressed)
            {
                // The flight mode is stored per player name, and the current value is read before
                // it is cycled.
                String s = mc.field_71439_g.func_200200_C_().getString();
                int cur = Main.getProxy().getDataValue(s, DataValueID.FLIGHT_MODE);
                // Cycles 0, 1, 2 and back: from 2, cur becomes 3 and wraps to 0.
                cur++;
                if(cur > 2)
                    cur = 0;
                // Clears two capability flags on the local player and sends NO_FLY 1 before
                // storing the new mode.
                mc.field_71439_g.field_71075_bZ.field_75101_c = false;
                 mc.field_71439_g.field_71075_bZ.field_75100_b = false;
                PlayerRenderHandler.sendFlightPacket(DataValueID.NO_FLY,1);
                Main.getProxy().setDataValue(s, DataValueID.FLIGHT_MODE, cur);
            }
            super.func_225593_a_(pressed);
        }
    };
    public static KeyBinding block = new KeyBinding("Block", 342, "Dragon Block Super")
    {
        public void func_225593_a_(boolean pressed)
        {
            // A press sends BLOCKING 1. A release sends BLOCKING 0 only when func_151470_d() still
            // reports true, and that is queried before the super call.
            if(pressed)
            {
                PacketSetDataValue pdv = new PacketSetDataValue(DataValueID.BLOCKING, 1);
                NetworkManager.inst.sendToServer(pdv);

            }else if(this.func_151470_d())
            {
                PacketSetDataValue pdv = new PacketSetDataValue(DataValueID.BLOCKING, 0);
                NetworkManager.inst.sendToServer(pdv);
            }
            super.func_225593_a_(pressed);
        }
    };
    public static KeyBinding quests = new KeyBinding("Open Quest Menu",76, "Dragon Block Super");
    public static KeyBinding mash = new KeyBinding("Clash Key", 66, "Dragon Block Super")
    {
        @Override
        public void func_225593_a_(boolean pressed) {
            // Runs on both press and release while clashing, so one tap sends two MASH_B packets.
            if(Main.getProxy().isClashing())
            {
                PacketSetDataValue pdv = new PacketSetDataValue(DataValueID.MASH_B, 0);
                NetworkManager.inst.sendToServer(pdv);
            }
            super.func_225593_a_(pressed);
        }
    };
}

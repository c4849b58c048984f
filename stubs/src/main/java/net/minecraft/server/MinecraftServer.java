// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the integrated server (one world per dimension type, players, commands, ticking).
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer implements ICommandSource, Executor {
	private final File worldDir;
	private final WorldInfo worldInfo;
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<DimensionType, ServerWorld>();
	private final PlayerList playerList;
	private final Commands commands;
	private final TemplateManager templateManager;
	/** Ticks the server has run. */
	private int tickCounter;
	/** Work handed to the server from other threads, run at the start of its next tick. */
	private final Queue<Runnable> pending = new ConcurrentLinkedQueue<Runnable>();
	/** Stand-in only: every message sent to the server console, in order. */
	public final List<ITextComponent> consoleLog = new ArrayList<ITextComponent>();

	/**
	 * A server saving in worldDir: one shared WorldInfo, a ServerWorld per DimensionType.getAll() entry (each in
	 * its own subfolder), a player list and an empty command dispatcher. Becomes the current server.
	 */
	public MinecraftServer(File worldDir) {
		this.worldDir = worldDir;
		if (worldDir != null)
			worldDir.mkdirs();
		this.worldInfo = new WorldInfo(worldDir == null ? "world" : worldDir.getName(), 0L);
		this.templateManager = new TemplateManager(worldDir);
		for (DimensionType type : DimensionType.getAll())
			createWorld(type);
		this.playerList = new PlayerList(this);
		this.commands = new Commands();
		ServerLifecycleHooks.setCurrentServer(this);
	}

	private ServerWorld createWorld(DimensionType type) {
		ServerWorld w = new ServerWorld(this, worldInfo, type, type.getDirectory(worldDir));
		worlds.put(type, w);
		return w;
	}

	public TemplateManager getTemplateManager() {
		return templateManager;
	}

	/** getWorld: a type registered after the server was made gets its world on first request. */
	public ServerWorld func_71218_a(DimensionType type) {
		if (type == null)
			type = DimensionType.field_223227_a_;
		ServerWorld w = worlds.get(type);
		return w != null ? w : createWorld(type);
	}

	/** getWorlds */
	public Iterable<ServerWorld> func_212370_w() {
		return new ArrayList<ServerWorld>(worlds.values());
	}

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return playerList;
	}

	/** getCommandManager */
	public Commands func_195571_aL() {
		return commands;
	}

	/** getCommandSource: the console, permission level 4, in the overworld at its spawn. */
	public CommandSource func_195573_aH() {
		ServerWorld overworld = func_71218_a(DimensionType.field_223227_a_);
		BlockPos spawn = overworld.func_175694_M();
		return new CommandSource(this, new Vec3d(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p()), new Vec2f(0.0F, 0.0F),
				overworld, 4, "Server", new StringTextComponent("Server"), this, null);
	}

	/**
	 * One server tick: the work handed on by execute, ServerTickEvent START, every world's tick, the autosave of every world each 6000 ticks,
	 * delivery of the messages queued for the server, ServerTickEvent END.
	 */
	public void tick() {
		for (Runnable r; (r = pending.poll()) != null;)
			r.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerWorld w : func_212370_w())
			w.tick();
		if (++tickCounter % 6000 == 0)
			saveAllWorlds();
		NetworkRegistry.deliver(LogicalSide.SERVER);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Runs the work on the server's thread, at the start of its next tick. */
	@Override
	public void execute(Runnable work) {
		pending.add(work);
	}

	/** Posts WorldEvent.Load for each world. */
	public void loadAllWorlds() {
		// The worlds already exist from the constructor, so this only posts events; vanilla
		// creates and loads the worlds here.
		for (ServerWorld w : func_212370_w())
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
	}

	/** Posts WorldEvent.Save for each world. */
	public void saveAllWorlds() {
		// This only posts the event and writes nothing to disk, unlike vanilla.
		for (ServerWorld w : func_212370_w())
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(w));
	}

	// ---- ICommandSource ----

	@Override
	public void func_145747_a(ITextComponent message) {
		consoleLog.add(message);
		System.out.println("[Server] " + message.getString());
	}

	@Override
	public boolean func_195039_a() {
		return true;
	}

	@Override
	public boolean func_195040_b() {
		return true;
	}

	@Override
	public boolean func_195041_r_() {
		return true;
	}
}

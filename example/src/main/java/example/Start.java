// Stand-in for the host's game start: loads the mod as Forge does and plays one single-player game through stubs/, driven by lines of input.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.lwjgl.glfw.GLFW;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part of a single-player game: the client, the integrated server, one player on both
 * sides, and a line of input for each of the player's actions. {@link #run} answers with what
 * reached the player.
 */
public class Start {

	public final Minecraft mc;
	public final MinecraftServer server;
	public final ServerPlayerEntity player;
	/**
	 * Players joined by an input line, keyed by the name given to "join"; joining a name twice
	 * replaces its entry here.
	 */
	private final Map<String, ServerPlayerEntity> others = new HashMap<>();
	/**
	 * For each logged-in player, how many chat entries have already been reported; only later
	 * entries are output. The entry is added at login and removed at logout.
	 */
	private final Map<ServerPlayerEntity, Integer> chatRead = new HashMap<>();
	private final Map<ServerPlayerEntity, Integer> titleRead = new HashMap<>();
	/**
	 * The same count for the client's own chat log.
	 */
	private int clientChatRead;
	/**
	 * The last screen reported. It starts at "none", so the first open screen is always reported.
	 */
	private String screen = "none";
	/** What the title screen showed at launch, before the player joined. */
	public final List<String> launch = new ArrayList<>();

	/**
	 * The mod is constructed, registered and set up before anything is drawn, and the
	 * server-starting event is posted before the worlds load, in the order Forge uses.
	 */
	public Start(String name) throws Exception {
		mc = new Minecraft();
		ModLoader.constructMod(daltadex.dbsuper.main.Main.class);
		ModLoader.fireRegistryEvents();
		ModLoader.fireSetup(() -> mc);
		// The host shows its title screen at launch, before a world and a player exist.
		mc.func_147108_a(null);
		mc.renderFrame();
		screenLines(launch);
		File dir = Files.createTempDirectory("world").toFile();
		server = new MinecraftServer(dir);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		server.loadAllWorlds();
		// The id comes from the name alone, so the same name always gets the same id.
		UUID id = UUID.nameUUIDFromBytes(name.getBytes("UTF-8"));
		ClientWorld world = new ClientWorld(mc);
		ClientPlayerEntity cp = new ClientPlayerEntity(mc, world, name, id);
		mc.field_71441_e = world;
		mc.field_71439_g = cp;
		player = login(name, id);
		// Level 4 is the highest operator level, so every command the input sends may run.
		player.permissionLevel = 4;
		// The client entity takes the server entity's id, so anything addressed to that id finds
		// it.
		cp.func_145769_d(player.func_145782_y());
		cp.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		world.func_217376_c(cp);
		// In the world, the title screen closes.
		mc.func_147108_a(null);
	}

	private ServerPlayerEntity login(String name, UUID id) {
		ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
		ServerPlayerEntity p = new ServerPlayerEntity(server, overworld, name, id);
		BlockPos spawn = overworld.func_175694_M();
		// The 0.5 offsets put the player in the middle of the spawn block rather than on its
		// corner.
		p.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
		server.func_184103_al().login(p);
		chatRead.put(p, 0);
		titleRead.put(p, 0);
		return p;
	}

	/** Does one line of input and returns what reached the player, a line each. */
	public List<String> run(String line) throws Exception {
		List<String> out = new ArrayList<>();
		line = line.trim();
		// Blank lines and "#" lines give no output at all, not even a frame.
		if(line.isEmpty() || line.startsWith("#"))
			return out;
		try {
			// This splits on single spaces, so a doubled space makes an empty word.
			String[] w = line.split(" ");
			if(w[0].equals("down") || w[0].equals("up")) {
				mc.keyEvent(key(w[1]), 0, w[0].equals("down") ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0);
			}
			else if(w[0].equals("click")) {
				Screen s = mc.field_71462_r;
				double x, y;
				// A click goes by coordinates only for exactly two integers. Otherwise the rest of
				// the line after "click " (6 characters) is a button label, which may contain
				// spaces.
				if(w.length == 3 && w[1].matches("-?\\d+") && w[2].matches("-?\\d+")) {
					x = Integer.parseInt(w[1]);
					y = Integer.parseInt(w[2]);
				}
				else {
					Widget b = s == null ? null : button(s, line.substring(6));
					if(b == null)
						throw new IllegalArgumentException("no button " + line.substring(6));
					// This clicks the button's horizontal middle, 2 pixels below its top. A button
					// at x 100 with width 200 is clicked at x 200.
					x = b.x + b.getWidth() / 2.0;
					y = b.y + 2;
				}
				mc.mouseClick(x, y, 0);
			}
			else if(w[0].equals("tick")) {
				// A bare "tick" runs one tick.
				int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
				for(int i = 0; i < n; i++)
					tick();
			}
			else if(w[0].equals("wait")) {
				// The game runs for that long as the host does, a tick every 50 ms of real time.
				long start = System.nanoTime();
				// Seconds become 20 ticks each, truncated: "wait 0.05" is 1 tick and "wait 0.01"
				// is none.
				int n = (int) (Double.parseDouble(w[1]) * 20);
				for(int i = 1; i <= n; i++) {
					tick();
					// Tick i is due at start + i × 50 ms, and only the time left is slept. Slow
					// ticks therefore shorten later sleeps instead of adding up.
					long left = start + i * 50000000L - System.nanoTime();
					if(left > 0)
						Thread.sleep(left / 1000000, (int) (left % 1000000));
				}
			}
			else if(w[0].equals("look")) {
				// The view turns as the mouse turns it; the next tick's movement takes it to the server.
				ClientPlayerEntity cp = mc.field_71439_g;
				cp.field_70126_B = cp.field_70177_z = Float.parseFloat(w[1]);
				// Pitch is clamped to -90..90 degrees, straight down to straight up.
				cp.field_70127_C = cp.field_70125_A = MathHelper.func_76131_a(Float.parseFloat(w[2]), -90.0F, 90.0F);
				tick();
			}
			else if(w[0].equals("join")) {
				others.put(w[1], login(w[1], UUID.nameUUIDFromBytes(w[1].getBytes("UTF-8"))));
			}
			else if(w[0].equals("logout")) {
				ServerPlayerEntity p = others.remove(w[1]);
				if(p == null)
					throw new IllegalArgumentException("no player " + w[1]);
				server.func_184103_al().logout(p);
				chatRead.remove(p);
				titleRead.remove(p);
			}
			else if(w[0].equals("as")) {
				ServerPlayerEntity p = others.get(w[1]);
				if(p == null)
					throw new IllegalArgumentException("no player " + w[1]);
				// The action starts after the space that ends the name, searched from index 3,
				// just past "as ".
				act(p, line.substring(line.indexOf(' ', 3) + 1));
			}
			else
				act(player, line);
		}
		catch(Exception e) {
			out.add("error: " + e);
		}
		// Everything is reported in this order: a fresh frame, each player's chat, then titles,
		// then the client's chat, then the screen.
		mc.renderFrame();
		for(Map.Entry<ServerPlayerEntity, Integer> e : chatRead.entrySet()) {
			List<ITextComponent> log = e.getKey().chatLog;
			for(int i = e.getValue(); i < log.size(); i++)
				out.add((e.getKey() == player ? "chat: " : "chat to " + e.getKey().func_200200_C_().getString() + ": ") + log.get(i).getString());
			// Storing the size marks every entry so far as reported.
			e.setValue(log.size());
		}
		for(Map.Entry<ServerPlayerEntity, Integer> e : titleRead.entrySet()) {
			List<ITextComponent> log = e.getKey().field_71135_a.titles;
			for(int i = e.getValue(); i < log.size(); i++)
				out.add((e.getKey() == player ? "title: " : "title to " + e.getKey().func_200200_C_().getString() + ": ") + log.get(i).getString());
			e.setValue(log.size());
		}
		List<ITextComponent> log = mc.field_71439_g.chatLog;
		for(; clientChatRead < log.size(); clientChatRead++)
			out.add("chat: " + log.get(clientChatRead).getString());
		screenLines(out);
		return out;
	}

	/** The open screen when it changed, and the strings drawn in the last frame while a screen is open. */
	private void screenLines(List<String> out) {
		String now = mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName();
		if(!now.equals(screen))
			out.add("screen: " + now);
		screen = now;
		// Drawn strings are reported only while a screen is open, so HUD text never appears here.
		if(mc.field_71462_r != null && !mc.field_71466_p.drawn.isEmpty())
			out.add("shows: " + String.join(" | ", mc.field_71466_p.drawn));
	}

	/** One game tick of server and client (the client repeats the keys held down, as GLFW does). */
	public void tick() {
		server.tick();
		mc.runTick();
		mc.renderFrame();
	}

	/** The server-side actions: a command, moving, using, placing or breaking a block, hitting or talking to an entity. */
	private void act(ServerPlayerEntity p, String line) {
		String[] w = line.split(" ");
		// A line starting with "/" runs as a command from the acting player's own command source.
		if(line.startsWith("/")) {
			server.func_195571_aL().func_197059_a(p.func_195051_bN(), line.substring(1));
			return;
		}
		switch(w[0]) {
		case "goto":
			p.func_70634_a(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			// Only the main player has a client entity, so only its client position is moved to
			// match.
			if(p == player)
				mc.field_71439_g.func_70107_b(p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_());
			break;
		case "use": {
			BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			BlockState state = p.field_70170_p.func_180495_p(pos);
			// The hit lands on the block's lowest corner, on its top face.
			state.func_177230_c().func_225533_a_(state, p.field_70170_p, pos, p, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Direction.UP, pos, false));
			break;
		}
		case "place": {
			Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[1]));
			if(b == null)
				throw new IllegalArgumentException("no block " + w[1]);
			// Flags 11 = 1 + 2 + 8: neighbours are updated, clients are sent the change, and it is
			// redrawn at once.
			p.field_70170_p.func_180501_a(new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])), b.func_176223_P(), 11);
			break;
		}
		case "break": {
			BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			BlockState state = p.field_70170_p.func_180495_p(pos);
			// A cancelled break event leaves the block in place.
			if(!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(p.field_70170_p, pos, state, p)))
				p.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			break;
		}
		case "hit":
			// "hit " is 4 characters. The rest of the line is the target's name, spaces included.
			p.func_71059_n(nearest(p, line.substring(4)));
			break;
		case "interact":
			// "interact " is 9 characters.
			p.func_190775_a(nearest(p, line.substring(9)), Hand.MAIN_HAND);
			break;
		case "respawn":
			server.func_184103_al().func_72368_a(p, DimensionType.field_223227_a_, false);
			if(p == player)
				mc.field_71439_g.func_70107_b(p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_());
			break;
		default:
			throw new IllegalArgumentException("unknown action " + w[0]);
		}
	}

	private Entity nearest(ServerPlayerEntity p, String name) {
		Entity best = null;
		for(Entity e : p.field_70170_p.getEntityList()) {
			// The match is case-insensitive and never the player itself. The smallest squared
			// distance wins, and on a tie the first one found is kept.
			if(e != p && e.func_200200_C_().getString().equalsIgnoreCase(name) && (best == null || e.func_70068_e(p) < best.func_70068_e(p)))
				best = e;
		}
		if(best == null)
			throw new IllegalArgumentException("no entity " + name);
		return best;
	}

	/** The screen's buttons, as the host's own screen code sees them. */
	@SuppressWarnings("unchecked")
	public static List<Widget> buttons(Screen s) throws ReflectiveOperationException {
		// The field is read by reflection because it is not public.
		java.lang.reflect.Field f = Screen.class.getDeclaredField("buttons");
		f.setAccessible(true);
		return (List<Widget>) f.get(s);
	}

	private static Widget button(Screen s, String label) throws ReflectiveOperationException {
		for(Widget b : buttons(s))
			if(b.getMessage().equalsIgnoreCase(label) && b.visible)
				return b;
		return null;
	}

	/** A key by its GLFW code, its letter or digit, or its name. */
	static int key(String k) {
		// Two or more digits are a GLFW code, such as "92" → 92. One character is its upper case,
		// since GLFW's letter and digit codes are their ASCII codes: "a" → 65.
		if(k.matches("\\d\\d+"))
			return Integer.parseInt(k);
		if(k.length() == 1)
			return Character.toUpperCase(k.charAt(0));
		switch(k.toLowerCase()) {
		case "esc": return GLFW.GLFW_KEY_ESCAPE;
		case "left": return GLFW.GLFW_KEY_LEFT;
		case "right": return GLFW.GLFW_KEY_RIGHT;
		case "up": return GLFW.GLFW_KEY_UP;
		case "down": return GLFW.GLFW_KEY_DOWN;
		case "space": return GLFW.GLFW_KEY_SPACE;
		case "lalt": return GLFW.GLFW_KEY_LEFT_ALT;
		case "lctrl": return GLFW.GLFW_KEY_LEFT_CONTROL;
		case "enter": return GLFW.GLFW_KEY_ENTER;
		default: throw new IllegalArgumentException("unknown key " + k);
		}
	}

	/** The data run's part once the mod is loaded: the gather-data event, then the generator writes every provider's files under out. */
	public static void data(Path out) throws Exception {
		DataGenerator gen = new DataGenerator(out, new ArrayList<Path>());
		ModLoader.fireGatherData(gen);
		gen.func_200392_a();
	}

	public static void main(String[] args) throws Exception {
		if(args.length > 0 && args[0].equals("--data")) {
			// Forge's data run: the mod is loaded up to its registries, no game is started.
			ModLoader.constructMod(daltadex.dbsuper.main.Main.class);
			ModLoader.fireRegistryEvents();
			// Output goes to the second argument if given, otherwise to the source resources
			// folder.
			data(Paths.get(args.length > 1 ? args[1] : "src/main/resources"));
			System.exit(0);
		}
		Start game = new Start(args.length > 0 ? args[0] : "Player");
		for(String s : game.launch)
			System.out.println(s);
		System.out.println("joined as " + game.player.func_200200_C_().getString());
		// One tick first, so whatever the login produced is printed before any input is read.
		for(String s : game.run("tick"))
			System.out.println(s);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while((line = in.readLine()) != null) {
			// Input is echoed, so the output reads as a transcript.
			System.out.println("> " + line);
			for(String s : game.run(line))
				System.out.println(s);
		}
		// The mod's own timer threads must not keep the game alive once the input ends.
		System.exit(0);
	}
}

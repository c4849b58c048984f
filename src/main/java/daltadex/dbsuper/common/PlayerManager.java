/*
 * Keeps one static map from holder UUID to GamePlayer. Joining a UUID again replaces its entry,
 * and an unknown UUID gives null.
 */
package daltadex.dbsuper.common;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

public class PlayerManager {

	private static HashMap<UUID, GamePlayer> playerMap = new HashMap<UUID, GamePlayer>();
	
	public static void joinPlayer(GamePlayer gp) {
		playerMap.put(gp.holder, gp);
		
	}
	
	public static void leavePlayer(GamePlayer gp) {
		playerMap.remove(gp.holder);
	}
	
	public static GamePlayer getPlayer(UUID ref) {
		return playerMap.get(ref);
	}

	public static boolean isOnline(UUID uuid) {
		return playerMap.containsKey(uuid);
	}
	
	/**
	 * values() is a live view of the map, not a copy.
	 */
	public static Collection<GamePlayer> getOnlinePlayers() {
		return playerMap.values();
	}
}

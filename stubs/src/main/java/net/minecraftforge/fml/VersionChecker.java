// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the update check, answering as a machine with no internet does.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.Map;

import net.minecraftforge.forgespi.language.IModInfo;

public class VersionChecker {
	public enum Status {
		PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED;

		public boolean shouldDraw() {
			return this == OUTDATED || this == BETA_OUTDATED;
		}
	}

	public static class CheckResult {
		public final Status status;
		public final String target;
		public final Map<String, String> changes;
		public final String url;

		public CheckResult(Status status, String target, Map<String, String> changes, String url) {
			this.status = status;
			this.target = target;
			this.changes = changes == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(changes);
			this.url = url;
		}
	}

	/** The update JSON cannot be fetched without a network, so every check has failed. */
	public static CheckResult getResult(IModInfo mod) {
		// Forge gives PENDING until its check ends, then the fetched status.
		return new CheckResult(Status.FAILED, null, null, null);
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): base class of every event posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
	/** Outcome of an event that carries a result (see {@link HasResult}). */
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public Event() {
	}

	/** True when the event's own class is annotated {@link Cancelable}. */
	public boolean isCancelable() {
		// A subclass without its own @Cancelable is not cancelable here, unlike Forge.
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		}
		canceled = cancel;
	}

	public boolean hasResult() {
		return getClass().isAnnotationPresent(HasResult.class);
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge 31): runs code only on the physical side it names.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
	private DistExecutor() {
	}

	public interface SafeRunnable extends Runnable, Serializable {
	}

	public interface SafeSupplier<T> extends Supplier<T>, Serializable {
	}

	public interface SafeCallable<T> extends Callable<T>, Serializable {
	}

	public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
		if (dist == FMLEnvironment.dist) {
			toRun.get().run();
		}
	}

	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == FMLEnvironment.dist) {
			toRun.get().run();
		}
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		runWhenOn(dist, toRun);
	}

	public static <T> T callWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
		if (dist != FMLEnvironment.dist) {
			return null;
		}
		try {
			return toRun.get().call();
		} catch (RuntimeException e) {
			// A RuntimeException thrown by the callable is rethrown unchanged in this stub,
			// whereas Forge wraps every exception from call() in a new RuntimeException.
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static <T> T runForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
		return FMLEnvironment.dist == Dist.CLIENT ? clientTarget.get().get() : serverTarget.get().get();
	}
}

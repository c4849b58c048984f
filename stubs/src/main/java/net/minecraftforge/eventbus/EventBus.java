// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the working event bus (reflective @SubscribeEvent and lambda listeners).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	/** One list per priority, in EventPriority order (HIGHEST first). */
	private final List<List<Listener>> listeners = new ArrayList<List<Listener>>();
	private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();

	public EventBus() {
		for (int i = 0; i < EventPriority.values().length; i++) {
			listeners.add(new CopyOnWriteArrayList<Listener>());
		}
	}

	@Override
	public void register(Object target) {
		if (target == null) {
			throw new NullPointerException("Cannot register null on an event bus");
		}
		synchronized (registered) {
			if (registered.containsKey(target)) {
				return;
			}
			registered.put(target, Boolean.TRUE);
		}
		boolean statics = target instanceof Class;
		Class<?> start = statics ? (Class<?>) target : target.getClass();
		Set<String> seen = new HashSet<String>();
		for (Class<?> c = start; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || m.isBridge() || m.isSynthetic()) {
					continue;
				}
				if (Modifier.isStatic(m.getModifiers()) != statics) {
					continue;
				}
				String sig = m.getName() + Arrays.toString(m.getParameterTypes());
				if (!seen.add(sig)) {
					continue;
				}
				addMethodListener(statics ? null : target, target, m);
			}
		}
	}

	private void addMethodListener(Object instance, Object owner, Method m) {
		Class<?>[] params = m.getParameterTypes();
		if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
			throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but takes "
					+ params.length + " arguments; it must take exactly one argument that is an Event subtype");
		}
		Class<?> genericType = null;
		if (GenericEvent.class.isAssignableFrom(params[0])) {
			Type t = m.getGenericParameterTypes()[0];
			if (t instanceof ParameterizedType) {
				Type[] args = ((ParameterizedType) t).getActualTypeArguments();
				if (args.length == 1) {
					genericType = rawClass(args[0]);
				}
			}
		}
		m.setAccessible(true);
		SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
		add(new MethodListener(owner, ann.priority(), ann.receiveCanceled(), instance, m, params[0], genericType));
	}

	private static Class<?> rawClass(Type t) {
		if (t instanceof Class) {
			return (Class<?>) t;
		}
		if (t instanceof ParameterizedType) {
			return rawClass(((ParameterizedType) t).getRawType());
		}
		if (t instanceof WildcardType) {
			Type[] upper = ((WildcardType) t).getUpperBounds();
			return upper.length > 0 ? rawClass(upper[0]) : Object.class;
		}
		return null;
	}

	private void add(Listener l) {
		listeners.get(l.priority.ordinal()).add(l);
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		// Forge finds a lambda's event type here and throws IllegalStateException when it cannot.
		// This stub leaves the type null for a lambda or method reference, and
		// ConsumerListener.invoke learns it when events are posted.
		add(new ConsumerListener(consumer, priority, false, resolveConsumerType(consumer), null));
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new ConsumerListener(consumer, priority, receiveCancelled, eventType, null));
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
		add(new ConsumerListener(consumer, EventPriority.NORMAL, false, resolveConsumerType(consumer), genericClassFilter));
	}

	/**
	 * A consumer written as a class exposes its accept(X) method; a lambda or method reference does not,
	 * so its event type stays unknown (null) and is learnt per event class when it is first posted.
	 */
	private static Class<?> resolveConsumerType(Consumer<?> consumer) {
		Class<?> c = consumer.getClass();
		if (c.isSynthetic() || c.getName().contains("$$Lambda")) {
			return null;
		}
		for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				if (m.getName().equals("accept") && m.getParameterTypes().length == 1 && !m.isBridge()
						&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
					return m.getParameterTypes()[0];
				}
			}
		}
		return null;
	}

	@Override
	public void unregister(Object object) {
		synchronized (registered) {
			registered.remove(object);
		}
		for (List<Listener> list : listeners) {
			for (Listener l : list) {
				if (l.owner == object) {
					list.remove(l);
				}
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (List<Listener> list : listeners) {
			for (Listener l : list) {
				if (event.isCanceled() && !l.receiveCanceled) {
					continue;
				}
				l.invoke(event);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	private static boolean genericMatches(Class<?> filter, Event event) {
		if (filter == null) {
			return true;
		}
		return event instanceof GenericEvent && filter.equals(((GenericEvent<?>) event).getGenericType());
	}

	private abstract static class Listener {
		final Object owner;
		final EventPriority priority;
		final boolean receiveCanceled;

		Listener(Object owner, EventPriority priority, boolean receiveCanceled) {
			this.owner = owner;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
		}

		abstract void invoke(Event event);
	}

	private static final class MethodListener extends Listener {
		private final Object instance;
		private final Method method;
		private final Class<?> eventType;
		private final Class<?> genericType;

		MethodListener(Object owner, EventPriority priority, boolean receiveCanceled, Object instance, Method method, Class<?> eventType, Class<?> genericType) {
			super(owner, priority, receiveCanceled);
			this.instance = instance;
			this.method = method;
			this.eventType = eventType;
			this.genericType = genericType;
		}

		@Override
		void invoke(Event event) {
			if (!eventType.isInstance(event) || !genericMatches(genericType, event)) {
				return;
			}
			try {
				method.invoke(instance, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static final class ConsumerListener extends Listener {
		private final Consumer<Object> consumer;
		private final Class<?> eventType;
		private final Class<?> genericFilter;
		/** For a lambda of unknown parameter type: which event classes it accepts. */
		private final Map<Class<?>, Boolean> verdicts = new ConcurrentHashMap<Class<?>, Boolean>();

		@SuppressWarnings("unchecked")
		ConsumerListener(Consumer<?> consumer, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Class<?> genericFilter) {
			super(consumer, priority, receiveCanceled);
			this.consumer = (Consumer<Object>) consumer;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
		}

		@Override
		void invoke(Event event) {
			if (!genericMatches(genericFilter, event)) {
				return;
			}
			if (eventType != null) {
				if (eventType.isInstance(event)) {
					consumer.accept(event);
				}
				return;
			}
			// With no known type, the consumer is called with each event class not yet marked
			// false. A normal return marks that class true. A ClassCastException from the
			// consumer's own parameter cast on a first try marks it false for good. Any other cast
			// failure is rethrown. Forge instead filters by the type it found at registration.
			Boolean verdict = verdicts.get(event.getClass());
			if (verdict != null && !verdict.booleanValue()) {
				return;
			}
			try {
				consumer.accept(event);
				verdicts.put(event.getClass(), Boolean.TRUE);
			} catch (ClassCastException e) {
				if (verdict == null && thrownByParameterCast(e)) {
					verdicts.put(event.getClass(), Boolean.FALSE);
					return;
				}
				throw e;
			}
		}

		/** True when the cast failed in the lambda's own parameter cast, right above this invoke method. */
		private boolean thrownByParameterCast(ClassCastException e) {
			// An empty stack trace counts as a parameter-cast failure. Otherwise frames of the
			// lambda class are skipped, and the next frame must be this invoke method, so a cast
			// failing deeper in the lambda body gives false.
			StackTraceElement[] st = e.getStackTrace();
			if (st.length == 0) {
				return true;
			}
			String own = consumer.getClass().getName();
			int i = 0;
			while (i < st.length && (st[i].getClassName().contains("$$Lambda") || st[i].getClassName().equals(own))) {
				i++;
			}
			return i < st.length && st[i].getClassName().equals(ConsumerListener.class.getName()) && st[i].getMethodName().equals("invoke");
		}
	}
}

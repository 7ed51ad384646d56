// Stand-in for Forge 1.20.1's net.minecraftforge.eventbus.EventBus: a plain in-process event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	/** type is null for a lambda listener whose parameter type is not known. */
	private record Listener(Class<?> type, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		// No priorities as in Forge: listeners run in registration order, and getMethods order is
		// unspecified.
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
			}
			Object receiver = statics ? null : target;
			listeners.add(new Listener(params[0], e -> invoke(m, receiver, e)));
		}
	}

	private static void invoke(Method m, Object receiver, Event event) {
		try {
			m.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error err) throw err;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(null, (Consumer<Event>) listener));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, (Consumer<Event>) listener));
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : List.copyOf(listeners)) {
			// Stops at the first cancel; Forge still calls listeners that receive canceled events.
			if (event.isCanceled()) break;
			if (l.type() != null) {
				if (l.type().isInstance(event)) l.call().accept(event);
				continue;
			}
			try {
				l.call().accept(event);
			} catch (ClassCastException e) {
				// The lambda's own cast of the argument failed (the listener wants another event type):
				// its frame is hidden, so the top frame is this method. A cast failing inside the
				// listener's body has the body on top and is rethrown.
				StackTraceElement[] st = e.getStackTrace();
				if (st.length == 0 || !st[0].getClassName().equals(EventBus.class.getName())) throw e;
			}
		}
		return event.isCanceled();
	}
}

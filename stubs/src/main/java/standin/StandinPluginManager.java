// Stand-in for the Bukkit 1.8.8 server (see README.md): a small server of its own that does the host's work for DragonTools.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/** Calls every @EventHandler method that takes the event, LOWEST priority first, in registration order within one priority. */
public class StandinPluginManager implements PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public void callEvent(Event event) {
		List<Object[]> handlers = new ArrayList<>();
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					handlers.add(new Object[] { handler, listener, method });
				}
			}
		}
		handlers.sort(Comparator.comparing(entry -> ((EventHandler) entry[0]).priority()));
		for (Object[] entry : handlers) {
			EventHandler handler = (EventHandler) entry[0];
			if (handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				((Method) entry[2]).invoke(entry[1], event);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace();
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}

// Stand-in for the Bukkit API: hands each event to the listener methods that take it, in priority order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Handler> handlers = new ArrayList<>();

	private static class Handler {
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;
		final EventHandler annotation;

		Handler(JavaPlugin plugin, Listener listener, Method method, EventHandler annotation) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.annotation = annotation;
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Public methods only; Bukkit also finds private handlers.
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(plugin, listener, method, annotation));
			}
		}
		// The sort is stable: handlers of one priority keep the order they were registered in.
		handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
	}

	/** A handler that throws is reported, and the event goes on to the others. */
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/** Unregisters the plug-in's listeners, as the server does when it stops. */
	public void disablePlugin(JavaPlugin plugin) {
		// Only drops handlers; Bukkit also calls onDisable.
		handlers.removeIf(handler -> handler.plugin == plugin);
	}
}

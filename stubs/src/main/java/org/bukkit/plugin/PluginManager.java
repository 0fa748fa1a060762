// Bukkit stand-in, see README.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	final List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	// hands the event to each registered @EventHandler method that takes it
	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}
}

// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.List;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces the server; Bukkit refuses a second.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static List<World> getWorlds() {
		return server.getWorlds();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
}

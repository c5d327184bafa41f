// Stand-in for Bukkit's JavaPlugin: its server, data folder, logger and the resources of its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit's, this logger adds no plug-in name prefix.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		// Returns silently for an existing file; Bukkit logs a warning.
		if(file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
}

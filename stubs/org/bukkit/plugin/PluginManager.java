// Stand-in for Bukkit's plug-in manager; loadPlugin, the host's part, loads the plug-in of plugin.yml with data folder plugins/<name>/.
package org.bukkit.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin loadPlugin(File folder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(Bukkit.getServer(), new File(folder, "plugins/" + name));
		plugins.put(name, plugin);
		plugin.onEnable();
		return plugin;
	}
}

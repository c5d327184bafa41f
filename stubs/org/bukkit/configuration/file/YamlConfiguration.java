// Stand-in for Bukkit's YamlConfiguration: loads a YAML file through SnakeYAML, with keys as text.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public YamlConfiguration(Map<String, Object> map) {
		super(map);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		Object data = null;
		if(file.exists()) {
			try(Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				data = new Yaml().load(reader);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// A file whose top level is not a map loads empty here without a message; Bukkit logs an
		// error.
		return new YamlConfiguration(data instanceof Map ? keys((Map<?, ?>) data) : new LinkedHashMap<String, Object>());
	}

	private static Map<String, Object> keys(Map<?, ?> data) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for(Map.Entry<?, ?> entry : data.entrySet()) {
			Object value = entry.getValue();
			map.put(String.valueOf(entry.getKey()), value instanceof Map ? keys((Map<?, ?>) value) : value);
		}
		return map;
	}
}

/*
 * Sets up once, on first use, a shared test server: one world of four players, balances for Steve
 * and Alex only, fixed ranked.yml and prestiged.yml, then the loaded plug-in.
 */
package com.zenvovia;

import java.io.File;
import java.nio.file.Files;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;

import standin.MemoryEconomy;

//The one stand-in server of the tests, with ZenvoVia loaded: PRXAPI binds to the first plug-in loaded.
class Host {
	static final Server server = new Server();
	static final File data = new File("target/host/plugins/ZenvoVia");
	static Main plugin;

	static {
		try {
			data.mkdirs();
			// Deleting it makes onEnable copy the bundled config.yml afresh.
			new File(data, "config.yml").delete();
			// Written before loading, so onEnable finds them and does not overwrite them.
			Files.write(new File(data, "ranked.yml").toPath(), "Players: {Steve: B, Alex: A, Notch: C, Jeb: A}".getBytes());
			Files.write(new File(data, "prestiged.yml").toPath(), "Players: {Steve: 1, Jeb: 2}".getBytes());
			Bukkit.setServer(server);
			World world = new World();
			server.getWorlds().add(world);
			MemoryEconomy economy = new MemoryEconomy();
			server.getServicesManager().register(Economy.class, economy);
			for(String name : new String[] {"Steve", "Alex", "Notch", "Jeb"}) world.getPlayers().add(new Player(name));
			economy.balances.put("Steve", 1500.0);
			economy.balances.put("Alex", 2500.0);
			plugin = (Main) server.getPluginManager().loadPlugin(new File("target/host"));
		} catch(Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Any twenty ticks cover exactly one multiple of 20, so each call makes one timer run.
	 */
	static void second() {
		for(int i = 0; i < 20; i++) server.getScheduler().tick();
	}
}

/*
 * Keeps each online player's rank, cost and money as ready-made text. onEnable copies the bundled
 * files into the data folder, finds the Vault economy and starts a timer. Each run reloads
 * PRXAPI.customConfig, then stores PRXAPI's and the economy's answers for every online player in
 * nine maps keyed by player name, so getmap sees values as of the last run.
 */
package com.zenvovia;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Economy econ;
	/**
	 * Every holder map is keyed by player name; the timer never removes entries, so a player who
	 * left keeps their last values.
	 */
	public HashMap<String, String> currentrankholder_hashmap = new HashMap<String, String>();
	public HashMap<String, String> currentrankdisplayholder_hashmap = new HashMap<String, String>();
	public HashMap<String, String> nextrankholder_hashmap = new HashMap<String, String>();
	public HashMap<String, String> nextrankdisplayholder_hashmap = new HashMap<String, String>();
	public HashMap<String, String> rankupcost_hashmap = new HashMap<String, String>();
	public HashMap<String, String> rankupcostformatted_hashmap = new HashMap<String, String>();
	public HashMap<String, String> moneyformattedholder_hashmap = new HashMap<String, String>();
	public HashMap<String, String> rankup_percentage_hashmap = new HashMap<String, String>();
	public HashMap<String, String> rankup_progress_hashmap = new HashMap<String, String>();
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		for(String yml : new String[] {"ranked.yml", "prestiged.yml"}) {
			// Copies a bundled file only when it is absent, so player data already on disk
			// survives a restart.
			if(!new File(getDataFolder(), yml).exists()) saveResource(yml, false);
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		// Returning here leaves econ null and schedules no timer.
		if(rsp == null) {
			getLogger().severe("No economy plugin found through Vault, the rank holders stay empty.");
			return;
		}
		econ = rsp.getProvider();
		// Delay 0 and a 20-tick period: the first run comes on the next tick, then one every
		// second at 20 ticks per second.
		getServer().getScheduler().runTaskTimer(this, new Runnable() {
			//Fills each player's holders from ranked.yml, config.yml and the economy as they are now.
			public void run() {
				// Reloading on each run lets a rank written to the file show in the holders after
				// at most one run.
				PRXAPI.customConfig = YamlConfiguration.loadConfiguration(PRXAPI.customYml);
				for(Player plr : OnlinePlayers.getEveryPlayer()) {
					String playername = plr.getName();
					String rank = PRXAPI.rank(playername);
					String nextrank = PRXAPI.getRankup(rank);
					double cost = PRXAPI.getRankCost(nextrank);
					double money = econ.getBalance(playername);
					String costformatted = PRXAPI.formateconomy(cost);
					String moneyformatted = PRXAPI.formateconomy(money);
					currentrankholder_hashmap.put(playername, rank);
					currentrankdisplayholder_hashmap.put(playername, PRXAPI.getRankDisplay(rank));
					nextrankholder_hashmap.put(playername, nextrank);
					nextrankdisplayholder_hashmap.put(playername, PRXAPI.getRankDisplay(nextrank));
					rankupcost_hashmap.put(playername, String.valueOf(cost));
					rankupcostformatted_hashmap.put(playername, costformatted);
					moneyformattedholder_hashmap.put(playername, moneyformatted);
					// Cost 0, as for a player with no next rank, counts as 100; otherwise
					// money/cost is capped at 100 with up to two decimals, e.g. 1500 of 3000 gives
					// 50, and 2500 of 1000 gives 250, shown as 100.
					rankup_percentage_hashmap.put(playername, new DecimalFormat("0.##").format(cost == 0 ? 100 : Math.min(100, money / cost * 100)));
					rankup_progress_hashmap.put(playername, moneyformatted + "/" + costformatted);
				}
			}
		}, 0L, 20L);
	}
	
	/**
	 * Gives null for a player not yet seen by the timer.
	 */
	public String getmap(HashMap<String, String> map, String key) {
		return map.get(key);
	}
	
}

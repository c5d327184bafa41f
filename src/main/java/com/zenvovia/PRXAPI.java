/*
 * Static read and write access to the plugin's YAML data: config.yml holds rank and prestige
 * definitions and the money suffixes, ranked.yml maps player names to rank names under Players,
 * and prestiged.yml maps player names to prestige names under Players. Most methods first reload
 * these files from disk into the shared static fields, then answer either from those fields or
 * from per-player maps held by the plugin's Main instance. Per-player rank lookups chain two
 * files: the rank name read from ranked.yml is spliced into a Ranks.<rank> path in config.yml.
 * Writers change the loaded copy and rewrite the file through saveCustomYml.
 */
package com.zenvovia;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PRXAPI {

	/**
	 * Every static field is set when the class loads, so a plugin named ZenvoVia must already
	 * be loaded, or these lookups fail.
	 */
	private static Main pluginx = (Main)Bukkit.getPluginManager().getPlugin("ZenvoVia");
	
	//ranked.yml
	static File rankedYml = new File(Bukkit.getPluginManager().getPlugin("ZenvoVia").getDataFolder() + "/ranked.yml");
	/**
	 * Loaded once when the class loads; none of the methods below reload or read it, unlike the
	 * other three configurations.
	 */
	public static FileConfiguration rankedConfig = YamlConfiguration.loadConfiguration(rankedYml);
	/**
	 * Players.<name> holds a player's prestige name; a player with no entry counts as never having
	 * prestiged in hasPrestiged.
	 */
	static File prestigedYml = new File(Bukkit.getPluginManager().getPlugin("ZenvoVia").getDataFolder() + "/prestiged.yml");
	public static FileConfiguration prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
	/**
	 * Also points at ranked.yml, so customConfig and rankedConfig are two separate in-memory
	 * copies of one file, and all reads and writes below go through customConfig.
	 */
	static File customYml = new File(Bukkit.getPluginManager().getPlugin("ZenvoVia").getDataFolder() + "/ranked.yml");
	static FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customYml);
	/**
	 * config.yml supplies the Ranks.<rank> entries (cost, display, nextrank, executecmds),
	 * Prestiges.<name>.display, defaultrank and the Moneyformatter suffixes.
	 */
	public static File originalYml = new File(Bukkit.getPluginManager().getPlugin("ZenvoVia").getDataFolder() + "/config.yml");
	public static FileConfiguration originalConfig = YamlConfiguration.loadConfiguration(originalYml);
	
	public enum RanksAPI {;
		public void getUserRank(String playername) {
		}
	}
	
	/**
	 * Reads customConfig as left by the last reloading method, without reloading it, and gives
	 * null for a player with no entry.
	 */
	public static String rank(String playername) {
		return customConfig.getString("Players." + playername);
	}
	
	/**
	 * Rewrites the whole file from the in-memory configuration; an IOException is only printed, so
	 * callers cannot tell that the save failed.
	 */
	public static void saveCustomYml(FileConfiguration ymlConfig, File ymlFile) {
		  try {
			  ymlConfig.save(ymlFile);
		  } catch (IOException e) {
			  e.printStackTrace();
		  }
	  } 

	//Abbreviates an amount using the suffixes from Moneyformatter in config.yml.
	public static String formateconomy(double y) {
			 	
		String k = originalConfig.getString("Moneyformatter.thousand");
		String M = originalConfig.getString("Moneyformatter.million");
		String B = originalConfig.getString("Moneyformatter.billion");
		String T = originalConfig.getString("Moneyformatter.trillion");
		String q = originalConfig.getString("Moneyformatter.quadrillion");
		String Q = originalConfig.getString("Moneyformatter.quintillion");
		String s = originalConfig.getString("Moneyformatter.sextillion");
		String S = originalConfig.getString("Moneyformatter.septillion");
		String O = originalConfig.getString("Moneyformatter.octillion");
		String N = originalConfig.getString("Moneyformatter.nonillion");
		String d = originalConfig.getString("Moneyformatter.decillion");
		String U = originalConfig.getString("Moneyformatter.undecillion");
		String D = originalConfig.getString("Moneyformatter.Duodecillion");
		// Index n holds the suffix for 1000^n, so index 0 is empty and amounts under 1000 print
		// with no suffix; index 13 covers up to 10^39.
		String[] Abbrivateions = {"", k, M, B, T, q, Q, s, S, O, N, d, U, D};
		// Keeps at most two decimal places and drops trailing zeros, so 1.5 prints as 1.5 and 2.0
		// as 2.
		DecimalFormat abb = new DecimalFormat("0.##");
		// The value is scaled down by the largest power of 1000 not above y. For 1,234,567, log10
		// is about 6.09, which gives group 2 and divisor 10^6, so x is 1.234567 and the result is
		// "1.23" plus the million suffix. Amounts below 1 take group 0 and no suffix. y must be
		// below 10^42, or the group index falls outside the array.
		double x = y/Math.pow(10, Math.floor(Math.log10(Math.max(y, 1))/3)*3);
		return abb.format(x) + Abbrivateions[(int) Math.floor(Math.log10(Math.max(y, 1))/3)];
		
	}
		
	/**All API's start from here*/
	
	public static String getPlayerRank(String playername) {
		// Each of these methods starts by reloading the three files from disk, costing three file
		// reads per call; here the result comes from Main's in-memory map, so the reload does not
		// affect it.
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return String.valueOf(pluginx.getmap(pluginx.currentrankholder_hashmap, playername));
	}
	
	public static String getPlayerRankDisplay(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return String.valueOf(pluginx.getmap(pluginx.currentrankdisplayholder_hashmap, playername));
	}
		
	public static Double getPlayerRankCost(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// getDouble gives 0 when the path is absent, for example when the player has no rank entry
		// and the path becomes Ranks.null.cost.
		return originalConfig.getDouble("Ranks." + customConfig.getString("Players." + playername) + ".cost");
	}
		
	public static String getPlayerRankCostFormatted(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return formateconomy(originalConfig.getDouble("Ranks." + customConfig.getString("Players." + playername) + ".cost"));
	}
	
	public static List<String> getPlayerRankCommands(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// getStringList gives an empty list when the rank has no executecmds entry.
		return originalConfig.getStringList("Ranks." + customConfig.getString("Players." + playername) + ".executecmds");
	}
	
	public static String getPlayerRankup(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// The next rank, its display, percentage, progress and formatted cost all come from maps
		// on Main that are filled outside this class.
		return pluginx.getmap(pluginx.nextrankholder_hashmap, playername);
	}
	
	public static String getPlayerRankupDisplay(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return pluginx.getmap(pluginx.nextrankdisplayholder_hashmap, playername);
	}
	
	public static String getPlayerRankupPercentage(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return pluginx.getmap(pluginx.rankup_percentage_hashmap, playername);
	}
	
	public static String getPlayerRankupProgress(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return pluginx.getmap(pluginx.rankup_progress_hashmap, playername);
	}
		
	public static Double getPlayerMoney(String playername) {
		// Asks the economy provider directly, so unlike getPlayerMoneyFormatted it does not depend
		// on a cached entry for the player.
		return Main.econ.getBalance(playername);
	}
	
	public static String getPlayerMoneyFormatted(String playername) {
		return pluginx.getmap(pluginx.moneyformattedholder_hashmap, playername);
	}
	
	public static Double getPlayerRankupCost(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// The cached value must be a numeric string; a missing entry or non-numeric text makes
		// Double.valueOf throw.
		return Double.valueOf(pluginx.getmap(pluginx.rankupcost_hashmap, playername));
	}
	
	public static List<String> getPlayerRankupCommands(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// Two hops through config.yml: if ranked.yml maps a player to A and Ranks.A.nextrank is B,
		// the commands under Ranks.B.executecmds are returned.
		String nextrank = originalConfig.getString("Ranks." + rank(playername) + ".nextrank");
		return originalConfig.getStringList("Ranks." + nextrank + ".executecmds");
	}
	
	public static String getPlayerRankupCostFormatted(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return pluginx.getmap(pluginx.rankupcostformatted_hashmap, playername);
	}

	
	/**
	 * Lookups by rank name read only config.yml, so they do not depend on any player entry.
	 */
	public static String getRankDisplay(String rankname) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return originalConfig.getString("Ranks." + rankname + ".display");
	}
	
	public static Double getRankCost(String rankname) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return originalConfig.getDouble("Ranks." + rankname + ".cost");
	}
	
	public static String getRankCostFormatted(String rankname) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return formateconomy(originalConfig.getDouble("Ranks." + rankname + ".cost"));
	}
	
	public static String getRankup(String rankname) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return originalConfig.getString("Ranks." + rankname + ".nextrank");
	}
	

	
	public static String getPlayerPrestige(String playername) {
		if(!hasPrestiged(playername)) {
			// The text 0 stands for no prestige, instead of null.
			return "0";
		}
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		return prestigedConfig.getString("Players." + playername);
	}
	
	public static String getPlayerPrestigeDisplay(String playername) {
		// Does not reload, so it reads prestigedConfig and originalConfig as left by the last
		// reloading call; a player with no prestige yields the path Prestiges.null.display.
		return originalConfig.getString("Prestiges." + prestigedConfig.getString("Players." + playername) + ".display");
	}
	
	//Check whether player has prestiged or not.
	public static Boolean hasPrestiged(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		if(prestigedConfig.getString("Players." + playername) == null) {
			return false;
		}
		return true;
	}
	
	public static void setPlayerRank(String playername, String rankname) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		// The Players section must already exist in ranked.yml, because getConfigurationSection
		// returns null otherwise and the set call fails.
		ConfigurationSection players = customConfig.getConfigurationSection("Players");
		players.set(playername, rankname);
		saveCustomYml(customConfig, customYml);
	}
	
	public static void resetPlayerRank(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		ConfigurationSection players = customConfig.getConfigurationSection("Players");
		// If config.yml has no defaultrank, the value is null and set removes the player's entry
		// instead of assigning a rank.
		players.set(playername, originalConfig.getString("defaultrank"));
		saveCustomYml(customConfig, customYml);
	}
	
	public static void removePlayerData(String playername) {
		prestigedConfig = YamlConfiguration.loadConfiguration(prestigedYml);
		customConfig = YamlConfiguration.loadConfiguration(customYml);
		originalConfig = YamlConfiguration.loadConfiguration(originalYml);
		ConfigurationSection players = customConfig.getConfigurationSection("Players");
		// Setting null deletes the key, so the player disappears from both ranked.yml and
		// prestiged.yml; each file is then saved on its own, and a failed first save does not stop
		// the second.
		players.set(playername, null);
		prestigedConfig.set("Players." + playername, null);
		saveCustomYml(customConfig, customYml);
		saveCustomYml(prestigedConfig, prestigedYml);
	}
	
}

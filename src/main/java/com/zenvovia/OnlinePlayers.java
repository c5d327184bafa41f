package com.zenvovia;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * The player count comes from the most recent getEveryPlayer call, and it starts at 0.
 */
public class OnlinePlayers implements Listener {
	private static Integer size = 0;
	private static Integer count = size;
    public static OnlinePlayers CLASS = new OnlinePlayers();
	
	/**
	 * Get all the players on server in a list
	 * @return
	 */
	public static List<Player> getEveryPlayer() {
		List<Player> playerlist = Lists.newArrayList();
		playerlist.clear();
		for(World wrld : Bukkit.getWorlds()) {
			playerlist.addAll(wrld.getPlayers());
		}
		// The count is refreshed only here, so size() and getCount() read 0 until this method has
		// run at least once.
		count = size = playerlist.size();
		return Collections.unmodifiableList(playerlist);
	}
	
	public static Integer size() {
		return size;
	}
	
	public static Integer getCount() {
		return count;
	}
	
	/**
	 * Returns the first online player, or null if there is none.
	 * @return
	 */
	public static Player getOBOPlayer() {
		// The first player is taken in the order of Bukkit.getWorlds(), then each world's player
		// order.
		for(Player plr : getEveryPlayer()) {
			return plr;
		}
		return null;
	}
	
	/**
	 * Returns false if the stored count is not zero.
	 * @return
	 */
	public static Boolean isEmpty() {
		if(count != 0) return false;
		
		return true;
	}
	
}

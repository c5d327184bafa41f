/*
 * Tests OnlinePlayers on a fresh two-world server swapped in for Host's, and that getRankupAction
 * returns the action last set.
 */
package com.zenvovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import com.zenvovia.getRankupAction.RankupAction;

class OnlinePlayersTest {
	@Test
	void countsPlayersOfEveryWorld() {
		// Reading Host.server first runs Host's setup, so the finally block restores the server
		// the other tests expect.
		Server host = Host.server;
		Server server = new Server();
		Bukkit.setServer(server);
		try {
			World first = new World(), second = new World();
			server.getWorlds().addAll(Arrays.asList(first, second));
			// With no players, the first player is null and the count 0.
			assertNull(OnlinePlayers.getOBOPlayer());
			assertEquals(0, (int) OnlinePlayers.getCount());
			assertTrue(OnlinePlayers.isEmpty());
			Player steve = new Player("Steve");
			first.getPlayers().add(steve);
			second.getPlayers().add(new Player("Alex"));
			assertEquals(2, OnlinePlayers.getEveryPlayer().size());
			assertEquals(2, (int) OnlinePlayers.size());
			assertEquals(2, (int) OnlinePlayers.getCount());
			assertFalse(OnlinePlayers.isEmpty());
			// The first player comes from the first world, so Steve rather than Alex.
			assertEquals(steve, OnlinePlayers.getOBOPlayer());
		} finally {
			Bukkit.setServer(host);
		}
	}

	@Test
	void rankupActionSetIsGot() {
		getRankupAction.setRankupAction(RankupAction.FORCE_RANKUP);
		assertEquals(RankupAction.FORCE_RANKUP, getRankupAction.getRankupAction());
	}
}

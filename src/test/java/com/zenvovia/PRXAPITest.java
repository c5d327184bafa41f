/*
 * Checks PRXAPI's answers against Host's data after one timer run: Steve holds B with 1500, Alex A
 * with 2500, Notch C with nothing above it, and Jeb is changed and removed. Costs, displays and
 * commands are those of the bundled config.yml.
 */
package com.zenvovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PRXAPITest {
	static {
		// Runs Host's setup and one timer run before any test, so the holders are filled.
		Host.second();
	}

	/**
	 * Reads ranked.yml from disk, to see what PRXAPI wrote without waiting for a timer run.
	 */
	static String ranked(String path) {
		return YamlConfiguration.loadConfiguration(new File(Host.data, "ranked.yml")).getString(path);
	}

	@Test
	void enableWritesFilesAndRefreshFillsHolders() {
		assertTrue(new File(Host.data, "config.yml").exists());
		assertEquals("B", ranked("Players.Steve"));
		assertEquals("B", Host.plugin.getmap(Host.plugin.currentrankholder_hashmap, "Steve"));
	}

	@Test
	void playerRank() {
		assertEquals("B", PRXAPI.getPlayerRank("Steve"));
		assertEquals("[B]", PRXAPI.getPlayerRankDisplay("Steve"));
		// The cost of the rank held, B at 1000, unlike the next-rank cost of 3000 below.
		assertEquals(1000.0, PRXAPI.getPlayerRankCost("Steve"));
		assertEquals("1k", PRXAPI.getPlayerRankCostFormatted("Steve"));
		assertEquals(Arrays.asList("say A player reached rank B"), PRXAPI.getPlayerRankCommands("Steve"));
	}

	@Test
	void nextRank() {
		assertEquals("C", PRXAPI.getPlayerRankup("Steve"));
		assertEquals("[C]", PRXAPI.getPlayerRankupDisplay("Steve"));
		assertEquals(3000.0, PRXAPI.getPlayerRankupCost("Steve"));
		assertEquals("3k", PRXAPI.getPlayerRankupCostFormatted("Steve"));
		assertEquals(Arrays.asList("say A player reached rank C"), PRXAPI.getPlayerRankupCommands("Steve"));
		// Notch's C has no next rank, giving null and no commands.
		assertNull(PRXAPI.getPlayerRankup("Notch"));
		assertEquals(Collections.emptyList(), PRXAPI.getPlayerRankupCommands("Notch"));
	}

	@Test
	void percentageAndProgress() {
		// 1500 of the next rank's 3000 is 50 percent.
		assertEquals("50", PRXAPI.getPlayerRankupPercentage("Steve"));
		assertEquals("1.5k/3k", PRXAPI.getPlayerRankupProgress("Steve"));
		// Alex's 2500 against B's 1000 is 250 percent, capped at 100.
		assertEquals("100", PRXAPI.getPlayerRankupPercentage("Alex"));
		// Notch's missing next rank costs 0, which counts as complete.
		assertEquals("100", PRXAPI.getPlayerRankupPercentage("Notch"));
		assertEquals("0/0", PRXAPI.getPlayerRankupProgress("Notch"));
	}

	@Test
	void money() {
		assertEquals(1500.0, PRXAPI.getPlayerMoney("Steve"));
		assertEquals("1.5k", PRXAPI.getPlayerMoneyFormatted("Steve"));
	}

	@Test
	void formateconomy() {
		assertEquals("0", PRXAPI.formateconomy(0));
		assertEquals("0.5", PRXAPI.formateconomy(0.5));
		// Large amounts get a suffix with at most two decimals.
		assertEquals("1.23M", PRXAPI.formateconomy(1234567));
	}

	@Test
	void rankByName() {
		assertEquals("[A]", PRXAPI.getRankDisplay("A"));
		assertEquals(1000.0, PRXAPI.getRankCost("B"));
		assertEquals("1k", PRXAPI.getRankCostFormatted("B"));
		assertEquals("B", PRXAPI.getRankup("A"));
	}

	@Test
	void prestige() {
		assertTrue(PRXAPI.hasPrestiged("Steve"));
		assertEquals("1", PRXAPI.getPlayerPrestige("Steve"));
		assertEquals("[P1]", PRXAPI.getPlayerPrestigeDisplay("Steve"));
		assertFalse(PRXAPI.hasPrestiged("Alex"));
		assertEquals("0", PRXAPI.getPlayerPrestige("Alex"));
	}

	@Test
	void setResetAndRemovePlayerData() {
		PRXAPI.setPlayerRank("Jeb", "C");
		assertEquals("C", ranked("Players.Jeb"));
		// The file changes at once; the tick gives the timer a run before PRXAPI is asked.
		Host.second();
		assertEquals("C", PRXAPI.getPlayerRank("Jeb"));
		PRXAPI.resetPlayerRank("Jeb");
		assertEquals("A", ranked("Players.Jeb"));
		PRXAPI.removePlayerData("Jeb");
		assertNull(ranked("Players.Jeb"));
		assertFalse(PRXAPI.hasPrestiged("Jeb"));
		assertEquals("B", ranked("Players.Steve"));
		Host.second();
		// Jeb is still online, so the next run fills his holders again; with his entry gone, the
		// rank reads as the text null.
		assertEquals("null", PRXAPI.getPlayerRank("Jeb"));
	}
}

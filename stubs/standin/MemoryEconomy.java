// Stand-in for an economy plug-in registered through Vault: balances held in memory, set by the host.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

public class MemoryEconomy implements Economy {
	public final Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}
}

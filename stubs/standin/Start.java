// Example start in the stand-in server: players name=balance from the arguments, ZenvoVia loaded into plugins/,
// a second of ticks, then what PRXAPI gives a calling plug-in for each player.
package standin;

import java.io.File;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;

import com.zenvovia.OnlinePlayers;
import com.zenvovia.PRXAPI;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		World world = new World();
		server.getWorlds().add(world);
		MemoryEconomy economy = new MemoryEconomy();
		server.getServicesManager().register(Economy.class, economy);
		for(String arg : args) {
			String[] player = arg.split("=");
			world.getPlayers().add(new Player(player[0]));
			economy.balances.put(player[0], Double.valueOf(player[1]));
		}
		server.getPluginManager().loadPlugin(new File("."));
		for(int i = 0; i < 20; i++) server.getScheduler().tick();
		for(Player plr : OnlinePlayers.getEveryPlayer()) {
			String name = plr.getName();
			System.out.println(name + ": rank " + PRXAPI.getPlayerRank(name) + " " + PRXAPI.getPlayerRankDisplay(name)
					+ ", next " + PRXAPI.getPlayerRankup(name) + " " + PRXAPI.getPlayerRankupDisplay(name)
					+ " for " + PRXAPI.getPlayerRankupCostFormatted(name) + ", money " + PRXAPI.getPlayerMoneyFormatted(name)
					+ ", " + PRXAPI.getPlayerRankupPercentage(name) + "% (" + PRXAPI.getPlayerRankupProgress(name)
					+ "), prestige " + PRXAPI.getPlayerPrestige(name));
		}
	}
}

// Stand-in for Bukkit's scheduler: timer tasks run as the stand-in server ticks, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;

	public void runTaskTimer(Plugin plugin, final Runnable task, long delay, final long period) {
		final long start = tick + delay;
		tasks.add(() -> {
			if(tick >= start && (tick - start) % period == 0) task.run();
		});
	}

	public void tick() {
		for(Runnable task : new ArrayList<Runnable>(tasks)) task.run();
		tick++;
	}
}

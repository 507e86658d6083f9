// Stand-in for the Bukkit API; main stands in for the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	private static List<Player> players;
	private static List<Listener> listeners;

	public static List<Player> getOnlinePlayers()
	{
		return players;
	}

	public static Player getPlayer(String name)
	{
		// Exact, case-insensitive match, unlike Bukkit, which also accepts a name prefix.
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static PluginManager getPluginManager()
	{
		// Ignores the plugin argument.
		return (listener, plugin) -> listeners.add(listener);
	}

	public static void main(String[] args) throws Exception
	{
		players = new ArrayList<>();
		listeners = new ArrayList<>();
		for (String arg : args)
		{
			players.add(new Player(arg.replace("op:", ""), arg.startsWith("op:")));
		}
		JavaPlugin plugin = null;
		String key = null;
		for (String line : new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n"))
		{
			String[] pair = line.trim().split(": ?", 2);
			if (pair[0].equals("main"))
			{
				plugin = (JavaPlugin) Class.forName(pair[1]).getConstructor().newInstance();
			}
			else if (pair[0].equals("usage"))
			{
				// usage is a command's first key: the line before names it.
				plugin.commands.put(key, new Command(pair[1]));
			}
			key = pair[0];
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			Player player = getPlayer(words[0]);
			if (words[1].equals("move"))
			{
				PlayerMoveEvent event = new PlayerMoveEvent(player);
				for (Listener listener : listeners)
				{
					for (Method method : listener.getClass().getMethods())
					{
						if (method.isAnnotationPresent(EventHandler.class))
						{
							// Each annotated method gets the move event whatever its parameter
							// type, whereas Bukkit matches handlers by type.
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(words[0] + (event.isCancelled() ? " could not move." : " moved."));
			}
			else
			{
				String label = words[1].substring(1);
				plugin.getCommand(label).execute(player == null ? new CommandSender(words[0]) : player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;

public abstract class JavaPlugin
{
	public final Map<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}

	public Command getCommand(String name)
	{
		// Null for commands without a usage line.
		return commands.get(name);
	}
}

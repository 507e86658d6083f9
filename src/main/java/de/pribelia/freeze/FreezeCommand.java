/*
 * Toggles a player's frozen state by name, from either a player or the console, and keeps the UUID
 * list owned by FreezePlugin up to date. A player sender needs the freeze.use permission and gets
 * replies in chat. The console gets no permission check and its results go to the server log. In
 * both paths the name is matched case-insensitively against online players. The target's UUID is
 * then added if absent or removed if present, and the target is told either way.
 */
package de.pribelia.freeze;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor
{
	/**
	 * The plugin whose freeze list is read and changed on every toggle.
	 */
	private FreezePlugin plugin;
	
	public FreezeCommand(FreezePlugin plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			// Any other argument count returns false, which makes Bukkit show the command's usage
			// text.
			if (args.length == 1)
			{
				if (player.hasPermission("freeze.use"))
				{
					String playerName = args[0]; 
					// Scans only online players, so an offline or unknown name falls through to
					// the not-found message after the loop.
					for (Player onlineplayer : Bukkit.getOnlinePlayers())
					{
						if (onlineplayer.getName().equalsIgnoreCase(playerName))
						{
							Player targetplayer = Bukkit.getPlayer(playerName);
							// Membership decides the direction: a listed UUID is unfrozen and any
							// other is frozen, so running the command twice on the same player
							// restores the first state.
							if (plugin.getFreezeList().contains(targetplayer.getUniqueId()))
							{
								plugin.getFreezeList().remove(targetplayer.getUniqueId());
								targetplayer.sendMessage(FreezePlugin.prefix + ChatColor.GREEN + "You've been unfreezed");
								player.sendMessage(FreezePlugin.prefix + ChatColor.YELLOW + targetplayer.getName() + ChatColor.GREEN + " was unfreezed.");
							}
							else
							{
								plugin.getFreezeList().add(targetplayer.getUniqueId());
								targetplayer.sendMessage(FreezePlugin.prefix + ChatColor.GREEN + "You've been freezed");
								player.sendMessage(FreezePlugin.prefix + ChatColor.YELLOW + targetplayer.getName() + ChatColor.GREEN + " was freezed.");
							}
							// Returning here skips the not-found message below the loop.
							return true;
						}
					}
					player.sendMessage(FreezePlugin.prefix + ChatColor.YELLOW + playerName + ChatColor.RED + " was not found.");
				}
				else
				{
					player.sendMessage(FreezePlugin.prefix + ChatColor.RED + "You're not allowed to perform that command.");
				}
			}
			else
			{
				return false;
			}
		}
		else
		{
			// The console path mirrors the player path without a permission check, writing to the
			// server log instead of replying to a sender.
			if (args.length == 1)
			{
				String playerName = args[0]; 
				for (Player onlineplayer : Bukkit.getOnlinePlayers())
				{
					if (onlineplayer.getName().equalsIgnoreCase(playerName))
					{
						Player targetplayer = Bukkit.getPlayer(playerName);
						if (plugin.getFreezeList().contains(targetplayer.getUniqueId()))
						{
							plugin.getFreezeList().remove(targetplayer.getUniqueId());
							targetplayer.sendMessage(FreezePlugin.prefix + ChatColor.GREEN + "You've been unfreezed");
							plugin.getLogger().log(Level.INFO, ChatColor.YELLOW + targetplayer.getName() + ChatColor.GREEN + " is now unfreezed.");
						}
						else
						{
							plugin.getFreezeList().add(targetplayer.getUniqueId());
							targetplayer.sendMessage(FreezePlugin.prefix + ChatColor.GREEN + "You've been freezed");
							plugin.getLogger().log(Level.INFO, ChatColor.YELLOW + targetplayer.getName() + ChatColor.GREEN + " is now freezed.");
						}
						return true;
					}
				}
				plugin.getLogger().log(Level.SEVERE, ChatColor.YELLOW + playerName + ChatColor.RED + " was not found.");
			}
			else
			{
				return false;
			}
		}

		return true;
	}

}

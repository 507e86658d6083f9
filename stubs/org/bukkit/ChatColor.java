// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
	GREEN, YELLOW, RED;

	@Override
	public String toString()
	{
		return "§" + "aec".charAt(ordinal());
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private final UUID uniqueId = UUID.randomUUID();
	private final boolean op;

	public Player(String name, boolean op)
	{
		super(name);
		this.op = op;
	}

	public UUID getUniqueId()
	{
		return uniqueId;
	}

	public boolean hasPermission(String permission)
	{
		// Ignores the name: operators pass any check.
		return op;
	}
}

/*
 * Cancels each move event whose player's unique ID is in the plugin's freeze list, so frozen
 * players stay in place.
 */
package de.pribelia.freeze;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeListener implements Listener
{
	private FreezePlugin plugin;
	
	public FreezeListener(FreezePlugin plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event)
	{
		if (plugin.getFreezeList().contains(event.getPlayer().getUniqueId()))
		{
			event.setCancelled(true);
		}
	}
}

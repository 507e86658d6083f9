/*
 * Plugin entry point that, on enable, creates the in-memory freeze list and hands this instance to
 * the event listener and the freeze command so both reach that same list.
 */
package de.pribelia.freeze;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FreezePlugin extends JavaPlugin
{
	
	/**
	 * Prepended to every chat message the command sends.
	 */
	public static final String prefix = "§0[§2Freeze§0] §r";
	
	private List<UUID> freezeList;
	
	public List<UUID> getFreezeList()
	{
		return freezeList;
	}

	@Override
	public void onEnable() 
	{
		// Recreated empty on each enable, so frozen states do not survive a reload or restart.
		freezeList = new ArrayList<>();
		
		addListener(Bukkit.getPluginManager());
		
		addCommands();
		
		getLogger().log(Level.INFO, "Gestartet.");
	}
	
	@Override
	public void onDisable() 
	{
		getLogger().log(Level.INFO, "Gestoppt.");
	}
	
	private void addListener(PluginManager pm)
	{
		pm.registerEvents(new FreezeListener(this), this);
	}
	
	private void addCommands()
	{
		// The command must be declared in the plugin description for getCommand to find it.
		getCommand("freeze").setExecutor(new FreezeCommand(this));
	}
}

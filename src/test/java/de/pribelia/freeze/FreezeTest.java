/*
 * Runs the stubbed server with named players, feeds it command and move lines on standard input,
 * and compares everything it prints.
 */
package de.pribelia.freeze;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FreezeTest
{
	/**
	 * An "op:" prefix on a name makes that player an operator.
	 */
	private static String run(String input, String... players) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try
		{
			Bukkit.main(players);
		}
		finally
		{
			System.setOut(out);
		}
		// Drops each section sign and the colour character after it, so the expected text carries
		// no colours.
		return buffer.toString("UTF-8").replaceAll("§.", "");
	}

	/**
	 * The lowercase "sTEVE" shows the name lookup ignores case; a second /freeze on a frozen
	 * player unfreezes them.
	 */
	@Test
	public void operatorFreezesAndUnfreezes() throws Exception
	{
		assertEquals("[Steve] [Freeze] You've been freezed\n"
				+ "[Alex] [Freeze] Steve was freezed.\n"
				+ "Steve could not move.\n"
				+ "[Steve] [Freeze] You've been unfreezed\n"
				+ "[Alex] [Freeze] Steve was unfreezed.\n"
				+ "Steve moved.\n",
				run("Alex /freeze sTEVE\nSteve move\nAlex /freeze Steve\nSteve move\n", "op:Alex", "Steve"));
	}

	/**
	 * "console" matches no player, so it runs as a plain sender and gets no reply.
	 */
	@Test
	public void consoleFreezes() throws Exception
	{
		assertEquals("[Steve] [Freeze] You've been freezed\nSteve could not move.\n",
				run("console /freeze Steve\nSteve move\n", "Steve"));
	}

	@Test
	public void refusalsUsageAndUnknownName() throws Exception
	{
		assertEquals("[Steve] [Freeze] You're not allowed to perform that command.\n"
				+ "[Alex] /freeze <player>\n"
				+ "[Alex] [Freeze] Bob was not found.\n",
				run("Steve /freeze Alex\nAlex /freeze\nAlex /freeze Bob\n", "op:Alex", "Steve"));
	}
}

/*
 * Runs Near through the stub server, with a fresh plugins folder and three joined players for each
 * test. Each test types name, command and argument lines and expects one §-prefixed reply line.
 */
package me.ixterix.near;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NearTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void join() {
		server = new Server(folder.getRoot());
		// Alice is op at the origin, bob has only the permission flag, and carol has neither.
		server.run("alice 0 64 0 op");
		server.run("bob 3 62 -4 perm");
		server.run("carol 10 64 0");
	}

	private void check(String typed, String sent) {
		assertEquals("\u00a7" + sent + "\n", server.run(typed));
	}

	@Test
	public void counts() {
		// Bob differs from alice by 3, 2 and 4, so he is inside range 5; carol's x gap of 10 fits
		// only range 10.
		check("alice nearamount 5", "aPlayers in 5: 1");
		check("alice nearplayers 10", "aPlayers in 10: 2");
	}

	@Test
	public void reloadReadsEdits() throws Exception {
		Path config = folder.getRoot().toPath().resolve("Near/config.yml");
		// Every false in the saved config becomes true, and after reload range 5 also counts
		// carol.
		Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").getBytes());
		check("alice nearamount reload", "aReloaded");
		check("alice nearamount 5", "aPlayers in 5: 2");
	}

	@Test
	public void refuses() {
		check("carol nearamount 5", "cNo permission");
		check("bob nearamount reload", "cNo permission");
		check("bob nearamount", "c/nearamount <range>");
		check("bob nearamount x", "c/nearamount <range>");
		check("bob nearamount 101", "cToo far");
	}
}

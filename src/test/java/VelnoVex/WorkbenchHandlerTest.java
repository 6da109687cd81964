package VelnoVex;

import static org.junit.Assert.assertTrue;

import org.bukkit.Console;
import org.junit.Test;

public class WorkbenchHandlerTest {
	private static final String USE = " use 0 0 0 WORKBENCH,", AB = "a" + USE + "b" + USE;

	// Runs the lines through a new console; the last report must hold each part.
	private void run(String lines, String... parts) throws Exception {
		Console console = new Console();
		String out = "";
		for(String line : lines.split(",")) {
			out = console.run(line);
		}
		for(String part : parts) {
			assertTrue(out, out.contains(part));
		}
	}

	@Test
	public void join() throws Exception {
		run("a" + USE + "a click 1 STICK 1,a click 2 STONE 3,b" + USE + "c use 0 0 0 STONE", "b: grid 1=STICK*1 2=STONE*3,", "c: no");
	}

	@Test
	public void click() throws Exception {
		run(AB + "c use 5 0 0 WORKBENCH,a click 3 STICK 1,b click 10 STONE 1", "b: grid 3=STICK*1,", "c: grid,");
	}

	@Test
	public void drag() throws Exception {
		run(AB + "a drag 4 STICK 2", "b: grid 4=STICK*2,");
	}

	@Test
	public void close() throws Exception {
		run(AB + "a click 1 STICK 1,a close,b close,c" + USE + "d" + USE + "c click 2 STONE 1", "a: no grid, holds []", "b: no grid, holds [STICK*1]", "d: grid 2=STONE*1,");
	}

	@Test
	public void breaks() throws Exception {
		run(AB + "a click 1 STICK 1,c break 0 0 0 WORKBENCH", "a: no grid, holds []", "b: no grid, holds [STICK*1]");
	}

	@Test
	public void quitAndKick() throws Exception {
		run(AB + "c" + USE + "d" + USE + "b quit,c kick,a click 1 STICK 1", "b: no", "c: no", "d: grid 1=STICK*1,");
	}
}

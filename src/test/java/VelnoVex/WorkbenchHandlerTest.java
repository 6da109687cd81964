/*
 * Feeds comma-separated command lines to the stub console, where players open a workbench at 0 0
 * 0, and checks the final player report. The cases expect all viewers of one bench to share its
 * grid, a bench at another spot to stay apart, and closing, breaking, quitting or kicking to end a
 * viewer's grid.
 */
package VelnoVex;

import static org.junit.Assert.assertTrue;

import org.bukkit.Console;
import org.junit.Test;

public class WorkbenchHandlerTest {
	private static final String USE = " use 0 0 0 WORKBENCH,", AB = "a" + USE + "b" + USE, CD = "c" + USE + "d" + USE;

	// Runs the lines through a new console; the last report must hold each part.
	private void run(String lines, String... parts) {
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
	public void join() {
		run("a" + USE + "e use 0 0 0 WORKBENCH sneak,a click 1 STICK 1,a click 2 STONE 3,b" + USE + "c use 0 0 0 STONE,d use 0 0 0 WORKBENCH &,d close", "b: grid 1=STICK*1 2=STONE*3,", "c: no");
	}

	@Test
	public void click() {
		run(AB + CD + "e use 5 0 0 WORKBENCH,c click 5 STONE 1 &,c close,a click 3 STICK 1 &,d close,b click 10 STONE 1", "b: grid 3=STICK*1,", "e: grid,");
	}

	@Test
	public void drag() {
		// The & lines skip the 20 ticks, so c places its stone and closes before any delayed task
		// runs; b must still show slot 4 alone.
		run(AB + CD + "c drag 5 STONE 1 &,c close,a drag 4 STICK 2 &,d close", "b: grid 4=STICK*2,");
	}

	@Test
	public void close() {
		run(AB + "a click 1 STICK 1,a close,b close," + CD + "c click 2 STONE 1", "a: no grid, holds []", "b: no grid, holds [STICK*1]", "d: grid 2=STONE*1,");
	}

	@Test
	public void breaks() {
		run(AB + "a click 1 STICK 1,c break 0 0 0 WORKBENCH", "a: no grid, holds []", "b: no grid, holds [STICK*1]");
	}

	@Test
	public void quitAndKick() {
		run(AB + CD + "b quit,c kick,a click 1 STICK 1", "b: no", "c: no", "d: grid 1=STICK*1,");
	}
}

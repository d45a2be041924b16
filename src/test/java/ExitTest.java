/*
 * Runs the program in a child JVM, leaves it by the exit button or by closing the window, and
 * checks that the child printed the six start values in order and ended with status 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Exit ends the JVM, so the program runs in a child JVM (ExitMain) with the six start values.
 */
public class ExitTest
{
    private String leave(String how) throws Exception
    {
        // Joins the code locations of NewFrame and ExitMain so the child can load both the program
        // and its test starter.
        String classpath = new File(NewFrame.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                + File.pathSeparator
                + new File(ExitMain.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The six values all differ, so the printed order shows which property fills which place:
        // lvl, case, page, choice, fromwhereLoader and usr give "2 1 3 4 5 6".
        Process p = new ProcessBuilder(java, "-cp", classpath, "-Dlvl=2", "-Dcase=1", "-Dpage=3", "-Dchoice=4",
                "-DfromwhereLoader=5", "-Dusr=6", "ExitMain", how).redirectErrorStream(true).start();
        // Reads the child's output to its end, so the pipe cannot fill and stall the child before
        // waitFor.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Status 0 matches returnToEnLoaderAndExit's System.exit(0), while ExitMain ends with 3 if
        // nothing has ended the JVM within 20 seconds; the output is the failure message.
        assertEquals(out, 0, p.exitValue());
        return out;
    }

    @Test
    public void theExitButtonHandsTheStartValuesBack() throws Exception
    {
        assertTrue(leave("button").contains("Dafero5 2 1 3 4 5 6"));
    }

    @Test
    public void closingTheWindowHandsTheStartValuesBack() throws Exception
    {
        assertTrue(leave("close").contains("Dafero5 2 1 3 4 5 6"));
    }
}

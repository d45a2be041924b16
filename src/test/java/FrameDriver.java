import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Starts the program as its users do (Dafero5) and drives its window the way a user does.
 */
class FrameDriver
{
    // Dafero5 with the user usr; the sound is then turned off through its circle, for short waits.
    static NewFrame start(int usr) throws Exception
    {
        // Set before Dafero5.main, since the window reads its start values from the system
        // properties.
        System.setProperty("usr", Integer.toString(usr));
        Dafero5.main(new String[0]);
        NewFrame frame = null;
        // Frames disposed by earlier tests still appear in getFrames, so only a displayable
        // NewFrame counts.
        for (Frame f : Frame.getFrames())
            if (f instanceof NewFrame && f.isDisplayable())
                frame = (NewFrame) f;
        click(frame.circle2Label);
        return frame;
    }

    // start with no history, then play; waits until the question is written and the controls
    // are enabled
    static NewFrame play(int usr) throws Exception
    {
        // With no history file both cases start at 0,0, so tests can check exact counts.
        Files.deleteIfExists(historyFile(usr));
        NewFrame f = start(usr);
        press(f.playb);
        waitFor(() -> !f.wait && f.teacher1b.isEnabled(), 20000);
        return f;
    }

    // replaces the drawn question with n1 - n2 and enables the controls of its case
    static void setQuestion(NewFrame f, int n1, int n2, int thecase) throws Exception
    {
        f.number1toOp = n1;
        f.number2toOp = n2;
        f.thecase = thecase;
        // Kept equal to n1 - n2, as thenumbersToOp keeps it.
        f.theDiff = n1 - n2;
        // On the event thread, where Swing components are to be changed.
        SwingUtilities.invokeAndWait(f::makebuttonstrue);
    }

    static void press(AbstractButton b) throws Exception
    {
        SwingUtilities.invokeAndWait(b::doClick);
    }

    static void click(JLabel l) throws Exception
    {
        // Sent straight to the label, so its mouse listener runs without a real pointer: one click
        // at (1,1).
        SwingUtilities.invokeAndWait(() -> l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }

    static void waitFor(BooleanSupplier condition, long ms) throws Exception
    {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean())
        {
            // Checked before each sleep, so a true condition returns at once and a stuck one fails
            // after ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    // waits until the helper thread started by a control has ended and given the controls back;
    // the number buttons come back last, after wait is cleared in some of the threads
    static void waitForControls(NewFrame f) throws Exception
    {
        // Gives the thread time to disable the controls; otherwise the still-enabled controls
        // would end the wait at once.
        Thread.sleep(300);
        waitFor(() -> !f.wait && f.teacher1b.isEnabled() && f.button[20].isEnabled(), 60000);
    }

    static boolean shown(Component c)
    {
        // Counts as shown only at x >= 0 with a width above 0. A negative x or zero width counts
        // as hidden.
        return c.getX() >= 0 && c.getWidth() > 0;
    }

    static Path historyFile(int usr)
    {
        // Must match the file the program reads and writes under the working folder.
        return Paths.get("Files", "DData5", "history" + usr + ".txt");
    }

    static void writeHistory(int usr, String... lines) throws Exception
    {
        Files.createDirectories(historyFile(usr).getParent());
        // Line k holds "tries,successes" of case k, so "4,1" gives 4 tries and 1 success in case
        // 1.
        Files.write(historyFile(usr), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    static List<String> history(int usr) throws Exception
    {
        return Files.readAllLines(historyFile(usr), StandardCharsets.UTF_8);
    }
}

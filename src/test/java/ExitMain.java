import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Run by ExitTest in a JVM of its own: starts the program as Dafero5 does, then leaves it through
 * the exit button ("button") or by closing the window ("close").
 */
public class ExitMain
{
    public static void main(String[] args) throws Exception
    {
        Dafero5.main(new String[0]);
        // In this fresh JVM the only frame is the one Dafero5 built.
        NewFrame frame = (NewFrame) Frame.getFrames()[0];
        if (args[0].equals("close"))
            SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        else
            SwingUtilities.invokeAndWait(frame.exitb::doClick);
        // A working exit ends the JVM with 0 before this, and 3 fails ExitTest.
        Thread.sleep(20000);
        System.exit(3);
    }
}

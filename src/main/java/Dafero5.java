/**
 * The start class: builds the window, which reads its start values from the system properties,
 * and loads the user's saved history.
 */
public class Dafero5
{
    public static void main(String[] args)
    {
        NewFrame frame = new NewFrame();
        // Read only after the window exists, since it fills the frame's tries and successes.
        frame.readHistoryFile();
    }
}

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays the spoken clips (WAV files under Files/). play returns at once: the callers pace their
 * steps with Thread.sleep after it.
 */
class Sound
{
    public static void play(String path)
    {
        try
        {
            AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path));
            Clip clip = AudioSystem.getClip();
            // the clip is closed once it has stopped
            clip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP)
                    clip.close();
            });
            // The listener is added before open and start, so the STOP at the clip's end always
            // reaches it. Closing then frees the audio line that each play holds.
            clip.open(stream);
            clip.start();
        }
        catch (Exception e)
        {
            // A clip that cannot be opened (a missing file, no audio device) is skipped.
        }
    }
}

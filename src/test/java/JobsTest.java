/*
 * Drives the window that Dafero5 builds through FrameDriver, checking the start page, the sound
 * circles, the history view and reset, playing and answering, the ball, circles and arcs, both
 * teachers, both write buttons, the instructions, home and the history file. Each test uses its
 * own user number from 101 to 116, so each has its own history file under Files/DData5 and no test
 * sees another's counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

/**
 * One test a job of ../shared/JOBS.md, through the window that Dafero5 builds (exit: ExitTest).
 */
public class JobsTest extends FrameDriver
{
    /**
     * FrameDriver.start takes the last displayable NewFrame, so each window is disposed after its
     * test to keep it out of the next test's search.
     */
    @After
    public void closeWindows()
    {
        for (Frame f : Frame.getFrames())
            f.dispose();
    }

    @Test
    public void startShowsTheChoicesAndLoadsTheHistory() throws Exception
    {
        // Each history line is "tries,successes", the first for case 1 and the second for case 2,
        // so "4,1" gives tries[1] = 4 and successes[1] = 1.
        writeHistory(101, "4,1", "2,2");
        NewFrame f = start(101);
        // shown means x >= 0 and width > 0; the start page shows the title lines, history buttons,
        // sound circles, play and exit, but not home or the number buttons.
        for (Component c : new Component[] {f.lineofTittleLabel[1], f.lineofTittleLabel[2], f.historyb,
                f.newhistoryb, f.circle1Label, f.circle2Label, f.playb, f.exitb})
            assertTrue(shown(c));
        assertFalse(shown(f.homeb));
        assertFalse(shown(f.button[1]));
        assertEquals(4, f.tries[1]);
        assertEquals(1, f.successes[1]);
        assertEquals(2, f.tries[2]);
        assertEquals(2, f.successes[2]);
    }

    @Test
    public void theCirclesTurnTheSoundOffAndOn() throws Exception
    {
        // start already clicked circle2Label, so the sound starts off with the dot on circle 2;
        // clicking circle 1 moves the dot and turns the sound on.
        NewFrame f = start(102);
        assertFalse(f.withsound);
        assertSame(f.circledotIcon, f.circle2Label.getIcon());
        assertSame(f.circleWIcon, f.circle1Label.getIcon());
        click(f.circle1Label);
        assertTrue(f.withsound);
        assertSame(f.circledotIcon, f.circle1Label.getIcon());
        assertSame(f.circleWIcon, f.circle2Label.getIcon());
    }

    @Test
    public void historyShowsSuccessesOverTriesAndBars() throws Exception
    {
        writeHistory(103, "3,2", "2,2");
        NewFrame f = start(103);
        press(f.historyb);
        // The labels show successes over tries: "3,2" reads as "2 / 3".
        assertEquals("2 / 3", f.numsuccessLabel[1].getText().trim());
        assertEquals("2 / 2", f.numsuccessLabel[2].getText().trim());
        assertTrue(shown(f.triesPanel[1]));
        // Here the case with 2 of 3 right has a red bar and the case with 2 of 2 a yellow one.
        assertEquals(Color.red, f.triesPanel[1].getBackground());
        // The success bar is the tries bar scaled by successes over tries, two thirds here; the
        // delta of 1 allows a pixel of integer rounding.
        assertEquals(f.triesPanel[1].getWidth() * 2 / 3, f.successPanel[1].getWidth(), 1);
        assertEquals(Color.yellow, f.triesPanel[2].getBackground());
        assertEquals(f.triesPanel[2].getWidth(), f.successPanel[2].getWidth());
    }

    @Test
    public void deleteHistoryWritesZeros() throws Exception
    {
        writeHistory(104, "5,2", "3,1");
        NewFrame f = start(104);
        // Resetting zeroes the file and the counts in memory.
        press(f.newhistoryb);
        assertEquals(Arrays.asList("0,0", "0,0"), history(104));
        assertEquals(0, f.tries[1]);
    }

    @Test
    public void playWritesAQuestionAndShowsTheControls() throws Exception
    {
        // play deletes the history first, so both cases start at "0,0".
        NewFrame f = play(105);
        assertTrue(f.thecase == 1 || f.thecase == 2);
        assertSame(f.IconOpG[f.number1toOp], f.num1OfOpLabel.getIcon());
        assertSame(f.IconOpG[f.number2toOp], f.num2OfOpLabel.getIcon());
        assertEquals(f.number1toOp - f.number2toOp, f.theDiff);
        for (int i = 1; i < 21; i++)
            assertTrue(shown(f.button[i]) && f.button[i].isEnabled());
        for (JButton b : new JButton[] {f.teacher1b, f.towrite1b, f.instructions1b, f.instructions4b})
            assertTrue(shown(b) && b.isEnabled());
        // The second teacher is enabled only in case 2.
        assertEquals(f.thecase == 2, f.teacher2b.isEnabled());
        assertFalse(shown(f.historyb));
    }

    @Test
    public void aRightAnswerIsGreenEndsTheQuestionAndCountsASuccess() throws Exception
    {
        NewFrame f = play(106);
        int thecase = f.thecase;
        // The button index is the number it enters, so button[theDiff] is the right answer.
        press(f.button[f.theDiff]);
        assertSame(f.IconOpG[f.theDiff], f.answerOfOpLabel.getIcon());
        waitFor(() -> f.playb.isEnabled() && f.homeb.isEnabled() && !shown(f.button[1]), 10000);
        assertEquals("1,1", history(106).get(thecase - 1));
        assertEquals("0,0", history(106).get(2 - thecase));
    }

    @Test
    public void theBallCountsOnWithArcsAndGivesTheControlsBack() throws Exception
    {
        NewFrame f = play(107);
        // 13 - 8 in case 2, so the answer crosses ten.
        setQuestion(f, 13, 8, 2);
        click(f.ballLabel);
        waitFor(() -> shown(f.arcLabel[1]), 15000);
        // For 13 - 8 the ball first draws an arc of 8, then a one-step arc as it counts on.
        assertSame(f.arcIcon[8], f.arcLabel[1].getIcon());
        waitFor(() -> shown(f.arcLabel[2]) && shown(f.numberLabel[1]), 15000);
        assertSame(f.arcIcon[1], f.arcLabel[2].getIcon());
        waitForControls(f);
        for (int i = 1; i < 21; i++)
            assertNull(f.numberLabel[i].getText());
        assertTrue(f.button[1].isEnabled() && f.teacher2b.isEnabled());
    }

    @Test
    public void twoCirclesDrawAnArcAndTheEndStartsTheNext() throws Exception
    {
        NewFrame f = play(108);
        // The first circle clicked turns green; the second draws an arc of 7 - 3 = 4 placed at
        // circle 3's x plus 7 * xpixel, turns circle 3 back to yellow and leaves circle 7 green as
        // the next start.
        click(f.circleLabel[3]);
        assertSame(f.IconCircleG, f.circleLabel[3].getIcon());
        click(f.circleLabel[7]);
        assertSame(f.arcIcon[4], f.arcLabel[1].getIcon());
        assertEquals(f.xofcircle[3] + (int) (7 * f.xpixel), f.arcLabel[1].getX());
        assertSame(f.IconCircleY, f.circleLabel[3].getIcon());
        assertSame(f.IconCircleG, f.circleLabel[7].getIcon());
        assertTrue(f.cancelarcsb.isEnabled());
    }

    @Test
    public void theFirstTeacherSplitsTheFirstNumberAndHelpCountsNoSuccess() throws Exception
    {
        NewFrame f = play(109);
        // 14 - 3 = 11 in case 1: the help line splits 14 as 14 - 10 = 4, and the last line shows
        // 10, 4 and 3.
        setQuestion(f, 14, 3, 1);
        press(f.teacher1b);
        waitForControls(f);
        assertSame(f.IconHelpG[14], f.num1OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[10], f.num2OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[4], f.answerOfHelp1Label.getIcon());
        assertTrue(shown(f.num1lastLabel));
        assertSame(f.IconOpG[10], f.num1lastLabel.getIcon());
        assertSame(f.IconOpG[4], f.num2alastLabel.getIcon());
        assertSame(f.IconOpG[3], f.num2blastLabel.getIcon());
        // The right answer 11 ends the question, but the history stays "0,0": an answer given
        // after help counts neither a try nor a success.
        press(f.button[11]);
        waitFor(() -> f.playb.isEnabled() && !shown(f.button[1]), 10000);
        assertEquals(Arrays.asList("0,0", "0,0"), history(109));
    }

    @Test
    public void theSecondTeacherAddsThroughTen() throws Exception
    {
        NewFrame f = play(110);
        setQuestion(f, 13, 8, 2);
        press(f.teacher2b);
        waitForControls(f);
        assertSame(f.IconHelpG[8], f.num2OfHelp1Label.getIcon());
        assertSame(f.yellowIcon, f.answerOfHelp1Label.getIcon());
        assertSame(f.IconHelpG[13], f.num1OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[2], f.num1OfHelp2Label.getIcon());
        assertSame(f.IconHelpG[3], f.num2OfHelp2Label.getIcon());
        assertTrue(shown(f.arcLabel[3]));
        assertSame(f.arcIcon[8], f.arcLabel[1].getIcon());
        assertSame(f.arcIcon[2], f.arcLabel[2].getIcon());
        assertSame(f.arcIcon[3], f.arcLabel[3].getIcon());
        // 2 + 3 =: the equals sign follows the second number, not on the plus sign
        assertTrue(f.equalOfHelp2Label.getX() > f.num2OfHelp2Label.getX());
        assertTrue(f.hastakenhelp);
    }

    @Test
    public void theFirstWriteButtonLaysOutSlotsThatTakeNumbers() throws Exception
    {
        NewFrame f = play(111);
        // For 14 - 3 the write line has blank slots for 10 and 4 and gives the 3 in green; the
        // number buttons stay off until input can go somewhere.
        setQuestion(f, 14, 3, 1);
        press(f.towrite1b);
        assertSame(f.whitenullIcon, f.num1lastLabel.getIcon());
        assertSame(f.whitenullIcon, f.num2alastLabel.getIcon());
        assertSame(f.IconOpG[3], f.num2blastLabel.getIcon());
        assertFalse(f.button[10].isEnabled());
        // the instruction gives the number buttons back before any slot is clicked: input goes
        // to the first slot and the given green number stays
        press(f.instructions5b);
        waitForControls(f);
        // Input goes to the first slot, and clicking that slot and pressing 10 again leaves the
        // same green 10.
        press(f.button[10]);
        assertSame(f.IconOpG[10], f.num1lastLabel.getIcon());
        assertSame(f.IconOpG[3], f.num2blastLabel.getIcon());
        click(f.num1lastLabel);
        press(f.button[10]);
        assertSame(f.IconOpG[10], f.num1lastLabel.getIcon());
    }

    @Test
    public void theSecondWriteButtonWritesTheAdditionToTen() throws Exception
    {
        NewFrame f = play(112);
        setQuestion(f, 13, 8, 2);
        press(f.towrite2b);
        assertSame(f.IconHelpG[8], f.num2OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[13], f.num1OfHelp1Label.getIcon());
        assertSame(f.whitenull2Icon, f.num1OfHelp2Label.getIcon());
        assertSame(f.whitenull2Icon, f.num2OfHelp2Label.getIcon());
        click(f.num1OfHelp2Label);
        press(f.button[2]);
        assertSame(f.IconHelpG[2], f.num1OfHelp2Label.getIcon());
    }

    @Test
    public void eachInstructionKeepsTheControlsLockedWhileItPlays() throws Exception
    {
        NewFrame f = play(113);
        click(f.circleLabel[2]);
        press(f.towrite1b);
        JButton[] instructions = {f.instructions1b, f.instructions2b, f.instructions3b, f.instructions4b,
                f.instructions5b, f.instructions6b};
        // Plays instructions 1 to 6 in turn; each must be enabled again once the previous one has
        // given the controls back, and theinstruction holds the one pressed.
        for (int k = 1; k < 7; k++)
        {
            assertTrue(instructions[k - 1].isEnabled());
            // seen on the instruction's thread when it switches the first teacher off, so a slow
            // machine cannot miss the locked span
            boolean[] locked = {false};
            // The or-assignment keeps true once the locked state has been seen at any change.
            PropertyChangeListener lock = e -> locked[0] |= !f.teacher1b.isEnabled()
                    && !f.instructions1b.isEnabled() && f.wait;
            f.teacher1b.addPropertyChangeListener("enabled", lock);
            press(instructions[k - 1]);
            assertEquals(k, f.theinstruction);
            waitForControls(f);
            // Removed, so each instruction is checked by its own listener alone.
            f.teacher1b.removePropertyChangeListener("enabled", lock);
            assertTrue(locked[0]);
        }
    }

    @Test
    public void homeGoesBackToTheChoices() throws Exception
    {
        NewFrame f = play(114);
        // A right answer ends the question, which makes home available.
        press(f.button[f.theDiff]);
        waitFor(() -> f.homeb.isEnabled() && !shown(f.button[1]), 10000);
        press(f.homeb);
        // Home brings back the start page with play enabled.
        assertTrue(shown(f.historyb) && shown(f.backgroundPanel) && shown(f.lineofTittleLabel[1]));
        assertFalse(shown(f.homeb));
        assertTrue(f.playb.isEnabled());
    }

    @Test
    public void theHistoryFileIsWrittenAndReadBack() throws Exception
    {
        NewFrame f = start(116);
        f.tries[1] = 5; f.successes[1] = 3; f.tries[2] = 2; f.successes[2] = 1;
        // Writes both cases as "5,3" and "2,1"; zeroing the counts before reading shows that the
        // values come from the file.
        f.writeHistoryFile(3);
        assertEquals(Arrays.asList("5,3", "2,1"), history(116));
        f.tries[1] = 0; f.successes[1] = 0; f.tries[2] = 0; f.successes[2] = 0;
        f.readHistoryFile();
        assertEquals(5, f.tries[1]);
        assertEquals(3, f.successes[1]);
        assertEquals(2, f.tries[2]);
        assertEquals(1, f.successes[2]);
    }
}

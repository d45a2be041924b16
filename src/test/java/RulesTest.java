/*
 * Checks the rules under the jobs: how questions are drawn and weighted, recovery of a missing or
 * blank history, wrong answers, the colour of each writing slot, backward arcs and deselecting,
 * the first teacher in case 2, and the ball counting back, with users 201 to 209.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The rules, branches and error paths that the jobs rest on.
 */
public class RulesTest extends FrameDriver
{
    @After
    public void closeWindows()
    {
        for (Frame f : Frame.getFrames())
            f.dispose();
    }

    @Test
    public void questionsKeepToTheRangesOfTheirCaseAndNeverRepeatTheFirstNumber() throws Exception
    {
        NewFrame f = start(201);
        boolean[] seen = new boolean[3];
        int previous = 0;
        // Over 400 draws, case 1 keeps the first number in 11..19 and the second from 1 to its
        // units digit (14 gives 1..4), so no ten is crossed; case 2 keeps the first in 11..18 and
        // the second above its units up to 9 (13 gives 4..9).
        for (int n = 0; n < 400; n++)
        {
            f.thenumbersToOp();
            int units = f.number1toOp % 10;
            seen[f.thecase] = true;
            if (f.thecase == 1)
            {
                assertTrue(f.number1toOp >= 11 && f.number1toOp <= 19);
                assertTrue(f.number2toOp >= 1 && f.number2toOp <= units);
            }
            else
            {
                assertEquals(2, f.thecase);
                assertTrue(f.number1toOp >= 11 && f.number1toOp <= 18);
                assertTrue(f.number2toOp > units && f.number2toOp <= 9);
            }
            assertEquals(f.number1toOp - f.number2toOp, f.theDiff);
            // No two draws in a row share a first number; previous starts at 0, which no draw
            // gives.
            assertTrue(f.number1toOp != previous);
            previous = f.number1toOp;
        }
        assertTrue(seen[1] && seen[2]);
    }

    @Test
    public void theCaseWithFewerSuccessesIsDrawnMoreOften() throws Exception
    {
        NewFrame f = start(202);
        // Case 1 is fully solved and case 2 not at all, so more than 750 of 1000 draws must be
        // case 2.
        f.tries[1] = 10; f.successes[1] = 10; f.tries[2] = 10; f.successes[2] = 0;
        int secondcase = 0;
        for (int n = 0; n < 1000; n++)
        {
            f.thenumbersToOp();
            if (f.thecase == 2)
                secondcase++;
        }
        assertTrue(secondcase > 750);
    }

    @Test
    public void aMissingOrBlankHistoryReadsAsZeroAndIsWrittenAnew() throws Exception
    {
        // A missing file is written at start as two "0,0" lines, and blank lines read as zero and
        // are rewritten the same way.
        java.nio.file.Files.deleteIfExists(historyFile(203));
        NewFrame f = start(203);
        assertEquals(Arrays.asList("0,0", "0,0"), history(203));
        f.dispose();
        writeHistory(204, "", "");
        f = start(204);
        assertEquals(0, f.tries[1] + f.tries[2] + f.successes[1] + f.successes[2]);
        assertEquals(Arrays.asList("0,0", "0,0"), history(204));
    }

    @Test
    public void aWrongAnswerIsRedCountsATryAndLetsTheChildAnswerAgain() throws Exception
    {
        NewFrame f = play(205);
        int thecase = f.thecase;
        // Picks 2 when the answer is 1 and 1 otherwise, so the press is always wrong.
        int wrong = f.theDiff == 1 ? 2 : 1;
        press(f.button[wrong]);
        assertSame(f.IconOpR[wrong], f.answerOfOpLabel.getIcon());
        // A wrong answer is written at once as a try without a success; the answer stays shown and
        // play stays off, so the child answers again.
        assertEquals("1,0", history(205).get(thecase - 1));
        waitFor(() -> f.button[f.theDiff].isEnabled() && !f.wait, 10000);
        assertTrue(shown(f.answerOfOpLabel));
        assertFalse(f.playb.isEnabled());
    }

    @Test
    public void everyWritingSlotIsGreenWhenRightAndRedWhenWrong() throws Exception
    {
        NewFrame f = play(206);
        // For 14 - 3 the first slot wants 10, so 4 is red; the second wants 4, and pressing 5
        // after the green 4 turns it red.
        setQuestion(f, 14, 3, 1);
        press(f.towrite1b);
        click(f.num1lastLabel);
        press(f.button[4]);
        assertSame(f.IconOpR[4], f.num1lastLabel.getIcon());
        click(f.num2alastLabel);
        press(f.button[4]);
        assertSame(f.IconOpG[4], f.num2alastLabel.getIcon());
        press(f.button[5]);
        assertSame(f.IconOpR[5], f.num2alastLabel.getIcon());

        // For 13 - 8 the first slot is given 13; the second wants 3 (13 - 3 = 10), which shows
        // arc2Label and numberLabel[10], while a wrong digit hides arc2Label again; the third
        // wants 5, since 8 = 3 + 5.
        setQuestion(f, 13, 8, 2);
        press(f.towrite1b);
        assertSame(f.IconOpG[13], f.num1lastLabel.getIcon());
        click(f.num2alastLabel);
        press(f.button[3]);
        assertSame(f.IconOpG[3], f.num2alastLabel.getIcon());
        assertTrue(shown(f.arc2Label) && shown(f.numberLabel[10]));
        press(f.button[4]);
        assertSame(f.IconOpR[4], f.num2alastLabel.getIcon());
        assertFalse(shown(f.arc2Label));
        click(f.num2blastLabel);
        press(f.button[5]);
        assertSame(f.IconOpG[5], f.num2blastLabel.getIcon());
        press(f.button[6]);
        assertSame(f.IconOpR[6], f.num2blastLabel.getIcon());

        press(f.towrite2b);
        click(f.num1OfHelp2Label);
        press(f.button[3]);
        assertSame(f.IconHelpR[3], f.num1OfHelp2Label.getIcon());
        click(f.num2OfHelp2Label);
        press(f.button[3]);
        assertSame(f.IconHelpG[3], f.num2OfHelp2Label.getIcon());
        press(f.button[4]);
        assertSame(f.IconHelpR[4], f.num2OfHelp2Label.getIcon());
    }

    @Test
    public void arcsGoBackTheSelectedCircleDeselectsAndCancelClears() throws Exception
    {
        NewFrame f = play(207);
        // Circle 9 then circle 4 draws a back arc of 5 whose right end sits at circle 9's x plus 7
        // * xpixel; clicking circle 4 again turns it yellow and sets beginofnewarc to -1, and
        // cancel hides the arcs and turns itself off.
        click(f.circleLabel[9]);
        click(f.circleLabel[4]);
        assertSame(f.backarcIcon[5], f.backarcLabel[1].getIcon());
        assertEquals(f.xofcircle[9] + (int) (7 * f.xpixel) - f.arcIconwidth[5], f.backarcLabel[1].getX());
        click(f.circleLabel[4]);
        assertSame(f.IconCircleY, f.circleLabel[4].getIcon());
        assertEquals(-1, f.beginofnewarc);
        press(f.cancelarcsb);
        assertFalse(shown(f.backarcLabel[1]));
        assertFalse(f.cancelarcsb.isEnabled());
    }

    @Test
    public void theFirstTeacherInCaseTwoGoesBackToTenFirst() throws Exception
    {
        NewFrame f = play(208);
        // For 13 - 8 the first teacher goes back 3 to reach 10, then 5 more: help shows 13 - 3 =
        // 10 and 8 over 5, the last line shows 13, 3 and 5, and the arcs are 13 forward, then 3
        // and 5 back.
        setQuestion(f, 13, 8, 2);
        press(f.teacher1b);
        waitForControls(f);
        assertSame(f.IconHelpG[13], f.num1OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[3], f.num2OfHelp1Label.getIcon());
        assertSame(f.IconHelpG[10], f.answerOfHelp1Label.getIcon());
        assertSame(f.IconOpG[13], f.num1lastLabel.getIcon());
        assertSame(f.IconOpG[3], f.num2alastLabel.getIcon());
        assertSame(f.IconOpG[5], f.num2blastLabel.getIcon());
        assertSame(f.IconHelpG[8], f.num1OfHelp2Label.getIcon());
        assertSame(f.IconHelpG[5], f.answerOfHelp2Label.getIcon());
        assertSame(f.arcIcon[13], f.arcLabel[1].getIcon());
        assertSame(f.backarcIcon[3], f.backarcLabel[1].getIcon());
        assertSame(f.backarcIcon[5], f.backarcLabel[2].getIcon());
    }

    @Test
    public void theBallCountsBackWhenTheSecondNumberIsSmall() throws Exception
    {
        NewFrame f = play(209);
        // For 14 - 3 the second number is small, so after an arc of 14 the ball counts back in
        // one-step arcs.
        setQuestion(f, 14, 3, 1);
        click(f.ballLabel);
        waitFor(() -> shown(f.arcLabel[1]), 15000);
        assertSame(f.arcIcon[14], f.arcLabel[1].getIcon());
        waitFor(() -> shown(f.backarcLabel[1]), 15000);
        assertSame(f.backarcIcon[1], f.backarcLabel[1].getIcon());
        assertEquals(f.xarcLabel + (int) (13 * 45 * f.xpixel), f.backarcLabel[1].getX());
        waitForControls(f);
        // Using the ball counts as help.
        assertTrue(f.hastakenhelp);
        assertTrue(f.button[1].isEnabled());
    }
}

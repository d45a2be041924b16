import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener {

    /* Scale factors of display elements */
    float xpixel;
    float ypixel;

    /* Position and size of display elements */
    int[] xnumberforline = new int[21];

    int xball, yball;
    int xballinitial, yballinitial;
    int ballwidth, ballheight;

    int xnum1Label, xnum2Label;
    int xanswerLabel, xequalLabel;
    int ynumLabel;
    int numLabelwidth, numLabelheight;

    int xarcLabel, yarcLabel;
    /**
     * Indexed by arc length in units; this code reads the num1 entry and the 1 entry.
     */
    int[] arcLabelwidth = new int[21];
    int[] arcLabelheight = new int[21];

    int arcLabelsused, backarcLabelsused;
    int wherewriteanswer;
    int postowrite;        

    /* Buttons disabled when ball animation */
    JButton instructions1b, instructions2b, instructions3b;
    JButton instructions4b, instructions5b, instructions6b;
    JButton cancelarcsb;

    /* Circle icon */
    Icon IconCircleY;
    /* Arc icons */
    Icon[] arcIcon;
    /* Ball icons */
    ImageIcon ballWIcon;
    ImageIcon ballRIcon;

    /* Labels for ball, counter numbers, circles and arcs */
    JLabel ballLabel;
    JLabel[] numberLabel;
    JLabel[] circleLabel;
    JLabel[] arcLabel;
    JLabel[] backarcLabel;
    boolean wait, teacheracted, withsound;

    /**
     * Animates the ball counting on: one arc for the larger number, then one +1 arc for each unit
     * of the smaller.
     */
    class ballcount implements Runnable {
        @Override
        public void run() {
            int num1, num2, halfsteps, newwidth, right;
            String st;

            // wait stays true until the animation finishes normally.
            wait = true;
            clearaction();
            /* Horizontal step of the ball */
            float xstepf = 6.0f * xpixel;
            try {
                boolean havemoved = false;
                // A pending teacher action or answer position skips the panel-widening animation
                // and forces the fixed layout set further down.
                if (teacheracted || postowrite > 0) {
                    clearteacheraction();
                    postowrite = 0;
                    havemoved = true;
                }
                buttonsnotenabled();
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                instructions5b.setEnabled(false);
                instructions6b.setEnabled(false);
                cancelarcsb.setEnabled(false);
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                num1 = number1toAdd;
                num2 = number2toAdd;
                // No swap is needed, so the answer position resets to 0.
                if ((number2toAdd < number1toAdd) ||
                        (number2toAdd == number1toAdd))
                    wherewriteanswer = 0;
                // The larger number is counted first; wherewriteanswer goes from 2 to 0 and
                // otherwise becomes 1.
                if (number2toAdd > number1toAdd) {
                    /* Larger number goes first */
                    if (wherewriteanswer == 2)
                        wherewriteanswer = 0;
                    else
                        wherewriteanswer = 1;
                    num1 = number2toAdd;
                    num2 = number1toAdd;
                    if (!(teacheracted | havemoved)) {
                        if (withsound) {
                            st = "Files/Sounds/bigfirst.wav";
                            Sound.play(st);
                            Thread.sleep(2400);
                        }
                        newwidth = additionPanelwidth + (int) (225.0f * xpixel);
                        additionPanel.setBounds(xadditionPanel, yadditionPanel, newwidth, additionPanelheight);
                        Thread.sleep(100);
                        // The answer label goes off screen first, and the other labels then shift
                        // right by 220 * xpixel one at a time before it reappears.
                        answerOfAddLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);
                        bnum1OfAddLabel.setIcon(IconAddG[num1]);
                        bnum2OfAddLabel.setIcon(IconAddG[num2]);
                        right = (int) (220.0f * xpixel);
                        Thread.sleep(100);
                        bnum1OfAddLabel.setBounds(xnum1Label + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                        bplusOfAddLabel.setBounds(xplusLabel + right, yplusLabel, plusLabelwidth, plusLabelheight);
                        Thread.sleep(100);
                        bnum2OfAddLabel.setBounds(xnum2Label + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                        bequalOfAddLabel.setBounds(xequalLabel + right, yplusLabel, plusLabelwidth, plusLabelheight);
                        Thread.sleep(100);
                        answerOfAddLabel.setBounds(xanswerLabel + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                    }
                }

                // The final panel geometry is set directly, wider when the numbers were swapped.
                if (teacheracted || havemoved) {
                    clearteacheraction();
                    postowrite = 0;
                    int x, w;
                    if (number2toAdd > number1toAdd) {
                        x = (int) (110.0f * xpixel);
                        w = (int) (510.0f * xpixel);
                    } else {
                        x = (int) (320.0f * xpixel);
                        w = (int) (320.0f * xpixel);
                    }
                    additionPanel.setBounds(x, yadditionPanel, w, additionPanelheight);
                    answerOfAddLabel.setBounds((int) (560.0f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                }

                /* Move all arc labels off screen */
                for (int i = 1; i < 21; i++) {
                    arcLabel[i].setBounds(-1000, 0, 0, 0);
                    backarcLabel[i].setBounds(-1000, 0, 0, 0);
                }

                /* Move ball horizontally from its initial position */
                for (int n = 1; n < 13; n++) {
                    xball = xballinitial + (int) (n * xstepf);
                    yball = yballinitial;
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(50);
                }
                Thread.sleep(1000);
                /* Move ball up and down the arc of the first number of addition */
                int xballinit2 = (int) (80.0f * xpixel);
                int yballinit2 = yball;

                // This step is in raw pixels and is not scaled by xpixel.
                xstepf = 3.75f;
                /* Number of steps for each half of the first arc */
                halfsteps = (int) (6.0f * xpixel * num1);
                // Small first numbers get a taller arc: below 5 add 2, and at 5 add 1.
                int num = num1;
                if (num1 < 5)
                    num = num1 + 2;
                if (num1 == 5)
                    num = num1 + 1;

                // The arc rises num * 6 * ypixel over halfsteps steps. For num1 = 3 and xpixel =
                // ypixel = 1, halfsteps = 18, num = 5 and ystepf = 30 / 18 ≈ 1.67.
                float ystepf = num * 6 * ypixel / halfsteps;
                for (int n = 1; n < halfsteps + 2; n++) {
                    xball = xballinit2 + (int) (n * xstepf);
                    yball = yballinit2 - (int) (n * ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    // This is integer division, so a larger num gives shorter sleeps; num = 5
                    // sleeps 40 ms per step.
                    Thread.sleep(200 / num);
                }
                xballinit2 = xball;
                yballinit2 = yball;
                for (int n = 1; n < halfsteps + 1; n++) {
                    xball = xballinit2 + (int) (n * xstepf);
                    yball = yballinit2 + (int) (n * ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(200 / num);
                }
                // Every counter number is shown above this x, the end of the first arc.
                int xcounter = xball;
                if (withsound) {
                    st = "Files/Sounds/N" + Integer.toString(num1) + ".wav";
                    Sound.play(st);
                }
                Thread.sleep(300);

                /*
                 * At completion of first arc place arc label over completed ball arc
                 */
                ballLabel.setIcon(ballWIcon);
                /* Small arc label over completed ball label */
                int ynew = yarcLabel - arcLabelheight[num1];
                // The count is incremented before use, so slots start at index 1 after clearaction
                // resets it. The first arc plus num2 arcs must fit in slots 1 to 20.
                arcLabelsused++;
                arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
                arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num1], arcLabelheight[num1]);

                // Each step is 4.5 * xpixel. The ball rises 5 steps of 3 pixels and falls 5, at x
                // offsets of 1 to 5 and then 7 to 11 steps.
                xstepf = 45.0f * xpixel / 10.0f;
                ystepf = 3.0f;
                /*
                 * Next arcLabels for following ball arcs
                 */
                for (int j = 1; j < num2 + 1; j++) {
                    xballinit2 = xnumberforline[num1];
                    if (j > 1)
                        xballinit2 = xnumberforline[num1] + arcLabelwidth[j - 1];
                    yballinit2 = yballinitial;
                    for (int n = 1; n < 6; n++) {
                        xball = xballinit2 + (int) (n * xstepf);
                        yball = yballinit2 - (int) (n * ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                    }
                    yballinit2 = yball;
                    for (int n = 1; n < 6; n++) {
                        xball = xballinit2 + (int) ((6 + n) * xstepf);
                        yball = yballinit2 + (int) (n * ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                        /* Red ball completing arc */
                        if (n == 4)
                            ballLabel.setIcon(ballRIcon);
                        if (n == 5) {
                            /*
                             * Display number displaying no of next arc after each completed arc
                             */
                            numberLabel[j].setBounds(xcounter, (int) (50.0f * xpixel),
                                    (int) (60.0f * xpixel), (int) (47.0f * ypixel));
                            if (withsound) {
                                st = "Files/Sounds/N" + Integer.toString(num1 + j) + ".wav";
                                Sound.play(st);
                            }
                            /*
                             * Reuse the +1 arc icon for each following arc.
                             */
                            int x = xarcLabel + (int) ((num1 + j - 1) * 45 * xpixel);
                            int y = yarcLabel - arcLabelheight[1];
                            arcLabelsused++;
                            arcLabel[arcLabelsused].setIcon(arcIcon[1]);
                            arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[1], arcLabelheight[1]);
                        }
                    }
                    Thread.sleep(800);
                    /* Hide number after each completed arc */
                    numberLabel[j].setBounds(-1000, 0, 0, 0);
                    /* Switch back to the white ball for the next arc */
                    ballLabel.setIcon(ballWIcon);
                    // This also hides the next counter, so numberLabel needs index num2 + 1.
                    numberLabel[j + 1].setBounds(-1000, 0, 0, 0);
                    teacheracted = false;
                }

                if (withsound) {
                    st = "Files/Sounds/answernow.wav";
                    Sound.play(st);
                }
                Thread.sleep(3000);
                // Only these four instruction buttons are re-enabled; buttons 5 and 6 and
                // cancelarcsb stay disabled after the animation.
                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                instructions4b.setEnabled(true);
                buttonsenabled();
                // This clears the arcs and counters drawn above and resets both used counts, then
                // the next line returns the ball to its start.
                clearaction();
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                wait = false;
            } catch (Exception e) {
            }
        }

        /**
         * Resets circles 0 to 20 and hides counters and arcs 1 to 20. Both used counts go back to
         * 0, so the next arc fills slot 1.
         */
        public void clearaction() {
            for (int i = 0; i < 21; i++)
                circleLabel[i].setIcon(IconCircleY);
            for (int i = 1; i < 21; i++)
                numberLabel[i].setBounds(-1000, 0, 0, 0);
            for (int i = 1; i < 21; i++) {
                arcLabel[i].setBounds(-1000, 0, 0, 0);
                arcLabelsused = 0;
                backarcLabel[i].setBounds(-1000, 0, 0, 0);
                backarcLabelsused = 0;
            }
        }
    }

}

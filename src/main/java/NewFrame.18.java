import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// NewFrame is a window that animates a worked subtraction example. The runnable givehelp2a
// runs the help sequence: it moves labels, plays sounds and pauses between steps.
class NewFrame extends JFrame implements ActionListener {

    float xpixel, ypixel;
    int xpos, ypos, xwidth, yheight;
    int xballinitial, yballinitial;
    int ballwidth, ballheight;
    int ynumLabel, numLabelwidth, numLabelheight;
    int xOpperPanel, yOpperPanel, OpperPanelheight;
    int xarcLabel, yarcLabel;
    int[] arcLabelwidth = new int[21];
    int[] arcLabelheight = new int[21];
    int arcLabelsused;
    int backarcLabelsused;
    int number1toOp;
    int number2toOp;
    int wherewriteanswer;

    Icon[] IconOpG, IconHelpG;
    Icon[] arcIcon, backarcIcon;
    ImageIcon answerIcon;
    boolean wait, teacheracted, withsound;
    JLabel ballLabel;
    JLabel numberLabel[], number2Label[];

    JLabel answerOfOpLabel, num1OfHelp1Label, minusOfHelp1Label, num2OfHelp1Label, equalOfHelp1Label, answerOfHelp1Label,
       num1OfHelp2Label, addOfHelp2Label, num2OfHelp2Label, equalOfHelp2Label, answerOfHelp2Label,
       num1lastLabel, num2alastLabel, num2blastLabel, minus1lastLabel, minus2lastLabel, equallastLabel;
    JLabel[] arcLabel;
    JLabel[] backarcLabel;
    JLabel arc2Label;
    JPanel OpperPanel;

    /**
     * Expects number1toOp (i) from 10 to 20 and number2toOp (j) from i-10 to i. Otherwise an index
     * such as i-10, j-i+10 or i-j falls outside the 21-slot tables. Worked example with i=13 and
     * j=5: step to 13, go back 3 to reach 10, split 5 into 3 + 2, then go back 2 to 8. The answer
     * is 8 = i - j.
     */
    class givehelp2a implements Runnable {
        public void run() {


            {
                wherewriteanswer = 2;
                answerOfOpLabel.setIcon(answerIcon);
                clearteacheraction();
                initialisearcs();
                float xstepf = 6 * xpixel;
                int i, j;
                try {
                    int x, y, x1;
                    String st;
                    makebuttonsfalse();
                    Thread.sleep(1000);
                    ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                    i = number1toOp;
                    j = number2toOp;
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, (int)(630 * xpixel), OpperPanelheight);
                    // The sleeps after each Sound.play are the only spacing between clips.
                    // Changing a clip means retuning the pause after it.
                    if (withsound) {
                        Sound.play("Files/DSounds/steponten.wav");
                        Thread.sleep(10000);
                    }
                    if (withsound) {
                        Sound.play("Files/DSounds/takeaway.wav");
                        Thread.sleep(2150);
                        st = Integer.toString(i);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/tobecome.wav");
                        Thread.sleep(950);
                        st = Integer.toString(10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                    }
                    x = xarcLabel;
                    // Subtracting the arc height puts the bottom of the arc on the yarcLabel
                    // baseline.
                    y = yarcLabel - arcLabelheight[i];
                    // Pre-incremented, so the counter names the slot that was just filled.
                    arcLabelsused++;
                    arcLabel[arcLabelsused].setIcon(arcIcon[i]);
                    arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[i], arcLabelheight[i]);
                    Thread.sleep(1000);
                    x = xarcLabel + arcLabelwidth[10];
                    // Centres the 60-wide number label over the back arc: the arc's midpoint minus
                    // half the label width (30, scaled by xpixel).
                    x1 = x + arcLabelwidth[i - 10] / 2 - (int) (30 * xpixel);
                    y = yarcLabel - arcLabelheight[i - 10];
                    backarcLabelsused++;
                    backarcLabel[backarcLabelsused].setIcon(backarcIcon[i - 10]);
                    backarcLabel[backarcLabelsused].setBounds(x, y, arcLabelwidth[i - 10], arcLabelheight[i - 10]);
                    numberLabel[i - 10].setBounds(x1, (int) (ypixel * 60), (int) (xpixel * 60), (int) (ypixel * 47));
                    st = "Files/Sounds/N" + Integer.toString(i - 10) + ".wav";
                    if (withsound) Sound.play(st);
                    Thread.sleep(1800);
                    // Each findtheposition call is followed by a setBounds that reads xpos, ypos,
                    // xwidth and yheight, so keep each pair adjacent.
                    findtheposition(1080, 120, 40, 32);
                    num1OfHelp1Label.setIcon(IconHelpG[i]);
                    num1OfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1128, 120, 40, 32);
                    minusOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1176, 120, 40, 32);
                    num2OfHelp1Label.setIcon(IconHelpG[i - 10]);
                    num2OfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 120, 40, 32);
                    equalOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    // The first help line always equals 10, since i - (i-10) = 10.
                    answerOfHelp1Label.setIcon(IconHelpG[10]);
                    findtheposition(1272, 120, 40, 32);
                    answerOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(800);
                    // Parks the answer label off-screen to hide it. It is restored near the end of
                    // the sequence.
                    answerOfOpLabel.setBounds(-1000, 0, 0, 0);
                    num1lastLabel.setIcon(IconOpG[i]);
                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(620, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(IconOpG[i - 10]);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(700);
                    findtheposition(580, 240, 120, 30);
                    arc2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(610, 198, 60, 47);
                    numberLabel[10].setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1080, 180, 40, 32);
                    num1OfHelp2Label.setIcon(IconHelpG[j]);
                    num1OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1128, 180, 40, 32);
                    equalOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1176, 180, 40, 32);
                    num2OfHelp2Label.setIcon(IconHelpG[i - 10]);
                    num2OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 180, 40, 32);
                    addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    // j-i+10 is what is left of j after i-10 is used to reach ten. With i=13 and
                    // j=5 that is 5 - 3 = 2.
                    answerOfHelp2Label.setIcon(IconHelpG[j - i + 10]);
                    findtheposition(1272, 180, 40, 32);
                    answerOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 180, 40, 32);
                    addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(1000);
                    if (withsound) {
                        Sound.play("Files/DSounds/separate.wav");
                        Thread.sleep(1000);
                        st = Integer.toString(j);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/se.wav");
                        Thread.sleep(400);
                        st = Integer.toString(i - 10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/ke.wav");
                        Thread.sleep(400);
                        st = Integer.toString(j - i + 10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(1200);
                    }

                    if (withsound) {
                        Sound.play("Files/DSounds/aferotora.wav");
                        Thread.sleep(2000);
                        // st still holds j-i+10 from the block above. Both blocks are guarded by
                        // withsound, so the number spoken here matches the label shown.
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(600);
                    }
                    // Same centring as the first back arc, using the second arc's start and width.
                    x1 = xarcLabel + arcLabelwidth[i - j] + arcLabelwidth[j - i + 10] / 2 - (int) (30 * xpixel);
                    number2Label[j - i + 10].setBounds(x1, (int) (ypixel * 60), (int) (xpixel * 60), (int) (ypixel * 47));
                    findtheposition(730, 265, 45, 38);
                    minus2lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(785, 265, 50, 42);
                    num2blastLabel.setIcon(IconOpG[j - i + 10]);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    backarcLabelsused++;
                    // The second back arc spans from i-j up to 10, so its left edge is offset by
                    // arcLabelwidth[i-j]. With i=13 and j=5 it covers 8 to 10.
                    x = xarcLabel + arcLabelwidth[i - j];
                    y = yarcLabel - arcLabelheight[j - i + 10];
                    backarcLabel[backarcLabelsused].setIcon(backarcIcon[j - i + 10]);
                    backarcLabel[backarcLabelsused].setBounds(x, y, arcLabelwidth[j - i + 10], arcLabelheight[j - i + 10]);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                    // teacheracted and wait are set only when every step has finished. An
                    // exception skips both.
                    teacheracted = true;
                    if (withsound) Sound.play("Files/Sounds/answernow.wav");
                    Thread.sleep(3000);
                    wait = false;
                }
                catch (Exception ex) {}
                // This is outside the try, so the buttons switched off by makebuttonsfalse come
                // back even when an exception ends the sequence early.
                makebuttonstrue();
            }
        }
    }
}

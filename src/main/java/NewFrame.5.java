import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {

    /**
     * These values are only passed back unchanged to AppLauncher.returnToEnLoaderAndExit when exit
     * is pressed.
     */
    private final int level, case1, page, choice, fromwhereLoader, userId;
    float xpixel, ypixel;
    int xpos, ypos, xwidth, yheight, xballinitial, yballinitial, ballwidth, ballheight;
    int thecase, ynumLabel, numLabelwidth, numLabelheight;
    int xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight, beginofnewarc,
            endofnewarc, lengthofnewarc, arcLabelsused, backarcLabelsused,
            number1toOp, number2toOp, thegivenanswer, theDiff, wherewriteanswer, postowrite,
            caseofwrite, theinstruction, fromwhere;
    /**
     * Indexed by postowrite, 0 to 5; index 0 is unused, while slots 1 to 5 hold the digit pressed
     * for that slot.
     */
    String[] stringofpos = new String[6];
    JButton playb, exitb, homeb, teacher1b, teacher2b, towrite1b, towrite2b;
    JButton instructions1b, instructions2b, instructions3b, instructions4b,
            instructions5b, instructions6b, cancelarcsb, historyb, newhistoryb;
    JButton[] button;
    Icon[] IconG, IconOpG, IconOpR, IconHelpG, IconHelpR;
    Icon IconCircleY;
    ImageIcon whitenullIcon, whitenull2Icon;
    JLabel ballLabel;
    JLabel[] numberLabel, number2Label, circleLabel;
    JLabel answerOfOpLabel, num1OfHelp2Label, addOfHelp2Label, num2OfHelp2Label, equalOfHelp2Label,
            num1lastLabel, num2alastLabel, num2blastLabel,
            minus1lastLabel, minus2lastLabel, add1lastLabel, equallastLabel;
    JLabel[] arcLabel, backarcLabel;
    JLabel arc2Label;
    JPanel OpperPanel;
    boolean towrite, hastakenhelp, wait, answerisgiven, writeacted;
    /**
     * Indexed by postowrite, 0 to 5. A slot is reset when a number is pressed for it and set again
     * when that number is wrong.
     */
    boolean[] iswrong = new boolean[6];

    // Reinitialise the arcs
    public void initialisearcs() {
        // -1 marks that no arc is started; the counters go back to zero so the next arc is drawn
        // from the first label.
        beginofnewarc = -1;
        endofnewarc = -1;
        lengthofnewarc = 0;
        arcLabelsused = 0;
        backarcLabelsused = 0;

        // circleLabel is read from index 0, but the number and arc labels only from 1, so every
        // array needs at least 21 entries.
        for (int i = 0; i < 21; i++) {
            circleLabel[i].setIcon(IconCircleY);
        }
        for (int i = 1; i < 21; i++) {
            // An x of -1000 with zero size hides a label off-screen without removing it from its
            // parent.
            numberLabel[i].setBounds(-1000, 0, 0, 0);
            number2Label[i].setBounds(-1000, 0, 0, 0);
        }

        for (int i = 1; i < 21; i++) {
            arcLabel[i].setBounds(-1000, 0, 0, 0);
            arcLabelsused = 0;
            backarcLabel[i].setBounds(-1000, 0, 0, 0);
            backarcLabelsused = 0;
        }
    }

    // Plays the "again" sound after a wrong answer
    class wronganswer implements Runnable {

        public void run() {
            try {
                buttonsnotenabled();
                Sound.play("Files/Sounds/again.wav");
                Thread.sleep(2000);
                buttonsenabled();
            } catch (Exception e) {
            }
            // Placed after the catch, so wait is cleared even if the sleep is interrupted.
            wait = false;
        }
    }

    // Deal with the sounds given by the instruction buttons:
    class instructions implements Runnable {

        public void run() {

            instructions1b.setEnabled(false);
            instructions2b.setEnabled(false);
            instructions3b.setEnabled(false);
            helpb.setEnabled(false);

            try {
                wait = true;
                if (theinstruction == 1) {
                    Sound.play("Files/ASounds/opencurtains.wav");
                    Thread.sleep(5000);
                }
                if (theinstruction == 2) {
                    Sound.play("Files/Sounds/towriteat.wav");
                    Thread.sleep(8200);
                }
                if (theinstruction == 3) {
                    Sound.play("Files/ASounds/tohelpclick.wav");
                    Thread.sleep(6700);
                }

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                helpb.setEnabled(true);

                wait = false;
            } catch (Exception e) {
            }
        }
    }

    // Disable the instruction, teacher and writing buttons
    public void makebuttonsfalse() {
        instructions1b.setEnabled(false);
        instructions2b.setEnabled(false);
        instructions3b.setEnabled(false);
        instructions4b.setEnabled(false);
        instructions5b.setEnabled(false);
        teacher1b.setEnabled(false);
        teacher2b.setEnabled(false);
        towrite1b.setEnabled(false);
        towrite2b.setEnabled(false);

        buttonsnotenabled();
    }

    // Make the buttons enabled again
    public void makebuttonstrue() {
        teacher1b.setEnabled(true);
        if (thecase == 2) {
            teacher2b.setEnabled(true);
        }
        towrite1b.setEnabled(true);
        if (thecase == 2) {
            towrite2b.setEnabled(true);
        }
        instructions1b.setEnabled(true);
        instructions2b.setEnabled(true);
        instructions3b.setEnabled(true);
        instructions4b.setEnabled(true);

        buttonsenabled();
    }

    // Handles the number buttons and the action buttons
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == historyb) {
            displayHistory();
        }
        if (event.getSource() == newhistoryb) {
            initialiseHistory(2);
        }
        if (event.getSource() == playb) {
            // fromwhere is set before the screen is rebuilt.
            fromwhere = 2;
            clearScreenOfplay();
            screenForPlay();
            playb.setEnabled(false);
            homeb.setEnabled(false);
            cancelarcsb.setEnabled(false);
            instructions6b.setEnabled(false);
        }
        if (event.getSource() == homeb) {
            fromwhere = 1;
            screenForChoices();
        }
        if (event.getSource() == exitb) {
            try {
                AppLauncher.returnToEnLoaderAndExit(Dafero5.class,
                        level, case1, page, choice, fromwhereLoader, userId);
            } catch (Exception e) {
            }
        }

        if (!wait && event.getSource() == instructions1b) {
            // wait is set on the event thread before the sound thread starts, so a second click
            // that arrives first is already refused.
            wait = true;
            theinstruction = 1;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == cancelarcsb) {

            cancelarcsb.setEnabled(false);
            instructions6b.setEnabled(false);
            initialisearcs();
        }
        if (!wait && event.getSource() == instructions2b) {
            wait = true;
            theinstruction = 2;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions3b) {
            wait = true;
            theinstruction = 3;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions4b) {
            wait = true;
            theinstruction = 4;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions5b) {
            wait = true;
            theinstruction = 5;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions6b) {
            wait = true;
            theinstruction = 6;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }


        // The index of each number button is the number it stands for, 1 to 20. A correct value
        // outside that range can never be pressed.
        if (!wait) {
            for (int i = 1; i < 21; i++) {
                if (event.getSource() == button[i]) {

                    if (!wait) {
                        // The slot is reset first; each branch below sets it again only on a wrong
                        // answer.
                        iswrong[postowrite] = false;
                        if (postowrite == 0) {
                            thegivenanswer = i;
                            answerisgiven = true;

                            if (i == theDiff) {
                                playb.setEnabled(false);
                                homeb.setEnabled(false);
                                button[i].setIcon(IconG[i]);
                                answerOfOpLabel.setIcon(IconOpG[i]);

                                Runnable runner = new ending();
                                Thread thread = new Thread(runner);
                                thread.start();
                                // A correct answer is written as a success only if no teacher help
                                // was taken. A wrong answer is always written.
                                if (!hastakenhelp) {
                                    Dealwritehistoryfile(1, thecase);
                                }
                            }
                            if (i != theDiff) {
                                iswrong[0] = true;

                                answerOfOpLabel.setIcon(IconOpR[i]);
                                Dealwritehistoryfile(2, thecase);
                                Runnable runner = new wronganswer();
                                Thread thread = new Thread(runner);
                                thread.start();
                            }
                        }
                    }

                    // 1st number written by the child
                    if (postowrite == 1) {
                        stringofpos[1] = Integer.toString(i);
                        // The first written number must be 10.
                        if (i == 10) {
                            num1lastLabel.setIcon(IconOpG[10]);
                        } else {
                            iswrong[1] = true;
                            num1lastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // 2nd number written by the child (thecase=1)
                    if (postowrite == 2 & thecase == 1) {
                        stringofpos[2] = Integer.toString(i);
                        // For example, with number1toOp = 13 the expected value is 3.
                        if (i == number1toOp - 10) {
                            findtheposition(580, 240, 120, 30);
                            num2alastLabel.setIcon(IconOpG[i]);
                        } else {
                            iswrong[2] = true;
                            num2alastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // 2nd number written by the child (thecase=2), also shows the arc
                    if (postowrite == 2 & thecase == 2) {
                        stringofpos[2] = Integer.toString(i);
                        if (i == number1toOp - 10) {
                            findtheposition(580, 240, 120, 30);
                            arc2Label.setBounds(xpos, ypos, xwidth, yheight);
                            // The arc and the number label above it are shown only for a correct
                            // value, and they are hidden again on a wrong one.
                            findtheposition(610, 198, 60, 47);
                            numberLabel[10].setBounds(xpos, ypos, xwidth, yheight);

                            num2alastLabel.setIcon(IconOpG[i]);
                        } else {
                            iswrong[2] = true;
                            arc2Label.setBounds(-1000, 0, 0, 0);
                            numberLabel[10].setBounds(-1000, 0, 0, 0);
                            num2alastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // postowrite=3, the third number of the operation
                    if (postowrite == 3) {
                        stringofpos[3] = Integer.toString(i);
                        // For example, with number1toOp = 13 and number2toOp = 8 the expected
                        // value is 5.
                        if (i == number2toOp - number1toOp + 10) {
                            num2blastLabel.setIcon(IconOpG[i]);
                        } else {
                            num2blastLabel.setIcon(IconOpR[i]);
                            iswrong[3] = true;
                        }
                    }

                    // postowrite=4, the 1st number of the help addition
                    if (postowrite == 4) {
                        stringofpos[4] = Integer.toString(i);
                        // For example, with number2toOp = 8 the expected value is 2.
                        if (i == 10 - number2toOp) {
                            num1OfHelp2Label.setIcon(IconHelpG[i]);
                        } else {
                            num1OfHelp2Label.setIcon(IconHelpR[i]);
                            iswrong[4] = true;
                        }
                    }

                    // postowrite=5, the last number of the help addition
                    if (postowrite == 5) {
                        stringofpos[5] = Integer.toString(i);
                        if (i == number1toOp - 10) {
                            num2OfHelp2Label.setIcon(IconHelpG[i]);
                        } else {
                            num2OfHelp2Label.setIcon(IconHelpR[i]);
                            iswrong[5] = true;
                        }
                    }

                }

            } // end of numbers' buttons
        }

        // The teacher1b for thecase = 1 and thecase = 2
        if (!wait && event.getSource() == teacher1b) {
            if (!wait) {
                towrite = false;
                wait = true;
                caseofwrite = 0;

                if (thecase == 1) {
                    Runnable runner = new givehelp1();
                    Thread thread = new Thread(runner);
                    thread.start();
                }
                if (thecase == 2) {
                    Runnable runner = new givehelp2a();
                    Thread thread = new Thread(runner);
                    thread.start();
                }

                // Set once help starts, so a later correct answer is not written as a success.
                hastakenhelp = true;
            }
        }

        // The teacher2b
        if (!wait && event.getSource() == teacher2b) {
            if (!wait) {
                towrite = false;
                wait = true;
                caseofwrite = 0;
                Runnable runner = new givehelp2b();
                Thread thread = new Thread(runner);
                thread.start();

                hastakenhelp = true;
            }
        }

        // The towrite1b for thecase = 1 and thecase = 2
        if (!wait && event.getSource() == towrite1b) {
            if (!wait) {
                towrite = true;

                // The ball goes back to its starting position before the arcs are cleared.
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                clearteacheraction();
                buttonsnotenabled();
                instructions5b.setEnabled(true);

                initialisearcs();

                caseofwrite = 1;



                arc2Label.setBounds(-1000, 0, 0, 0);

                // Both cases begin at slot 3. In thecase 1 the third number, number2toOp, is shown
                // green from the start, while in thecase 2 the first one, number1toOp, is.
                if (thecase == 1) {

                    numberLabel[10].setBounds(-1000, 0, 0, 0);
                    writeacted = true;
                    wherewriteanswer = 2;
                    postowrite = 3;

                    int num1 = number1toOp;
                    int num2 = number2toOp;
                    // The panel is narrowed to 635 design pixels so the written operation fits to
                    // its right.
                    int newwidth = (int) (635 * xpixel);
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, newwidth, OpperPanelheight);
                    // The answer label is first moved off-screen and then placed again at 900 once
                    // the operation labels are in place.
                    answerOfOpLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);

                    // Each setBounds below reads the xpos, ypos, xwidth and yheight from the
                    // findtheposition call just before it, so the order of the pairs matters.
                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setIcon(whitenullIcon);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(620, 265, 45, 38);
                    add1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(whitenullIcon);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(730, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(785, 265, 50, 42);
                    num2blastLabel.setIcon(IconOpG[num2]);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    answerOfOpLabel.setIcon(whitenullIcon);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                }
                if (thecase == 2) {
                    numberLabel[10].setBounds(-1000, 0, 0, 0);
                    writeacted = true;
                    wherewriteanswer = 2;
                    postowrite = 3;

                    int num1 = number1toOp;
                    int num2 = number2toOp;
                    int newwidth = (int) (635 * xpixel);
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, newwidth, OpperPanelheight);
                    answerOfOpLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);

                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setIcon(IconOpG[num1]);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(620, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(whitenullIcon);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(730, 265, 45, 38);
                    minus2lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(785, 265, 50, 42);
                    num2blastLabel.setIcon(whitenullIcon);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    answerOfOpLabel.setIcon(whitenullIcon);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);


                }
            }
        }

        // The towrite2b
        if (!wait && event.getSource() == towrite2b) {

            if (!wait) {
                towrite = true;

                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                clearteacheraction();
                writeaddition();
                buttonsnotenabled();
                instructions5b.setEnabled(true);

                initialisearcs();

                // wherewriteanswer 0 puts the answer back at 560 with the panel at full width,
                // unlike the 900 position used by towrite1b.
                wherewriteanswer = 0;
                answerOfOpLabel.setBounds((int) (560 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                answerOfOpLabel.setIcon(whitenullIcon);
                OpperPanel.setBounds(xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight);

                caseofwrite = 2;

                // The help labels sit 48 design pixels apart: 1080, 1128 and 1176.
                findtheposition(1080, 180, 40, 32);
                num1OfHelp2Label.setIcon(whitenull2Icon);
                num1OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                findtheposition(1128, 180, 40, 32);
                addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                // No findtheposition call comes before this, so it takes the same bounds as the
                // addition sign.
                equalOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                findtheposition(1176, 180, 40, 32);
                num2OfHelp2Label.setIcon(whitenull2Icon);
                num2OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
            }
        }
    } // end of actionPerformed

    // Displacement of the elicopter
    class elicoptermove implements Runnable {

        int yquard1;

        public elicoptermove() {
            xquard = (int) (1170 * xpixel);
            // Starts 70 design pixels above the top edge, so it comes into view from outside.
            yquard = -(int) (70 * ypixel);
            quardwidth = (int) (100 * xpixel);
            quardheight = (int) (100 * ypixel);
            stepyhelicopter = (int) (20 * ypixel);
            yquard1 = yquard;
        }

        public void run() {

            int n = 0;
            try {
                // Each of the first 12 turns moves it down by two steps, 100 ms a turn. That is 24
                // steps of 20 design pixels, or 480, from -70 to 410.
                while (!answerisclick) {
                    if (n < 12) {
                        Thread.sleep(50);
                        yquard1 = yquard1 + stepyhelicopter;
                        // Only one of the two frames is on screen at a time; the other goes to x =
                        // -600.
                        quardLabel[2].setBounds(-600, 300, 100, 50);
                        quardLabel[1].setBounds(xquard, (int) (yquard1), quardwidth, quardheight);
                        Thread.sleep(50);
                        yquard1 = yquard1 + stepyhelicopter;
                        quardLabel[1].setBounds(-600, 300, 100, 50);
                        quardLabel[2].setBounds(xquard, (int) (yquard1), quardwidth, quardheight);
                    }
                    n++;
                    // The turn with n equal to 12 does neither branch. After that the helicopter
                    // only changes frames every 200 ms, and only when caseof is 1.
                    if (n > 12 && caseof == 1) {
                        quardLabel[2].setBounds(-600, 300, 100, 50);
                        quardLabel[1].setBounds(xquard, (int) (yquard1), quardwidth, quardheight);
                        Thread.sleep(200);
                        quardLabel[1].setBounds(-600, 300, 100, 50);
                        quardLabel[2].setBounds(xquard, (int) (yquard1), quardwidth, quardheight);
                        Thread.sleep(200);
                    }
                }
                // The last height is saved in yquard so later code carries on from where it
                // stopped.
                yquard = yquard1;
            } catch (InterruptedException e) {
            }
        }
    }
}

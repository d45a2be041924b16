import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {
    float xpixel;   // horizontal scale factor for positioning
    float ypixel;   // vertical scale factor for positioning
    
    /**
     * These arrays are indexed by value, so values from 0 to 20 fit.
     */
    int[] xnumberforline = new int[21]; 
    int xball; int yball; int xballinitial; int yballinitial; int ballwidth; int ballheight;
    int ynumLabel; int numLabelwidth; int numLabelheight;
    int xOpperPanel; int yOpperPanel; int OpperPanelwidth; int OpperPanelheight;
    int xarcLabel; int yarcLabel; int[] arcLabelwidth = new int[21]; int[] arcLabelheight = new int[21]; int arcLabelsused; int backarcLabelsused;
    int number1toOp, number2toOp, wherewriteanswer, postowrite;
    
    JButton instructions1b; JButton instructions2b; JButton instructions3b; JButton instructions4b; JButton instructions5b;
    Icon[] IconG, IconR;
    Icon[] arcIcon, backarcIcon;
    ImageIcon ballWIcon, ballRIcon;
    JLabel ballLabel; JLabel[] numberLabel; JLabel answerOfOpLabel; JLabel[] arcLabel, backarcLabel;
    JPanel OpperPanel;
    boolean hastakenhelp, wait, answerisgiven, teacheracted, writeacted, withsound;

    class Teacheraction implements Runnable { 
	    int Dx, Dy, nsteps;
	    /**
	     * Field initialisers run when the object is built, so the steps and yballmoving use
	     * xpixel, ypixel and yball as they are at that moment.
	     */
	    float xstepf=10*xpixel;
	    float ystepf=10*ypixel;
	    int xstep=(int) (10*xpixel);
	    int ystep=(int) (10*ypixel);
	    int xstepnew;
	    int ystepnew;
	    int xtick, ytick;
	    int theplayer;
	    int xmiddle;
	    int yballmoving = yball;
	    int xballmoving;
	    int xcountpos, ycountpos, labelwidth, labelheight;
	    int xnumberpos, ynumberpos;

	    Teacheraction() {
            xnumberpos = (int) (380 * xpixel); ynumberpos = (int) (510 * ypixel);
            xcountpos = (int) (870 * xpixel); ycountpos = (int) (510 * ypixel);
            labelwidth = (int) (90 * xpixel); labelheight = (int) (70 * ypixel);
            // Ticks are hidden by moving them off-screen with zero size. Indices 1 to 10 mean at
            // most ten players are ticked.
            for (int i=1;i<11;i++) {
                tickaLabel[i].setBounds(-1000, 0, 0, 0);
		        tickbLabel[i].setBounds(-1000, 0, 0, 0);
            }
            counterLabel.setIcon(counterIcon);
		    counterLabel.setBounds(xcounterinitial, ycounterinitial, Hcounterwidth, Hcounterheight);

		    hastakenhelp = true;
	    }
		    	
	    public void run() {
		    try {
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                instructions5b.setEnabled(false);
                canceltickb.setEnabled(false);
                buttonsnotenabled();

                // correctmovedplayers compares the number of players the child moved against this
                // target.
                playerstomove=number2ofDiff;
			    if (playersmoved==0) {
                    if (withsound) {
                        if (number2ofDiff==1) {
				            Sound.play("Files/DSounds/takeawayone.wav");
                            Thread.sleep(4200);
                        } else {
				            Sound.play("Files/DSounds/takeaway1.wav");
				            Thread.sleep(1000);
				            Sound.play("Files/Sounds/N"+Integer.toString(number2ofDiff)+".wav");
				            Thread.sleep(600);
				            Sound.play("Files/DSounds/takeaway2.wav");
                            Thread.sleep(3500);
                        }
			        } else { Thread.sleep(1000); }
		
				    // This local shadows the field theplayer, so the field counts only the ticks
				    // placed by displayIcons.
				    int theplayer;
			        for (int i=1;i<number2ofDiff+1;i++) {
					    // The highest-numbered players are removed first. With number1ofDiff=8 and
					    // number2ofDiff=3, these are 8, 7 and 6.
					    theplayer=number1ofDiff+1-i;
					    playerLabel[selection][theplayer].setBounds(-1000, 0, 0, 0);
		                playerisintsestos1[theplayer]=false;
		                int col1=colofplayerintsestos1[theplayer];
		                int row1=rowofplayerintsestos1[theplayer];
			            tsestos1Cellisfull[col1][row1]=false;
			            movetotsestos2(theplayer);
		                countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
				        countNumberLabel.setIcon(IconG[i]); 
                        Thread.sleep(500);
                    }
                }
			    xballmoving=xball;
			    
		        if (playersmoved>0 & playersmoved!=number2ofDiff) { // correct moved players
                    if (playersmoved>number2ofDiff) {
                        countLabel.setIcon(IconR[playersmoved]);	
        			    countLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
                        if (withsound) {
                            Sound.play("Files/DSounds/correctmore.wav");
                            Thread.sleep(6500);
                        } else { Thread.sleep(500); }
                    } else { 
                        countLabel.setIcon(IconR[playersmoved]);	
        			    countLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
                        if (withsound) {
                            Sound.play("Files/DSounds/correctless.wav");
                            Thread.sleep(7000);
                        } else { Thread.sleep(500); }
                    }
                    correctmovedplayers();

                    Thread.sleep(1000);
			        countLabel.setIcon(IconG[number2ofDiff]);	
        		}

			    // Columns are counted left to right and, within each column, rows from 3 down to
			    // 1. That order fixes which number each tick gets.
			    for (int col=1;col<8;col++) {
				    for (int row=3;row>0;row--) { 
	                    if (tsestos1Cellisfull[col][row]==true) {
                            
            				prepare(col, row, 2);
				            // Only nsteps-1 steps are taken. displayIcons then snaps x onto the
				            // cell, while y stays where the steps left it.
				            for (int n=1;n<nsteps;n++) {
					            ballLabel.setIcon(ballWIcon);
					            move(ystepnew);
					            Thread.sleep(50);
			                }
                            displayIcons(col,row,1);
				            Thread.sleep(500);
	                    }
                    }
                }
			    for (int i=1;i<11;i++) {
					    tickaLabel[i].setBounds(-1000, 0, 0, 0);
					    tickbLabel[i].setBounds(-1000, 0, 0, 0);
			    }
			    countLabel.setBounds(-1000, 0, 0, 0);
			    countNumberLabel.setBounds(-1000, 0, 0, 0);
			    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                if (withsound) { 
                    buttonsnotenabled();
                    if (answerisgiven) { 
                        Sound.play("Files/DSounds/answeragain.wav");
                        Thread.sleep(1200);
                    } else {
    				    Sound.play("Files/Sounds/answernow.wav"); Thread.sleep(2000); 
                    }
                    buttonsenabled();

                    instructions1b.setEnabled(true);
                    instructions2b.setEnabled(true);
                    instructions3b.setEnabled(true);
                    instructions4b.setEnabled(true);
                }
		    } catch (Exception exc) { }
            // This is set after the catch, so wait is cleared even when the thread is interrupted
            // or a step throws. Any exception ends the animation silently.
            wait=false;
	    }

        public void correctmovedplayers() {
            int playerb; int playera;
            int playersintestos1=number1ofDiff-playersmoved;
            if (playersmoved>playerstomove) { // move from tsestos2 to tsestos1
                for (int i=playersmoved;i>playerstomove;i--) {
                    playersintestos1++;
		            playerb=playersintsestos2;
                    try { Thread.sleep(500); } catch (Exception ignore) { }
		            playerisintsestos1[playeraintsestos2[playerb]]=true;
			        int col=colofplayerintsestos2[playerb]; int row=rowofplayerintsestos2[playerb];
			        tsestos2Cellisfull[col][row]=false;
		            playerIndex2[col][row]=0;
		            player2Label[selection][playerb].setBounds(-1000, 0, 0, 0);	
		            movetotsestos1(playerb);
		            countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
		            countNumberLabel.setIcon(IconG[playersmoved]);
                }
            } else { // move from tsestos1 to tsestos2
                for (int i=playersmoved;i<playerstomove;i++) {
                    playersintestos1--;
	                playera=0;
                    // If no flag is set, playera stays 0.
                    for (int j=10;j>0;j--) {
	                    if (playerisintsestos1[j]==true) { playera=j; } // lowest-numbered player still in tsestos1
                    }
                    playerLabel[selection][playera].setBounds(-1000, 0, 0, 0);	
                    try { Thread.sleep(200); } catch (Exception ignore) { }
                    playerisintsestos1[playera]=false;
	                int col1=colofplayerintsestos1[playera]; int row1=rowofplayerintsestos1[playera];
		            tsestos1Cellisfull[col1][row1]=false;
		            playerIndex1[col1][row1]=0;
		            movetotsestos2(playera);
		            countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
		            countNumberLabel.setIcon(IconG[playersmoved]);
                    try { Thread.sleep(500); } catch (Exception ignore) { }
                }
            }
        }

        // step count follows the dominant direction of travel to the target cell
        void prepare(int col, int row, int tsestos) {
            Dx=xballmoving-tsestos1X[col];
            Dy=yballmoving-tsestosY[row];
            // The horizontal branch is taken only when the target lies to the right (Dx negative)
            // by more than the vertical gap. Otherwise the step count comes from the vertical
            // distance. With xpixel=ypixel=1, Dx=-200 and Dy=50, this gives nsteps=20,
            // xstepnew=-10 and ystepnew=2.
            if (-Dx>Math.abs(Dy)) {
       	        nsteps=-(int)(Dx/xstepf);
		        xstepnew=-xstep;
                ystepnew=(int)(Dy/nsteps);
            } else {
                nsteps=(int)(Math.abs(Dy)/ystepf);
                if (Dy>0) { ystepnew=ystep; } else { ystepnew=-ystep; }
                xstepnew=(int)(Dx/nsteps);
            }
        }
            
	    void move(int ystepInteger) {
            // Steps are subtracted, so a negative xstepnew moves the ball right and a positive
            // step moves it up.
            xballmoving=xballmoving-xstepnew;
            yballmoving=yballmoving-ystepInteger;
		    ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        }

        void displayIcons(int col, int row, int tsestos) {
                // It is incremented before use, so the first ticked cell is numbered 1, matching
                // tick labels 1 to 10.
                theplayer++;
			    String st="Files/Sounds/N"+Integer.toString(theplayer)+".wav";
                Sound.play(st);
			    countNumberLabel.setIcon(IconG[theplayer]); 
			    countNumberLabel.setBounds(xnumberpos, ynumberpos, labelwidth, labelheight);

       		    if (tsestos==1) {
           	        xtick=tsestos1X[col]+(int)(playerwidth[selection]/4.0F);
           	        ytick=tsestosY[row]+playerheight[selection]/2;
				    tickaLabel[theplayer].setBounds(xtick,ytick,tickwidth,tickheight);

				    xballmoving=tsestos1X[col]+0;
    			} else {
                    xtick=tsestos2X[col]+(int)(playerwidth[selection]/4.0F);
           	        ytick=tsestosY[row]+playerheight[selection]/2;
		            tickbLabel[theplayer].setBounds(xtick,ytick,tickwidth,tickheight);

				    xballmoving=tsestos2X[col]+0;
                }
            ballLabel.setIcon(ballRIcon);
            ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        }

    }    	

    class ballcount1 implements Runnable { // jumps to number1toOp, then counts back number2toOp steps
	    
	    public void run() {
            initialisearcs();
            float xstepf=(6*xpixel);
            try {
                // A previous teacher or write action leaves arcs, the answer and the panel on
                // screen, so they are reset before the replay.
                if (teacheracted||writeacted) {
                    clearteacheraction();
                    initialisearcs();
                    answerOfOpLabel.setBounds((int) (560*xpixel), ynumLabel, numLabelwidth, numLabelheight);
                    postowrite = 0;
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight);
                }
                
                makebuttonsfalse();
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                int num1=number1toOp; int num2=number2toOp;
                wherewriteanswer = 0; 
                // The ball slides 12 steps of 6*xpixel, 72*xpixel in all, before the spoken
                // instruction.
                for (int n=1;n<13;n++) { 
                    xball=xballinitial+(int)(n*xstepf);
                    yball=yballinitial;
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(50);
                }
                if (withsound) {
                    Sound.play("Files/Sounds/goto.wav"); Thread.sleep(900);
                    Sound.play("Files/Sounds/N"+Integer.toString(number1toOp)+".wav"); Thread.sleep(700);
                    Sound.play("Files/Sounds/Iwilldo.wav"); Thread.sleep(850);
                    Sound.play("Files/Sounds/N"+Integer.toString(number2toOp)+".wav"); Thread.sleep(800);
                    if (number2toOp>1) {
                        Sound.play("Files/Sounds/steps.wav"); Thread.sleep(600);
                    } else {
                        Sound.play("Files/Sounds/step.wav"); Thread.sleep(500);
                    }
                    Sound.play("Files/Sounds/toback.wav"); Thread.sleep(4000);
                }
                Thread.sleep(1000);
                
                int xballinit2=(int)(80*xpixel); int yballinit2=yball;
                xstepf=45*xpixel/12;
                // Each half of the jump has 6*num1 sub-steps of 45*xpixel/12, so the whole jump
                // covers num1 units of 45*xpixel. With xpixel=1 and num1=4 that is 24 sub-steps of
                // 3.75 per half, about 90 pixels each way.
                int halfsteps=6*num1; int num=num1;
                // Small values jump higher than their length alone would give: num1=3 gives num=5,
                // and 4 or 5 give 6. The peak is about 6*num*ypixel above the start, and the
                // 180/num ms delay below keeps short jumps from looking slow.
                if (num1<5) { num=num1+2; }
                if (num1==5) { num=num1+1; }
                float ystepf=(6*num*ypixel/halfsteps);
                for (int n=1;n<halfsteps+2;n++) { 
                    xball=xballinit2+(int)(n*xstepf);
                    yball=yballinit2-(int)(n*ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(180/num);
                }
                xballinit2=xball; yballinit2=yball;
                for (int n=1;n<halfsteps+1;n++) { 
                    xball=xballinit2+(int)(n*xstepf);
                    yball=yballinit2+(int)(n*ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(180/num);
                }
                
                int xcounter=xball;
                String st="Files/Sounds/N"+Integer.toString(num1)+".wav";
                Sound.play(st);
                Thread.sleep(300);
                ballLabel.setIcon(ballWIcon);
                
                // The arc is raised by its own height so that its bottom edge sits on yarcLabel.
                int ynew=yarcLabel-arcLabelheight[num1]; 
                arcLabelsused++;
                arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
                arcLabel[arcLabelsused].setBounds(xarcLabel,ynew,arcLabelwidth[num1],arcLabelheight[num1]);
                
                // These back-step sizes are not scaled by xpixel or ypixel. Ten sub-steps cover
                // 37.5 pixels across with a 15-pixel rise.
                xstepf = 3.75f; ystepf = 3.0f;
                for (int j=1;j<num2+1;j++) {
                    xballinit2=xnumberforline[num1];
                    // Later hops start left of num1's mark by the width of arc j-1.
                    if (j>1) { xballinit2=xnumberforline[num1]-arcLabelwidth[j-1]; }
                    yballinit2=yballinitial;
                    for (int n=1;n<6;n++) { 
                        xball=xballinit2-(int)(n*xstepf);
                        yball=yballinit2-(int)(n*ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                    }
                    yballinit2=yball;
                    for (int n=1;n<6;n++) { 
                        xball=xballinit2-(int)((5+n)*xstepf);
                        yball=yballinit2+(int)(n*ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                        // The ball turns red just before landing. On the last sub-step the value
                        // num1-j is shown and spoken, so num1=7 and j=3 says 4.
                        if (n==4) { ballLabel.setIcon(ballRIcon); }
                        if (n==5) {
                            numberLabel[j].setBounds(xcounter, (int)(50*xpixel), (int)(60*xpixel), (int)(47*ypixel));
                            st="Files/Sounds/N"+Integer.toString(num1-j)+".wav";
                            Sound.play(st);
                            // The back arc is placed at the landed value, 45*xpixel per unit.
                            // num1=7, j=1 and xpixel=1 gives xarcLabel+270.
                            int x = xarcLabel + (int) ((num1-j)*45*xpixel);
                            int y = yarcLabel - arcLabelheight[1];
                            backarcLabelsused++;
                            backarcLabel[backarcLabelsused].setIcon(backarcIcon[1]);
                            backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[1],arcLabelheight[1]);
                        }
                    }
                    Thread.sleep(800);
                    numberLabel[j].setBounds(-1000, 0, 0, 0);
                    ballLabel.setIcon(ballWIcon);
                    // The next label is hidden too, so numberLabel needs at least num2+2 entries.
                    numberLabel[j+1].setBounds(-1000, 0, 0, 0);
                }
                if (withsound) { 
    				Sound.play("Files/Sounds/answernow.wav");
                }
                Thread.sleep(2000);
                wait=false;

                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                initialisearcs();
            }
            catch (Exception exc) { }
            // This is outside the try, so the buttons come back even if the animation is cut
            // short.
            makebuttonstrue();
        }
    }    	
}

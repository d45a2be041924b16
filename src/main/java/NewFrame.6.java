import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;

@SuppressWarnings("serial")
class NewFrame extends JFrame implements ActionListener {

	float xpixel, ypixel;
	
	int theNum;
	JButton playb, homeb, instructions1b, instructions2b;
	ImageIcon instructionsIcon;

	boolean wait, hastakenhelp;
	
	class rabbitentering implements Runnable {

		public void run() {
			
			float stepf = 30;
			xrabbit = (int)(1330 * xpixel);
			yrabbit = ycellLabel[1] - (int)(110 * ypixel);
			
			try {
				rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
				// Each pass moves 60*xpixel left, rising then falling 10*ypixel, so it hops with
				// no net height change. It stops at the first x at or past the target cell, then
				// line 40 snaps to the cell exactly.
				while(xrabbit > xcellLabel[irabbit]){
					xrabbit = xrabbit - (int)(30 * xpixel);
					yrabbit = yrabbit - (int)(10 * ypixel);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					// Moving a label to x=-1000 hides it, so only one of the two frames shows at a
					// time.
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					xrabbit = xrabbit - (int)(30 * xpixel);
					yrabbit = yrabbit + (int)(10 * ypixel);
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(150);
				}
				xrabbit = xcellLabel[irabbit];
				rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
				rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
				rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
				Thread.sleep(200);
				
				// Two passes drop the rabbit 100*ypixel in total, from 110 above the cell row to
				// about 10 above it.
				for(int i = 1; i < 3; i++) {
					yrabbit = yrabbit + (int)(20 * ypixel);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					yrabbit = yrabbit + (int)(30 * ypixel);
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
				}
				helpbLabel.setIcon(helpIcon);
				helpbenabled = true;
				instructions1bLabel.setIcon(instructionsIcon);
				instructions2bLabel.setIcon(instructionsIcon);
				instructionsbenabled = true;
				// Help and instructions unlock only once the entry animation has finished.
				wait = false;
			} catch (Exception e1) {
				
			}	
		}	
	}
	
	class rabbitwait implements Runnable {
		
		public void run() {
		
			try {
				// Idle loop of about 2.2 s per cycle; it stops only when another thread clears
				// wait, and then the rabbit leaves.
				while(wait) {
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(200);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
				}
			
				// The exit target is left by default, right when the right side holds more
				// carrots, and off-screen left when both counts are zero.
				int theend = (int)(210 * xpixel);
				if (rightcarrots > leftcarrots) theend = (int)(1060 * xpixel);
				if (rightcarrots == 0 & leftcarrots == 0) theend = (int)(-200 * xpixel);
			
				// Direction 1 uses the index 1 frames and walks left; direction 2 uses the index 3
				// frames and walks right.
				if (rabbitdirection == 1) {
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(500);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					while(xrabbit > theend) {
						xrabbit = xrabbit - (int)(25 * xpixel);
						yrabbit = yrabbit - (int)(10 * ypixel);
						rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
						Thread.sleep(200);
						xrabbit = xrabbit - (int)(25 * xpixel);
						yrabbit = yrabbit + (int)(10 * ypixel);
						rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
						Thread.sleep(150);
					}
				}
	
				if (rabbitdirection == 2) {
					rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
					while(xrabbit < theend) {
						xrabbit = xrabbit + (int)(25 * xpixel);
						yrabbit = yrabbit - (int)(10 * ypixel);
						rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
						Thread.sleep(200);
						xrabbit = xrabbit + (int)(25 * xpixel);
						yrabbit = yrabbit + (int)(10 * ypixel);
						rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
						Thread.sleep(150);
					}
				}
			} catch (Exception e) {
			}
		}	
	}
	
	class wrongpos implements Runnable {
		
		public void run() {
			try{
				wait = true;
				instructions1b.setEnabled(false);
				instructions2b.setEnabled(false);
				Sound.play("Files/BSounds/wrongclick.wav");
				Thread.sleep(1800);
				// The number's slot is cleared only after the error sound has had time to play.
				isinposition[theNum] = 0;
			} catch (Exception e){
			}
			// This runs even when the sleep is interrupted, so the buttons are never left
			// disabled.
			wait = false;
			instructions1b.setEnabled(true);
			instructions2b.setEnabled(true);
			choosenumber();
		}
	}	
	
	class correctpos implements Runnable {
		
		public void run() {
			try{
				// The bravo sound is played only when no help was taken for this number.
				if(!hastakenhelp) {
					Sound.play("Files/Sounds/bravo.wav");
				} else {
					Sound.play("Files/Sounds/correct.wav");
				}
				Thread.sleep(800);
				// With all 18 numbers placed the round ends, and setting wait again keeps
				// instructions off.
				if(numbersinposition == 18){
					playb.setEnabled(true);
					homeb.setEnabled(true);
					wait = true;
					instructions1b.setEnabled(false);
					instructions2b.setEnabled(false);
				}else{
					choosenumber();
				}
				hastakenhelp = false;
			} catch (Exception e){
			}
		}
	}

	class CorrectElicopteraction implements Runnable {

		public CorrectElicopteraction() {
		}

		public void run() {
		
			try {
			
				int n = 1;
			
				Thread.sleep(300);
				
				// Six passes, each two steps up, lift the helicopter 12*stepyhelicopter.
				while (n < 7){
					yquard = yquard - stepyhelicopter;
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(100);
					yquard = yquard - stepyhelicopter;
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(100);
					n++;
				}
			
				n=1;
			
				String st1 = Integer.toString(playersnum);
				String st = "Files/Sounds/N"+st1+".wav";
			
				// The voice file is N, NM or NF plus the player count; with two players it is
				// always N.
				if(playersnum == 1) {
					if (selection == 2) st = "Files/Sounds/NM"+st1+".wav";
					if (selection == 3 | selection == 5 | selection == 9 | selection == 10)
						st = "Files/Sounds/NF"+st1+".wav";
				}
				if(playersnum == 3 | playersnum == 4) {
					if (selection == 2 | selection == 3 | selection == 5 
									| selection == 9 | selection == 10)
						st = "Files/Sounds/NF"+st1+".wav";
				}
			
				Sound.play(st);
				while (n<10) {
					// The pass sound starts on the third of nine hover cycles.
					if (n == 3) {
						Sound.play("Files/ASounds/pass.wav");
					}
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(200);
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(200);
					n++;
				}
			
				if(n == 10) {
				
					// Players start walking while the helicopter flies away.
					Runnable r4 = new CorrectPlayeraction();
					Thread t4 = new Thread(r4);
					t4.start();
				}						
			
				n = 1;
				while (n < 36) {
					Thread.sleep(20);
					xquard = xquard - stepxhelicopter;
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(20);
					xquard = xquard - stepxhelicopter;
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					n++;
					// On the last flyaway pass, buttons 1 to 9 and their panel are hidden.
					if(n == 35) {
						for(int i = 1; i<10; i++) {
							buttonLabel[i].setBounds(-1000, 0, 0, 0);
							textbuttonLabel[i].setBounds(-1000, 0, 0, 0);
						}
						buttonspanelLabel.setBounds(-1000, 0, 0, 0);
					}
				}
				} catch (InterruptedException e) {
			}
		}
	}

	class CorrectPlayeraction implements Runnable {
			
		public CorrectPlayeraction() {
		}

		public void run() {
			
			try {
				for (int j = 1; j < playersnum+1; j++) {
					playerLabel2[selection][j].setIcon(player2Icon[selection]);
				}

				xplayerinitial = xplayer;
				int n = 1;
				// Frame count grows with multiplier while each sleep shrinks by it, so the walk
				// lasts about the same time at any multiplier.
				while (n < 36*multiplier) {
					Thread.sleep(100/multiplier);
					// Each frame is computed from xplayerinitial, so rounding in the odd frames
					// does not pile up. With stepx 2.5, frame n=2 lands at initial+7, then +2 more
					// gives initial+9.
					xplayer = xplayerinitial + (int) ((2 * n - 1) * stepx);
					for (int i = 1; i < playersnum+1; i++) {
						playerLabel2[selection][i].setBounds(-600, 300, 100, 50);
						// Followers trail the leader by interval*i, so players walk in a staggered
						// line.
						playerLabel1[selection][i].setBounds(xplayer-interval*i, 
							yplayer, playerwidth, playerheight1);
				 	}
					Thread.sleep(100/multiplier);
					xplayer = xplayer + (int) (stepx);
					for (int i = 1; i < playersnum+1; i++) {
						playerLabel1[selection][i].setBounds(-600, 300, 100, 200);
						playerLabel2[selection][i].setBounds(xplayer-interval*i, 
							yplayer, playerwidth, playerheight1);
					}
					n++;
				}
			} catch (InterruptedException e) {
				// An interrupt skips re-enabling play and home.
				return;
			}
			playb.setEnabled(true);
			homeb.setEnabled(true);
		}
	}
}

import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener {
	float xpixel, ypixel;
	int xball, yball, xballinitial, yballinitial, ballwidth, ballheight, screenW, screenH;
	int[] tries = new int[3];
	JButton playb, instructions1b, instructions2b, instructions3b;
	JLabel ballLabel;
	ImageIcon playerIcon;
	boolean wait;

	/**
	 * Endless background scroller: it runs until its thread is interrupted, which ends the loop
	 * through the catch below.
	 */
	class riverrun implements Runnable {
		int dx = 0;

		public void run() {

			try {
				int x = screenW;
				int y = screenH;
				backgroundLabel.setBounds(0, 0, x, y);
				int a = 1;
				while (a == 1) {
					riverLabel1.setBounds(dx, 0, x, y);
					// The second copy sits one screen width to the left of the first, so together
					// they always cover the screen while sliding right.
					riverLabel2.setBounds(-x + dx, 0, x, y);
					dx++;
					// At dx == x the second copy is exactly where the first started, so resetting
					// to 0 makes the wrap invisible.
					if (dx > x) {
						dx = 0;
					}
					Thread.sleep(10);
				}
			} catch (Exception e) {}
		}
	}

	class ballmove implements Runnable {
		public void run() {
			// Stays true for the whole animation and is cleared only when the run finishes without
			// an exception.
			wait = true;
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);

			try {

				xball = xballinitial;
				yball = yballinitial;
				ballLabel.setBounds(xball, yball, ballwidth, ballheight);
				Thread.sleep(35);
				if (thepressednumber == shootnumber) {// Eisai o stoxos

					for (int t = 20; t > 0; t--) {
						// Positions are in base units scaled by xpixel/ypixel, on a parabola
						// peaking at (960, 30); t=20 gives x=760, y=30+0.00237*200*200=124.8.
						xball = (int) ((960 - t * 10) * xpixel);
						yball = (int) (30 * ypixel + 0.00237 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(30);
					}
					for (int t = 1; t < 14; t++) {
						xball = (int) ((960 + t * 10) * xpixel);
						yball = (int) (30 * ypixel + 0.00237 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(30);
					}

					Sound.play("Files/ASounds/success.wav");
					for (int t = 1; t < 7; t++) {
						xball = (int) (1100 * xpixel);
						yball = yball + (int) (30 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(40);
					}
					Thread.sleep(1000);
					playb.setEnabled(true);
					initialisescene();

				}

				if (thepressednumber > shootnumber) { // Eisai pano
					for (int t = 27; t > 0; t--) {
						xball = (int) ((1010 - t * 10) * xpixel);
						yball = (int) (0 * ypixel + 0.00192 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					for (int t = 1; t < 13; t++) {
						xball = (int) ((1010 + t * 10) * xpixel);
						yball = (int) (0 * ypixel + 0.00192 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					for (int t = 1; t < 28; t++) {
						xball = (int) ((1130 - t * 10) * xpixel);
						yball = (int) (30 * ypixel) + (int) (0.003 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
						if (t == 10) {
							Sound.play("Files/ASounds/dissapointment.wav");
						}

					}
				}

				if (thepressednumber < shootnumber) { // Eisai katw
					for (int t = 15; t > 0; t--) {
						xball = (int) ((900 - t * 10) * xpixel);
						yball = (int) (60 * ypixel + 0.00273 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					for (int t = 1; t < 27; t++) {
						xball = (int) ((900 + t * 10) * xpixel);
						yball = (int) (60 * ypixel + 0.00273 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
						if (t == 10) {
							Sound.play("Files/ASounds/dissapointment.wav");
						}
					}
				}
				if (thepressednumber != shootnumber) {
					Thread.sleep(1500);
					Sound.play("Files/ASounds/clicknotto.wav");
					Thread.sleep(1800);
					// The file name comes from the number itself, e.g. 7 gives
					// Files/Sounds/N7.wav.
					Sound.play("Files/Sounds/N" + Integer.toString(shootnumber) + ".wav");
					Thread.sleep(800);
					Sound.play("Files/ASounds/butto.wav");
					Thread.sleep(1150);
					Sound.play("Files/Sounds/N" + Integer.toString(thepressednumber) + ".wav");
					Thread.sleep(800);
					// Below three tries the ball is hidden off-screen and the choices re-enabled;
					// otherwise play restarts from a fresh scene.
					if (tries[0] < 3) {
						playerLabel.setIcon(playerIcon);
						ballLabel.setBounds(-1000, 0, 0, 0);
						Sound.play("Files/Sounds/tryagain.wav");
						Thread.sleep(1100);
						instructions1b.setEnabled(true);
						instructions2b.setEnabled(true);
						instructions3b.setEnabled(true);
					} else {
						playb.setEnabled(true);
						initialisescene();
					}
				}
				wait = false;
			} catch (Exception exception) {}
		}
	}
}

import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener{
	int xpos,ypos,xwidth,yheight,ballwidth,ballheight;
	int[] tries=new int[3];
    int thecase;
	int theinstruction;
	//****************
	//Buttons	
	JButton homeb;
	JButton teacher1b;
	JButton teacher2b;
	JButton towrite1b;
	JButton towrite2b;
	JButton instructions1b;
	JButton instructions2b;
	JButton instructions3b;
	JButton instructions4b;
	JButton instructions5b;
	JButton instructions6b;
	JButton cancelarcsb;
	//****************
	//Resources
	//footballs
	ImageIcon playerIcon;
	//****************
	//misc
	boolean towrite;
	boolean circleisclicked;
	boolean wait;
	//****************
	class footballA1 implements Runnable {
		int[] xkeaperL=new int[15];
		int[] ykeaperL=new int[15];
		int[] xkeaperR=new int[15];
		int[] ykeaperR=new int[15];
		int[] keaperwidth=new int[15];
		int[] keaperheight=new int[15];
		int[] playerwidth=new int[25];
		int[] playerheight=new int[25];
		int[] xplayer=new int [25];
		int[] yplayer=new int [25];
		int[] ballwidth=new int[5];
		int[] ballheight=new int[5];
		int x1ofball,x2ofball,x3ofball;
		int y1ofball,y2ofball,y3ofball;
		//how he will search(shoot) the ball
		int wheretokick;
		//keaperaction 1=left , 2=none , 3=right
		int keaperaction;
		//playstage : 0:before shoot ,1 going shoot , 2 stage goal or save
		int playstage;
		int stepofplayer;
		int keaperdelay,keaperstepdelay;
		float balldx,balldy,balldx1,balldy1;
		int time1ofball,time2ofball;
		/**
		 * Inside footballA1 these int fields hide the outer tries array, so tries here counts
		 * shots in the current round only.
		 */
		int tries,alltries,goals;
		boolean endofshoot,goal;
		ImageIcon[] keaperLIcon=new ImageIcon[15];
		ImageIcon[] keaperRIcon=new ImageIcon[15];
		ImageIcon[] playerIcon=new ImageIcon[25];
		JLabel gipedoLabel;
		JLabel keaperLabel;
		JLabel ball1Label;
		JLabel ball2Label;
		JLabel playerLabel;
		JLabel shootLabel;
		JLabel goalsLabel,textgoalsLabel;
		boolean shoot;
		public void ballchanges(){
			// Per-step ball velocity for the two legs of the flight, first to the second point and
			// then to the third. For example x1ofball=100, x2ofball=400 and time1ofball=30 give
			// balldx=10.0. The float cast avoids integer division, so a zero time gives Infinity
			// or NaN instead of an exception.
			balldx=(float)(x2ofball-x1ofball)/time1ofball;
			balldy=(float)(y2ofball-y1ofball)/time1ofball;
			balldx1=(float)(x3ofball-x2ofball)/time2ofball;
			balldy1=(float)(y3ofball-y2ofball)/time2ofball;
		}
		class keapermove2 implements Runnable {
			public void run(){
				try{
					// One pass per shot. The round ends after the third shot.
					while(tries<3) { 
						// Each shot starts with no dive, until something else sets keaperaction.
						keaperaction=2;
						// Until the shot is decided, the keeper bobs up 10 pixels and back every
						// 200 ms.
						while(playstage<2 & !endofshoot) {
							keaperLabel.setIcon(keaperLIcon[1]);
							keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);  
							//wait the hits of hands
							Thread.sleep(200);
							int ydecr=10;
							// Rechecked so the keeper does not rise again once the shot is
							// decided.
							if(playstage<2) {
								keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-ydecr,keaperwidth[1],keaperheight[1]);  
								Thread.sleep(200);
							}	                
						}
						if(playstage==2) {
							Thread.sleep(200);
					        keaperLabel.setIcon(keaperLIcon[1]);
							keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);  
							if(keaperaction==2){
								Thread.sleep(500);
								keaperLabel.setIcon(keaperLIcon[2]);
								keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);  
							}  
							if(keaperaction!=2) {
								// Frame 0 is never used. Dive frames run 1 to 14 and each stays on
								// screen for keaperstepdelay ms.
								for(int i=1;i<15;i++) {
									if(keaperaction==1) {
										keaperLabel.setIcon(keaperLIcon[i]);
										keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);  
									}
								    if(keaperaction==3) {
								    	keaperLabel.setIcon(keaperRIcon[i]);
										keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);  
								    }
									Thread.sleep(keaperstepdelay);
								}
							} 
						}	                
						//message and reposition
						Thread.sleep(1000);
							//finish shooting
							tries++;
							alltries++;
							// Misses are alltries minus goals. The text takes one form for exactly
							// one miss and another for any other count.
							String st1=Integer.toString(alltries-goals);
							String st2=Integer.toString(alltries);
							String st3="";
							if(alltries-goals==1)   {
								st3 = st1+" \u03b1\u03c0\u03cc\u03ba\u03c1\u03bf\u03c5\u03c3\u03b7  \u03c3\u03b5 "+st2+" \u03c0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b5\u03b9\u03b5\u03c2";
							}
							else    {   
								st3 = st1+" \u03b1\u03c0\u03bf\u03ba\u03c1\u03bf\u03cd\u03c3\u03b5\u03b9\u03c2  \u03c3\u03b5 "+st2+" \u03c0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b5\u03b9\u03b5\u03c2";
							};
							textgoalsLabel.setText(st3);
							findtheposition(900,650,440,30);
							// Uses the xpos, ypos, xwidth and yheight fields read right after
							// findtheposition.
							goalsLabel.setBounds(xpos,ypos,xwidth,yheight);  
							textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);  
							Thread.sleep(3000);
							//restart screen
							if(tries<3)  {
								// Resets the shot state so the next shot starts from the first
								// player frame with the ball in place.
								shoot=false;
								stepofplayer=0;
								playstage=0;
                                goal=false;
								endofshoot=false;
								wheretokick=2;
                                keaperdelay=0;
								ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
								playerLabel.setIcon(playerIcon[1]);
								playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
								// Zero bounds hide a label without removing it.
								shootLabel.setBounds(0,0,0,0);//hide
								ball2Label.setBounds(0,0,0,0);//hide
							}   
							else    {
                                clearscreenofgame(); 
								basicscreen();
							}
					}
				}
				catch(Exception e) {}
			}
		}
		public void clearscreenofgame() {
			gipedoLabel.setBounds(0,0,0,0);
			keaperLabel.setBounds(0,0,0,0);
			ball1Label.setBounds(0,0,0,0);
			ball2Label.setBounds(0,0,0,0);
			playerLabel.setBounds(0,0,0,0);
			shootLabel.setBounds(0,0,0,0);
			goalsLabel.setBounds(0,0,0,0);
			textgoalsLabel.setBounds(0,0,0,0);
		}
	};
	class giveinstructions implements Runnable {
		public void run(){
		try{
			// wait stays true while the instruction plays. Each sleep keeps the buttons disabled
			// for that instruction's fixed time.
			wait=true;
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);
			instructions5b.setEnabled(false);
			instructions6b.setEnabled(false);
			cancelarcsb.setEnabled(false);
			teacher1b.setEnabled(false);
			teacher2b.setEnabled(false);
			towrite1b.setEnabled(false);
			towrite2b.setEnabled(false);
			homeb.setEnabled(false);
			buttonsnotenabled();
			Thread.sleep(100);
			// Any other value plays nothing, and the buttons come back after 100 ms.
			if(theinstruction==1)   {
				Sound.play("Files/Sounds/ballorteachers.wav");
				Thread.sleep(3400);
			}
			if(theinstruction==2)   {
				Sound.play("Files/Sounds/usearcsasballorteachers.wav");
				Thread.sleep(5000);
			}
			if(theinstruction==3)   {
				Sound.play("Files/Sounds/instructionscircle.wav");
				Thread.sleep(6000);
				Sound.play("Files/Sounds/instructionsarc.wav");
				Thread.sleep(4600);
			}
			if(theinstruction==4)   {
				Sound.play("Files/Sounds/toworkliketeachers.wav");
				Thread.sleep(4800);
			}
			if(theinstruction==5)   {
				Sound.play("Files/Sounds/towriteat.wav");
				Thread.sleep(7000);
				instructions5b.setEnabled(true);
			}
			if(theinstruction==6)   {
				Sound.play("Files/Sounds/svisountoja.wav");
				Thread.sleep(2500);
			}
			instructions1b.setEnabled(true);
			instructions2b.setEnabled(true);
			instructions3b.setEnabled(true);
			instructions4b.setEnabled(true);
			// Buttons come back only when their own condition holds: towrite, thecase==2 or
			// circleisclicked.
			if(towrite==true)  instructions5b.setEnabled(true);
			teacher1b.setEnabled(true);
			if(thecase==2)  teacher2b.setEnabled(true);
			towrite1b.setEnabled(true);
			if(thecase==2)  towrite2b.setEnabled(true);
			buttonsenabled();
			if(circleisclicked==true) {
				cancelarcsb.setEnabled(true);
				instructions6b.setEnabled(true);
			}

		}
		catch(Exception e) {}
		// Placed after the catch so wait is cleared even if the sound or the sleep fails.
		wait=false;
		}	
	}
	class wronganswer implements Runnable {
		public void run(){
		try{
			buttonsnotenabled();
			Sound.play("Files/Sounds/again.wav");
			Thread.sleep(2000);
			buttonsenabled();
		}
		catch(Exception e) {}
		wait=false;
		}	
	}

}

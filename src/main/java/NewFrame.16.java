import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener
{

float xpixel, ypixel;
int xpos, ypos, xwidth, yheight;
int xIconWidth, yIconHeight;
int screenW, screenH;
JButton instructions1b, instructions2b, instructions3b;
JLabel numberLabel[], circleLabel[];
boolean wait, withsound;

class  rockettomoon implements Runnable
	{
	int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
	int xofrocket[], yofrocket[], rocketwidth[], rocketheight[], rocketWinit, rocketHinit, allrockets, xofrocketinit, yofrocketinit, alllanded, landingrocket;
	int difofx[], difofy[], moondelay;
	float ratio2[];
	ImageIcon skyIcon, moonIcon;
	ImageIcon rocketIcon[][], rocketonmoonIcon[], numIcon[];
	JLabel skyLabel, moonLabel, numberLabel, rocketLabel[];
	boolean endofgame, rocketonmoon[], rocketisclicked;
	
	rockettomoon(){
				// Arrays hold 6 entries, but only slots 1..5 are used, one per rocket.
				xofrocket=new int[6]; yofrocket=new int[6]; rocketwidth=new int[6]; rocketheight=new int[6];
				rocketIcon=new ImageIcon[6][4]; rocketonmoonIcon=new ImageIcon[6]; numIcon=new ImageIcon[6]; rocketLabel=new JLabel[6];
				rocketonmoon=new boolean[6]; ratio2=new float[6]; 
				difofx=new int[6]; difofy=new int[6]; 
	}
	public void run(){

		Random randomGenerator = new Random();
		// Moon step delay is 20..59 ms. About 1350 one-xpixel steps reach the right edge, so a
		// game lasts roughly 27 to 80 seconds.
		moondelay=20 + randomGenerator.nextInt(40);	

		clearScreenOfplay();
		clearbasicscreen();

		allrockets=0; alllanded=0; endofgame=false; xofmoon=0; yofmoon=(int)(10*ypixel);
		moonwidth=(int)(60*xpixel); moonheight=(int)(60*ypixel);
		rocketWinit=(int)(50*xpixel); rocketHinit=(int)(80*ypixel);
		xofrocketinit=(int)(650*xpixel); yofrocketinit=(int)(630*ypixel);
			// On short screens the launch pad is raised so the rocket stays visible.
			if(screenH < 650) yofrocketinit=(int)(600*ypixel);
		for(int i=1; i<6; i++) {rocketonmoon[i]=false; difofx[i]=0; difofy[i]=0;} 	//detect is rocket is onthe moon

			//import image form folder to Icon to load

		skyIcon=new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));
		moonIcon=new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance(moonwidth, moonheight, Image.SCALE_SMOOTH));
		String st;
		for (int i=1; i<6; i++)
			{ 
			st=Integer.toString(i); findIconsizes(70,50); 
			numIcon[i]=new ImageIcon( new ImageIcon( "Files/Pic/numberG" + st + ".gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
			}

		for (int j=1; j<6; j++){
			for (int i=1; i<4; i++){
				st=Integer.toString(i);
				rocketIcon[j][i]=new ImageIcon( new ImageIcon( "Files/Pic/rocket" + st + ".gif").getImage().getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
			}
		}
			//put the image(icon) to JLabel

		for (int i=1; i<6; i++){
			rocketLabel[i]=new JLabel(rocketIcon[i][1]); add(rocketLabel[i]); 
			rocketLabel[i].addMouseMotionListener(new theMouseListener()); rocketLabel[i].addMouseListener(new theMouseListener()); 
			rocketwidth[i]=rocketWinit; rocketheight[i]=rocketHinit;
		}
		
		numberLabel=new JLabel(); add(numberLabel); 

		moonLabel=new JLabel(moonIcon); add(moonLabel); 
		// The sky is added last, so it lies beneath the earlier-added moon and rockets.
		skyLabel=new JLabel(skyIcon); add(skyLabel); skyLabel.setBounds(0,0,screenW,screenH);

		findtheposition(1260,120,70,50);  //position of the landed-rocket counter
		numberLabel.setBounds(xpos,ypos,xwidth,yheight);

		Runnable r6=new moonmove();
		Thread t6=new Thread(r6);
		t6.start();
			
		rocketisclicked=false;
		allrockets=1;				//the first rocket
		landingrocket=allrockets;	//the landing rocket
		xofrocket[allrockets]=xofrocketinit;
		yofrocket[allrockets]=yofrocketinit;
		rocketLabel[allrockets].setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
	}
	
	class theMouseListener extends MouseInputAdapter{
		public void mouseDragged(MouseEvent evt){
			int x=evt.getX(); int y=evt.getY();
			x=(int)(x*xpixel); y=(int)(y*ypixel);

			// Dragging is allowed only while the rocket is still on the pad, never after launch.
			if(yofrocket[landingrocket]==yofrocketinit){
				// Event coordinates are relative to the label. The 20-unit offset keeps the grab
				// point under the cursor.
				xofrocket[landingrocket]=xofrocket[landingrocket]+x-(int)(20*xpixel);	//use +x-- to adjust the area has pressed
				rocketLabel[landingrocket].setBounds(xofrocket[landingrocket],yofrocket[landingrocket],rocketWinit,rocketHinit);
			}
		}
		public void mouseClicked(MouseEvent evt){
			// rocketisclicked allows one launch per rocket until rocketmove frees the next one.
			if((evt.getSource() == rocketLabel[landingrocket] & (rocketisclicked==false))){
				rocketisclicked=true;
				Runnable r7=new rocketmove();
				Thread t7=new Thread(r7);
				t7.start();
			}
		}
	}

	class moonmove implements Runnable 	//move moon to right and end the game if out from the screen
		{
		boolean initial[]=new boolean[6];
		public void run() {
			try{
					for (int i=1; i<6; i++) initial[i]=true;	//icon of each landed rocket not yet replaced

					float dx=xpixel;		// pushthe moon to right,adjust the speed by set time delay
					xofmoonnew=xofmoon;
					int count=0;

					while(endofgame==false) {
						moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
						for (int i=1; i<6; i++)	{
							if(rocketonmoon[i]){
								// Each landed rocket has its icon swapped only once.
								if(initial[i]){
									rocketonmoonIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif")
											.getImage().getScaledInstance(rocketwidth[i], rocketheight[i], Image.SCALE_SMOOTH));		// change rocket lcon
									rocketLabel[i].setIcon(rocketonmoonIcon[i]);
									initial[i]=false;
									// The fifth landing pauses one second so the last rocket is
									// seen before the game ends.
									if(i==5) {Thread.sleep(1000); endofgame=true;}	// last rocket landed: end the game
								}
								xofrocket[i]=xofmoonnew+difofx[i];
								yofrocket[i]=yofmoon-difofy[i];
								rocketLabel[i].setBounds(xofrocket[i],yofrocket[i],rocketwidth[i], rocketheight[i]);
							}
						}
						Thread.sleep(moondelay);
						count++;
						// Position is recomputed from count rather than accumulated, so the
						// fractional dx does not lose a little on each step.
						xofmoonnew=xofmoon+(int)(count*dx);
						if (xofmoonnew > (int)(1350*xpixel)) endofgame=true;	
					}
				clearscreenofgame();	
				basicscreen();				
			}  
			catch (Exception e) {}
		}
		/**
		 * Components are hidden by zero bounds, not removed.
		 */
		public void clearscreenofgame(){	
			skyLabel.setBounds(0,0,0,0); //clear sky
			moonLabel.setBounds(0,0,0,0);	//clear moon
			numberLabel.setBounds(0,0,0,0);
			for (int i=1; i<6; i++) rocketLabel[i].setBounds(0,0,0,0);
		}
	}

	class rocketmove implements Runnable 	//move the rocket upwards until it lands on the moon or leaves the screen
	{
		int therocket=landingrocket;	//the rocket being launched
		int c[]=new int[6];
		public void run() {
			try{
				c[therocket]=0;
				float dy=1.5f*(float)(ypixel);		// pushthe rocket upwards, adjust dy to increase speed	
				int dx=moonwidth;
				while ((yofrocket[therocket] > -rocketHinit) & (rocketonmoon[therocket]==false)) {	// until the rocket leaves the screen or lands on the moon
					// Every 8 steps the rocket is rescaled and shows frame 2. Frame 3 follows at
					// step 5, so the two frames alternate.
					if(c[therocket]%8==0){
					// Scale factor shrinks as the rocket rises, capped at 1. With both pixel
					// factors 1, start y is 630 and height 80: at y=630, (630+160)/630 is capped
					// to 1; at y=100, 260/630 ≈ 0.41 gives a 20×33 rocket.
					ratio2[therocket]=(float)(yofrocket[therocket]+2*rocketHinit)/(float)yofrocketinit;
					if(ratio2[therocket]>1) ratio2[therocket]=1;
					rocketwidth[therocket]=(int)(ratio2[therocket]*rocketWinit);
					rocketheight[therocket]=(int)(ratio2[therocket]*rocketHinit);
					for (int i=2; i<4; i++) {
						String st=Integer.toString(i);
						rocketIcon[therocket][i] =new ImageIcon(new ImageIcon("Files/Pic/rocket" + st + ".gif").getImage().getScaledInstance(rocketwidth[therocket], rocketheight[therocket], Image.SCALE_SMOOTH));
						}
						rocketLabel[therocket].setIcon(rocketIcon[therocket][2]);
					}
					c[therocket]++;
					yofrocket[therocket]=yofrocketinit-(int)(c[therocket]*dy);
					rocketLabel[therocket].setBounds(xofrocket[therocket],yofrocket[therocket],rocketwidth[therocket], rocketheight[therocket]);
					// Lands only while strictly inside the moon's width and the upper three
					// quarters of its height.
					if((xofrocket[therocket]>xofmoonnew)&(xofrocket[therocket]<(xofmoonnew + moonwidth))
					  &(yofrocket[therocket]>yofmoon)&(yofrocket[therocket]<(yofmoon + (int)(0.75*moonheight)))){
						// The offset from the moon is kept so moonmove can carry the landed rocket
						// along.
						difofx[therocket]=xofrocket[therocket]-xofmoonnew;
						difofy[therocket]=yofmoon-yofrocket[therocket];
						alllanded=alllanded+1;
						// alllanded runs 1..5, matching the filled slots of numIcon.
						numberLabel.setIcon(numIcon[alllanded]);
						rocketonmoon[therocket]=true;
					}
					Thread.sleep(5);
					if(c[therocket]%8==5) rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);	// change the rocket icon
					// After 200 steps (at least 1 s of 5 ms sleeps) the next rocket, up to the
					// fifth, is placed on the pad and can be clicked.
					if((c[therocket]==200) & (allrockets<5)){ 			// allow one more rocket
						rocketisclicked=false;
						allrockets++;
						landingrocket=allrockets;	//the new landing rocket
						xofrocket[allrockets]=xofrocketinit;
						yofrocket[allrockets]=yofrocketinit;
						rocketLabel[allrockets].setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
					}
					//the last rocket has left the screen
					if(yofrocket[5]<0) endofgame=true;
				}
			}  catch (Exception e) {}
		}
	}
	}

class sketchinstructionsinit implements Runnable 	//prepare the sketch instructions screen
	{
	public void run() {		
		for (int i=1; i<11; i++) playerLabel[selection][i].setBounds(0,0,0,0);	
		for (int i=1; i<11; i++) player2Label[selection][i].setBounds(0,0,0,0);	
		makeplayersindex();

		allapples[1]=0;	allapples[2]=0;
		
		instructions1b.setEnabled(false); instructions2b.setEnabled(false); instructions3b.setEnabled(false); 
		teacherb.setEnabled(false); sketchb.setEnabled(false);
		  int x=400; 

		findtheposition(x,490,65,55);   
		circleLabel[1].setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(880,490,65,55);  
		circleLabel[2].setBounds(xpos,ypos,xwidth,yheight);

		// The sound prompt plays only the first time. The buttons stay disabled until it finishes.
		try{ if(sketchfirsttime & withsound) {Sound.play("Files/Sounds/pressbesidebuttons.wav"); Thread.sleep(2600);}
			wait=false; instructions1b.setEnabled(true); instructions2b.setEnabled(true); instructions3b.setEnabled(true);
			teacherb.setEnabled(true); sketchb.setEnabled(true); sketchfirsttime=false;	
		} 
		catch (Exception e) {}
		}
	}
}

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class NewFrame extends JFrame implements ActionListener{
float xpixel,ypixel;
int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight;
int xballinitial, yballinitial,ballwidth,ballheight;
int screenW,screenH;//the width and height of the screen
int [] tries = new int[3];
int ynumLabel,numLabelwidth,numLabelheight;
int xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight;
int xarcLabel,yarcLabel;
int [] arcLabelwidth = new int[21];
int [] arcLabelheight = new int[21]; 
int arcLabelsused;
int number1toOp,number2toOp,wherewriteanswer;
Icon[] IconHelpG, arcIcon;
ImageIcon playerIcon,answerIcon,yellowIcon;
JLabel ballLabel;
JLabel[] numberLabel,number2Label;
JLabel answerOfOpLabel,num1OfHelp1Label,addOfHelp1Label,num2OfHelp1Label,equalOfHelp1Label,answerOfHelp1Label;
JLabel num1OfHelp2Label,addOfHelp2Label,num2OfHelp2Label,equalOfHelp2Label;
JLabel[] arcLabel;
JPanel OpperPanel;
boolean wait;
boolean teacheracted,withsound;
  // a thread that animates the help: completing the second number to 10, then adding the rest
class givehelp2b implements Runnable{
		/**
		 * Plays the help step by step: spoken clips, waits, then labels and arcs placed in order.
		 * Buttons are disabled throughout.
		 */
		public void run(){
		int x,y,w,h;
		answerOfOpLabel.setIcon(answerIcon);
		wherewriteanswer=0;
		answerOfOpLabel.setBounds((int)(560*xpixel),ynumLabel,numLabelwidth,numLabelheight);
		OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight);
		clearteacheraction();// to clear icons from teacher's action
		initialisearcs();
		answerOfOpLabel.setBounds((int)(560*xpixel),ynumLabel,numLabelwidth,numLabelheight);
		try{
	
		makebuttonsfalse();
		ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
		int num1,num2;
		// num1 must lie between 10 and 20 and num2 between 0 and 10, because num1-10 and 10-num2
		// index the 21-slot arc tables. Outside that range an index exception ends the run early
		// and wait stays true.
		num1=number1toOp;
		num2=number2toOp;
		String st;
		 if(withsound)Sound.play("Files/DSounds/steponten.wav");
		 if(withsound)Thread.sleep(10000);
		// let's find the numbers of the equation 
		if(withsound){ Sound.play("Files/DSounds/howmuchadd.wav");Thread.sleep(2500);}
		else Thread.sleep(800);
		// place the second number first
      
		findtheposition(1080,120,40,32);
		num2OfHelp1Label.setIcon(IconHelpG[num2]);
		num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(1128,120,40,32);
		addOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		st=Integer.toString(num2);
		// Expects one clip per spoken number, named N followed by the value.
		if(withsound)Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		 findtheposition(1176,120,40,32);
		answerOfHelp1Label.setIcon(yellowIcon);
			answerOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);

		if(withsound){ Sound.play("Files/DSounds/tobecome.wav");Thread.sleep(950);}
		else Thread.sleep(800);
		
		findtheposition(1224,120,40,32);
		equalOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		st=Integer.toString(num1);
		if(withsound)Sound.play("Files/Sounds/N"+st+".wav");
		
		Thread.sleep(1000);
		findtheposition(1272,120,40,32);
		num1OfHelp1Label.setIcon(IconHelpG[num1]);
		num1OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		
		
		Thread.sleep(1000);
		if(withsound){
		Sound.play("Files/DSounds/addfirst.wav");
		Thread.sleep(1250);
		st=Integer.toString(num2);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		st=Integer.toString(10-num2);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		Sound.play("Files/DSounds/becomes10.wav");
		Thread.sleep(1250);
		}
		else
		Thread.sleep(800);
		x=xarcLabel;
		// The first arc spans num2 and the second spans 10-num2, so together they reach ten; e.g.
		// num2=7 and num1=13 gives arcs 7 and 3, then an arc of 3 to 13, for an answer of 6.
		y=yarcLabel-arcLabelheight[num2];
		
		// Each help takes three new slots of arcLabel. The count is raised before use, so the slot
		// after the current count is filled.
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[num2]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num2],arcLabelheight[num2]);
		x=xarcLabel+arcLabelwidth[num2];
		y=yarcLabel-arcLabelheight[10-num2];
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[10-num2]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[10-num2],arcLabelheight[10-num2]);
		
		// Centres the 60-wide numeral over the arc (half width minus 30) and lifts it by its
		// 47-high label, so it sits just above the arc.
		x=x+arcLabelwidth[10-num2]/2-(int)(30*xpixel);
		y-=(int)(47*ypixel);w=(int)(60*xpixel);h=(int)(47*ypixel);
		numberLabel[10-num2].setBounds(x,y,w,h);
		
		Thread.sleep(800);
		findtheposition(1082,180,40,32);
		num1OfHelp2Label.setIcon(IconHelpG[10-num2]);
		num1OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		
		if(withsound){
		Sound.play("Files/DSounds/afteraddto10.wav");
		Thread.sleep(1500);
		st=Integer.toString(num1-10);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		Sound.play("Files/DSounds/andbecomes.wav");
		Thread.sleep(1150);
		st=Integer.toString(num1);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		}
		// The third arc starts where an arc of ten would end, so it only joins the first two if
		// arcLabelwidth[num2]+arcLabelwidth[10-num2] equals arcLabelwidth[10].
		x=xarcLabel+arcLabelwidth[10];
		y=yarcLabel-arcLabelheight[num1-10];
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[num1-10]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num1-10],arcLabelheight[num1-10]);
		x=x+arcLabelwidth[num1-10]/2-(int)(30*xpixel);
		y-=(int)(47*ypixel);
		// Reuses w and h from the numeral above the second arc, so both numerals keep the same
		// size.
		number2Label[num1-10].setBounds(x,y,w,h);
		
		Thread.sleep(800);
		findtheposition(1128,180,40,32);
		addOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		equalOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(1176,180,40,32);
		num2OfHelp2Label.setIcon(IconHelpG[num1-10]);
		num2OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		
		Thread.sleep(800);
		// This is set before the closing prompt and pause, so it is already true while the last
		// clip plays.
		teacheracted=true;
		
		 if(withsound)Sound.play("Files/Sounds/answernow.wav");
		
		
		Thread.sleep(3000);
		wait=false;
		}
		catch(Exception ex){}
		makebuttonstrue();
		}
}
	///////////////// here starts the football /////////////////

class footballA1 implements Runnable{
        int [] xkeaperL =new int [15];
        int [] ykeaperL =new int [15];
        int [] xkeaperR =new int [15];
        int [] ykeaperR =new int [15];
        int [] keaperwidth=new int[15];
        int [] keaperheight=new int[15];
        int [] initkeaperheight;
        int [] initkeaperwidth;
        int [] initxLkeaper;
        int [] inityLkeaper;
        int [] initxRkeaper;
        int [] inityRkeaper;
        int [] playerwidth=new int[25];
        int [] playerheight=new int[25];
        int [] xplayer=new int[25];
        int [] yplayer=new int[25];
        int [] initplayerwidth;
        int [] initplayerheight;
         int [] initxplayer;
        int [] inityplayer;
       
        int [] ballwidth=new int[5];
        int [] ballheight=new int[5];
       
        int [] initx1ofball =new int[7];
        int [] initx2ofball =new int[7];
        int [] initx3ofball =new int[7];
        int [] initx3bofball =new int[7];
        int [] inity1ofball =new int[7];
        int [] inity2ofball =new int[7];
        int [] inity3ofball =new int[7];
        int [] inity3bofball =new int[7];
       
        int x1ofball,x2ofball,x3ofball;
        int y1ofball,y2ofball,y3ofball;
        int wheretokick;
        int keaperaction,timeofkeaperaction,playstage,stepofplayer;
        int keaperdelay,keaperstepdelay;
        float balldx,balldy,balldx1,balldy1;
        int time1ofball,time2ofball;
        int tries,alltries,rightgoals,goals;
        float ratiox,ratioy;
        boolean shoot;
        long time1,time2,timedelay;
        boolean goal,keaperreacted,endofshoot;
        ImageIcon gipedoIcon, shootIcon, goalsIcon;
        ImageIcon [] ballIcon = new ImageIcon[5];
        ImageIcon [] playerIcon = new ImageIcon[25];
        ImageIcon [] keaperLIcon = new ImageIcon[15];
        ImageIcon [] keaperRIcon = new ImageIcon[15];
        JLabel gipedoLabel, shootLabel, goalsLabel, textgoalsLabel, keaperLabel, playerLabel;
        JLabel ball1Label,ball2Label;
		
	/**
	 * Builds the football scene at the screen size and starts the keeper thread for modes 2 and 3.
	 */
	public void run(){
	        
		String st;
		playstage=0;
		shoot=false;
		// All tables are in design pixels for a 1024 by 576 screen. On 1280 by 720 both ratios are
		// 1.25, so player frame 1, 102 wide, becomes 127.
		ratiox=(float)screenW/1024;
		ratioy=(float)screenH/576;
		// Slot 0 of every table is a zero filler; all loops start at 1, so frame numbers match the
		// image file names.
		initkeaperwidth=new int[]{0,70,74,74,74,73,78,171,172,182,182,189,189,180,174};
        initkeaperheight=new int[]{0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};
        initxLkeaper=new int[]{0,486,480,476,474,472,458,422,362,344,316,290,264,244,234};
        inityLkeaper=new int[]{0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
        initxRkeaper=new int[]{0,474,472,474,490,490,486,484,480,504,528,546,566,598,618};
        inityRkeaper=new int[]{0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
        initplayerwidth=new int[]{0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};
        initplayerheight=new int[]{0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};
        initxplayer=new int[]{0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374, 382,386, 404,412,428};
        inityplayer=new int[]{0,324,322,318,312,308,302,298,292,286,276, 272,270,264,258,254,258,256,262,262,262,262,262,256,260};
        // Only slots 1 to 3 of the ball path tables are filled; the rest stay zero.
        initx2ofball=new int[]{0,330,480,672,0,0,0};
        inity2ofball=new int[]{0,182,202,182,0,0,0};
        initx3ofball=new int[]{0,116,300,900,0,0,0};
        inity3ofball=new int[]{0,110,300,110,0,0,0};
        initx3bofball=new int[]{0,330,480,672,0,0,0};
        inity3bofball=new int[]{0,250,250,250,0,0,0};
		
        x1ofball=(int)(502*ratiox);  y1ofball=(int)(410*ratioy);
        for(int i=1;i<5;i++){
		// Ball frames shrink by 2 design pixels each: 25, 23, 21, 19. At ratio 1.25 the first is
		// 31 pixels wide.
		ballwidth[i]= (int)((25-(i-1)*2)*ratiox);
		ballheight[i]=(int)((25-(i-1)*2)*ratioy);
		}
		for(int i=1;i<25;i++){
		playerwidth[i] = (int)(initplayerwidth[i]*ratiox);
		playerheight[i]=(int)(initplayerheight[i]*ratioy);
		xplayer[i]=(int)(initxplayer[i]*ratiox);
		yplayer[i]=(int)(inityplayer[i]*ratioy);}
		for(int i=1;i<15;i++){
		keaperwidth[i]= (int)(initkeaperwidth[i]*ratiox);
		keaperheight[i]=(int)(initkeaperheight[i]*ratioy);}
		for(int i=1;i<15;i++){
		xkeaperL[i]= (int)(initxLkeaper[i]*ratiox);
		ykeaperL[i]=(int)(inityLkeaper[i]*ratioy);}
		for(int i=1;i<15;i++){
		xkeaperR[i]= (int)(initxRkeaper[i]*ratiox);
		ykeaperR[i]=(int)(inityRkeaper[i]*ratioy);}
      
		// xIconWidth and yIconHeight are read right after each findIconsizes call, so keep each
		// call before the icons it sizes.
		findIconsizes(440,30);
		st="Files/Pic/answerpanel.gif";
        goalsIcon= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
		gipedoIcon=new ImageIcon(new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));
		findIconsizes(30,30);
		shootIcon= new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
		for(int i=1;i<15;i++){
		st=Integer.toString(i);
		st="Files/FileGame1/keaperL"+st+".gif";
		keaperLIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));
		st=Integer.toString(i);
		st="Files/FileGame1/keaperR"+st+".gif";
		keaperRIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));}
        for(int i=1;i<5;i++){
		st="Files/FileGame1/ball.gif";
		ballIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH));}
		for(int i=1;i<25;i++){
		st=Integer.toString(i);
		st="Files/FileGame1/player"+st+".gif";
		playerIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));}
      
		ball1Label = new JLabel(ballIcon[1]);
		ball2Label = new JLabel(ballIcon[4]);
		gipedoLabel= new JLabel(gipedoIcon);
		keaperLabel=new JLabel(keaperLIcon[1]);
		playerLabel=new JLabel(playerIcon[1]);
		// Components added earlier are painted on top, so the player covers the ball, which covers
		// the keeper.
		add(playerLabel);
		playerLabel.addMouseMotionListener(new theMouseListener());
		playerLabel.addMouseListener(new theMouseListener());
		keaperLabel.addMouseMotionListener(new theMouseListener());
		keaperLabel.addMouseListener(new theMouseListener());
		add(ball1Label);
		add(keaperLabel);
		add(ball2Label);

		shootLabel=new JLabel(shootIcon);
		add(shootLabel);

		textgoalsLabel= new JLabel();
		// Font scales with the screen; e.g. xpixel 1.25 gives size 37.
		int fontsize=(int)(30*xpixel);
       	textgoalsLabel.setForeground(Color.blue);  
		textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
		textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
		textgoalsLabel.setFont(new Font("Serif",Font.BOLD,fontsize));
		textgoalsLabel.setText("");
		add(textgoalsLabel);
		
		
		goalsLabel= new JLabel(goalsIcon);
		add(goalsLabel);

		// Added last so the field image is painted beneath every other label.
		add(gipedoLabel);
		gipedoLabel.setBounds(0,0,screenW,screenH);
	try{
	Thread.sleep(50);

	keaperreacted=false;
	shoot=false;stepofplayer=0;playstage=0;
	goal=false;endofshoot=false;
	wheretokick=2;
	keaperdelay=0;
	tries=0;alltries=0;	goals=0;rightgoals=0;
	playerLabel.setIcon(playerIcon[1] );
	playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
	ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	// Zero bounds keep these labels hidden until they are placed.
	ball2Label.setBounds(0,0,0,0);
	shootLabel.setBounds(0,0,0,0);
	if(whichplay==2){
	keaperstepdelay=150;
	Runnable keeperRunner = new keapermove();
	Thread keeperThread = new Thread(keeperRunner);
	keeperThread.start();}
	if(whichplay==3){
	goal=true;	keaperstepdelay=150;
	
	Runnable keeperRunner = new keapermove2();
	Thread keeperThread = new Thread(keeperRunner);
	keeperThread.start();
	}
	}
	catch(Exception ex){}	
	}//end of thread run
}
/////////////  finish with the football /////////////////////////////
// end of NewFrame
}

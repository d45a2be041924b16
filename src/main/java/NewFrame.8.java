import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {
	float ypixel;
	float xpixel; // xpixel and ypixel calculate the pixels in resolution according to the ratio of the screen
	int xpos,ypos,xwidth,yheight;
	// the x and y positions and widths and heights
	int xpinakas,ypinakas,pinakaswidth,pinakasheight,xpinakas2,ypinakas2,pinakas2width,pinakas2height;
	/**
	 * One entry for each of the 21 points, 0 to 20, on the number line.
	 */
	int xnumberforline[]=new int[21];
	int ynumberforline,numberforlinewidth,numberforlineheight;
	int xnumberline,ynumberline,numberlinewidth,numberlineheight;
	int xofcircle[]=new int[21],yofcircle,circlewidth,circleheight;
	int xtable1,ytable1,tablewidth,tableheight,xtable2,ytable2;
	int xflowers1;
	int yflowers1;
	int flowers1width;
	int flowers1height;
	int xflowers2;
	int yflowers2;
	int flowers2width;
	int flowers2height;
	int xball,yball,xballinitial,yballinitial,ballwidth,ballheight;
	int xteacher,yteacher1,yteacher2,teacherwidth,teacherheight;
	int screenW,screenH;
	int xemptynumberline[]=new int[21],yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
	int number1toOp,number2toOp,wherewriteanswer,postowrite,theinstruction;
	String stringofpos[] = new String[6];
	JButton playb,homeb,teacher1b,teacher2b,towrite1b,towrite2b,instructions1b,instructions2b,instructions3b,instructions4b,instructions5b,instructions6b,cancelarcsb,historyb,newhistoryb; 
	JButton button[];
	ImageIcon emptynumberlineIcon,answerIcon,yellowIcon;
	Icon IconHelpG[];
	// The different panels and labels
	JLabel historyLabel[],texthistoryLabel[],explain2Label,explainLabel;
	JPanel explainPanel;
	JLabel infoLabel,pinakasLabel,pinakas2Label,numberlineLabel,ballLabel,table1Label,table2Label,flowers1Label,flowers2Label;
	JLabel  numberforlineLabel[],textnumberforlineLabel[],emptynumberlineLabel[],numberLabel[],number2Label[],numbersLabel[],numsuccessLabel[],numberschoiceLabel[],circleLabel[];
	JLabel num1OfOpLabel,num2OfOpLabel,bnum1OfOpLabel,bnum2OfOpLabel,answerOfOpLabel,num1OfHelp1Label,addOfHelp1Label,num2OfHelp1Label,equalOfHelp1Label,answerOfHelp1Label,arc2Label;
	JPanel historyPanel;
	JLabel TittleLabel,lineofTittleLabel[];
	JLabel explain2PanelLabel;
	JPanel infoPanel,OpperPanel,numbersPanel[],successPanel[],triesPanel[],numsuccessPanel[];
	
	JPanel backgroundPanel;
	JLabel wallPanelLabel,floorPanelLabel,answersPanelLabel;
	boolean hastakenhelp,wait,answerisgiven,teacheracted,writeacted;
	boolean iswrong[]=new boolean[6];
	///////////////////////////////////////////////////////
	// Write the numbers of the addition step by step. //
	///////////////////////////////////////////////////////
	public void writeaddition(){
		// Each label is placed 100 ms after the previous one, so the addition appears piece by
		// piece; any exception, including an interrupt, stops it silently.
		try{
			// Slots are 40 units wide and 48 apart, leaving an 8-unit gap; findtheposition scales
			// the design values into xpos, ypos, xwidth and yheight.
			findtheposition(1080,120,40,32);
			// number2toOp indexes IconHelpG directly, so it must be within that array.
			num2OfHelp1Label.setIcon(IconHelpG[number2toOp]);
			num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			Thread.sleep(100); 
			findtheposition(1128,120,40,32);
			addOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			
			Thread.sleep(100); 
			findtheposition(1176,120,40,32);
			answerOfHelp1Label.setIcon(yellowIcon);
			answerOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			
			Thread.sleep(100); 
			findtheposition(1224,120,40,32);
			equalOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			
			Thread.sleep(100); 
			findtheposition(1272,120,40,32);
			num1OfHelp1Label.setIcon(IconHelpG[number1toOp]);
			num1OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		}catch(Exception e){
		}
	}
	////////////////////////////////////////////////////////////////////////////////////////////
	// Moves the players back step by step and then hides the number buttons.                //
	////////////////////////////////////////////////////////////////////////////////////////////
	class WrongPlayersaction implements Runnable{
		
		public WrongPlayersaction(){
	    }
		public void run() {   
			  try{
				  int no;
				  // Player labels start at index 1, so index 0 is never moved.
				  for(no=1;no<playersnum+1;no++){
		  				playerLabel1[selection][no].setBounds(-600,300,100,200);
		  				playerLabel2[selection][no].setBounds(-600,300,100,200);
				  }
				  // holds the initial value for xplayer
				  xplayerinitial = xplayer;
				  int n=1;
				  // send back the players
                  for(n=1;n<12*3*multiplier;n++)
                   {
	                  // Each pass shows two frames, 100/multiplier ms apart, switching between the
	                  // backplayerLabel1 and backplayerLabel2 sets so the players appear to walk;
	                  // the set not in use is parked at x -600.
	                  Thread.sleep(100/multiplier);
	                  if(n>1){
	                	  xplayer=xplayerinitial-(int)((2*n-1)*stepx);
	                  }
	                  for(int i=1;i<playersnum+1;i++){
	                	   backplayerLabel2[selection][i].setBounds(-600,300,100,50);
	                	   backplayerLabel1[selection][i].setBounds(xplayer-interval*i,yplayer,playerwidth,playerheight1);
	                  }
	        		  Thread.sleep(100/multiplier);
	                  xplayer=xplayer-(int)stepx;
	                  for(int i=1;i<playersnum+1;i++){
	                   	   backplayerLabel1[selection][i].setBounds(-600,300,100,50);
	                       backplayerLabel2[selection][i].setBounds(xplayer-interval*i,yplayer,playerwidth,playerheight1);
	                  }
	              }
                  // the play button is now enabled so the user can ask for another question
                  playb.setEnabled(true);
                  homeb.setEnabled(true);
      		      for(int i=1;i<10;i++)
      		      {
                      buttonLabel[i].setBounds(-1000,0,0,0);
                      textbuttonLabel[i].setBounds(-1000,0,0,0);
			      }
			      buttonspanelLabel.setBounds(-1000,0,0,0);
			      textcountNumberLabel.setBounds(-400,0,0,0);
			      countNumberLabel.setBounds(-400,0,0,0);
			  }catch(InterruptedException e){
			  }
		}
	}    
	public void buttonsenabled(){
			// Only buttons 1 to 20 are switched; button[0] is left as it is.
			for(int i=1;i<21;i++){  
			  button[i].setEnabled(true);
			}
	 }
	public void buttonsnotenabled(){
			for(int i=1;i<21;i++){  
			   button[i].setEnabled(false);
			}
	 }

	public void imagesrun(){
		 // Runs before the per-question flags below are reset.
		 thenumbersToOp();
		 for(int i=0;i<6;i++){
             iswrong[i] = false;
             stringofpos[i] = "";
		 }
		 hastakenhelp=false;
		 answerisgiven = false;
		 teacher1b.setEnabled(false);
		 teacher2b.setEnabled(false);
		 towrite1b.setEnabled(false);
		 towrite2b.setEnabled(false);
		 wait=true;
		 teacheracted = false;
		 writeacted = false;
		 wherewriteanswer=0;
		 postowrite=0;
		 theinstruction=0;  
		 for(int i=0;i<21;i++){
			// Slot 10 of the empty number line keeps whatever icon it already has.
			if(i!=10){
				emptynumberlineLabel[i].setIcon(emptynumberlineIcon);
			}
	   		circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);
		 }
		 pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
		 pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
	     xball=xballinitial;
	     yball=yballinitial;
	     initialisearcs();
	     answerOfOpLabel.setIcon(answerIcon);
	     // The operation is written on its own thread, so this method returns before the numbers
	     // appear.
	     Runnable r = new writeopperation();
         Thread t1 = new Thread(r);
         t1.start();
	}
	public void clearHistoryDisplay(int thecase){
		// Any value other than 1 leaves the screen unchanged.
		if(thecase==1){
			for(int i=1;i<3;i++){
				// Hiding is done by moving components to a negative x rather than removing them.
				numbersPanel[i].setBounds(-400,0,50,50);
  		        numbersLabel[i].setBounds(-400,0,50,50);
  		        numsuccessPanel[i].setBounds(-400,0,50,50);
  		        numsuccessLabel[i].setBounds(-400,0,50,50);
  		        successPanel[i].setBounds(-400,0,50,50);
  		        triesPanel[i].setBounds(-400,0,50,50);
  		    }
  		    for(int i=1;i<21;i++){
  		       number2Label[i].setBounds(-400,0,50,50);
  		       numberLabel[i].setBounds(-400,0,50,50);
  		    }
  		    explainPanel.setBounds(-1000,0,0,0);
  	     	explainLabel.setBounds(-1000,0,0,0);
            explain2Label.setBounds(-1000,0,0,0);
            explain2PanelLabel.setBounds(-1000,0,0,0);
            for(int i=1;i<6;i++){
               historyLabel[i].setBounds(-1000,0,0,0);
               texthistoryLabel[i].setBounds(-1000,0,0,0);
            }
            infoPanel.setBounds(-1000,0,540,30);
             infoLabel.setBounds(-1000,0,540,30);
            arc2Label.setBounds(-1000,0,0,0);  
 		}
 	}
	public void screenForChoices(){
		int buttondown = (int)(56*ypixel);
		 clearHistoryDisplay(1);
		 playb.setEnabled(true);
		 homeb.setBounds(0,0,0,0);
		 instructions1b.setBounds(0,0,0,0);
		 instructions2b.setBounds(0,0,0,0);
		 instructions3b.setBounds(0,0,0,0);
		 instructions4b.setBounds(0,0,0,0);
		 instructions5b.setBounds(0,0,0,0);
		 OpperPanel.setBounds(-1000,0,0,0);
		 num1OfOpLabel.setBounds(-1000,0,0,0);
		 num2OfOpLabel.setBounds(-1000,0,0,0);
		 bnum1OfOpLabel.setBounds(-1000,0,0,0);
		 num1OfOpLabel.setBounds(-1000,0,0,0);
		 bnum2OfOpLabel.setBounds(-1000,0,0,0);		 
		 answersPanelLabel.setBounds(-1000,0,0,0);
		 for(int i=0;i<21;i++){
			 numberforlineLabel[i].setBounds(-1000,0,0,0);
			 textnumberforlineLabel[i].setBounds(-1000,0,0,0);
			 emptynumberlineLabel[i].setBounds(-1000,0,0,0);
			 button[i].setBounds(-1000,0,0,0);
		 }
		 // The left half of the screen is the gray background and the right half holds the history
		 // panel.
		 backgroundPanel.setBounds(0,0,screenW/2,screenH);
		 backgroundPanel.setBackground(Color.gray);
		 historyPanel.setBackground(Color.lightGray);
		 historyPanel.setBounds(screenW/2,0,screenW/2,screenH);
		 findtheposition(740,20,150,30);
		 historyb.setBounds(xpos,ypos,xwidth,yheight);
		 findtheposition(910,20,250,30);
		 newhistoryb.setBounds(xpos,ypos,xwidth,yheight);
		 findtheposition(55,100,550,70);
		 TittleLabel.setBounds(xpos,ypos,xwidth,yheight);
		 for(int i=1;i<3;i++){
			// The first title line sits at y 105 and the second at y 130, both inside the title
			// band from y 100 to 170.
			if(i==1){
		        findtheposition(55,105,550,35);
			}
			else{
		        findtheposition(55,130,550,35);
			}
			lineofTittleLabel[i].setBounds(xpos,ypos,xwidth,yheight);
		 }
		clearHistoryDisplay(1);
	}
	class HowToConnect implements Runnable {
              JPanel ConnectPanel;
              public void run() {
                 // Every run adds a new panel to the frame.
                 ConnectPanel= new JPanel();
                 // This size is replaced by the setBounds call below.
                 ConnectPanel.setSize((int)(xpixel*260),(int)(ypixel*90));
                 ConnectPanel.setBackground(Color.yellow);
                 add(ConnectPanel);
                 try {
                 	 findtheposition(410,300,240,90);
               		 ConnectPanel.setBounds(xpos,ypos,xwidth,yheight);                     
                 }catch(Exception e){ 
                 }
              }
    }
    // Puts the play screen back to its starting layout.
    public void clearScreenOfplay(){
        pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
	    pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
	    numberlineLabel.setBounds(xnumberline,ynumberline,numberlinewidth,numberlineheight);
   	    for(int i=0;i<21;i++){
   	    	// The labels under the number line read 0 to 20, one per array slot.
   	    	textnumberforlineLabel[i].setText(Integer.toString(i));
   	    	numberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
   	    	textnumberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
   	    }
   	    teacher1b.setBounds(xteacher,yteacher1,teacherwidth,teacherheight);
   	    teacher2b.setBounds(xteacher,yteacher2,teacherwidth,teacherheight);
   	    // The write buttons sit 60 design units below their teacher buttons.
   	    int ywr = yteacher1+(int)(60*ypixel);
   	    towrite1b.setBounds(xteacher,ywr,teacherwidth,teacherheight);
   	    ywr = yteacher2+(int)(60*ypixel);
   	    towrite2b.setBounds(xteacher,ywr,teacherwidth,teacherheight);
   	    // The instruction buttons sit 60 units to the right of their row and start disabled.
   	    instructions5b.setBounds(xteacher+(int)(60*xpixel),ywr,teacherwidth,teacherheight);
   	    instructions5b.setEnabled(false); 
   	    // The cancel row is 120 units below the second teacher button.
   	    ywr = yteacher2+(int)(120*ypixel);
   	    cancelarcsb.setBounds(xteacher,ywr,teacherwidth,teacherheight);
   	    instructions6b.setBounds(xteacher+(int)(60*xpixel),ywr,teacherwidth,teacherheight);
   	    instructions6b.setEnabled(false); 
		ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
		flowers1Label.setBounds(xflowers1,yflowers1,flowers1width,flowers1height);
		flowers2Label.setBounds(xflowers2,yflowers2,flowers2width,flowers2height);
		table1Label.setBounds(xtable1,ytable1,tablewidth,tableheight);
		table2Label.setBounds(xtable2,ytable2,tablewidth,tableheight);
		playb.setEnabled(true);
		homeb.setEnabled(true);
 	}
	// Used for the record
	class HistoryRecord {
		private int tries,successes;
		public HistoryRecord() {
 	          // A new record starts with 0 tries and 0 successes.
 	          this(0,0);
        }
		public HistoryRecord(int tr, int suc) {
              setTries(tr);
              setSuccesses(suc);
        }
		public void setTries(int tr) { 
			 tries = tr;
		} 
		public int getTries() {
             return tries;
        }
		public void setSuccesses(int suc) {
             successes = suc;
		}
		public int getSuccesses() {
             return successes;
        }
	}
	
    public void screenForPlay(){
  	    clearHistoryDisplay(1);
		backgroundPanel.setBounds(-3000,0,0,0);
		historyPanel.setBounds(-3000,0,0,0);
		explain2Label.setBounds(-1000,0,0,0);
		explain2PanelLabel.setBounds(-1000,0,0,0);
		
		for(int i=1;i<6;i++){
		    historyLabel[i].setBounds(-1000,0,0,0);
		    texthistoryLabel[i].setBounds(-1000,0,0,0);
		}
		arc2Label.setBounds(-1000,0,0,0);  
		numberschoiceLabel[1].setBounds(-1000,0,0,0);
		numberschoiceLabel[2].setBounds(-1000,0,0,0);
		historyb.setBounds(-400,0,0,0);
		newhistoryb.setBounds(-400,0,0,0);
		TittleLabel.setBounds(-1000,0,0,0);
		for(int i=1;i<3;i++){
			lineofTittleLabel[i].setBounds(-1000,0,0,0);
		}
	    // The wall takes the top 70% of the screen and the floor the rest; for a height of 1000,
	    // the wall is 700 high and the floor starts at y 700 with height 300.
	    wallPanelLabel.setBounds(0,0,screenW,(int)(0.7*screenH));
	    floorPanelLabel.setBounds(0,(int)(0.7*screenH),screenW,(int)(0.3*screenH));
		for(int i=0;i<21;i++){
	        circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);            
	        emptynumberlineLabel[i].setBounds(xemptynumberline[i],yemptynumberline,emptynumberlinewidth,emptynumberlineheight);
	    }
	    findtheposition(150,0,60,50);
	    homeb.setBounds(xpos,ypos,xwidth,yheight);
	    // Called last so the play layout is in place before a new question begins.
	    imagesrun();
	}
	
}

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// frame
class NewFrame extends JFrame implements ActionListener 
{
  //################################################################################
  //  VARIABLES
  //################################################################################
  
  float xpixel;
  float ypixel;
  int xpos, ypos;
  int xwidth, yheight;

  //history variables
  int tries[]=new int [3];
  int successes[]=new int [3];
 
  int xnum1Label, xnum2Label,xanswerLabel, xequalLabel;
  int ynumLabel;
  int numLabelwidth,numLabelheight;
  int postowrite;

  //graphics and icons 
  
  JButton instructions1b, instructions2b, instructions3b;
  JButton button[];
  Icon IconHelpG[];
  ImageIcon minusIcon;
  ImageIcon answerIcon;
  
 

 
  // labels
  JLabel historyLabel[];
  JLabel texthistoryLabel[];
  JLabel explain2Label;
  JLabel explainLabel;
  JPanel explainPanel;
  JLabel numberLabel[];
  JLabel number2Label[];
  JLabel numbersLabel[];
  JLabel numsuccessLabel[];
  JLabel num1OfHelp1Label;
  JLabel num2OfHelp1Label;
  JLabel equalOfHelp1Label;
  JLabel answerOfHelp1Label;
  JLabel num1lastLabel;
  JLabel num2alastLabel;
  JLabel num2blastLabel;
  JLabel equallastLabel;
  JLabel arc2Label;
  JLabel explain2PanelLabel;
  
  
  // panels
  JPanel numbersPanel[],successPanel[],triesPanel[];
  JPanel numsuccessPanel[];
  JLabel answersPanelLabel;
  	  
  
  // flags
  boolean wait,answerisgiven,teacheracted;
  boolean withsound, firsttime;
  
  public final HistoryData history=new HistoryData();
  
  
   //*********************************************************************************
// multi-threading.
//**********************************************************************************
  class writeoperation implements Runnable 
   {
    public void run() 
     {
      // Runs on its own thread because the Thread.sleep pauses animate the steps; on the event
      // thread they would freeze the window until the whole sequence ended.
      int xbutton= (int) (350.0F*xpixel);
      int ybutton=(int) (620.0F*ypixel);
      int buttonwidth= (int) (54.0F*xpixel);
      int buttonheight=(int) (40.0F*ypixel);
      int buttonstep= (int) (67.0F*xpixel);
      int xanswersPanel=xbutton-(int) (15.0F*xpixel);
      // Every control is disabled for the duration of the animation, and wait is cleared only
      // after the last step completes.
      instructions1b.setEnabled(false);
      instructions2b.setEnabled(false);
      instructions3b.setEnabled(false);
      teacherb.setEnabled(false);
      towriteb.setEnabled(false);
		
          	  
      try
	   {
	    // Buttons 1 to 10 form the upper row, 50*ypixel above ybutton, and 11 to 20 the lower row,
	    // so button needs at least 21 entries and index 0 is unused. With xpixel 1, button 3 sits
	    // at x=350+2*67=484.
	    for (int i=1;i<11; i++)   
          {
           button[i].setBounds(xbutton+(i-1)*buttonstep, ybutton- (int) (50.0F*ypixel), buttonwidth, buttonheight); 
          }
        for (int i=11;i<21; i++)   
          {
           button[i].setBounds(xbutton+(i-11)*buttonstep, ybutton, buttonwidth, buttonheight); 
          }
       buttonsnotenabled();
       answersPanelLabel.setBounds(xanswersPanel,(int) (560.0F*ypixel), (int) (685.0F*xpixel), (int) (110.0F*ypixel));   
       operationPanel.setBounds(xoperationPanel,yoperationPanel,operationPanelwidth,operationPanelheight);
       num1OfOperationLabel.setIcon(IconAddG[number1ofOperation]);
    	Thread.sleep(1000);
       num2OfOperationLabel.setIcon(answerIcon);
       num1OfOperationLabel.setBounds(xnum1Label,ynumLabel,numLabelwidth,numLabelheight);
       Thread.sleep(200);
       plusOfOperationLabel.setBounds(xplusLabel,yplusLabel,plusLabelwidth,plusLabelheight);
       plusOfOperationLabel.setIcon(minusIcon);
       Thread.sleep(200);
       num2OfOperationLabel.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
       Thread.sleep(200);
       num2OfOperationLabel.setIcon(IconAddG[number2ofOperation]);
       equalOfOperationLabel.setBounds(xequalLabel,yplusLabel,plusLabelwidth,plusLabelheight);
       Thread.sleep(200);
       answerOfOperationLabel.setIcon(answerIcon); 
       answerOfOperationLabel.setBounds(xanswerLabel,ynumLabel, numLabelwidth,numLabelheight);
       Thread.sleep(1000);
       findtheposition(140,480,50,40);
       instructions1b.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(290,480,50,40);
       instructions2b.setBounds(xpos,ypos,xwidth,yheight);
       // The spoken prompt plays only on the first run with sound on; the 2700 ms sleep keeps the
       // controls disabled until it has finished.
       if(  (withsound) & (firsttime) ) 
	     {
	    	Sound.play("Files/Sounds/answerorbuttons.wav");
	    	Thread.sleep(2700);
	    	firsttime=false;
	     }
	   else {
	         Thread.sleep(500);
	       }
       instructions1b.setEnabled(true);
       instructions2b.setEnabled(true);
       teacherb.setEnabled(true);
       towriteb.setEnabled(true); 
	   buttonsenabled();
	   wait=false;
	  }
     catch (Exception ex) 
       {
       }
     }  
   }   
   //*********************************************************************************
// multi-threading.
//**********************************************************************************
   class teachermethod implements Runnable 
   {
     /**
      * Builds the help line "num1 = 10 + (num1-10)" and then the operation line "10 + (num1-10) −
      * num2 =". Both index with num1-10, so num1 must be at least 10. For num1=13 the help line
      * reads 13 = 10 + 3.
      */
     public void run() 
      {
       int num1,num2;
       // Clears the operation line left by an earlier help, which is shown whenever postowrite is
       // above zero.
       if (postowrite>0)
       {
        num1lastLabel.setBounds(-1000,0,0,0);
   	    num2alastLabel.setBounds(-1000,0,0,0);
   	    num2blastLabel.setBounds(-1000,0,0,0);
   	    plus1lastLabel.setBounds(-1000,0,0,0);
   	    operation2lastLabel.setBounds(-1000,0,0,0);
   	    equallastLabel.setBounds(-1000,0,0,0);
   	    arc2Label.setBounds(-1000,0,0,0); 
   	    postowrite=0;
       }
 // hide the operation, or clear an earlier teacher intervention
       if (! teacheracted)
        {
    	 bnum1OfOperationLabel.setBounds(-1000,0,0,0); 
         bplusOfOperationLabel.setBounds(-1000,0,0,0);
  	     bnum2OfOperationLabel.setBounds(-1000,0,0,0);
	     bequalOfOperationLabel.setBounds(-1000,0,0,0);
	     answerOfOperationLabel.setBounds(-1000,0,0,0); 
        }	  
       else clearteacheraction();
       // Labels are hidden by moving them to x=-1000 rather than by changing their visibility.
       for (int i=1; i<21; i++)
                  {
                  numberLabel[i].setBounds(-1000,0,0,0);
                  }

		
       num1=number1ofOperation;
       num2=number2ofOperation;
           	  
       try
   	   {
       
        teacherb.setEnabled(false);
        towriteb.setEnabled(false);
    	instructions1b.setEnabled(false);
        instructions2b.setEnabled(false);
        instructions3b.setEnabled(false);
        buttonsnotenabled();
        Thread.sleep(700);
        // say the number
        if ( withsound ) 
    	{	 
    	Sound.play("Files/Sounds/separate.wav");
    	Thread.sleep(1000);
    	// Sound file names follow "N<number>.wav", so a file must exist for num1, for 10 and for
    	// num1-10.
    	String numberstring= Integer.toString(num1);
    	Sound.play("Files/Sounds/N"+ numberstring + ".wav");
    	Thread.sleep(1200);
    	Sound.play("Files/Sounds/se.wav");
    	Thread.sleep(500);
    	numberstring= Integer.toString(10);
    	Sound.play("Files/Sounds/N"+ numberstring + ".wav");
    	Thread.sleep(700);
    	Sound.play("Files/Sounds/ke.wav");
    	Thread.sleep(300);
    	numberstring= Integer.toString(num1-10);
    	Sound.play("Files/Sounds/N"+ numberstring + ".wav");
    	Thread.sleep(700);
    	}
        Thread.sleep(800);
  
        findtheposition(1080,140,40,32);
        num1OfHelp1Label.setIcon(IconHelpG[num1]);
        num1OfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(1128,140,40,32);
        equalOfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(1176,140,40,32);
        num2OfHelp1Label.setIcon(IconHelpG[10]);
        num2OfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
         findtheposition(1224,140,40,32);
        plusOfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
        answerOfHelp1Label.setIcon(IconHelpG[num1-10]);
        findtheposition(1272,140,40,32);
        answerOfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(1224,140,40,32);
        plusOfHelp1Label.setBounds(xpos,ypos,xwidth, yheight);
        Thread.sleep(800);
        answerOfOperationLabel.setBounds(-1000,0,0,0);
     
        int newwidth= (int) (630*xpixel);
        operationPanel.setBounds(xoperationPanel,yoperationPanel,newwidth,operationPanelheight);
        num1lastLabel.setIcon(IconAddG[10]);
        findtheposition(440,165,50,42);
        num1lastLabel.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(500,165,45,38);
        plus1lastLabel.setBounds(xpos,ypos,xwidth, yheight);
     
        findtheposition(550,165,50,42);
        num2alastLabel.setIcon(IconAddG[num1-10]);
        num2alastLabel.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(610,165,45,38);
        operation2lastLabel.setIcon(minusIcon);
        operation2lastLabel.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(665,165,50,42);
        num2blastLabel.setIcon(IconAddG[num2]);
        num2blastLabel.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(725,165,45,38);
        equallastLabel.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(570,140,120,30);
        arc2Label.setBounds(xpos,ypos,xwidth, yheight);
        findtheposition(600,98,60,47);
        answerOfOperationLabel.setBounds( (int) (780*xpixel),ynumLabel, numLabelwidth,numLabelheight);
                    
        // Set only after the help is fully drawn, so it selects the clearing branch on the next
        // call.
        teacheracted=true;
        if (withsound)
		      {
		      // answerisgiven chooses between the "again" prompt and the "answer now" prompt.
		      if (answerisgiven) 
		       {  
		       Sound.play("Files/Sounds/again.wav");
		       Thread.sleep(1200);
		       }
		      else 
		       {  
			   Sound.play("Files/Sounds/answernow.wav");
			   Thread.sleep(2000);
		       }
		      }
	    else  
          {
           Thread.sleep(500);
          }
          teacherb.setEnabled(true);
          towriteb.setEnabled(true);
          instructions1b.setEnabled(true);
          instructions2b.setEnabled(true);
		  buttonsenabled(); 
		  wait=false;
        }
      catch (Exception ex) 
         {
         }
	 }
   }
	 
 
   // initialiseHistory
   public void initialiseHistory (int thecase)
    {
	 explainPanel.setBounds(0,0,0,0);
	 explainLabel.setBounds(0,0,0,0);
       
     historyLabel[1].setBounds(0,0,0,0);texthistoryLabel[1].setBounds(0,0,0,0);
     historyLabel[2].setBounds(0,0,0,0);texthistoryLabel[2].setBounds(0,0,0,0);
     
    // History rows use indices 1 and 2; index 0 of tries, successes and the label arrays is never
    // used.
    for (int i=1;i<3; i++)
       {
      // numbers in the history
       numsuccessPanel[i].setBounds(-400,0,50,50); 
       numsuccessLabel[i].setBounds(-400,0,50,50); 
       numbersPanel[i].setBounds(0,0,0,0); 
       numbersLabel[i].setBounds(0,0,0,0); 
       successPanel[i].setBounds(-400,0,50,50); 
       triesPanel[i].setBounds(-400,0,50,50);
       }
    
     explain2Label.setBounds(-1000,0,0,0);	  
     explain2PanelLabel.setBounds(-1000,0,0,0);
     for (int i=1;i<3; i++)
       {
         number2Label[i].setBounds(-400,0,50,50); 
         numberLabel[i].setBounds(-400,0,50,50); 
       }
     explainLabel.setBounds(-1000,0,0,0);
     explainPanel.setBounds(-1000,0,0,0);
     
      for (int i=1; i<3; i++)
         {
          successes[i]=0;
          tries[i]=0;
         }
      HistoryData historydata=new HistoryData();
	  historydata.openfile();
	  for (int num=1; num<3; num++)
         {
           historydata.addRecord(0,0);
         }  
      if (thecase ==1)
      {
       historydata.closefile();
      }
    }
  
 // Deal with writing the history file	
  public void Dealwritehistoryfile(int num1, int num2)
    {
   	 history.readhistoryfile();
   	 tries[num2]=tries[num2]+1;
   	 if (num1==1) successes[num2]=successes[num2]+1;
   	 history.writehistoryfile(3);
    }
  public void clearanswerresults()
	{
	 for (int i=1;i<3; i++)
       {
      // numbers in the history
       numbersPanel[i].setBounds(-400,0,50,50); 
       numbersLabel[i].setBounds(-400,0,50,50);
       numsuccessPanel[i].setBounds(-400,0,50,50); 
       numsuccessLabel[i].setBounds(-400,0,50,50); 
       successPanel[i].setBounds(-400,0,50,50); 
       triesPanel[i].setBounds(-400,0,50,50);
       }   
	}
  // display the last results
  public void displayHistory()
    {
	    history.readhistoryfile();
	    for (int number=1; number<3; number++)          
        {
         tries[number]=tries[number];
         successes[number]=successes[number];
        }
    
	  findtheposition(930,70,150,30);
	  explainPanel.setBounds(xpos,ypos,xwidth,yheight);

	  xpos= (int) (930*xpixel);
	  explainLabel.setBounds(xpos,ypos,xwidth, yheight);

 	  
	  
      int stepy=(int) (60*ypixel);
      
      // Font size, spacing and widths all scale with xpixel/ypixel from the 1-based design
      // coordinates.
      int fontsize=(int)(24*xpixel);
      int textlength;
                    

 //    Add the History part                  	
      float successes1, tries1;
      String numbers=null;
      
     	String texthistory[]= new String[3];
     	texthistory[1]="Χωρίς πάτημα στο 10";
     	texthistory[2]="Με πάτημα στο 10";
     	
     	float textwidth;
     	
    	for (int i=1; i<3; i++)
         {
	       // text history 
	       findtheposition(700,135,220,40);
	       historyLabel[i].setBounds(xpos,ypos+(i-1)*stepy,xwidth, yheight); 
	       texthistoryLabel[i].setBounds(xpos,ypos+(i-1)*stepy,xwidth, yheight);
	              
	       texthistoryLabel[i].setText(texthistory[i]);
	       // numbers in the history
	       findtheposition(930,138,150,34);
      
	       numsuccessPanel[i].setBounds(xpos, ypos+(i-1)*stepy,xwidth, yheight);
	            
          String successesString= Integer.toString(successes[i]); 
          String triesstring=Integer.toString(tries[i]);
          numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD,fontsize));
              
          numbers=" "+successesString+ " / "+triesstring+" ";
          // Text width is estimated at 10*xpixel per character to centre the text in the 150-wide
          // box. " 3 / 5 " has 7 characters, so with xpixel 1 the text is 70 wide and xpos moves
          // right by 75-35=40.
          textlength= numbers.length();
          textwidth = (textlength*xpixel*10);
	       
          numsuccessLabel[i].setText(numbers);
          xpos=xpos+ (int) (75*xpixel-textwidth/2.0F);
          numsuccessLabel[i].setBounds(xpos, ypos+(i-1)*stepy,xwidth, yheight);
	      numsuccessLabel[i].setForeground(Color.blue);
       
	       // bar of tries with the share of successes over it
	        findtheposition(1090,138,200,34);	
	     
	        triesPanel[i].setBounds(xpos, ypos+(i-1)*stepy, xwidth, yheight);
	        successPanel[i].setBounds(-1000,0,0,0);

	        // The bar stays yellow when every try succeeded and turns red when at least one
	        // failed.
	        triesPanel[i].setBackground(Color.yellow);
	        // Guards the division below; with zero tries the success bar stays off-screen.
	        if ( tries[i]>0)
	           {
               // The counts are copied into floats so the ratio is not truncated by integer
               // division. With 3 successes in 5 tries on a 200-wide bar, the success bar is 120
               // wide.
               successes1=(successes[i]);
               tries1=(tries[i]);
               if (tries1 > successes1) triesPanel[i].setBackground(Color.red);
	           // xwidth is a shared field; the next row gets its width back from its own
	           // findtheposition call.
	           xwidth=(int) ((successes1/tries1)*xwidth);
	           successPanel[i].setBounds(xpos, ypos+(i-1)*stepy,xwidth, yheight);  
	           }
	       
	     } 
       
    }
  // readhistory
  public void readhistory()
    {
		history.readhistoryfile();
    }
 
}

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener 
{
    
 /**
  * Scale factors applied to every layout value. With xpixel=1.5, a base x of 450 becomes 675. The
  * int cast drops the fraction.
  */
 float xpixel,ypixel;
 int xpos,ypos,xwidth,yheight;
 
      
 /////////////////////////Next are variables for the addition method///////////////////////////
 
 
 //Require numbers and other labels to put them on the panels
 //First the numbers for the line to accept answer
 
 int[] xnumberforline = new int[21];
 int ynumberforline,numberforlinewidth, numberforlineheight ;
 
 //Next the request circle
 int xball,yball,ballwidth,ballheight;
 
 //Next the places of the operation labels and panel
 int thecase,xnum1Label,xnum2Label,xanswerLabel,xOpLabel,xequalLabel,ynumLabel,yOpLabel,numLabelwidth,numLabelheight,OpLabelwidth,OpLabelheight,xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight;
 int number1toOp,number2toOp;
   

 // Next buttons: This exist to trigger teacher to help, write the operation in man form, write in normal form, 
 
 JButton teacher1b,teacher2b,towrite1b,towrite2b,instructions1b,instructions2b,instructions3b,instructions4b ;

 JButton [] button;//Player will have to move the answer to this buttons


 //Icons
 Icon [] IconG;
 Icon [] IconOpG;
 Icon IconCircleY;
 ImageIcon circleWIcon,circledotIcon,answerIcon;

 JLabel ballLabel;
 JLabel  [] numberforlineLabel;
 JLabel [] textnumberforlineLabel;
 JLabel  [] circleLabel;
 JLabel num1OfOpLabel,minusOfOpLabel,num2OfOpLabel,equalOfOpLabel,answerOfOpLabel;
 JPanel OpperPanel; 
 JLabel answersPanelLabel;
 boolean wait,withsound,firsttime;



  
   /**
    * Puts the question pair on the first board, then places the buttons and finally enables input.
    */
   class PlayersIn implements Runnable 
    {
        
        public void run()  
        {
           
         // Index 0 is not used. Player slots are counted from 1.
         for (int i=1;i<11;i=i+1)
         {
            colofplayerintsestos1[i]=0;
            rowofplayerintsestos1[i]=0;
         }
                  
         // wait stays true for the whole timed sequence and is cleared only after the buttons are
         // enabled again.
         wait=true;
         
         
         // Pair of board
         //first the table that will contain persons of question pair
         tsestos1Label.setIcon(tsestosIcon);
         tsestos1Label.setBounds(xtsestos1,ytsestos,tsestosWidth,tsestosHeight);
                  

         //Second the table that will contain persons of answer pair
         
         tsestos2Label.setIcon(tsestosIcon);
         tsestos2Label.setBounds(xtsestos2,ytsestos,tsestosWidth,tsestosHeight);
                  
         // All seven columns by three rows of both boards are cleared before the filled cells are
         // counted again.
         for (int x=1;x<8;x=x+1)
         {
           for (int y=1;y<4;y=y+1)
           {
               playerIndex1[x][y]=0;
               playerIndex2[x][y]=0;
           }
         }
        try
        {
                  
         //Next show where the buttons will be placed and the logic line  to write the problem
         
             
          
         additionPanel.setBounds((int)(450*xpixel),(int)(80*ypixel),(int)(450*xpixel),(int)(80*ypixel));
         
                //Request the nums. 
                
            
                Thread.sleep(800);
                
                if (withsound)
                {
                    String st="Files/Sounds/N"+Integer.toString(number1ofDiff)+".wav";
                    Sound.play(st);

                  // With sound, each step waits longer so it is paced by the clip. Without sound,
                  // a fixed 500 ms is used.
                  Thread.sleep(1200);
                
                }
                else
                {
                    Thread.sleep(500);
                }
            
                // number1ofDiff and number2ofDiff index the icon arrays and also build the clip
                // name, e.g. 7 gives Files/Sounds/N7.wav.
                num1OfDiffLabel.setIcon(IconAddG[number1ofDiff]);
                num1OfDiffLabel.setBounds((int)(470*xpixel),(int)(90*ypixel),(int)(70*xpixel),(int)(60*ypixel));
                   
                if (withsound)
                 {
                   String st="Files/Sounds/minus.wav";
                  Sound.play(st);

                  Thread.sleep(800);

                 }
                 else
                {
                    Thread.sleep(500);
                }
                
                minusOfAddLabel.setBounds((int)(560*xpixel),(int)(95*ypixel),(int)(60*xpixel),(int)(50*ypixel));
   
                 if (withsound)
                 {
                   String st="Files/Sounds/N"+Integer.toString(number2ofDiff)+".wav";
                  Sound.play(st);

                  Thread.sleep(800);

                 }
                 else
                {
                    Thread.sleep(500);
                }
                
                num2OfDiffLabel.setIcon(IconAddG[number2ofDiff]);
                num2OfDiffLabel.setBounds((int)(640*xpixel),(int)(90*ypixel),(int)(70*xpixel),(int)(60*ypixel));
                
                if (withsound)
                 {
                   String st="Files/Sounds/equal.wav";
                  Sound.play(st);

                  Thread.sleep(800);

                 }
                 else
                {
                    Thread.sleep(500);
                }
                
                
                equalOfDiffLabel.setBounds((int)(730*xpixel),(int)(95*ypixel),(int)(60*xpixel),(int)(50*ypixel));
                Thread.sleep(500);
                
                answerOfDiffLabel.setBounds((int)(810*xpixel),(int)(90*ypixel),(int)(70*xpixel),(int)(60*ypixel));
                
                Thread.sleep(500);
                
                //Ask if there are players to move
                int counter=0;
               for (int y=1;y<4;y=y+1)
                {
                  // Counter numbers the filled cells row by row, left to right, starting at 1.
                  // Cells (2,1), (5,1) and (1,2) get 1, 2 and 3, and playerIndex1 maps each cell
                  // back to that number.
                  for (int x=1;x<8;x=x+1)
                  { 
                      if (tsestos1Cell[x][y])
                      {
                        counter=counter+1;  
                        colofplayerintsestos1[counter]=x;
                        rowofplayerintsestos1[counter]=y;
                        
                        /////Next mapping the playerIndex correctly//
                        playerIndex1[x][y]=counter;
                        ////Next the table that help if move players to table1
                        
                        playerisintsestos1[counter]=true;
                        tsestos1Cellisfull[x][y]=true;
                        ///////////////////////////////////////////////
                      
                        Thread.sleep(200);
                        // Rests the player's feet 80 scaled pixels below the top of row y. For
                        // example, with tsestosY[y]=200, ypixel=1 and playerheight 60, the label
                        // top is at 220.
                        int yposition=tsestosY[y]+(int)(80*ypixel)-playerheight[selection];
                        //Next bring the players at place
                        playerLabel[selection][counter].setBounds(tsestos1X[x],yposition,playerwidth[selection],plheight);
                      
                      }
                  }
                
                }
                //at a new line. Write the buttons and more gui elements
                findtheposition(380,510,90,70);
                countNumberLabel.setIcon(IconG[number1ofDiff]);
                // xpos, ypos, xwidth and yheight are read straight after each findtheposition
                // call. Each setBounds must stay between its own call and the next one.
                countNumberLabel.setBounds(xpos,ypos,xwidth,yheight);
                ballLabel.setBounds(xball,yball,ballwidth,ballheight);
                counterLabel.setIcon(counterIcon);
                counterLabel.setBounds(xcounterinitial,ycounterinitial,Hcounterwidth,Hcounterheight);
                // xcounter and ycounter follow the counter label, so they restart at its initial
                // place together with the label.
                xcounter=xcounterinitial;
                ycounter=ycounterinitial;
            
             findtheposition(320,590,700,80);
             buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight);
              
              //display buttons
                buttonstep=(int)(75*xpixel);
              // buttonstep must be set before the loop, since every button's x depends on it.
              findtheposition(265,600,60,60); 

                for (int i=1;i<10;i=i+1)
                {
                   
                  // Button i sits i steps right of xpos, so button 1 already starts one step in
                  // and index 0 is never placed. With xpixel=1 and xpos=265, button 1 is at 340
                  // and button 9 at 940.
                  button[i].setBounds(xpos+i*buttonstep,ypos,xwidth,yheight);
                  
                }
                
              
                
                // The answer buttons stay disabled through the spoken prompts and are enabled only
                // after the last pause.
                buttonsnotenabled();
                // The introductory clip plays once per frame. Clearing firsttime skips it on every
                // later round. & on two booleans gives the same result as &&.
                if ((withsound)&(firsttime))
                {
                    String st="Files/Sounds/answerorbuttons.wav";
                  Sound.play(st);

                  Thread.sleep(2700);
                  firsttime=false;

                }
                else
                {
                    Thread.sleep(500);
                }
                
               
                wait=false;
                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                instructions4b.setEnabled(true);
                buttonsenabled();
                
                
      
            }      
         
      
   
        catch(Exception e){}    
       
          
               
            }
    }
  /**
   * Lays out twenty answer buttons and writes the operation one label at a time, then enables the
   * help and writing buttons.
   */
  class writeopperation implements Runnable    
  {

                      
        public void run()  
        {
        try
        {
            int xbutton,ybutton,buttonwidth,buttonheight,buttonstep,xanswersPanel;
             xbutton=(int)(350*xpixel);
             ybutton=(int)(620*ypixel);
             buttonwidth=(int)(54*xpixel);
             buttonheight=(int)(40*ypixel);
             buttonstep=(int)(67*xpixel);
            for (int i=1;i<11;i=i+1)
             {
                   
                  // Buttons 1 to 10 form an upper row 50 scaled pixels above buttons 11 to 20.
                  // With xpixel=1, buttons 1 and 11 are at x=350 and buttons 10 and 20 at
                  // 350+9*67=953.
                  button[i].setBounds(xbutton+(i-1)*buttonstep,ybutton-(int)(50*ypixel),buttonwidth,buttonheight);
                  
             }
            
             for (int i=11;i<21;i=i+1)
             {
                   
                  button[i].setBounds(xbutton+(i-11)*buttonstep,ybutton,buttonwidth,buttonheight);
                  
             }
            // The answers panel starts 15 scaled pixels left of the first button, so it frames
            // both rows.
            xanswersPanel=xbutton-(int)(15*xpixel);
            buttonsnotenabled();
            answersPanelLabel.setBounds(xanswersPanel,(int)(560*ypixel),(int)(685*xpixel), (int)(110*ypixel));
            OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight);
            // number1toOp and number2toOp index IconOpG directly and must be within its length.
            num1OfOpLabel.setIcon(IconOpG[number1toOp]);
            
            Thread.sleep(1000);
            num1OfOpLabel.setBounds(xnum1Label,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(200);
            minusOfOpLabel.setBounds(xOpLabel,yOpLabel,OpLabelwidth,OpLabelheight);
            
            Thread.sleep(200);
            // The second number first shows answerIcon and is swapped to its real icon 500 ms
            // later, after it is already on screen.
            num2OfOpLabel.setIcon(answerIcon);
            num2OfOpLabel.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(500);
            num2OfOpLabel.setIcon(IconOpG[number2toOp]);
            equalOfOpLabel.setBounds(xequalLabel,yOpLabel,OpLabelwidth,OpLabelheight);
            
            Thread.sleep(200);
            answerOfOpLabel.setIcon(answerIcon);
            answerOfOpLabel.setBounds(xanswerLabel,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(1000);
            // All 20 circles are reset to IconCircleY, one per answer button in the two rows.
            for (int i=1;i<21;i=i+1)
             {
                    circleLabel[i].setIcon(IconCircleY);
             }
            if ((withsound)&(firsttime))
            {
                    String st="Files/Sounds/answerorbuttonsorball.wav";
                  Sound.play(st);

                  Thread.sleep(5000);
                  firsttime=false;

            }
            else
            {
                    Thread.sleep(500);
            }
            
            // Instruction buttons are placed only after the operation has been written, so they
            // cannot be reached while it appears.
            findtheposition(140,480,50,40);
            instructions1b.setBounds(xpos,ypos,xwidth,yheight);
            
            findtheposition(290,480,50,40);
            instructions4b.setBounds(xpos,ypos,xwidth,yheight);
            
            findtheposition(1020,480,50,40);
            instructions2b.setBounds(xpos,ypos,xwidth,yheight);

            findtheposition(1170,480,50,40);
            instructions3b.setBounds(xpos,ypos,xwidth,yheight);
            
                  

            instructions1b.setEnabled(true);
            instructions2b.setEnabled(true);
            instructions3b.setEnabled(true);
            instructions4b.setEnabled(true);
            
                  
            teacher1b.setEnabled(true);
            // The second teacher and writing buttons are enabled only when thecase is 2.
            if (thecase==2) teacher2b.setEnabled(true);
            towrite1b.setEnabled(true);
            if (thecase==2) towrite2b.setEnabled(true);
            buttonsenabled();
           
            wait=false;
               
        }
        catch(Exception e){}    
       
            
        }
   }
   
   /**
    * Fills the number line 0 to 10, writes the operation step by step and then enables input.
    */
   class writeaddition  implements Runnable  
        {
           
        public void run()  
        {
        try
        {
         
         // Marks method 1 as the one in use.
         themethod=1;
         accepttofrontLabel.setIcon(circleWIcon);
         accepttobackLabel.setIcon(circledotIcon);
             
         // Only entries 0 to 10 of the number line are placed here, although xnumberforline holds
         // 21.
         for (int i=0;i<11;i=i+1)
         {  
            textnumberforlineLabel[i].setText(Integer.toString(i));
            numberforlineLabel[i].setBounds(xnumberforline[i], ynumberforline, numberforlinewidth,numberforlineheight);
            textnumberforlineLabel[i].setBounds(xnumberforline[i], ynumberforline, numberforlinewidth,numberforlineheight);
           
         }
         
        
         int xbutton=(int)(245*xpixel);
         int ybutton=(int)(600*ypixel);
         int buttonwidth=(int)(60*xpixel);
         int buttonheight=(int)(60*ypixel);
         int buttonstep=(int)(75*xpixel);
         int xbuttonsPanel=xbutton;
             
         findtheposition(300,590,700,80);
         buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight); 
         
        for (int i=1;i<10;i=i+1)
         {
            
           button[i].setBounds(xbutton+i*buttonstep,ybutton,buttonwidth,buttonheight);
           
         }
         
         
         buttonsnotenabled();
         
        differencePanel.setBounds(xdifferencePanel,ydifferencePanel,differencePanelwidth,differencePanelheight);
        num1OfDiffLabel.setIcon(IconDiffG[number1ofDiff]);
        Thread.sleep(1000);
        num1OfDiffLabel.setBounds(xnum1Label,ynumLabel,numLabelwidth,numLabelheight);
        
        Thread.sleep(200);
        minusOfDiffLabel.setBounds(xminusLabel,yminusLabel,minusLabelwidth,minusLabelheight);
        
        Thread.sleep(200);
        num2OfDiffLabe.setIcon(IconDiffG[number2ofDiff]);
        num2OfDiffLabe.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
        
        Thread.sleep(200);
        num2OfDiffLabe.setIcon(IconDiffG[number2ofDiff]);
        equalOfDiffLabel.setBounds(xequalLabel,yminusLabel,minusLabelwidth,minusLabelheight);
        
        Thread.sleep(500);
        answerOfDiffLabel.setBounds(xanswerLabel,ynumLabel,numLabelwidth,numLabelheight);
        answerOfDiffLabel.setIcon(answerIcon);
        
        for (int i=1;i<11;i=i+1)
         {
          
          circleLabel[i].setIcon(IconCircleY);
         }
        
        findtheposition(140,480,50,40);
        instructions1b.setBounds(xpos,ypos,xwidth,yheight);

        findtheposition(270,480,50,40);
        instructions2b.setBounds(xpos,ypos,xwidth,yheight);
            
        findtheposition(980,480,50,40);
        instructions3b.setBounds(xpos,ypos,xwidth,yheight);
            
        findtheposition(1110,480,50,40);
        instructions4b.setBounds(xpos,ypos,xwidth,yheight);
            
        if ((withsound)&(firsttime))
        {
         String st="Files/Sounds/answerorbuttons.wav";
         Sound.play(st);

         Thread.sleep(4600);
         firsttime=false;
        }
         else
         {
            Thread.sleep(500);
         }
            
        instructions1b.setEnabled(true);
        instructions2b.setEnabled(true);
        instructions3b.setEnabled(true);
        instructions4b.setEnabled(true);
        teacherb.setEnabled(true);   
        buttonsenabled();
                 
       wait=false;
         
        }
        
        catch(Exception e){}    
       
            
        }
   }
    }

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener
 {
 public final HistoryData history=new HistoryData();
 float xpixel,ypixel;
 int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight;
 int previousnum1;
 int []tries=new int[3];
 int []successes=new int[3];
 int thecase;
 float []probabilitycorrect=new float[3];  
 int []siratochoice=new int[101];
 int xnum1Label,xnum2Label,xanswerLabel,xOpLabel,xequalLabel;
 int ynumLabel,yOpLabel;
 int numLabelwidth,numLabelheight,OpLabelwidth,OpLabelheight;
 int xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight;
 int number1toOp,number2toOp,theDiff;
 JButton instructions1b,instructions2b,instructions3b;
 Icon [] IconG;
 ImageIcon instructionsIcon;
 JLabel num1OfOpLabel,minusOfOpLabel,num2OfOpLabel,equalOfOpLabel,answerOfOpLabel;
 JPanel OpperPanel;
 boolean wait;
 
    class wronganswer implements Runnable 
    {
      public void run() 
      {
      try
       {
       buttonsnotenabled();
       Sound.play("Files/Sounds/again.wav"); 
       Thread.sleep(2000);
       buttonsenabled();
       } 
      catch(Exception e)  
      { }
      // Sits outside the try, so wait is cleared even if the sound or the sleep throws.
      wait=false;
      }
    } 

  class help implements Runnable 
 {
 public void run() 
  {
  instructions1bLabel.setIcon(instructionsfalseIcon);
  instructions2bLabel.setIcon(instructionsfalseIcon);
  instructionsbenabled=false;
  helpbLabel.setIcon(helpfalseIcon);
  helpbenabled=false;
  wait=true;  
  try
   {
   helpnumLabel.setIcon(IconG[currentnumber+1]);
   Thread.sleep(100);
   findtheposition(150,120,90,70);
   helpnumLabel.setBounds(xpos,ypos,xwidth,yheight);
   Sound.play("Files/ASounds/click.wav");
   Thread.sleep(1900);
   String st="Files/Sounds/N"+Integer.toString(currentnumber+1)+".wav";
   Sound.play(st);   
   Thread.sleep(800);
   instructions1bLabel.setIcon(instructionsIcon);
   instructions2bLabel.setIcon(instructionsIcon);
   instructionsbenabled=true;
   helpbLabel.setIcon(helpIcon);
   helpbenabled=true;
   Random randomGenerator=new Random ();
   // This local thecase hides the field. Later checks override earlier ones, so one side is never
   // emptied while the other still has carrots. When both sides are 0 the result is 3 and no label
   // is removed.
   int thecase=randomGenerator.nextInt(2)+1;
   if ((leftcarrots-rightcarrots==1)&(rightcarrots>0))
    thecase=2;
   if ((rightcarrots-leftcarrots==1)&(leftcarrots>0))
    thecase=1;
   if (rightcarrots==0)
    thecase=1;   
   if (leftcarrots==0)
    thecase=2;   
   if ((leftcarrots==0)&(rightcarrots==0))
    thecase=3;
   if (thecase==1)    
    {
    // The label at index leftcarrots is the last one shown, so it is hidden before the count
    // drops.
    leftcarrotsLabel[leftcarrots].setBounds(-1000,0,0,0);
    leftcarrots--;
    }
   if (thecase==2)    
    {
    rightcarrotsLabel[rightcarrots].setBounds(-1000,0,0,0);
    rightcarrots--;
    }
   helpnumLabel.setBounds(-1000,0,0,0);
   wait=false;     
   }
  catch(Exception e)  { }
  }
 }

 
 class WrongElicopteraction implements Runnable 
 {
  int buttonstep,upstepy,upstepx,upx,upsteps,
      xplayer,yplayer,playerwidth,playerheight1,
      stepx,stepy;
  int xquard,yquard,quardwidth,quardheight,interval;
  public WrongElicopteraction()
  {
   buttonstep=(int)(100*xpixel);     
   xplayer=(int)(1050*xpixel);
   yplayer=(int)(400*ypixel);
   playerwidth=(int)(120*xpixel);
   playerheight1=(int)(playerheight[selection]*ypixel);   
   yplayer=(int)(520*ypixel)-playerheight1;
   upstepy=(int)(5*ypixel);
   // Each climb pass moves two steps, so the rise is about the player's height less six steps. For
   // a height of 200 and a step of 5, upsteps is 34.
   upsteps=(playerheight1/upstepy)-6;
   xquard=(int)(1170*xpixel);
   yquard=(int)(400*ypixel);
   quardwidth=(int)(100*xpixel);
   quardheight=(int)(100*ypixel);
   interval=(int)(120*xpixel);
  }
  public void run() 
  { 
  boolean done=true;  
   int n;
   int xquardfinal=0;
  try
  {
  n=1;
  Sound.play("Files/ASounds/arenot.wav");  
  while(n<6)
  {
   // Two labels take turns being shown, with the other moved off screen, to animate the rotor.
   quardLabel[2].setBounds(-600,300,100,50);   
   quardLabel[1].setBounds(xquard,yquard,quardwidth,quardheight); 
   Thread.sleep(200);  
  if (n==3)
   { 
   String st1=Integer.toString(wronganswer);   
   String st="Files/Sounds/N"+st1+".wav";
   // Some selections use the NM or NF recordings for 1, 3 and 4 instead of the plain ones.
   if (wronganswer==1)
   {
   if (selection==2)
    st="Files/Sounds/NM"+st1+".wav";
   if ((selection==3)||(selection==5)||(selection==9)||(selection==10))
    st="Files/Sounds/NF"+st1+".wav";
   }
   if (((wronganswer==3)||(wronganswer==4))&&((selection==2)||(selection==3)||(selection==5)||(selection==9)||(selection==10)))
    st="Files/Sounds/NF"+st1+".wav";
   Sound.play(st);  
   } 
  quardLabel[1].setBounds(-600,300,100,50);   
  quardLabel[2].setBounds(xquard,yquard,quardwidth,quardheight);  
  Thread.sleep(200); 
  n++;
  }
  n=1;
  
  // each pass shows two frames, so n advances by two
  while(n<upsteps)
   {
   yquard-=upstepy;    
   quardLabel[1].setBounds(-600,300,100,50);    
   quardLabel[2].setBounds(xquard,yquard,quardwidth,quardheight);  
   Thread.sleep(50); 
   n++; 
   yquard-=upstepy;     
   quardLabel[2].setBounds(-600,300,100,50);       
   quardLabel[1].setBounds(xquard,yquard,quardwidth,quardheight);  
   Thread.sleep(50);        
   n++;
   }
  
  int fontsize=(int)(80*xpixel);
  textcountNumberLabel.setForeground(Color.blue);  
  textcountNumberLabel.setHorizontalAlignment(JLabel.CENTER);  
  textcountNumberLabel.setVerticalAlignment(JLabel.CENTER);  
  textcountNumberLabel.setFont(new Font("Serif", Font.BOLD, fontsize));  
  textcountNumberLabel.setForeground(Color.blue);  
  textcountNumberLabel.setBounds((int)(620*xpixel),(int)(150*ypixel),(int)(140*xpixel),(int)(90*ypixel));  
  countNumberLabel.setBounds((int)(620*xpixel),(int)(150*ypixel),(int)(140*xpixel),(int)(90*ypixel));  
  // For each player: zigzag up 7 double steps, shift left, zigzag down, then flash the count and
  // say it on the second flash.
  for ( int i=1;i<playersnum+1;i++)
  {
  for ( int j=1;j<8;j++)
   {
   xquardfinal=xquard-(int)(5*xpixel*(2*j-1));
   yquard-=upstepy;        
   quardLabel[2].setBounds(-600,300,100,50);  
   quardLabel[1].setBounds(xquardfinal,yquard,quardwidth,quardheight);   
   Thread.sleep(10); 
   xquardfinal=xquard-(int)(5*xpixel*(2*j));
   yquard-=upstepy;    
   quardLabel[1].setBounds(-600,300,100,50);   
   quardLabel[2].setBounds(xquardfinal,yquard,quardwidth,quardheight);   
   Thread.sleep(10);
  }  
  int a=xquardfinal; 
  xquard-=(int)(60*xpixel);   
  for ( int j=1;j<8;j++)
   {
   xquardfinal=xquard-(int)(5*xpixel*(2*j-1));
   yquard+=upstepy;        
   quardLabel[2].setBounds(-600,300,100,50);   
   quardLabel[1].setBounds(xquardfinal,yquard,quardwidth,quardheight);   
   Thread.sleep(20); 
   xquardfinal=xquard-(int)(5*xpixel*(2*j));
   yquard+=upstepy;    
   quardLabel[1].setBounds(-600,300,100,50);   
   quardLabel[2].setBounds(xquardfinal,yquard,quardwidth,quardheight);   
   Thread.sleep(20);
  }
  xquard-=(int)(60*xpixel); 
   for (int j=1;j<5;j++)
   {
   String st1=Integer.toString(i);      
   textcountNumberLabel.setText(st1);  
   if (j==2)
    {
    String st="Files/Sounds/N"+st1+".wav";
    if (i==1)
    {
    if (selection==2)
    st="Files/Sounds/NM"+st1+".wav";
    if ((selection==3)||(selection==5)||(selection==9)||(selection==10))
    st="Files/Sounds/NF"+st1+".wav";
    }
   if (((i==3)||(i==4))&&((selection==2)||(selection==3)||(selection==5)||(selection==9)||(selection==10)))
    st="Files/Sounds/NF"+st1+".wav";      
    Sound.play(st);    
    } 
   quardLabel[2].setBounds(-600,300,100,50);  
   quardLabel[1].setBounds(xquardfinal,yquard,quardwidth,quardheight);          
   Thread.sleep(200);  
   quardLabel[1].setBounds(-600,300,100,50);  
   quardLabel[2].setBounds(xquardfinal,yquard,quardwidth,quardheight);            
   Thread.sleep(200);
   }
  }
  Sound.play("Files/ASounds/goback.wav");
  n=1;
  // n rises by 2 from 1, so it ends at exactly 23 and the next action always starts.
  while(n<22)       
  {
   yquard-=upstepy;    
   quardLabel[1].setBounds(-600,300,100,50);    
   quardLabel[2].setBounds(xquard,yquard,quardwidth,quardheight);  
   Thread.sleep(20); 
   n++;
   yquard-=upstepy;     
   quardLabel[2].setBounds(-600,300,100,50);       
   quardLabel[1].setBounds(xquard,yquard,quardwidth,quardheight);  
   Thread.sleep(20);           
   n++;
  }  
  if (n==23)
    {
    Runnable r6=new WrongPlayersaction();
    Thread t6=new Thread(r6);
    t6.start();
    }
  for (int i =1;i<3;i++)
   {
   quardLabel[i].setBounds(-600,300,100,50);
   }
  Thread.sleep(20);
  n=1;    
  while(n<36)       
  { 
   Thread.sleep(20);
   xquard+=stepxhelicopter;
   backquardLabel[2].setBounds(-600,300,100,50);       
   backquardLabel[1].setBounds(xquard,yquard,quardwidth,quardheight);  
   Thread.sleep(20); 
   xquard+=stepxhelicopter;
   backquardLabel[1].setBounds(-600,300,100,50);    
   backquardLabel[2].setBounds(xquard,yquard,quardwidth,quardheight);  
   n++;
   }
  wait=false;
  }
  catch(InterruptedException ex)  { }
    }
 } 
 class MyKeyListener extends KeyAdapter 
  {
    public void keyPressed(KeyEvent evt) 
    {
      // Key codes 48-57 are the top-row digits and 96-105 are the numeric-keypad digits, both
      // mapped to 0-9.
      if ( (evt.getKeyCode()>47)&(evt.getKeyCode()<58))
       keyboardnum=evt.getKeyCode()-48;
      if ( (evt.getKeyCode()>95)&(evt.getKeyCode()<106))
       keyboardnum=evt.getKeyCode()-96;
    }
  }
  
 /**
  * Converts design coordinates to screen pixels, truncating. With xpixel 0.5, 150 becomes 75.
  */
 public void findtheposition(int xp,int yp,int xw,int yh)
   {
   float xposf,yposf,xwidthf,yheightf;
   xposf=xp*xpixel;
   xpos=(int)xposf;
   yposf=yp*ypixel;
   ypos=(int)yposf;
   xwidthf=xw*xpixel;
   xwidth=(int)xwidthf;
   yheightf=yh*ypixel;
   yheight=(int)yheightf;
   }
  public void findIconsizes(int xW,int yH)
   {
   float xIconWidthf,yIconHeightf;
   xIconWidthf=xW*xpixel;
   xIconWidth=(int)xIconWidthf;
   yIconHeightf=yH*ypixel;
   yIconHeight=(int)yIconHeightf;
   }  
 public boolean isnotperfect(int thenum,int pr1,int pr2)
  {
  boolean isnot=false;
  if ((thenum==pr1)||(thenum==pr2))
   isnot=true;
  return isnot;
  }
  
 public void thenumbersToOp()
  {
  int maxtries=0;
  float []ratiotries=new float[3];
  for (int i=1;i<3;i++)
   {
   if (maxtries<tries[i])
    maxtries=tries[i]; 
   }
  for (int i=1;i<3;i++)
   {
   if (maxtries>0)
    ratiotries[i]=(float)tries[i]/(float)maxtries;
   else
    ratiotries[i]=1;
   }
  // 2 marks a case never tried, since a real success ratio is at most 1.
  for (int number=1;number<3;number++)
   {  
   probabilitycorrect[number]=2; 
   if (tries[number]>0)   
    probabilitycorrect[number]=(float)successes[number]/(float)tries[number];
   }
  // Builds a weighted pool in siratochoice[1..allchoices]; each case 1 or 2 gets more slots the
  // lower its success rate and the fewer its tries. Only indices 1 and 2 of tries, successes and
  // probabilitycorrect are used.
  for (int i=1;i<100;i++)
   siratochoice[i]=0;
  int allchoices=0;
  for (int sira=1;sira<3;sira++)
   {
   if (probabilitycorrect[sira]!=2)
    {
    // Untried cases get a fixed 15 slots. Otherwise, for example, a ratio of 0.5 gives
    // (int)(10*0.5)+2 = 7 slots, and 3 tries against a maximum of 6 adds 5 more. The pool holds at
    // most 44 entries, within the 101-slot array.
    int n=(int)(10*(1-probabilitycorrect[sira]))+2;
    for (int i=1;i<n+1;i++)
     siratochoice[allchoices+i]=sira;  
    allchoices+=n;
    n=(int)(10*(1-ratiotries[sira]));   
    for (int i=1;i<n+1;i++)
     siratochoice[allchoices+i]=sira;  
    allchoices+=n;     
    }
   if (probabilitycorrect[sira]==2)
    {
    for (int i=1;i<16;i++)
     siratochoice[allchoices+i]=sira; 
    allchoices+=15;     
    }
   }
  Random randomGenerator=new Random ();
  int choice=randomGenerator.nextInt(allchoices)+1;
  thecase=siratochoice[choice];
  // Runs whenever number1toOp still equals previousnum1. Both start at 0 and previousnum1 is set
  // at the end, so every call draws at least once and never repeats the previous first number.
  while (number1toOp==previousnum1)
   { 
   if (thecase==1)
    {
    // Case 1 is a subtraction without borrowing: the second number is at most the units digit. For
    // 17, number2toOp is 1..7.
    number1toOp=randomGenerator.nextInt(9)+11;
    int a=number1toOp%10;
    number2toOp=randomGenerator.nextInt(a-0)+1;
    }
   else
    { 
    // Case 2 needs borrowing: the second number is above the units digit. For 13, number2toOp is
    // 4..9. The first number stops at 18 so that range is never empty.
    number1toOp=randomGenerator.nextInt(8)+11;
    int a=number1toOp%10;
    number2toOp=randomGenerator.nextInt(9-a)+a+1;
    }
   }
  theDiff=number1toOp-number2toOp;
  previousnum1=number1toOp;
  } 
 class endingbAction implements Runnable 
 {
 private final HistoryData history ;
 private final int thecase;
 public endingbAction(HistoryData history,int thecase)
  {
  this.history=history;
  this.thecase=thecase;  
  }
 public void run() 
  {
  buttonLabel[givenanswer].setIcon(num2RIcon);  
  Dealwritehistoryfile(2,thecase);
  try
  {
  instructions1b.setEnabled(false);
  instructions2b.setEnabled(false);
  instructions3b.setEnabled(false);
  canceltickb.setEnabled(false);   
  for (int i=1;i<10;i++) 
   {
   tickLabel[i].setBounds(-1000,0,0,0);
   } 
  Thread.sleep(100);
  Sound.play("Files/ASounds/theyarenot.wav"); 
  Thread.sleep(1000);
  String st="Files/Sounds/N"+Integer.toString(givenanswer);
  if ((selection==1)& ((givenanswer==1)||(givenanswer==3)||(givenanswer==4))  ) 
   st="Files/Sounds/NF"+Integer.toString(givenanswer);
  Sound.play(st+".wav"); 
  Thread.sleep(600);
  Sound.play("Files/Sounds/again.wav");
  Thread.sleep(1000);
  instructions1b.setEnabled(true);
  instructions2b.setEnabled(true);
  } 
  catch(Exception e)  { }
  wait=false;
  }
 }
  /**
   * Moves the panel and all its labels by the same amount so their offsets stay fixed.
   */
  public void OpperPanelMoveLeft(int left) 
  { 
  OpperPanel.setBounds(xOpperPanel-left,yOpperPanel,OpperPanelwidth,OpperPanelheight);
  num1OfOpLabel.setBounds(xnum1Label-left,ynumLabel,numLabelwidth,numLabelheight); 
  minusOfOpLabel.setBounds(xOpLabel-left,yOpLabel,OpLabelwidth,OpLabelheight); 
  num2OfOpLabel.setBounds(xnum2Label-left,ynumLabel,numLabelwidth,numLabelheight); 
  equalOfOpLabel.setBounds(xequalLabel-left,yOpLabel,OpLabelwidth,OpLabelheight);
  answerOfOpLabel.setBounds(xanswerLabel-left,ynumLabel,numLabelwidth,numLabelheight);  
  }  
  }

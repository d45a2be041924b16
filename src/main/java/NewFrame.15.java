import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame whose two Runnables step through a worked example on screen, pausing with Thread.sleep, so
 * they are meant to run off the Swing event thread.
 */
class NewFrame extends JFrame implements ActionListener {
   float xpixel;
   float ypixel;    
   int xpos,ypos,xwidth,yheight;
   int xballinitial,yballinitial,ballwidth,ballheight;
   int ynumLabel,numLabelwidth,numLabelheight;
   int xOpperPanel,yOpperPanel,OpperPanelheight;
   int xarcLabel,yarcLabel;
   /**
    * Sized 21 so that indices 0 to 20 are valid; every index used below, such as num1, num1-10 and
    * num2-num1+10, must stay in that range.
    */
   int[] arcLabelwidth= new int[21]; 
   int[] arcLabelheight= new int[21];
   int arcLabelsused,backarcLabelsused;
   int number1toOp,number2toOp;
   int wherewriteanswer,postowrite;
   
   JButton teacher1b,towrite1b,instructions1b,instructions2b,instructions3b;
   Icon[] IconOpG,IconHelpG,arcIcon,backarcIcon;
   ImageIcon answerIcon;
   JLabel ballLabel;
   JLabel[] numberLabel,number2Label;
   JLabel answerOfOpLabel, 
                  num1OfHelp1Label,minusOfHelp1Label,addOfHelp1Label,num2OfHelp1Label,equalOfHelp1Label,answerOfHelp1Label,
                  num1OfHelp2Label,addOfHelp2Label,num2OfHelp2Label,equalOfHelp2Label,answerOfHelp2Label,
                  num1lastLabel,num2alastLabel,num2blastLabel,minus1lastLabel,add1lastLabel,equallastLabel;
   JLabel[] arcLabel;
   JLabel[] backarcLabel;
   JLabel arc2Label;
   JPanel OpperPanel;
   boolean wait,answerisgiven,teacheracted,withsound;
   
   /**
    * Needs number1toOp between 10 and 20 and number2toOp between number1toOp-10 and number1toOp.
    * For num1=13, num2=8 the help lines use 3 (13-10) and 5 (8-13+10), and num1-num2 is 5.
    */
   class teacher1method implements Runnable{
      public void run() {
         wherewriteanswer=2;
         answerOfOpLabel.setIcon(answerIcon);
         int x,y,x1,num1,num2;
         clearteacheraction();
         initialisearcs();
         float xstepf=(float)6.0*xpixel;
         try{
            // Buttons stay disabled for the whole sequence so that no second run can start on the
            // same shared labels and counters.
            makebuttonsfalse();
            Thread.sleep(1000);
            ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
            num1=number1toOp;
            num2=number2toOp;
            // Widths are given in 630-unit design coordinates and scaled by xpixel to the actual
            // screen.
            OpperPanel.setBounds(xOpperPanel,yOpperPanel,(int)(630.0F*xpixel),OpperPanelheight);
            if(withsound){
               Sound.play("Files/DSounds/takeaway.wav");
               Thread.sleep(2150);
               String st=Integer.toString(num1);
               Sound.play("Files/Sounds/N"+st+".wav");
               Thread.sleep(800);
               Sound.play("Files/DSounds/tobecome.wav");
               Thread.sleep(950);
               st=Integer.toString(10);
               Sound.play("Files/Sounds/N"+st+".wav");            
            }
            // The first arc is drawn above yarcLabel, so its top sits at yarcLabel minus the arc
            // height for num1.
            x=xarcLabel;
            y=yarcLabel-arcLabelheight[num1];
            // The counter is raised before use, so slot 0 is never filled, and the arrays need
            // room for arcLabelsused+1.
            arcLabelsused++;
            arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
            arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num1],arcLabelheight[num1]);	
            Thread.sleep(1000);
            // The back arc starts where a 10-wide arc would end. For num1=13 it starts at
            // xarcLabel+arcLabelwidth[10] and spans arcLabelwidth[3].
            x=xarcLabel+arcLabelwidth[10];
            // Centres the 60-unit number label over the back arc: half the arc width minus 30
            // units, which is half the label width.
            x1=x+arcLabelwidth[num1-10]/2-(int)(30.0F*xpixel);
            y=yarcLabel-arcLabelheight[num1-10];
            backarcLabelsused++;
            backarcLabel[backarcLabelsused].setIcon(backarcIcon[num1-10]);
            backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[num1-10],arcLabelheight[num1-10]);	
            numberLabel[num1-10].setBounds(x1,(int)(60.0F*ypixel),(int)(60.0F*xpixel),(int)(47.0F*ypixel));
            String st="Files/Sounds/N"+Integer.toString(num1-10)+".wav";
            if(withsound)Sound.play(st);
            Thread.sleep(1800);
            // findtheposition leaves its result in xpos, ypos, xwidth and yheight, which are read
            // straight after each call, so another call must not come in between.
            findtheposition(1080,120,40,32);
            num1OfHelp1Label.setIcon(IconHelpG[num1]);
            num1OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1128,120,40,32);
            minusOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1176,120,40,32);
            num2OfHelp1Label.setIcon(IconHelpG[num1-10]);
            num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1224,120,40,32);
            equalOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight); 
            answerOfHelp1Label.setIcon(IconHelpG[10]);
            findtheposition(1272,120,40,32);
            answerOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            Thread.sleep(800);
            // A label is hidden by moving it off screen at x=-1000 with zero size, and it is shown
            // again later with setBounds.
            answerOfOpLabel.setBounds(-1000,0,0,0);
            num1lastLabel.setIcon(IconOpG[num1]);
            findtheposition(560,265,50,42);
            num1lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(620,265,45,38);
            opp1lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(670,265,50,42);
            num2alastLabel.setIcon(IconOpG[num1-10]);
            num2alastLabel.setBounds(xpos,ypos,xwidth,yheight);
            Thread.sleep(700);
            findtheposition(580,240,120,30); 
            arc2Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(610,198,60,47); 
            numberLabel[10].setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1080,180,40,32);
            num1OfHelp2Label.setIcon(IconHelpG[num2]);
            num1OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1128,180,40,32);
            equalOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1176,180,40,32);
            num2OfHelp2Label.setIcon(IconHelpG[num1-10]);
            num2OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1224,180,40,32);
            addOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            answerOfHelp2Label.setIcon(IconHelpG[num2-num1+10]);
            findtheposition(1272,180,40,32);
            answerOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1224,180,40,32);
            addOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
            Thread.sleep(1000);
            if(withsound){
              Sound.play("Files/DSounds/separate.wav");
              Thread.sleep(1000);
              st=Integer.toString(num2);
              Sound.play("Files/Sounds/N"+st+".wav");
              Thread.sleep(800);
              Sound.play("Files/DSounds/se.wav");           
              Thread.sleep(400);
              st=Integer.toString(num1-10);
              Sound.play("Files/Sounds/N"+st+".wav");
              Thread.sleep(800);
              Sound.play("Files/DSounds/ke.wav");
              Thread.sleep(400);
              st=Integer.toString(num2-num1+10);
              Sound.play("Files/Sounds/N"+st+".wav");
              Thread.sleep(1200);
              Sound.play("Files/DSounds/aferotora.wav");
              Thread.sleep(2000);
              Sound.play("Files/Sounds/N"+st+".wav");
              Thread.sleep(600);
            } 
            // The second back arc begins num1-num2 arc widths from the start. For num1=13, num2=8
            // it begins at arcLabelwidth[5] and has width arcLabelwidth[5].
            x1=xarcLabel+arcLabelwidth[num1-num2]+arcLabelwidth[num2-num1+10]/2-(int)(30.0F*xpixel);
            number2Label[num2-num1+10].setBounds(x1,(int)(60.0F*ypixel),(int)(60.0F*xpixel),(int)(47.0F*ypixel));
            findtheposition(730,265,45,38);
            opp2lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(785,265,50,42);
            num2blastLabel.setIcon(IconOpG[num2-num1+10]);
            num2blastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(845,265,45,38);
            equallastLabel.setBounds(xpos,ypos,xwidth,yheight);
            backarcLabelsused++;
            x=xarcLabel+arcLabelwidth[num1-num2];
            y=yarcLabel-arcLabelheight[num2-num1+10];
            backarcLabel[backarcLabelsused].setIcon(backarcIcon[num2-num1+10]);
            backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[num2-num1+10],arcLabelheight[num2-num1+10]);	
            // Brings back the answer label that was hidden before the written line was built.
            answerOfOpLabel.setBounds((int)(900.0F*xpixel),ynumLabel,numLabelwidth,numLabelheight);
            // Tells the next givehelp1 run to clear what this run drew.
            teacheracted=true;
         	if(withsound)Sound.play("Files/Sounds/answernow.wav");
		      Thread.sleep(3000);
            // wait is cleared only when the whole sequence finishes; makebuttonstrue below runs
            // after the catch in either case.
            wait=false;
         }catch(Exception e){}
         makebuttonstrue();
      }
   }
   
   /**
    * Shows num1 split as 10 plus num1-10; it needs num1 between 10 and 20. For num1=13 the help
    * line reads 13 = 10 + 3.
    */
   class givehelp1 implements Runnable{ 
      public void run() {
         // A positive postowrite means labels from an earlier written answer are still on screen,
         // so they are hidden and the count is reset.
         if(postowrite>0){
            num1lastLabel.setBounds(-1000,0,0,0);
            num2alastLabel.setBounds(-1000,0,0,0);
            num2blastLabel.setBounds(-1000,0,0,0);
            equallastLabel.setBounds(-1000,0,0,0);
            arc2Label.setBounds(-1000,0,0,0);
            postowrite=0;
         }
         if(teacheracted){
            clearteacheraction();
         }
         // Hides number labels 1 to 20; index 0 is left as it is.
         for(int i=1;i<21;i++){
            numberLabel[i].setBounds(-1000,0,0,0);
         }
         int num1=number1toOp;
         int num2=number2toOp;
         try{
            teacher1b.setEnabled(false);
            towrite1b.setEnabled(false);
            instructions1b.setEnabled(false);
            instructions2b.setEnabled(false);
            instructions3b.setEnabled(false);
            buttonsnotenabled();
            if(withsound){
               Sound.play("Files/DSounds/withoutsteponten.wav");
               // Holds the next step while the opening clip plays; without sound only the fixed
               // pauses remain.
               Thread.sleep(10500);
            } 
            Thread.sleep(700);
            if(withsound){
               Sound.play("Files/Sounds/separate.wav");
               Thread.sleep(1000);
               String st=Integer.toString(num1);
               Sound.play("Files/Sounds/N"+st+".wav");
               Thread.sleep(1200);
               Sound.play("Files/Sounds/se.wav");           
               Thread.sleep(500);
               st=Integer.toString(10);
               Sound.play("Files/Sounds/N"+st+".wav");
               Thread.sleep(700);
               Sound.play("Files/Sounds/ke.wav");
               Thread.sleep(300);
               st=Integer.toString(num1-10);
               Sound.play("Files/Sounds/N"+st+".wav");
               Thread.sleep(700);
            } 
            Thread.sleep(800);
            findtheposition(1080,140,40,32);
            num1OfHelp1Label.setIcon(IconHelpG[num1]);
            num1OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1128,140,40,32);
            equalOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1176,140,40,32);
            num2OfHelp1Label.setIcon(IconHelpG[10]);
            num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1224,140,40,32);
            addOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            answerOfHelp1Label.setIcon(IconHelpG[num1-10]);
            findtheposition(1272,140,40,32);
            answerOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(1224,140,40,32);
            Thread.sleep(800);
            OpperPanel.setBounds(xOpperPanel,yOpperPanel,(int)(630.0F*xpixel),OpperPanelheight);
            Thread.sleep(800);
            answerOfOpLabel.setBounds(-1000,0,0,0);
            // Builds the line 10 + (num1-10) - num2 =, with the answer label placed at x=900 after
            // it.
            num1lastLabel.setIcon(IconOpG[10]);
            findtheposition(560,265,50,42);
            num1lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(620,265,45,38);
            add1lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(670,265,50,42);
            num2alastLabel.setIcon(IconOpG[num1-10]);
            num2alastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(730,265,45,38);
            minus1lastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(785,265,50,42);
            num2blastLabel.setIcon(IconOpG[num2]);
            num2blastLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(845,265,45,38);
            equallastLabel.setBounds(xpos,ypos,xwidth,yheight);
            answerOfOpLabel.setBounds((int)(900.0F*xpixel),ynumLabel,numLabelwidth,numLabelheight);
            teacheracted=true;
            if(withsound){
               if(answerisgiven){
                  Sound.play("Files/Sounds/again.wav");
                  Thread.sleep(1200);
               } 
               else{
               	Sound.play("Files/Sounds/answernow.wav");
		            Thread.sleep(2000);
               }
            }
            else Thread.sleep(500);
            teacher1b.setEnabled(true);
            towrite1b.setEnabled(true);
            instructions1b.setEnabled(true);
            instructions2b.setEnabled(true);
            buttonsenabled();
            wait=false;
         }catch(Exception e){}
      }
   }
}

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener
{

String filenameSt; 
float xpixel;
int [] xofcircle = new int [21];
int yofcircle;           
int circleheight;
int [] tries = new int [3];
int [] successes = new int [3];
int thecase; 
int beginofnewarc; 
int [] arcIconwidth = new int [21];
int [] arcIconheight = new int [21];
int arcLabelsused;
int backarcLabelsused;
int number1toOp;
int number2toOp;   
int postowrite;
int caseofwrite;
String [] stringofpos = new String [6];

JButton instructions1b;
JButton instructions2b;
JButton instructions3b;
JButton instructions6b;
JButton cancelarcsb;

Icon IconCircleY;
Icon IconCircleG;
Icon [] arcIcon;
Icon [] backarcIcon;
ImageIcon circleWIcon;
ImageIcon circledotIcon;
ImageIcon answerIcon;
ImageIcon whitenullIcon;
ImageIcon whitenull2Icon;
JLabel ballLabel;
JLabel [] circleLabel;
JLabel answerOfOpLabel;
JLabel num1OfHelp2Label;
JLabel num2OfHelp2Label;
JLabel num1lastLabel;
JLabel num2alastLabel;
JLabel num2blastLabel;
JLabel circle1Label;
JLabel circle2Label;
JLabel [] arcLabel;
JLabel [] backarcLabel;

boolean towrite;
boolean circleisclicked;
boolean hastakenhelp;
boolean wait;
boolean withsound;
boolean [] iswrong = new boolean[6];

Scanner input;


class theMouseListener extends MouseInputAdapter 
{
    public theMouseListener()
    {
   
    }
public void mouseClicked(MouseEvent evt)
   { 
    int len;
    int y;
    int x;
    int i;
    
    if ( evt.getSource()==circle1Label )
     {
      circle1Label.setIcon(circledotIcon);    
      circle2Label.setIcon(circleWIcon);    
      withsound = true;
     }
    if ( evt.getSource()==circle2Label )
     {
      circle1Label.setIcon(circleWIcon);    
      circle2Label.setIcon(circledotIcon);    
      withsound = false;
     }   
             
     if ( wait == false )
      {
       for ( i=0; i<21; i++)
        {       
         if ( evt.getSource() == circleLabel[i] )
           {
            cancelarcsb.setEnabled(true);
            instructions6b.setEnabled(true);
            circleisclicked = true;
            // -1 means no start circle is selected. Clicking the selected circle again deselects
            // it.
            if ( beginofnewarc == -1 )
             {
              beginofnewarc = i;
              circleLabel[i].setIcon(IconCircleG);
             }
            else if ( i == beginofnewarc )
             {
              beginofnewarc = -1;
              circleLabel[i].setIcon(IconCircleY);
             }
            else
             {                              
              // A positive len is a forward arc to a later circle and a negative one a backward
              // arc. Its absolute value indexes the 21 arc sizes, so it stays within 1..20.
              len = i-beginofnewarc;
              // Aligns the arc's bottom with the circle's bottom. An arc 40 high over a circle at
              // y 100 that is 30 high is placed at y 90.
              y = yofcircle - arcIconheight [ Math.abs(len) ] + circleheight;               
              if ( len > 0 )
               {                                      
                x = xofcircle [ beginofnewarc ] + (int)(7*xpixel);
                // The counters are raised before use, so label index 0 is never filled here.
                arcLabelsused++;
                arcLabel[arcLabelsused].setIcon(arcIcon[len]); 
                arcLabel[arcLabelsused].setBounds(x, y, arcIconwidth[len], arcIconheight[len]);                           
               }
              else
               {                                                        
                x = xofcircle [ beginofnewarc ] + (int)(7*xpixel) - arcIconwidth [ -len ];                
                backarcLabelsused++;
                backarcLabel[backarcLabelsused].setIcon(backarcIcon[-len]);               
                backarcLabel[backarcLabelsused].setBounds(x, y, arcIconwidth[-len], arcIconheight[-len]);                                 
               }                              
              circleLabel[beginofnewarc].setIcon(IconCircleY);
              // The end circle becomes the start of the next arc, so consecutive clicks chain arcs
              // without reselecting.
              beginofnewarc = i;
              circleLabel[i].setIcon(IconCircleG);
             }  //end if a different circle starts or ends an arc
           } //end if evt. circlelabel of it is source
        }  //end for each circle label
       }//end if wait is false
                                           
     if ( ( wait == false ) && ( evt.getSource() == ballLabel ) && (wait == false) )
      {                               
                                          
       cancelarcsb.setEnabled(false);
       instructions6b.setEnabled(false);
       // wait is set before the thread starts, so later circle and ball clicks are ignored until
       // other code clears it, as wrongAnswerAction does.
       wait = true;
         
      // Picks the counting routine by whether the second number exceeds half the first. For
      // example, 10 and 6 give 5 < 6 and use ballcount2.
      if ( 0.5*number1toOp < number2toOp )
        {      
         Runnable r = new ballcount2();
         Thread t1 = new Thread ( r );
         t1.start(); 
        }                      
       else
        {    
         Runnable r = new ballcount1();
         Thread t1 = new Thread ( r );
         t1.start(); 
        }
                    
       wait = true;
       hastakenhelp = true;
       
      }  
                 
                                   
    if  ( evt.getSource() == answerOfOpLabel )
     {     
      // postowrite selects the slot that receives input: 0 the answer, 1 and 3 the last-line
      // numbers for case 1 and case 2, 2 the one both cases use, 4 and 5 the help numbers.
      postowrite = 0;
      buttonsenabled();
      iswrong[0]=false;
      answerOfOpLabel.setIcon(answerIcon);                   
      // Other slots that are not marked wrong and have no text stored go back to a blank icon, so
      // only the selected slot shows the answer icon. The help slots use their own blank icon.
      if ( caseofwrite>0 )                  
       {       
        if ( (thecase==1) & (iswrong[1]==false) & (stringofpos[1]=="") )
         num1lastLabel.setIcon(whitenullIcon);
        if ( (iswrong[2]==false) & (stringofpos[2]=="") )
         num2alastLabel.setIcon(whitenullIcon);            
        if ( ( thecase==2 ) & (iswrong[3]==false) & (stringofpos[3]==""))
         num2blastLabel.setIcon(whitenullIcon);      
        if ( (iswrong[4]==false) & (stringofpos[4]=="") )
         num1OfHelp2Label.setIcon(whitenull2Icon);
        if ( (iswrong[5]==false) & (stringofpos[5]=="") )
          num2OfHelp2Label.setIcon(whitenull2Icon);                               
       }                   
    } 
                  
   if ( ( ( towrite==true ) ) && ( evt.getSource() == num2alastLabel) )
    {     
      stringofpos[2]="";
      iswrong[2]=false;
      postowrite=2;
      buttonsenabled();
      num2alastLabel.setIcon(answerIcon);  
      iswrong[2]=false;     
      if ( iswrong[0]==false )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( ( thecase == 1 ) & (iswrong[1]==false) && (stringofpos[1]=="") )
       num1lastLabel.setIcon(whitenullIcon);
      if ( ( thecase == 2) && ( iswrong[3]==false ) && (stringofpos[3]=="") )
         num2blastLabel.setIcon(whitenullIcon);      
    }
  
  if ( ( ( towrite==true ) && (thecase == 1) ) && ( evt.getSource() == num1lastLabel ) )
    {     
      stringofpos[1]="";
      iswrong[1]=false;
      postowrite=1;
      buttonsenabled();
      num1lastLabel.setIcon(answerIcon);
      if ( iswrong[0]==false )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( (iswrong[2]==false) & (stringofpos[2]=="" ) )
       num2alastLabel.setIcon(whitenullIcon);
    }
    
  if ( ( ( towrite==true) ) && ( evt.getSource() == num2alastLabel ) )
    {                
      stringofpos[2]="";
      iswrong[2]=false;
      postowrite=2; 
      buttonsenabled();  
      num2alastLabel.setIcon(answerIcon); 
      if ( iswrong[0]==false )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( ( thecase == 1 ) & (iswrong[1]==false) & (stringofpos[1]=="") )
       num1lastLabel.setIcon(whitenullIcon);
      if ( ( thecase == 2 ) && ( iswrong[3]==false) & (stringofpos[3]=="") )
       num2blastLabel.setIcon(whitenullIcon);      
    }
  
  if ( ( ( towrite==true) && (thecase == 2) ) && ( evt.getSource() == num2blastLabel ) )
    {                
      stringofpos[3]="";
      iswrong[3]=false;
      postowrite=3;
      buttonsenabled();
      num2blastLabel.setIcon(answerIcon);
      if ( ( iswrong[0]==false ) )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( (iswrong[2]==false) & (stringofpos[2]=="" ) )
       num2alastLabel.setIcon(whitenullIcon);      
    }             
  
  if ( ( towrite==true ) && ( evt.getSource() == num1OfHelp2Label ) )
    {               
      stringofpos[4]="";
      iswrong[4]=false;
      postowrite=4; 
      buttonsenabled();      
      num1OfHelp2Label.setIcon(answerIcon);
      if ( iswrong[0]==false )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( (iswrong[5]==false) & (stringofpos[5]=="") )
       num2OfHelp2Label.setIcon(whitenull2Icon);
    }   
  
  if ( ( towrite==true ) && ( evt.getSource() == num2OfHelp2Label ) )
    {                  
      stringofpos[5]="";
      iswrong[5]=false;
      postowrite=5;
      buttonsenabled();  
      num2OfHelp2Label.setIcon(answerIcon);
      if ( iswrong[0]==false )
       answerOfOpLabel.setIcon(whitenullIcon);
      if ( (iswrong[4]==false) & (stringofpos[4]=="") )
       num1OfHelp2Label.setIcon(whitenull2Icon);
    }     
   }
   
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) { } 
public void mouseEntered(MouseEvent evt) { } 
public void mouseExited(MouseEvent e) { }

}  



class wrongAnswerAction implements Runnable
{
public void run()
 {
 try
  {      
   teacherb.setEnabled(false);
   towriteb.setEnabled(false);
   instructions1b.setEnabled(false);
   instructions2b.setEnabled(false);   
   buttonsnotenabled(); 
   String st=("Files/Sounds/tryagain.wav");
   Sound.play(st); 
   // The controls stay disabled for 1.1 seconds after the sound is started.
   Thread.sleep(1100);     
   buttonsenabled();          
  } catch ( Exception e ) { }                              
   wait=false;
   instructions1b.setEnabled(true);
   instructions2b.setEnabled(true);
   // The third instructions button is only re-enabled in write mode.
   if ( towrite==true )
     instructions3b.setEnabled(true);   
   teacherb.setEnabled(true);
   towriteb.setEnabled(true);            
 } 
}//end class wrongAnswerAction



class HistoryData
{
 private Formatter output; 


 public int openfile() //return 0 for success
  {
   try
    {              
      File file = DataPaths.getDataFile("Files/"+filenameSt);      
      // Formatter creates the file or truncates an existing one, so each write replaces the whole
      // history.
      output = new Formatter(file);      
      return 0;
    }
   catch ( Exception e )
    {      
      output = null;
      return 1;
    }
  }



 public void closefile()
  {
    // Nulling after closing makes a second call do nothing.
    if ( output != null )
     {
      output.close();
      output = null;
     }     
  }

 public int  openfileRead()
  {
        
   try
    {
     File file = DataPaths.getDataFile("Files/"+filenameSt); 
     input = new Scanner (file, "UTF-8");     
     return 0;
    }
    catch ( FileNotFoundException e )
    {
     input = null;
     return 1;
    }

  }

 public void closefileRead()
  {
   if ( input != null )
    {
     input.close ( );    
     input = null;
    }
  }

public void readhistoryfile()
 {
  int openfilenum;
  // The new instance shares the enclosing frame's input field, so the scanner it opens is the one
  // that readRecords and closefileRead use on this instance.
  HistoryData historydata = new HistoryData();
  openfilenum = historydata.openfileRead();
  if ( openfilenum==0 )
   {
    readRecords();
    closefileRead();
   }
  else
   initialiseHistory(1);
 }

 public void writehistoryfile(int allrecords)
 {
   // If the file cannot be opened, output stays null and addRecord writes nothing, without any
   // message.
   openfile();
   // Slot 0 is never written. Records go out from slot 1, matching the numbering readRecords uses
   // when reading them back.
   for(int i=1; i<allrecords; i++){
     addRecord(tries[i],successes[i]);
   }
   closefile();
 }

 public void readRecords() 
  {   
   String line;
   int comma;     
   int counter=0;
   int len=0;  

   if ( input == null )
    {
      initialiseHistory(1);      
      return;
    }

   while( input.hasNextLine() )    
    {
     line=input.nextLine();     
     len=line.length();     
     if ( len== 0 )
      continue; 
     // A non-empty line takes a record slot even when it has no comma and is skipped. Slots start
     // at 1, and the tries and successes arrays only have room for slots 1 and 2.
     ++counter;
     comma=line.indexOf(',');
     if ( comma<0 )
     { continue; }
     tries[counter] = Integer.parseInt( line.substring( 0,comma ).trim() );      
     successes[counter] = Integer.parseInt( line.substring(comma+1).trim() );              
    }
   // A file holding only blank lines is treated like a missing one.
   if ( counter == 0 )
    initialiseHistory(1);      
    
  } //end method readRecords

 public void addRecord( int tries, int successes )   
  {              
   try
    {
      if ( output == null ) 
       return;    
      // Writes one record per line. For example, 5 tries and 3 successes become "5,3", which
      // readRecords splits at the first comma.
      output.format( "%d,%d%n",tries, successes);
    }
  catch ( Exception ex )
    {
      JOptionPane.showMessageDialog(null,"ERROR in addRecord:\n"+ex.toString());
    }
   }



}  //end class HistoryData
}//end class NewFrame

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {
	float  xpixel, ypixel;
    
    int[] xnumberforline=new int[21];
	int xball, yball;
	int xballinitial, yballinitial;
	
	int ballwidth, ballheight;
	
	int ynumLabel, numLabelwidth, numLabelheight;
	
	int xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight;
	
	int xarcLabel, yarcLabel;
	int [] arcLabelwidth=new int[21];
	int [] arcLabelheight=new int[21];
	
	int arcLabelsused;

	int number1toOp, number2toOp, thegivenanswer, theDiff, wherewriteanswer, postowrite;

	JButton playb, homeb, teacher1b,teacher2b, towrite1b, towrite2b, instructions1b, instructions2b, instructions3b, instructions4b,instructions5b, instructions6b, cancelarcsb;
    JButton button[];
    Icon IconY[];
    Icon IconR[];
    Icon IconCircleY;
    Icon arcIcon[];
    ImageIcon ballWIcon, ballRIcon;
	JLabel ballLabel;
	JLabel numberLabel[];
	JLabel number2Label[];
	JLabel circleLabel[];
	JLabel num1OfOpLabel, minusOfOpLabel, num2OfOpLabel, equalOfOpLabel;
	JLabel bnum1OfOpLabel, bminusOfOpLabel, bnum2OfOpLabel, bequalOfOpLabel;
	JLabel answerOfOpLabel;
	JLabel arcLabel[], backarcLabel[];
	JPanel OpperPanel;
	JLabel answersPanelLabel;
	boolean hastakenhelp, wait;
	boolean teacheracted, writeacted; 
	boolean withsound;
	
	class ballcount2 implements Runnable 
	{
		public void run()
		{
			initialisearcs();
			float xstepf, ystepf;
			int i, n, num, num1, num2, halfsteps;
			int xball2, yball2;
			int x, y, ynew, xcounter;
            num=6;
                        
			// 6*xpixel per step; the 12 steps below move the ball 72*xpixel to the right in about
			// 600 ms.
			xstepf=num*xpixel;

			try
			{	
				
				// Each fixed sleep sets the gap before the next clip starts, so changing a clip
				// means retuning the pause after it.
				if(withsound)
				{
					Sound.play("Files/Sounds/because.wav");
					Thread.sleep(600);
				
					String st=("Files/Sounds/N")+(Integer.toString(number2toOp))+ (".wav");
					Sound.play(st);
		    		Thread.sleep(800);

		    		st=("Files/Sounds/closerto.wav");
		    		Sound.play(st);
					Thread.sleep(1400);

					String st1=("Files/Sounds/N")+(Integer.toString(number1toOp)) + (".wav");
		    		Sound.play(st1);
		    		Thread.sleep(1000);

		    		st=("Files/Sounds/parasto.wav");
		    		Sound.play(st);
					Thread.sleep(1000);

					String st0=("Files/Sounds/N0")+ (".wav");
		    		Sound.play(st0);
					Thread.sleep(800);

					st=("Files/Sounds/useplus.wav");
					Sound.play(st);
					Thread.sleep(2400);
				}
				// Puts the answer label and the operation panel back where they go if the teacher
				// or write helpers moved them.
				if(teacheracted||writeacted)
				{
					clearteacheraction();
					answerOfOpLabel.setBounds((int)(560*xpixel), ynumLabel, numLabelwidth, numLabelheight);
					postowrite=0;
					OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth, OpperPanelheight);
				}
				writeaddition();
				
				// Stays disabled for the whole animation; makebuttonstrue after the try runs even
				// when the try throws.
				makebuttonsfalse();
				
				// Puts the ball back at its start before the slide, so a rerun never starts from
				// where the last run stopped.
				ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

				num1=number1toOp;
				num2=number2toOp;
				wherewriteanswer=0;

				for(n=1;n<13;n++)
				{					
					xball=xballinitial+(int)(n*xstepf);
					yball=yballinitial;
					ballLabel.setBounds(xball, yball, ballwidth, ballheight);
					Thread.sleep(50);
				}

				if(withsound)
				{


					Sound.play("Files/Sounds/goto.wav");
					Thread.sleep(900);
					
					String st2=("Files/Sounds/N")+(Integer.toString(number2toOp)) + (".wav");

		    		Sound.play(st2);
		    		
					Thread.sleep(700);
					Sound.play("Files/Sounds/count.wav");
					Thread.sleep(3050);
					
					String st13=("Files/Sounds/N")+(Integer.toString(number1toOp)) + (".wav");

		    		Sound.play(st13);

					Thread.sleep(800);
					Sound.play("Files/Sounds/isanswer.wav");
					Thread.sleep(1600);
					}

				Thread.sleep(1000);

				xball2=(int)(80*xpixel);
				yball2=yball;

				// 12 steps of 45/12 make one 45*xpixel unit on the line, so halfsteps = 6*num2
				// steps cover half of a jump of num2 units.
				xstepf=xpixel*45/12;
				halfsteps=num*num2;
				num=num2;
				// Small jumps get extra height. The peak is about 6*num*ypixel: num2=3 gives num=5
				// (30*ypixel), num2=5 gives 36, num2=7 gives 42.
				if(num2<5)
					num=num2+2;
				if(num2==5)
					num=num2+1;
				// the arc height grows with num
				ystepf=6*num*ypixel/halfsteps;

				// The rise takes one more step than the fall, so the ball lands 45/12*xpixel past
				// the two halves.
				for(n=1;n<halfsteps+2;n++)
				{
					xball=xball2+(int)(n*xstepf);
					yball=yball2-(int)(n*ystepf);
					ballLabel.setBounds(xball, yball, ballwidth, ballheight);
					// Integer division: num=5 gives 20 ms per step, so bigger jumps run faster per
					// step.
					Thread.sleep(100/num);
				}
                
				xball2=xball;
				yball2=yball;
				
				for(n=1;n<halfsteps+1;n++)
				{
					xball=xball2+(int)(n*xstepf);
					yball=yball2+(int)(n*ystepf);
					ballLabel.setBounds(xball, yball, ballwidth, ballheight);
					Thread.sleep(100/num);
				}
					// Where the big jump landed; each count label below is shown here.
					xcounter=xball;	
					
					String st3=("Files/Sounds/N")+(Integer.toString(num2)) + (".wav");

		    		Sound.play(st3);
		    					   			    
					Thread.sleep(300);
				

				ballLabel.setIcon(ballWIcon);
				// Arcs are bottom-aligned on yarcLabel, so the top is yarcLabel minus the arc
				// height.
				ynew=yarcLabel-(arcLabelheight[num2]);
				// Incremented before use, so arcLabel[1] is the first arc; the count must stay
				// within arcLabel.
				arcLabelsused++;
				arcLabel[arcLabelsused].setIcon(arcIcon[num2]);
				arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num2], arcLabelheight[num2]);                
                
                xstepf=xpixel*45/12;
                ystepf=3;

				// One small hop per unit from num2 up to num1, num1-num2 hops in all; each is 12
				// steps of 45/12*xpixel with a peak of 18 unscaled pixels.
				for(i=1;i<num1-num2+1;i++)
				{
					// Assumes the one-unit arc width equals the spacing of the number line.
					xball2=xnumberforline[num2]+(i-1)*arcLabelwidth[1];
					yball2=yballinitial;
				

					for(n=1;n<7;n++)
					{
						xball=xball2+(int)(n*xstepf);
						yball=yball2-(int)(n*ystepf);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(50);
					}

					yball2=yball;

					for(n=1;n<7;n++)
					{
						xball=xball2+(int)((6+n)*xstepf);
						yball=yball2+(int)(n*ystepf);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(50);
			
						// Turns the ball red one step before it lands.
						if(n==5)
							ballLabel.setIcon(ballRIcon);

						if(n==6)
						{
                            numberLabel[i].setBounds(xcounter, (int)(50*xpixel), (int)(60*xpixel), (int)(47*ypixel));
							st3=("Files/Sounds/N")+Integer.toString(i)+(".wav");
                            numberLabel[i].setText(st3);
					    	Sound.play(st3);
					    	// Unit arc i sits num2+i-1 units from xarcLabel, right after the big
					    	// arc.
					    	x=xarcLabel+(int)((num2+i-1)*45*xpixel);
				        	y=yarcLabel-arcLabelheight[1];
				        	arcLabelsused++;
			        		arcLabel[arcLabelsused].setIcon(arcIcon[1]);
				        	arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[1], arcLabelheight[1]);
					    }

					}
					Thread.sleep(800);
				numberLabel[i].setBounds(-1000, 0, 0, 0); 
				ballLabel.setIcon(ballWIcon);
				// Uses index i+1, so numberLabel needs num1-num2+2 entries.
				numberLabel[i+1].setBounds(-1000, 0, 0, 0);
				}

				if(withsound)
					Sound.play("Files/Sounds/answernow.wav");
				Thread.sleep(2000);	

				wait=false;

				initialisearcs();
				ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
		    }
			catch(Exception e){}
			
			makebuttonstrue();

	    }
	}

	class endingAction implements Runnable {
		public void run()
		{
			// The answer drops from -100*ypixel in 37 steps of 5*ypixel, reaching 85*ypixel in
			// about 925 ms, and is then fixed at 90*ypixel.
			float yanswerstep=5*ypixel;
			int i;
			int ymovinganswer=-(int)(100*ypixel);
			String st;
			
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);

			buttonsnotenabled();

			int xmovinganswer=(int)(810*xpixel);

			wait=true;
			
			
			try
			{
				
				if(!hastakenhelp&!wronganswerisgiven)
				{
					st=("Files/Sounds/N")+Integer.toString(thegivenanswer)+(".wav");
					Sound.play(st);

			
					

					for(i=1; i<38;i++)
					{
							givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
						
							ymovinganswer=-(int)(100*ypixel)+(int)(i*yanswerstep);
                            givenanswerLabel.setBounds(xmovinganswer, ymovinganswer, (int)(70*xpixel), (int)(60*ypixel));
							Thread.sleep(25);
					
						// bravo starts a few steps before the drop ends.
						if(i==30)
							Sound.play("Files/Sounds/bravo.wav");
					}
				}
				givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
				
				givenanswerLabel.setBounds((int)(810*xpixel),(int)(90*ypixel), (int)(70*xpixel), (int)(60*ypixel));
				// With help or a wrong answer, there is no drop; the number is spoken and the
				// correct clip follows.
				if(hastakenhelp||wronganswerisgiven)
				{
									
					st=("Files/Sounds/N")+Integer.toString(thegivenanswer)+(".wav");
					
					Sound.play(st);

					Thread.sleep(800);
					
					Sound.play("Files/Sounds/correct.wav");

				}
				Thread.sleep(2000);

 		        playb.setEnabled(true);
   				playb.setEnabled(true);
   				homeb.setEnabled(true);

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                instructions4b.setEnabled(true);
        		
                wait=false;

                // More than 4 correct answers in modes 1 to 3 start a reward animation on its own
                // thread and reset the count.
                if((correctanswers>4)&(whichplay<4))
				{
			  		
			  		clearScreenOfplay();	
			  		clearbasicscreen();
			  		if(whichplay==1)
			  		{
			  			Runnable r5 = new rockettomoon();
            			Thread t5 = new Thread(r5);
            			t5.start(); 
            			
			  		}
			  		if(whichplay==2||whichplay==3)
			  		{
			  			Runnable r5 = new footballA1();
            			Thread t5 = new Thread(r5);
            			t5.start(); 
                        
			  		}

			  		correctanswers=0;
			  			  		
				}
			    clearScreenOfplay();
 			}
			
			catch(Exception e){}
		}
	}


	class ending implements Runnable { 
		
		public void run () 
		{    
			try
			{
				
				wait=true;
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                instructions5b.setEnabled(false);
                instructions6b.setEnabled(false);
                cancelarcsb.setEnabled(false);

                buttonsnotenabled();

				
				String st4=("Files/Sounds/N")+(Integer.toString(theDiff))+(".wav");

				Sound.play(st4);
		    		
				Thread.sleep(800);
				
				if(!hastakenhelp)
					Sound.play("Files/Sounds/bravo.wav");
					else				
					Sound.play("Files/Sounds/correct.wav");


				
				
				// -1000 with zero size is the hide convention used across this frame.
				ballLabel.setBounds(-1000, 0, 0, 0);
		        teacher1b.setBounds(-1000, 0, 0, 0);
      			teacher2b.setBounds(-1000, 0, 0, 0);
				towrite1b.setBounds(-1000, 0, 0, 0);
      			towrite2b.setBounds(-1000, 0, 0, 0);
				instructions5b.setBounds(-1000, 0, 0, 0);
                instructions6b.setBounds(-1000, 0, 0, 0);
                cancelarcsb.setBounds(-1000, 0, 0, 0);
                

                Thread.sleep(1500);
                
   				clearScreenOfplay1();
			}        		
			catch (Exception e){}
		}
			
      

	/**
	 * Resets the play screen: buttons and arcs use indices 1..20, circles 0..10 and number labels
	 * 1..10. Only play and home are left enabled.
	 */
	public void clearScreenOfplay1() {
    	int i;
		for(i=1; i<21;i++) {
  			button[i].setBounds(-1000, 0, 0, 0);
        	button[i].setIcon(IconY[i]);
        }

        answersPanelLabel.setBounds(-1000, 0, 0, 0);

  		for(i=0; i<11; i++) {
			circleLabel[i].setIcon(IconCircleY);
  		}

  		for(i=1; i<21; i++) {
  			arcLabel[i].setBounds(-1000, 0, 0, 0);
  			backarcLabel[i].setBounds(-1000, 0, 0, 0);
  		}

  		ballLabel.setBounds(-1000, 0, 0, 0);
  		towrite1b.setBounds(-1000, 0, 0, 0);
  		towrite2b.setBounds(-1000, 0, 0, 0);
        instructions6b.setBounds(-1000, 0, 0, 0);
        cancelarcsb.setBounds(-1000, 0, 0, 0);
        
			
			OpperPanel.setBounds(-1000,0,0,0);
			

			num1OfOpLabel.setBounds(-1000,0,0,0);
			num2OfOpLabel.setBounds(-1000,0,0,0);
			minusOfOpLabel.setBounds(-1000,0,0,0);
			equalOfOpLabel.setBounds(-1000,0,0,0);
			answerOfOpLabel.setBounds(-1000, 0, 0, 0);

			bnum1OfOpLabel.setBounds(-1000,0,0,0);
			bnum2OfOpLabel.setBounds(-1000,0,0,0);
			bminusOfOpLabel.setBounds(-1000,0,0,0);
			bequalOfOpLabel.setBounds(-1000, 0, 0, 0);
			
				
				clearteacheraction();
				
			for(i=1; i<11; i++)
			{
  				numberLabel[i].setBounds(-1000, 0, 0, 0);
  				number2Label[i].setBounds(-1000, 0, 0, 0);
            }

            instructions1b.setEnabled(false);
            instructions2b.setEnabled(false);
            instructions3b.setEnabled(false);
            instructions4b.setEnabled(false);
            instructions5b.setEnabled(false);
            instructions6b.setEnabled(false);
            cancelarcsb.setEnabled(false);
            teacher1b.setEnabled(false);
      		teacher2b.setEnabled(false);

      		playb.setEnabled(true);
            homeb.setEnabled(true);
  			
    }
	}

	class playersmovedmessage implements Runnable { 
		
		public void run () 
		{    
			int a1=(int)(440*xpixel), b1=(int)(240*xpixel);
			int a=(int)(650*xpixel), b=(int)(240*xpixel);
			int c=(int)(80*ypixel), d=(int)(60*ypixel);
			
			try
			{
				// When the counts are equal, nothing is shown or played, and only wait is cleared.
				if(playersmoved>playerstomove)
				{
		    		// thenumbertoseparate must be at least playersmoved, as the difference indexes
		    		// IconR.
		    		countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
		    		countNumberLabel.setBounds(a1,b1,c,d);

					Sound.play("Files/CSounds/leftless.wav");
					
					Thread.sleep(1300);

					String st3=("Files/Sounds/N")+(Integer.toString(number1toAdd)) + (".wav");
		    		
					Sound.play(st3);
					
					Thread.sleep(800);	
					
		    		Sound.play("Files/CSounds/fruitstofirst.wav");

		    		Thread.sleep(4600);
					
					st3=("Files/Sounds/N")+(Integer.toString(number1toAdd)) + (".wav");
		   		
		    		Sound.play(st3);

					Thread.sleep(800);	
					
		    		Sound.play("Files/CSounds/countsecond.wav");

		    		Thread.sleep(2450);	}

		    	else if(playersmoved<playerstomove)
		    	{

					Sound.play("Files/CSounds/leftmore.wav");
			
					Thread.sleep(1300);
			
		    		countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
		    		countNumberLabel.setBounds(a1,b1,c,d);

		    		String st3=("Files/Sounds/N")+(Integer.toString(number1toAdd)) + (".wav");
		    		
					Sound.play(st3);
			
					Thread.sleep(800);

		    		Sound.play("Files/CSounds/fruitstosecond.wav");

					Thread.sleep(4600);				


					st3=("Files/Sounds/N")+(Integer.toString(number1toAdd)) + (".wav");

		    		Sound.play(st3);
					
					Thread.sleep(800);
				
		    		Sound.play("Files/Sounds/countsecond2.wav");

		    		Thread.sleep(3950);	
					
	       		}	

			}
				
			catch (Exception e){}
			
			// Runs after the try, so wait is cleared even if the message throws.
			wait=false;

		}
	}

}

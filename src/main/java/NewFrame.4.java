import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame  implements ActionListener 
{
               //adaptsscreens
        float xpixel;
        float ypixel;

        int xpos;
        int ypos;
        int xwidth;
        int yheight;

        int screenW;
        int screenH;

        float ratio;

        ImageIcon playIcon; 
      
        ImageIcon instructionsIcon;
        
        ImageIcon playerIcon[];

	//teacher's labels
        JLabel answerOfOpLabel;

	JLabel num1OfHelp1Label;
	JLabel minusOfHelp1Label;
	JLabel addOfHelp1Label;
	JLabel num2OfHelp1Label;
	JLabel equalOfHelp1Label;
	JLabel answerOfHelp1Label;

	JLabel num1OfHelp2Label;
	JLabel addOfHelp2Label;
	JLabel num2OfHelp2Label;
	JLabel equalOfHelp2Label;
	JLabel answerOfHelp2Label;

	JLabel num1lastLabel;
	JLabel num2alastLabel;
	JLabel num2blastLabel;
	JLabel minus1lastLabel;
	JLabel minus2lastLabel;
	JLabel add1lastLabel;
	JLabel equallastLabel;
	

	JLabel arc2Label;
      		      
        boolean wait=false;

        boolean withsound; 

	/* This class moves the rabbit. */
        class rabbitmove implements Runnable
	{
		/**
		 * stepnum 1 moves left (irabbit down by one), 3 moves right (irabbit up by one), 2 moves
		 * down and 4 moves up (jrabbit up or down by one). Each hop shows the mid-jump frame
		 * (rabbitbLabel) and then the landed frame (rabbitaLabel), 200 ms apart.
		 */
		public void run()
		{
			int i,j;

                	helpbLabel.setIcon(helpIcon); 
			helpbenabled=true;
                	instructions1bLabel.setIcon(instructionsIcon);  
                	instructions2bLabel.setIcon(instructionsIcon);  
			instructionsbenabled=true;

			try{

				if (stepnum==1)
				{
				// On a change of direction, the turning frame is shown first. The up and down
				// moves share frame index 2, so 2 and 4 only need to turn when coming from 1 or 3.
				if (stepbefore!=1)
				{
				rabbitbLabel[1].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[3].setBounds(-1000,0,0,0);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				}

				// The two y offsets cancel, so a sideways hop moves only 80*xpixel along x.
				xrabbit=xrabbit-(int)(40*xpixel);
				yrabbit=yrabbit-(int)(20*ypixel);

				rabbitbLabel[1].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[1].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				
				xrabbit=xrabbit-(int)(40*xpixel);
				yrabbit=yrabbit+(int)(20*ypixel);

				rabbitaLabel[1].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitbLabel[1].setBounds(-1000,0,0,0);
				
				irabbit--;
				}

				if (stepnum==3)
				{
				if (stepbefore!=3)
				{
				rabbitbLabel[3].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[1].setBounds(-1000,0,0,0);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				}

				xrabbit=xrabbit+(int)(40*xpixel);
				yrabbit=yrabbit-(int)(20*ypixel);

				rabbitbLabel[3].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[3].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				
				xrabbit=xrabbit+(int)(40*xpixel);
				yrabbit=yrabbit+(int)(20*ypixel);

				rabbitaLabel[3].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitbLabel[3].setBounds(-1000,0,0,0);
				
				irabbit++;
				}

				if (stepnum==2)
				{
				if ((stepbefore==1)||(stepbefore==3))
				{
				rabbitbLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[1].setBounds(-1000,0,0,0);
				rabbitaLabel[3].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				}

				yrabbit=yrabbit+(int)(20*ypixel);

				rabbitbLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				
				yrabbit=yrabbit+(int)(50*ypixel);

				rabbitaLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitbLabel[2].setBounds(-1000,0,0,0);
				
				jrabbit++;
				}

				if (stepnum==4)
				{
				if ((stepbefore==1)||(stepbefore==3))
				{
				rabbitbLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[1].setBounds(-1000,0,0,0);
				rabbitaLabel[3].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				}

				yrabbit=yrabbit-(int)(50*ypixel);

				rabbitbLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				
				yrabbit=yrabbit-(int)(20*ypixel);

				rabbitaLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitbLabel[2].setBounds(-1000,0,0,0);
				
				jrabbit--;
				}
				
				boolean correctstep=true;

				// The target cell must hold the next number in sequence, otherwise the game ends.
				if (cellnumber[irabbit][jrabbit]!=currentnumber+1)
				correctstep=false;

				if (correctstep==false)
				{
				endgame=true;
				// A wrong upward step is recorded as 2, the same frame index the up and down moves
				// use.
				if (stepnum==4)
				stepnum=2;
				j=yrabbit;
				// The wrong cell drops 4 times by 20*ypixel, 50 ms apart.
				for (i=1;i<5;i++)
				{
				j=j+(int)(20*ypixel);
				cellLabel[irabbit][jrabbit]
				.setBounds(xcellLabel[irabbit],j ,
				cellwidth,cellheight);
				Thread.sleep(50);
				}	
				playbLabel.setIcon(playIcon);
				playbenabled=true;
				helpbLabel.setIcon(helpfalseIcon); 
				helpbenabled=false;
				instructions1bLabel.setIcon(instructionsfalseIcon);
				instructions2bLabel.setIcon(instructionsfalseIcon);
				}
				
				if (correctstep==true)
				{
				stepbefore=stepnum;
				// Row 5 is past the last row. The rabbit hops twice more downward, is hidden, and
				// then the player must type both carrot counts.
				if (jrabbit==5)
				{
				helpbLabel.setIcon(helpfalseIcon); 
				helpbenabled=false;
				instructions1bLabel.setIcon(instructionsfalseIcon);  
				instructions2bLabel.setIcon(instructionsfalseIcon);  
				instructionsbenabled=false;
				for (int k=1;k<3;k++)
				{
				yrabbit=yrabbit+(int)(20*ypixel);

				rabbitbLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				
				yrabbit=yrabbit+(int)(30*ypixel);

				rabbitaLabel[2].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitbLabel[2].setBounds(-1000,0,0,0);
				}
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				findtheposition(20,600,80,60);
				leftcarrotsnumLabel.setBounds(xpos,ypos,
				xwidth,yheight);
				textleftcarrotsnumLabel.setBounds(xpos,ypos,
				xwidth,yheight);

				findtheposition(1250,600,80,60);
				rightcarrotsnumLabel.setBounds(xpos,ypos,
				xwidth,yheight);
				textrightcarrotsnumLabel.setBounds(xpos,ypos,
				xwidth,yheight);

        			wait=true;
				rabbitdirection=0;
				Runnable r4 =new rabbitwait();
        			Thread t4=new Thread(r4);
        			t4.start();

        			boolean isright=false;
				if (withsound)
				{
				Sound.play("Files/ASounds/pressforleft.wav");
				Thread.sleep(6000);
				}

				// keyboardnum is -1 while no number has been entered. This loop polls until it
				// equals leftcarrots.
				keyboardnum=-1;
				boolean isspeaking=false;
				int previousnum=0;
				while (isright==false)
				{
				textleftcarrotsnumLabel.setText("");				

				if (keyboardnum>-1) 
				{

				if (keyboardnum==leftcarrots)
				{

        			leftcarrotsnumLabel
				.setIcon(num1GIcon);
        			
				isright=true;
				textleftcarrotsnumLabel.setText(
				Integer.toString(keyboardnum));
				}

				else if ((keyboardnum!=previousnum)&&(!isspeaking))
				{
				previousnum=keyboardnum;
				isspeaking=true;

        			leftcarrotsnumLabel
				.setIcon(num1RIcon);
				textleftcarrotsnumLabel.setText(
				Integer.toString(keyboardnum));

				if (withsound)
				{
				Sound.play("Files/Sounds/arenot.wav");
				Thread.sleep(1250);

				// The clip name is built from the typed number, so a clip must exist for every
				// value that keyboardnum can take.
				Sound.play("Files/Sounds/N"+
				Integer.toString(keyboardnum)+".wav");
				Thread.sleep(800);

				if (keyboardnum>leftcarrots)
				Sound.play("Files/ASounds/areless.wav");
				else
				Sound.play("Files/ASounds/aremore.wav");
				Thread.sleep(1200);

				Sound.play("Files/Sounds/tryagain.wav");
				Thread.sleep(1200);
				}

				isspeaking=false;
				}
				}
				}
				keyboardnum=-1;

				if (withsound)
				{
				Sound.play("Files/ASounds/pressforright.wav");
				Thread.sleep(6000);
				}

				isright=false;
				previousnum=0;
				isspeaking=false;
				while (isright==false)
				{
				textrightcarrotsnumLabel.setText("");				
				if (keyboardnum>-1) 
				{

				if (keyboardnum==rightcarrots)
				{

        			rightcarrotsnumLabel
				.setIcon(num1GIcon);
				isright=true;
				textrightcarrotsnumLabel.setText(
				Integer.toString(keyboardnum));
				}

				else if ((keyboardnum!=previousnum)&&(!isspeaking))
				{
				previousnum=keyboardnum;
				isspeaking=true;

        			rightcarrotsnumLabel
				.setIcon(num1RIcon);
				textrightcarrotsnumLabel.setText(
				Integer.toString(keyboardnum));

				if (withsound)
				{
				Sound.play("Files/Sounds/arenot.wav");
				Thread.sleep(1250);

				Sound.play("Files/Sounds/N"+
				Integer.toString(keyboardnum)+".wav");
				Thread.sleep(800);
				if (keyboardnum>rightcarrots)
				Sound.play("Files/ASounds/areless.wav");
				else
				Sound.play("Files/ASounds/aremore.wav");
				Thread.sleep(1200);

				Sound.play("Files/Sounds/tryagain.wav");
				Thread.sleep(1200);
				}
				isspeaking=false;
				}
				}
				}

				// Equal counts choose direction 1.
				if (leftcarrots<rightcarrots)
				rabbitdirection=2;
				else
				rabbitdirection=1;

				wait=false;
				playbLabel.setIcon(playIcon);
				playbenabled=true;
				}
				// Reached only after a correct step, so currentnumber counts correct steps.
				currentnumber++;
				}

   				}
			catch (Exception e1) {}
		}
	}

	/* This class activates the girl animation. */
        class girlmove implements Runnable
	{
		public void run()
		{
			int k;

			try{

			// Shows frames 2 to 5, 40 ms apart.
			for (k=2;k<6;k++)
			{
			playerLabel.setIcon(playerIcon[k]);
			Thread.sleep(40);
			}

   			}
			catch (Exception e1) {}
		}
	
	}

	/* This class opens the curtains. */
        class opencurtains implements Runnable
	{
		public void run()
		{

			// wait stays true until the clips finish.
			wait=true;

			try{

			int w1;
			int w2;
			int step;
			int h;	
			int i,x1,x2,x3,x4,y;		
			w1=(int)(270*xpixel);
			w2=(int)(32*xpixel);
			h=(int)(290*ypixel);
			y=(int)(60*ypixel);
			x1=0;
			x2=(int)(270*xpixel);
			x3=(int)(300*xpixel);
			x4=(int)(330*xpixel);
			step=(int)(20*xpixel);

			// 13 frames, 40 ms apart. The outer panels shrink and the inner ones move apart by
			// 20*xpixel per frame.
			for (i=1;i<14;i++)
			{
			w1=w1-step;
			// Keeps the outer panel width at 1 or more when rounding makes the step too large.
			if (w1<1)
			w1=1;
			VcurtainLLabel.setBounds(x1,y,w1,h);
			x2=x2-step;
			curtainLLabel.setBounds(x2,y,w2,h);
			x3=x3+step;
			curtainRLabel.setBounds(x3,y,w2,h);	
			x4=x4+step;
			VcurtainRLabel.setBounds(x4,y,w1,h);
			Thread.sleep(40);
			}


			Random randomGenerator = new Random();
        		// Gives a value from 2 to 8.
        		shootnumber = randomGenerator.nextInt(7)
			+2;

			Sound.play("Files/ASounds/correctshoot.wav");
			Thread.sleep(3800);

			Sound.play("Files/Sounds/N"+
			Integer.toString(shootnumber)+".wav");
			Thread.sleep(800);
			wait=false;
			curtainsareclosed=false;
			}
		 
		catch (Exception e1) {}
		}
	}

        public void adjustscreen()
                {
                // Fits the 1366x768 design layout to the screen without distorting it, then uses
                // 96% of the height. For 1920x1080, 1080/1920 is above 768/1366, so width sets the
                // size: screenW is 1920, screenH is 1079 and then 1035, xpixel is about 1.406 and
                // ypixel is about 1.348.
                ratio=(float)768/(float)1366;
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

                int scrw=screenSize.width;
                int scrh=screenSize.height;

                float ratio1=(float)scrh/(float)scrw;
                float ratioinit=ratio;
                float ratioinitinverse=(float)1366/(float)768;

                // The screen is wider than the design ratio, so height limits the size. For
                // 2560x1080, screenW is 1920 and screenH is 1036.
                if (ratio1<ratioinit)
                {
                screenH=scrh;
                screenW=(int)(ratioinitinverse*screenH);
                screenH=(int)(0.96*screenH);
                xpixel=(float)screenW/(float)1366;
                ypixel=(float)screenH/(float)768;
                }

                else
                {
                screenW=scrw;
                screenH=(int)(ratioinit*screenW);
                screenH=(int)(0.96*screenH);
                xpixel=(float)screenW/(float)1366;
                ypixel=(float)screenH/(float)768;
                }
                }

	public void clearteacheraction()
	{
	// Hides each label by moving it off screen with zero size.
	num1OfHelp1Label.setBounds(-1000,0,0,0);
	num2OfHelp1Label.setBounds(-1000,0,0,0);
	minusOfHelp1Label.setBounds(-1000,0,0,0);
	addOfHelp1Label.setBounds(-1000,0,0,0);
	equalOfHelp1Label.setBounds(-1000,0,0,0);
	answerOfHelp1Label.setBounds(-1000,0,0,0);

	num1OfHelp2Label.setBounds(-1000,0,0,0);
	num2OfHelp2Label.setBounds(-1000,0,0,0);
	addOfHelp2Label.setBounds(-1000,0,0,0);
	equalOfHelp2Label.setBounds(-1000,0,0,0);
	answerOfHelp2Label.setBounds(-1000,0,0,0);

	num1lastLabel.setBounds(-1000,0,0,0);
	num2alastLabel.setBounds(-1000,0,0,0);
	num2blastLabel.setBounds(-1000,0,0,0);
	add1lastLabel.setBounds(-1000,0,0,0);
	minus1lastLabel.setBounds(-1000,0,0,0);
	minus2lastLabel.setBounds(-1000,0,0,0);
	equallastLabel.setBounds(-1000,0,0,0);
	arc2Label.setBounds(-1000,0,0,0);

	answerOfOpLabel.setBounds(-1000,0,0,0);


	initialisearcs();
	}
}

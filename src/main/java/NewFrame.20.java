import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener {
 ImageIcon playerIcon;

  float ypixel;

  int xpos,ypos,xwidth,yheight;
  int ballwidth,ballheight;
  int[] tries = new int[3];

  class footballA1 implements Runnable {
   int [] xkeaperL = new int [15];
   int [] ykeaperL = new int [15];
   int [] xkeaperR = new int [15];
   int [] ykeaperR = new int [15];
   int [] keaperwidth = new int [15];
   int [] keaperheight = new int [15];
   int [] playerwidth = new int [25];
   int [] playerheight = new int [25];
   int [] xplayer = new int [25];
   int [] yplayer = new int [25];
   int [] ballwidth = new int [5];
   int [] ballheight = new int [5];

   int [] initx2ofball = new int [7];
   int [] initx3ofball = new int [7];
   int [] initx3bofball = new int [7];
   int [] inity2ofball = new int [7];
   int [] inity3ofball = new int [7];
   int [] inity3bofball = new int [7];

   int x1ofball,x2ofball,x3ofball,y1ofball,y2ofball,y3ofball;
   int wheretokick,keaperaction,playstage,stepofplayer,keaperdelay,keaperstepdelay;
   float balldx,balldy,balldx1,balldy1;
   /**
    * tries, ballwidth, ballheight and playerIcon in this class shadow the outer fields of the same
    * names, so code inside this class always uses these ones.
    */
   int time1ofball,time2ofball,tries,alltries,rightgoals;
   float ratiox,ratioy;
   int goals;
   long time1,time2,timedelay;
   boolean endofshoot,goal;

   ImageIcon [] keaperLIcon = new ImageIcon [15];
   ImageIcon [] keaperRIcon = new ImageIcon [15];
   ImageIcon [] ballIcon = new ImageIcon [5];
   ImageIcon [] playerIcon = new ImageIcon [25];

   JLabel keaperLabel,ball1Label,ball2Label,playerLabel,shootLabel,goalsLabel,textgoalsLabel;
   boolean shoot;

    class playermove  implements Runnable{
     public void run() {
      int i;
      try {
       // 24 frames at 200 ms take about 4.8 s. Frame 16 starts the save timer in mode 3, and frame
       // 20 kicks the ball unless shoot is already set.
       for (i=1;i<25;i++) {
        stepofplayer=i;
        playerLabel.setIcon(playerIcon[i]);
        playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]);
        if (i==16&&(whichplay==3)) {
         time1=System.currentTimeMillis();
        }
        if (i==20&&!shoot) {
         if (whichplay==2) {
          time1=System.currentTimeMillis();
         }
         shoot=true;
         Runnable r6 = new ballmove();
         Thread t6 = new Thread(r6);
         t6.start();
         if (whichplay==2) playstage=2;
        }
        Thread.sleep(200);
       }
      }
      catch(Exception e) {
      }
     }
    }

    class ballmove  implements Runnable{
     public void run() {
      int x2ofball1,y2ofball1,y3ofball1,x3ofball1,i,balldelay;
      x2ofball1=initx2ofball[wheretokick];
      y2ofball1=inity2ofball[wheretokick];
      x2ofball=(int)(x2ofball1*ratiox);
      y2ofball=(int)(y2ofball1*ratioy);
      if (whichplay==2) {
       balldelay=15;
      }
      else {
       balldelay=21;
      }
      if (whichplay==2) {
       if (goal) {
        x3ofball1=initx3bofball[wheretokick];
        y3ofball1=inity3bofball[wheretokick];
       }
       else {
        x3ofball1=initx3ofball[wheretokick];
        y3ofball1=inity3ofball[wheretokick];
       }
       x3ofball=(int)(x3ofball1*ratiox);
       y3ofball=(int)(y3ofball1*ratioy);
      }
      time1ofball=500;
      time2ofball=200;
      ballchanges();

      try {
       // time1ofball 500 splits the flight into four quarters of 25 steps, with ball icons 1 to 4.
       // At 15 ms a step the flight takes about 1.5 s, and at 21 ms about 2.1 s.
       for (i=1;i<time1ofball/4;i+=5) {
        ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[1],ballheight[1]);
        Thread.sleep(balldelay);
       }
       for (int i1=time1ofball/4;i1<time1ofball/2;i1+=5) {
        ball1Label.setIcon(ballIcon[2]);
        ball1Label.setBounds(x1ofball+(int)(i1*balldx),(int)(y1ofball+i1*balldy),ballwidth[2],ballheight[2]);
        Thread.sleep(balldelay);
       }
       for (int i1=time1ofball/2;i1<3*time1ofball/4;i1+=5) {
        ball1Label.setIcon(ballIcon[3]);
        ball1Label.setBounds(x1ofball+(int)(i1*balldx),(int)(y1ofball+i1*balldy),ballwidth[3],ballheight[3]);
        Thread.sleep(balldelay);
       }
       for (int i1=3*time1ofball/4;i1<time1ofball;i1+=5) {
        ball1Label.setIcon(ballIcon[4]);
        ball1Label.setBounds(x1ofball+(int)(i1*balldx),(int)(y1ofball+i1*balldy),ballwidth[4],ballheight[4]);
        Thread.sleep(balldelay);
       }
       // In this mode the keeper click settles goal during the flight, so the end point is chosen
       // only now and ballchanges() runs again with it.
       if (whichplay==3) {
        // A centre kick is saved only if the keeper stayed in the centre.
        if (wheretokick==2&keaperaction==2) {
         goal=false;
         keaperLabel.setIcon(keaperLIcon[2]);
         keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
         Thread.sleep(100);
	}    
        if (keaperaction==2)   {
         keaperLabel.setIcon(keaperLIcon[1]);
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
        }	
        if (goal) {
         goals++;
         x3ofball1=initx3bofball[wheretokick];
         y3ofball1=inity3bofball[wheretokick];
        }
        else {
         x3ofball1=initx3ofball[wheretokick];
         y3ofball1=inity3ofball[wheretokick];
        }
        x3ofball=(int)(x3ofball1*ratiox);
        y3ofball=(int)(y3ofball1*ratioy);
        ballchanges();
       }
       endofshoot=true;
       if (!goal) {
        // 40 steps of 20 ms, about 0.8 s.
        for (i=1;i<time2ofball;i+=5) {
         ball1Label.setIcon(ballIcon[4]);
         ball1Label.setBounds(x2ofball+(int)(i*balldx1),(int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
         Thread.sleep(20);
        }
       }
       if (goal) {
        // On a goal ball1Label is hidden and ball2Label carries the ball on.
        for (i=1;i<time2ofball;i+=5) {
         ball1Label.setBounds(0,0,0,0);
         ball2Label.setIcon(ballIcon[4]);
         ball2Label.setBounds(x2ofball+(int)(i*balldx1),(int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
         Thread.sleep(20);
        }
        if (whichplay==3) {
         playstage=3;
        }
       }
      }
      catch(Exception e) {
      }
     }
    }

    class keapermove implements Runnable {
     public void run() {
      try {
       while (tries<3) {
        while (!shoot) {
         keaperLabel.setIcon(keaperLIcon[1]);
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
         Thread.sleep(200);
         // The idle keeper bobs up by 10*ypixel pixels every 200 ms until the shot, e.g. 15 px
         // when ypixel is 1.5.
         int ydecr = (int)(10*ypixel);
         if (!shoot) {
          keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-ydecr,keaperwidth[1],keaperheight[1]);
          Thread.sleep(200);

         }
        }
        if (shoot) {  
         if (wheretokick==2) {
          keaperaction=2;
         }
         else {
          Thread.sleep(keaperdelay);
         }
         if (keaperaction==2)
         {
          // For a centre kick the keeper keeps his place and only changes pose after 500 ms.
          Thread.sleep(500);
          keaperLabel.setIcon(keaperLIcon[2]);
          keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
         }
         if (keaperaction!=2) {
          // 14 dive frames. At a 150 ms step they take 2.1 s.
          for (int i=1;i<15;i++) {
           if (keaperaction==1) {
            keaperLabel.setIcon(keaperLIcon[i]);//αριστερά
            keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);
           }
           if (keaperaction==3) {
            keaperLabel.setIcon(keaperRIcon[i]);//δεξιά
            keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);
           }
           Thread.sleep(keaperstepdelay);
          }
         }
        }
        Thread.sleep(1000);
        String st1,st2,st3;
        tries++;
        alltries++;
        st1=Integer.toString(goals);
        st2=Integer.toString(alltries);
        // The singular wording is used only for exactly one goal.
        if (goals==1)  {
         st3=st1+" τέρμα σε "+st2+" προσπάθειες";
        }
        else {
         st3=st1+" τέρματα σε "+st2+" προσπάθειες";
        }
        textgoalsLabel.setText(st3);
        findtheposition(900,650,450 ,30);
        goalsLabel.setBounds(xpos,ypos,xwidth,yheight);
        textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);
        Thread.sleep(3000);
        // Puts the scene back for the next try. After the third try the game screen is replaced.
        if (tries<3) {
         shoot=false;
         stepofplayer=0;
         playstage=0;
         goal=false;
         wheretokick=2;
         keaperdelay=0;
         ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
         playerLabel.setIcon(playerIcon[1]);
         playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
         shootLabel.setBounds(0,0,0,0);
         ball2Label.setBounds(0,0,0,0);
        }
        else {
         clearscreenofgame();
         basicscreen();
        }
       }
      }
      catch(Exception e) {
      }
     }
    }

    class theMouseListener extends MouseInputAdapter
    {
     public void mouseClicked(MouseEvent evt) {
      // Only clicks on the keeper count, and only before the shot has ended.
      if (whichplay==3&!endofshoot&evt.getSource()==keaperLabel) {
       Random randomGenerator;
       time2=System.currentTimeMillis();
       timedelay=time2-time1;
       if (evt.getButton()== MouseEvent.BUTTON1) {
        // A left dive needs frame 17 or later.
        if (playstage==1&stepofplayer>16) {
         keaperaction=1;
         goal=true;
         keaperstepdelay=150;
         // Saved only if the click comes under 1700 ms after frame 16, the ball is already out and
         // the side matches.
         if (timedelay<1700&shoot&wheretokick==1) {
          goal=false;
          // An earlier click gives a slower dive. At 1000 ms the step delay is (3100-1000)/10 =
          // 210 ms, and at 1699 ms it is 140 ms.
          keaperstepdelay=(3100-(int)timedelay)/10;
         }
         if (!shoot&stepofplayer>18&wheretokick==1) {
          goal=false;
          keaperstepdelay=150;
         }
         // Diving before frame 19 turns the kick to the centre while goal stays true, so the dive
         // goes the wrong way.
         if (stepofplayer<19) {
          wheretokick=2;//σέντρα
         }
         playstage=2;
         findtheposition(1300,10,30,30);
         shootLabel.setBounds(xpos,ypos,xwidth,yheight);
        }
       }
       else {
        if (evt.getButton()== MouseEvent.BUTTON3) {
         if (playstage==1) {
          keaperaction=3;
          goal=true;
          keaperstepdelay=150;
          if (timedelay<1700&shoot&wheretokick==3) {
           goal=false;
           keaperstepdelay=(3100-(int)timedelay)/10;
          }
          if (!shoot&stepofplayer>18&wheretokick==3) {
           goal=false;
           keaperstepdelay=150;
          }
          if (stepofplayer<19) {
           wheretokick=2;//σέντρα
          }
          playstage=2;
          findtheposition(1300,10,30,30);
          shootLabel.setBounds(xpos,ypos,xwidth,yheight);
         }
        }
       }
       // Checked after the buttons, so the click that starts a run is never also taken as a dive.
       if (playstage==0) {
        int tokick;
        randomGenerator = new Random();
        // nextInt(9)+1 gives 1 to 9. Only 1 keeps the centre kick (1 in 9), 2 to 5 kick left and 6
        // to 9 kick right (4 in 9 each).
        tokick = randomGenerator.nextInt(9)+1;
        wheretokick=2; //σέντρα
        if (tokick>1&tokick<6) {
         wheretokick=1;
        }
        if (tokick>5) {
         wheretokick=3;
        }
        // Every kick counts as a goal unless a click turns it into a save.
        goal=true;
        Runnable r8 = new playermove();
        Thread t8 = new Thread(r8);
        t8.start();
        playstage=1;
       }
      }
      if (whichplay==2&evt.getSource()==playerLabel) {
       if (playstage==1&!shoot) {
        playstage=2;
        findtheposition(1300,10,30,30);
        shootLabel.setBounds(xpos,ypos,xwidth,yheight);
        if (evt.getButton()== MouseEvent.BUTTON1) {
         wheretokick=1;
         // Scores only if the click comes after frame 15 of the run. Earlier clicks always miss.
         if (stepofplayer>15) {
          goal=true;
          keaperdelay=300;
          keaperaction=1;
          goals++;
         }
         else {
          keaperaction=1;
          goal=false;
         }
        }
        else if (evt.getButton()== MouseEvent.BUTTON3) {
         wheretokick=3;
         if (stepofplayer>15) { 
          goal=true;
          keaperdelay=300;
          keaperaction=3;
          goals++;
          rightgoals++;
          // The first three goals to the right give the try back, so they do not use one up.
          if (rightgoals<4) {
           tries--;
          }
         }
         else {
          keaperaction=3;
          goal=false;
         }
        }
       }
       if (playstage==1&!shoot) {
        shoot=true;
        Runnable r6 = new ballmove();
        Thread t6 = new Thread(r6);
        t6.start();
        playstage=2;
       }
       if (playstage==0) {
        goal=false;
        Runnable r8 = new playermove();
        Thread t8 = new Thread(r8);
        t8.start();
        playstage=1;
       }
      }
     }

     public void mouseDragged(MouseEvent evt) {
      evt.getX();
      evt.getY();
     }
    }

   }
  }

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Main activity window: a number line with slots 0..20 plus number buttons, arcs and answer
 * labels, all placed by hand with scaled coordinates. It is its own ActionListener for the
 * buttons.
 */
class NewFrame extends JFrame implements ActionListener
{
    /**
     * These six values are read once from system properties in the constructor and are handed back
     * unchanged when the window is closed.
     */
    private final int level;
    private final int case1;
    private final int page;
    private final int choice;
    private final int fromwhereLoader;
    private final int userId;
    String filenameSt;
    /**
     * Per-slot x positions for the 21 number-line slots, indexed by the slot's number 0..20.
     */
    int[]xnumberforline=new int[21];
    int xofcircle[]=new int[21];
    int xemptynumberline[]=new int[21];
    int previousnum1;
    JButton playb,exitb,historyb,newhistoryb,homeb,teacher1b,teacher2b,towrite1b,towrite2b;
    JButton instructions1b,instructions2b,instructions3b,instructions4b,instructions5b,instructions6b,cancelarcsb;
    JButton[] button;
	Icon []IconY,IconG,Icon2G,IconR,IconOpG,IconOpR,IconHelpG,IconHelpR;
	Icon IconCircleY,IconCircleG;
	Icon arcIcon[];
	Icon backarcIcon[];
	JPanel explainPanel;
    JLabel infoLabel;
    JLabel[] historyLabel,texthistoryLabel;
    JLabel pinakasLabel;
    JLabel explain2Label,explainLabel;
    ImageIcon blueIcon,lightblueIcon,buttonarcIcon,byeIcon,playIcon,homeIcon,instructionsIcon,instructionsIcon1;
    ImageIcon pinakasIcon, pinakas2Icon, numberlineIcon,emptynumberlineIcon,emptynumberlineBIcon,tableIcon,flowers1Icon,flowers2Icon;
    ImageIcon ballWIcon,ballRIcon,teacherIcon,towriteIcon,numbersIcon,speakingIcon,notspeakingIcon,circleWIcon,circledotIcon;
    ImageIcon panelLabelIcon,historyLabelIcon, minusIcon,equalIcon,addIcon,answerIcon,answer2Icon,whitenullIcon,whitenull2Icon;
    ImageIcon equalOfHelpIcon,oppOfHelpIcon,minusOfHelpIcon,addOfHelpIcon,numberIcon[];
        ImageIcon pinkIcon,yellowIcon,generalIcon,numbernullIcon;

    /**
     * Scale factors that map the design coordinates used throughout the constructor to screen
     * pixels.
     */
    float xpixel,ypixel;
    int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight;
    int xpinakas,ypinakas,pinakaswidth,pinakasheight,xpinakas2,ypinakas2;
    float ratio;
    int numberforlinewidth,numberforlineheight,ynumberforline,xnumberline,ynumberline,numberlinewidth,numberlineheight;
    int circlewidth,circleheight,yofcircle,pinakas2width,pinakas2height;
    int xtable1,ytable1,tablewidth,tableheight,xtable2,ytable2,xflowers1,yflowers1,flowers1width,flowers1height;
    int xflowers2,yflowers2,flowers2width,flowers2height;
    int xballinitial,yballinitial,ballwidth,ballheight;
    int yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
    int xteacher,yteacher1,yteacher2,teacherwidth,teacherheight;
    int xnum1Label,xnum2Label,xanswerLabel,xOpLabel,xequalLabel;
    int ynumLabel,yOpLabel,numLabelwidth,numLabelheight,OpLabelwidth,OpLabelheight;
    int xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight;
    int xarcLabel,yarcLabel;
    /**
     * Arc sizes indexed by arc length in steps, 1..20. Index 0 is never filled.
     */
    int []arcLabelwidth=new int[21];
	int []arcLabelheight=new int[21];
        int []arcIconwidth=new int[21];
	int []arcIconheight=new int[21];
    int screenW,screenH;
    /**
     * Chooses what a window-close does. 1 and 2 return to the loader; any other value ignores the
     * close.
     */
    int fromwhere;


    public NewFrame()
    {
        // A property that is set but not an integer makes parseInt throw NumberFormatException, so
        // the frame is never built. A missing property reads as 0.
        level= Integer.parseInt((java.lang.System.getProperty("lvl","0")));
        case1 = Integer.parseInt((java.lang.System.getProperty("case","0")));
        page = Integer.parseInt((java.lang.System.getProperty("page","0")));
        choice = Integer.parseInt((java.lang.System.getProperty("choice","0")));
        fromwhereLoader = Integer.parseInt((java.lang.System.getProperty("fromwhereLoader","0")));
        userId = Integer.parseInt((java.lang.System.getProperty("usr","0")));
        // Per-user history file name. For example, userId 7 gives "DData5/history7.txt".
        filenameSt="DData5/"+"history"+Integer.toString(userId)+".txt";
        fromwhere=1;

        // Closing the window does nothing by itself; only the listener below can end it.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener (new WindowAdapter () {
				@Override
				public void windowClosing (WindowEvent e) {
                                     // Cases 1 and 2 both pass back the same six start-up values.
                                     // A new fromwhere value needs its own case here, or closing
                                     // the window will have no effect.
                                     switch ( fromwhere)
                                         { 
                                          case 1: 
                                                  try {
                                                       AppLauncher.returnToEnLoaderAndExit(Dafero5.class,level, case1, page, choice,fromwhereLoader,userId);
                                                      }
                                                  catch (Exception e1) {
                                                   }
                                                  break;
                                           case 2: 
                                                 try {
                                                       AppLauncher.returnToEnLoaderAndExit(Dafero5.class,level, case1, page, choice,fromwhereLoader,userId);
                                                     }
                                                 catch (Exception e1) {
                                                   }
                                                 break;
                                           default:
                                                        break;
                                                    } 
                                    }
				} );
       

        ratio=0.56222546f;
        // Every layout value below is multiplied by xpixel or ypixel, so they are computed only
        // after adjustscreen().
        adjustscreen();
               xpinakas=(int)(40*xpixel); ypinakas=(int)(60*ypixel);pinakaswidth=(int)(1020*xpixel);
               pinakasheight=(int)(283*ypixel);
               xpinakas2=(int)(1060*xpixel); ypinakas2=(int)(65*ypixel);pinakas2width=(int)(280*xpixel);
               pinakas2height=(int)(260*ypixel);
               xnumberline=(int)(70*xpixel);ynumberline=(int)(120*ypixel);numberlinewidth=(int)(960*xpixel);
               numberlineheight=(int)(120*ypixel);
               // Slot i starts at (80 + 45*i) design units. With xpixel 1.0, slot 0 is at 80, slot
               // 10 at 530 and slot 20 at 980. Slot 20 ends at 1020, inside the number line image
               // that spans 70..1030.
               for(int i=0;i<21;i++) xemptynumberline[i]=(int)((80+i*45)*xpixel);
               // The number shown for a slot shares the slot's x position.
               for(int i=0;i<21;i++) xnumberforline[i]=xemptynumberline[i];
               // A 14-wide circle offset by 13 inside a 40-wide slot covers 13..27, so its centre
               // (20) matches the slot's centre.
               for(int i=0;i<21;i++) xofcircle[i]=xemptynumberline[i]+(int)(13*xpixel);
               // The circle sits 14 units above the empty slot. With ypixel 1.0, yemptynumberline
               // is 140 and yofcircle is 126.
               ynumberforline=(int)(169*ypixel);yemptynumberline=(int)(140*ypixel);yofcircle=yemptynumberline-(int)(14*ypixel);
               // Height also uses xpixel so the circle stays round when xpixel and ypixel differ.
               circlewidth=(int)(14*xpixel);circleheight=(int)(14*xpixel);
               xballinitial=(int)(8*xpixel);yballinitial=(int)(100*ypixel);ballwidth=(int)(40*xpixel);ballheight=(int)(40*ypixel);
               xteacher=(int)(2*xpixel);yteacher1=(int)(170*ypixel);yteacher2=(int)(290*ypixel);teacherwidth=(int)(50*xpixel);teacherheight=(int)(50*ypixel);
               xtable1=(int)(120*xpixel);ytable1=(int)(450*ypixel); xtable2=(int)(1000*xpixel);ytable2=(int)(450*ypixel);tablewidth=(int)(250*xpixel);tableheight=(int)(250*ypixel);
               xflowers1=(int)(165*xpixel);yflowers1=(int)(330*ypixel);flowers1width=(int)(150*xpixel);flowers1height=(int)(177*ypixel);
               xflowers2=(int)(1020*xpixel);yflowers2=(int)(330*ypixel);flowers2width=(int)(193*xpixel);flowers2height=(int)(177*ypixel);
               numberforlinewidth=(int)(40*xpixel); numberforlineheight=(int)(30*ypixel);
               emptynumberlinewidth=numberforlinewidth;
               // Empty slots are twice as tall as number labels. At scale 1.0 that is 40x60
               // against 40x30.
               emptynumberlineheight=2*numberforlineheight;
               xnum1Label=(int)(340*xpixel);xnum2Label=(int)(445*xpixel);xanswerLabel=(int)(560*xpixel);
               xOpLabel=(int)(395*xpixel);xequalLabel=(int)(505*xpixel);
               ynumLabel=(int)(263*ypixel);yOpLabel=(int)(265*ypixel);
               numLabelwidth=(int)(50*xpixel);numLabelheight=(int)(42*ypixel);
               OpLabelwidth=(int)(45*xpixel);OpLabelheight=(int)(38*ypixel);
               xOpperPanel=(int)(330*xpixel);yOpperPanel=(int)(255*ypixel);
               OpperPanelwidth=(int)(290*xpixel);OpperPanelheight=(int)(60*ypixel);
                setVisible(true);
                setSize(screenW,screenH);

                // With no layout manager, every component must get explicit bounds or it stays
                // zero-sized and invisible.
                setLayout(null);

               // findIconsizes leaves its result in xIconWidth/yIconHeight, shared by every image
               // scaled after it. Each group of images therefore has to follow the call that sets
               // its size.
               findIconsizes(1400,800);
               blueIcon = new ImageIcon(new ImageIcon("Files/Pic/blue.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
	       lightblueIcon = new ImageIcon(new ImageIcon("Files/Pic/lightblue.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
               pinakasIcon = new ImageIcon(new ImageIcon("Files/Pic/pinakas.gif").getImage().getScaledInstance(pinakaswidth,pinakasheight,Image.SCALE_SMOOTH));
               pinakas2Icon = new ImageIcon(new ImageIcon("Files/Pic/pinakas2a.gif").getImage().getScaledInstance(pinakas2width,pinakas2height,Image.SCALE_SMOOTH));
               numberlineIcon = new ImageIcon(new ImageIcon("Files/Pic/numberline.gif").getImage().getScaledInstance(numberlinewidth,numberlineheight,Image.SCALE_SMOOTH));
               emptynumberlineIcon = new ImageIcon(new ImageIcon("Files/Pic/emptynumber.gif").getImage().getScaledInstance(emptynumberlinewidth,emptynumberlineheight,Image.SCALE_SMOOTH));
               emptynumberlineBIcon = new ImageIcon(new ImageIcon("Files/Pic/emptynumber1B.gif").getImage().getScaledInstance(emptynumberlinewidth,emptynumberlineheight,Image.SCALE_SMOOTH));
               ballWIcon = new ImageIcon(new ImageIcon("Files/Pic/ballRW.gif").getImage().getScaledInstance(ballwidth,ballheight,Image.SCALE_SMOOTH));
               ballRIcon = new ImageIcon(new ImageIcon("Files/Pic/ballRR.gif").getImage().getScaledInstance(ballwidth,ballheight,Image.SCALE_SMOOTH));
                             teacherIcon = new ImageIcon(new ImageIcon("Files/Pic/teacherb.gif").getImage().getScaledInstance(teacherwidth,teacherheight,Image.SCALE_SMOOTH));
                             towriteIcon = new ImageIcon(new ImageIcon("Files/Pic/towrite.gif").getImage().getScaledInstance(teacherwidth,teacherheight,Image.SCALE_SMOOTH));
                             tableIcon = new ImageIcon(new ImageIcon("Files/Pic/table.gif").getImage().getScaledInstance(tablewidth,tableheight,Image.SCALE_SMOOTH));
                             flowers1Icon = new ImageIcon(new ImageIcon("Files/Pic/flowers1.gif").getImage().getScaledInstance(flowers1width,flowers1height,Image.SCALE_SMOOTH));
                             flowers2Icon = new ImageIcon(new ImageIcon("Files/Pic/flowers2.gif").getImage().getScaledInstance(flowers2width,flowers2height,Image.SCALE_SMOOTH));

              // Toolbar icons share one size. instructionsIcon1 is the same image at this larger
              // size; instructionsIcon below is the smaller one.
              findIconsizes(55,45); 
  										byeIcon = new ImageIcon(new ImageIcon("Files/Pic/bye.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			                                                playIcon = new ImageIcon(new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			                                                homeIcon = new ImageIcon(new ImageIcon("Files/Pic/home.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        instructionsIcon1 = new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
              findIconsizes(50,40); 
                                                                        instructionsIcon = new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        buttonarcIcon = new ImageIcon(new ImageIcon("Files/Pic/thearc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        
               findIconsizes(800,283); 
                                                                       String st="Files/Pic/numbernull.gif";
                                                                        numbernullIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(numberforlinewidth,numberforlineheight,Image.SCALE_SMOOTH));
               findIconsizes(50,50);                                                                        
                                                                        speakingIcon = new ImageIcon(new ImageIcon("Files/Pic/speaking.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        notspeakingIcon = new ImageIcon(new ImageIcon("Files/Pic/notspeaking.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        findIconsizes(30,30); 
                                                                        circleWIcon = new ImageIcon(new ImageIcon("Files/Pic/circleW.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        circledotIcon = new ImageIcon(new ImageIcon("Files/Pic/circledot.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        findIconsizes(280,30);
                                                                        panelLabelIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        findIconsizes(250,60); 
                                                                        historyLabelIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                        findIconsizes(800,110); 
                                                                        pinkIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                                                     
      
                                                                      
        // Each number image array holds one entry per number 0..20, so index equals the number
        // shown.
        IconY=new Icon[21];
            IconG=new Icon[21];
            Icon2G=new Icon[21];
            IconR=new Icon[21];
            IconOpG=new Icon[21];
            IconOpR=new Icon[21];
            IconHelpG=new Icon[21];
            IconHelpR=new Icon[21];
            numberIcon=new ImageIcon[21];
          for(int i=0;i<21;i++)
             {
                String st1=Integer.toString(i);
                st="Files/Pic/numberY"+st1+".gif";
                // The size changes several times within one pass, so this call has to stay inside
                // the loop to reset the size for the next number.
                findIconsizes(54,40);
                IconY[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberG"+st1+".gif";
                IconG[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberR"+st1+".gif";
                IconR[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberG"+st1+".gif";
                findIconsizes(50,42);
                IconOpG[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberR"+st1+".gif";
                IconOpR[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                findIconsizes(60,47);
                // IconHelpG below reuses this numberG path, which is still held in st.
                st="Files/Pic/numberG"+st1+".gif";
                Icon2G[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                findIconsizes(40,32);
                IconHelpG[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberR"+st1+".gif";
                IconHelpR[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
          }
        // Number-line digits are scaled to the slot label size, not to xIconWidth. At scale 1.0
        // that is 40x30.
        for(int i=0;i<21;i++)
       {
        String st1=Integer.toString(i); 
        st="Files/Pic/number"+st1+".gif"; 
        numberIcon[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(numberforlinewidth,numberforlineheight,Image.SCALE_SMOOTH));
       }
       findIconsizes(45,37);
        st="Files/Pic/minus.gif";
        minusIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/add.gif";
        addIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/equal.gif";
        equalIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/num1G.gif";
        findIconsizes(40,32);
        st="Files/Pic2/numberNullY.gif";
        yellowIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/num1G.gif";
        findIconsizes(50,42);
        answerIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/num1W.gif";
        whitenullIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH)); 
        findIconsizes(40,32);
        st="Files/Pic/num1G.gif";
        answer2Icon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/num1W.gif";
        whitenull2Icon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        findIconsizes(40,32);
        st="Files/Pic/add.gif";
        oppOfHelpIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/minus.gif";
        minusOfHelpIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/add.gif";
        addOfHelpIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/equal.gif";
        equalOfHelpIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleY.gif";
        // Circles use circlewidth/circleheight, so the findIconsizes call before them does not
        // change their size.
        IconCircleY = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        xarcLabel=(int)(102*xpixel);yarcLabel=(int)(140*ypixel);
        arcIcon = new Icon[21];
	backarcIcon = new Icon[21];
       
                     // arc i spans i steps of the number line and grows taller with i
                     for(int i=1;i<21;i++)
                       {
                                 // Example at scale 1.0: arc 4 is 180 by (int)(19+15) = 34, and
                                 // arc 20 is 900 by 94. The cast truncates, so arc 1 is 45 by 22.
                                 findIconsizes(45*i,(int)(19+0.25*15*i));
                                 arcLabelwidth[i]=xIconWidth;
                                 arcLabelheight[i]=yIconHeight;
                       }
                     // This loop recomputes the same sizes as the loop above and keeps them
                     // separately in arcIconwidth/arcIconheight alongside the images.
                     for(int i=1;i<21;i++)
                       {
                                 findIconsizes(45*i,(int)(19+0.25*15*i));
                                 arcIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/thearc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                backarcIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/thebackarc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                arcIconwidth[i]=xIconWidth;
                                arcIconheight[i]=yIconHeight;
                       }
                        arcLabel = new JLabel[21];
			 backarcLabel = new JLabel[21];
                       for(int i=1;i<21;i++)
                       {
                        // Every arc label starts with the one-step images. Index 0 of both label
                        // arrays stays null.
                        arcLabel[i] = new JLabel(arcIcon[1]);
                        backarcLabel[i] = new JLabel(backarcIcon[1]);
                       }
        // Only indices 1 and 2 are used; index 0 stays null.
        numberschoiceLabel = new JLabel[3];
        // numbersIcon is reused as a temporary. Each label keeps the icon it was given, so
        // reassigning the field does not change labels already built.
        numbersIcon = new ImageIcon(new ImageIcon("Files/Pic/N1-9.gif").getImage().getScaledInstance((int)(100*xpixel),(int)(24*ypixel),Image.SCALE_SMOOTH));
        numberschoiceLabel[1] = new JLabel(numbersIcon);
        numbersIcon = new ImageIcon(new ImageIcon("Files/Pic/N11-19.gif").getImage().getScaledInstance((int)(100*xpixel),(int)(24*ypixel),Image.SCALE_SMOOTH));
        numberschoiceLabel[2] = new JLabel(numbersIcon);
        // After this line the field holds the choose image, not either range image.
        numbersIcon = new ImageIcon(new ImageIcon("Files/Pic/choose.gif").getImage().getScaledInstance((int)(240*xpixel),(int)(24*ypixel),Image.SCALE_SMOOTH));
        findIconsizes(60,50); 
                    st="Files/Pic/circleY.gif";
        IconCircleY = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
      
					playb = new JButton(playIcon);
					exitb= new JButton(byeIcon);
                                        homeb = new JButton(homeIcon);
                                        instructions1b= new JButton(instructionsIcon);
                                        instructions2b= new JButton(instructionsIcon);
                                        instructions3b= new JButton(instructionsIcon);
                                        instructions4b= new JButton(instructionsIcon);
                                        instructions5b= new JButton(instructionsIcon1);
                                        instructions6b= new JButton(instructionsIcon1);
                                        cancelarcsb= new JButton(buttonarcIcon);
                                        button = new JButton[21];
                                        // Button i shows number i in yellow and reports to
                                        // actionPerformed.
                                        for(int i=0;i<21;i++)
                                        button[i] = new JButton(IconY[i]);
                                        // Font sizes follow xpixel. For example, 18 at xpixel 1.0
                                        // becomes 27 at 1.5.
                                        int  fontsize = (int)(18*xpixel);
                                        historyb = new JButton("ΙΣΤΟΡΙΚΟ");
                                        historyb.setFont(new Font("Serif", Font.PLAIN, fontsize));
                                        historyb.setForeground(Color.blue);
                                        historyb.addActionListener(this);
                                        newhistoryb = new JButton("ΔΙΑΓΡΑΦΗ ΙΣΤΟΡΙΚΟΥ");
                                        newhistoryb.setFont(new Font("Serif", Font.PLAIN, fontsize));
                                        newhistoryb.addActionListener(this);
                                        newhistoryb.setForeground(Color.blue);
        		                    	newhistoryb.addActionListener(this);
                                        speakingLabel = new JLabel(speakingIcon);
                                        notspeakingLabel = new JLabel(notspeakingIcon);
                                        circle2Label=  new JLabel(circleWIcon);
                                        withsound=true;
                                        circle1Label=  new JLabel(circledotIcon);
                                        numberLabel = new JLabel[21];
                                        number2Label = new JLabel[21];
                                        numberforlineLabel = new JLabel[21];
                                        textnumberforlineLabel = new JLabel[21];
                                        emptynumberlineLabel = new JLabel[21];
                                        numbersPanel=new JPanel[3];
                                        numbersLabel=new JLabel[3];
                                        numsuccessPanel=new JPanel[3];
                                        numsuccessLabel=new JLabel[3];
                                        successPanel=new JPanel[3];
                                        triesPanel=new JPanel[3];
                                        // These arrays are filled only for 1 and 2; index 0 stays
                                        // null.
                                        for(int i=1;i<3;i++) 
                                        {
                                                   numbersPanel[i]=new JPanel();
                                                   numbersLabel[i]= new JLabel();
                                                   numsuccessLabel[i]= new JLabel();
                                                   numsuccessPanel[i] = new JPanel();
                                                   numsuccessPanel[i].setBackground(Color.yellow);
                                                   successPanel[i] = new JPanel();
                                                   successPanel[i].setBackground(Color.yellow);
                                                   triesPanel[i] = new JPanel();
                                                   triesPanel[i].setBackground(Color.yellow);
                                        }
                                          // Only numbers 1..20 get labels; numberLabel[0] and
                                          // number2Label[0] stay null. The add loop below also
                                          // starts at 1 to match.
                                          for(int i=1;i<21;i++) 
                                        {	
                                                   numberLabel[i] = new JLabel(Icon2G[i]);
                                                   number2Label[i] = new JLabel(Icon2G[i]);
                                         }
                                          circleLabel=new JLabel[21];
                                          // One circle per slot, 0..20, all starting yellow.
                                          for(int i=0;i<21;i++) 
                                          circleLabel[i]=new JLabel(IconCircleY);
                                           findIconsizes(120,30);
                                            st="Files/Pic/thearc2.gif";
                                            generalIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                            arc2Label= new JLabel(generalIcon);
                                         // Each of the 21 slots gets an image label, a text label
                                         // drawn over it and a clickable empty slot.
                                         for(int i=0;i<21;i++)
                                        {
                                         numberforlineLabel[i]=new JLabel(numbernullIcon);
                                         fontsize = (int)(28*xpixel);
                                         textnumberforlineLabel[i]=new JLabel();
                                         textnumberforlineLabel[i].setForeground(Color.blue);
                                         textnumberforlineLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
                                         textnumberforlineLabel[i].setVerticalAlignment(SwingConstants.CENTER);
                                         textnumberforlineLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
                                         emptynumberlineLabel[i]=new JLabel(emptynumberlineIcon);
                                        }
                                                  
                                        pinakasLabel=new JLabel(pinakasIcon); 
                                        pinakas2Label=new JLabel(pinakas2Icon); 
                                        numberlineLabel=new JLabel(numberlineIcon); 
                                        ballLabel=new JLabel(ballWIcon);
                                        teacher1b=new JButton(teacherIcon);
                                        teacher2b=new JButton(teacherIcon);
                                        towrite1b=new JButton(towriteIcon);
                                        towrite2b=new JButton(towriteIcon);
                                        table1Label=new JLabel(tableIcon);
                                        table2Label=new JLabel(tableIcon);
                                        flowers1Label=new JLabel(flowers1Icon);
                                        flowers2Label=new JLabel(flowers2Icon);
                                        backgroundPanel = new JPanel();
	                                     	historyPanel = new JPanel();
						wallPanelLabel= new JLabel(lightblueIcon);
						floorPanelLabel= new JLabel(blueIcon);
						infoPanel = new JPanel();         
						infoPanel.setSize((int)(250*xpixel),(int)(30*ypixel));
                                                fontsize = (int)(20*xpixel);
						st = "";
		          		infoLabel = new JLabel(st);
                                                infoLabel.setForeground(Color.blue);
                                                infoLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
						explainPanel = new JPanel();         
						explainPanel.setSize((int)(150*xpixel),(int)(30*ypixel));
                                                fontsize = (int)(15*xpixel);
						explainLabel = new JLabel("ΕΠΙΤΥΧ. / ΠΡΟΣΠ.");
						explainLabel.setHorizontalAlignment(SwingConstants.CENTER);
                                                explainLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
                                                explain2Label = new JLabel("ΠΡΩΤΟΣ ΑΡΙΘΜΟΣ ΑΦΑΙΡΕΣΗΣ");
                                                explainLabel.setForeground(Color.blue);
                                                fontsize = (int)(16*xpixel);
                                                explain2Label.setFont(new Font("Serif", Font.BOLD, fontsize));
                                                explain2Label.setForeground(Color.blue);
                                                explain2PanelLabel=new JLabel(panelLabelIcon);
                                                // Five history rows, indices 1..5; index 0 stays
                                                // null.
                                                historyLabel = new JLabel[6];
                                                texthistoryLabel=new JLabel[6];
                                                for(int i=1;i<6;i++)
                                                {
                                                 historyLabel[i]=new JLabel(historyLabelIcon);
                                                 fontsize = (int)(22*xpixel);
                                                 texthistoryLabel[i]=new JLabel();
                                                 texthistoryLabel[i].setForeground(Color.blue);
                                                 texthistoryLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
                                                 texthistoryLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
                                                 texthistoryLabel[i].setVerticalAlignment(SwingConstants.CENTER);
                                                }
                                                infoPanel.setBackground(Color.pink); 
                                                OpperPanel = new JPanel();         
						OpperPanel.setSize((int)(500*xpixel),(int)(180*ypixel));
						OpperPanel.setBackground(Color.magenta);
                                                num1OfOpLabel=new JLabel();
                                                num2OfOpLabel=new JLabel();
                                                minusOfOpLabel=new JLabel();
                                                equalOfOpLabel=new JLabel();
                                                answerOfOpLabel=new JLabel();
                                                num1OfHelp1Label=new JLabel();
                                                num2OfHelp1Label=new JLabel();
                                                answerOfHelp1Label=new JLabel();
                                                num1OfHelp2Label=new JLabel();
                                                num2OfHelp2Label=new JLabel();
                                                minusOfHelp1Label=new JLabel();
                                                addOfHelp1Label=new JLabel();
                                                addOfHelp2Label=new JLabel();
                                                equalOfHelp2Label=new JLabel();
                                                equalOfHelp1Label=new JLabel();
                                                answerOfHelp2Label=new JLabel();
                                                minusOfOpLabel.setIcon(minusIcon);
                                                equalOfOpLabel.setIcon(equalIcon);
                                                answerOfOpLabel.setIcon(answerIcon);
                                                minusOfHelp1Label.setIcon(minusOfHelpIcon);
                                                addOfHelp1Label.setIcon(addOfHelpIcon);
                                                equalOfHelp1Label.setIcon(equalOfHelpIcon);
                                                answerOfHelp1Label.setIcon(answer2Icon);
                                                addOfHelp2Label.setIcon(oppOfHelpIcon);
                                                equalOfHelp2Label.setIcon(equalOfHelpIcon);
                                                answerOfHelp2Label.setIcon(answer2Icon);
                                                bnum1OfOpLabel=new JLabel();
                                                bnum2OfOpLabel=new JLabel();
                                                bminusOfOpLabel=new JLabel();
                                                bequalOfOpLabel=new JLabel();
                                                bminusOfOpLabel.setIcon(minusIcon);
                                                bequalOfOpLabel.setIcon(equalIcon);
                                                num1lastLabel = new JLabel();
                                                num2alastLabel = new JLabel();
                                                num2blastLabel = new JLabel();
                                                bminusOfOpLabel = new JLabel(minusIcon); 
						equallastLabel = new JLabel(equalIcon); 
						add1lastLabel = new JLabel(addIcon); 
						minus1lastLabel = new JLabel(minusIcon);
						minus2lastLabel = new JLabel(minusIcon);
                                                num1lastLabel = new JLabel();
                                                num2alastLabel = new JLabel();
                                                num2blastLabel = new JLabel();
						TittleLabel=new JLabel(pinkIcon);
                                                lineofTittleLabel = new JLabel[3];
                                                // Two title lines, indices 1 and 2.
                                                for(int i=1;i<3;i++)
                                                {
                                                 fontsize = (int)(20*xpixel);
                                                 lineofTittleLabel[i]=new JLabel();
                                                 lineofTittleLabel[i].setForeground(Color.blue);
                                                 lineofTittleLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
                                                 lineofTittleLabel[i].setVerticalAlignment(SwingConstants.CENTER);
                                                 lineofTittleLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
                                                }
						lineofTittleLabel[1].setText("ΑΦΑΙΡΕΣΗ ΤΩΝ ΑΡΙΘΜΩΝ 1-9  ΑΠΟ ΤΟΥΣ  11-19");
						lineofTittleLabel[2].setText("ΟΛΕΣ ΟΙ ΠΕΡΙΠΤΩΣΕΙΣ.");
                                                answersPanelLabel=new JLabel(pinkIcon);
                                // In a container with no layout manager, components added earlier
                                // are painted above those added later. The add order below
                                // therefore sets the stacking, from foreground controls down to
                                // the wall and floor.
                                for(int i=1;i<21;i++)
                                {	
                                 add(numberLabel[i]);
                                 add(number2Label[i]);
                                }
                                                        add(playb);
		                    	playb.addActionListener(this);
		                    	add(exitb);
		                    	exitb.addActionListener(this);
                                        add(homeb);
		                    	homeb.addActionListener(this);
                                        add(instructions1b);
		                    	instructions1b.addActionListener(this);
                                        add(instructions2b);
		                    	instructions2b.addActionListener(this);
                                        add(instructions3b);
		                    	instructions3b.addActionListener(this);
                                        add(instructions4b);
		                    	instructions4b.addActionListener(this);
                                        add(instructions5b);
		                    	instructions5b.addActionListener(this);
                                        add(instructions6b);
		                    	instructions6b.addActionListener(this);
                                        add(cancelarcsb);
		                    	cancelarcsb.addActionListener(this);
		                    	teacher1b.addActionListener(this);
		                    	teacher2b.addActionListener(this);
		                    	towrite1b.addActionListener(this);
		                    	towrite2b.addActionListener(this);
                                        add(speakingLabel);
                                        add(notspeakingLabel);
                                        add(circle1Label);
                                        // Labels take clicks through mouse listeners. Buttons
                                        // instead go through this frame's actionPerformed.
                                        circle1Label.
                                        addMouseListener(new theMouseListener());
                                        add(circle2Label);
                                        circle2Label.
                                        addMouseListener(new theMouseListener());
                                        for(int i=1;i<21;i++)
                                        {
                                          // Arc labels are added before the number-line images, so
                                          // arcs draw over the line.
                                          add(arcLabel[i]); 
                                          add(backarcLabel[i]); 
                                        }
		                        add(num1OfOpLabel);
		                        add(num2OfOpLabel);
		                        add(minusOfOpLabel);
                                        add(equalOfOpLabel);
		                        add(answerOfOpLabel);
		                // The answer label is clickable, unlike the other parts of the operation
		                // row.
		                answerOfOpLabel.addMouseListener(new theMouseListener());
		                        add(bnum1OfOpLabel);
		                        add(bnum2OfOpLabel);
		                        add(bminusOfOpLabel);
                                        add(bequalOfOpLabel);
                                        add(num1OfHelp1Label);
                                        add(num2OfHelp1Label);
		                        add(minusOfHelp1Label);
                                        add(addOfHelp1Label);
                                        add(equalOfHelp1Label);
                                        add(answerOfHelp1Label);
                                        add(num1OfHelp2Label);
		                       	num1OfHelp2Label.addMouseListener(new theMouseListener());
                                        add(num2OfHelp2Label);
		                    	num2OfHelp2Label.addMouseListener(new theMouseListener());
                                        add(addOfHelp2Label);
                                        add(equalOfHelp2Label);
                                        add(answerOfHelp2Label);
                                        add(equallastLabel);
                                        add(add1lastLabel);
                                        add(minus1lastLabel);
                                        add(minus2lastLabel);
                                        add(num1lastLabel);
		                    	num1lastLabel.addMouseListener(new theMouseListener());
                                        add(num2alastLabel);
		                    num2alastLabel.addMouseListener(new theMouseListener());
                                        add(num2blastLabel);
		                    num2blastLabel.addMouseListener(new theMouseListener());
                                        for(int i=0;i<21;i++)
                                        {
		                         // The text label is added before the slot image at the same spot,
		                         // so the number is drawn on top of it.
		                         add(textnumberforlineLabel[i]);
		                         add(numberforlineLabel[i]);
                                         add(emptynumberlineLabel[i]);
		                    	// Empty slots react to clicks, so they must stay above the number
		                    	// line image, which is added later.
		                    	emptynumberlineLabel[i].addMouseListener(new theMouseListener());
                                        }
                         	for(int i=0;i<21;i++)
                                {
                                 add(button[i]);
                                 button[i].addActionListener(this);
                                }
                         	for(int i=1;i<20;i++)
                                {
                                }
                                for(int i=1;i<3;i++)
                                add(lineofTittleLabel[i]);
		                    	add(TittleLabel);
                                        add(arc2Label);
                                add(OpperPanel);
						add(answersPanelLabel);
						add(explain2Label);
                                                add(explain2PanelLabel);
                                                // Each history text label is added before its
                                                // background label so the text shows above it.
                                                for(int i=1;i<6;i++)
                                                     {
                                                    add(texthistoryLabel[i]);
                                                    add(historyLabel[i]);
                                                     }
	                            	for(int i=1;i<3;i++)
                                {
   		                add(numbersLabel[i]);
   		                add(numbersPanel[i]);
                                add(numsuccessLabel[i]);
   		                add(numsuccessPanel[i]);
                                add(successPanel[i]);
                                add(triesPanel[i]);
                                }
                                add(historyb);
		                    	add(newhistoryb);
		                    	
					// Text is added before the panel behind it so it stays visible.
					add(infoLabel);
                                        add(infoPanel);
                                        
						add(explainLabel);
                                        add(explainPanel);
                                        for(int i=1;i<3;i++)
		                    	{
		                        add(numberschoiceLabel[i]);
                                        numberschoiceLabel[i].addMouseListener(new theMouseListener());
                                        }
                        	// The background panels come after the controls so they are painted
                        	// behind them.
                        	add(backgroundPanel);                               
		                    	add(historyPanel);
					add(ballLabel);
                                        // The ball takes clicks and is added before the number
                                        // line and the board images, so it stays in front of them.
                                        ballLabel.addMouseListener(new theMouseListener());
		                    	add(teacher1b);
		                    	add(teacher2b);
		                    	add(towrite1b);
		                    	add(towrite2b);
                                        for(int i=0;i<21;i++) 
                                        {
					   // Circles are added before the number line image so they sit on top of it.
					   add(circleLabel[i]);
                                           circleLabel[i].addMouseListener(new theMouseListener());
                                        }
					add(numberlineLabel);
					add(flowers1Label);
					add(flowers2Label);
					add(table1Label);
					add(table2Label);
                                        add(pinakasLabel);
					add(pinakas2Label);
					// Wall and floor are added last, so they are the bottom-most layer behind
					// everything else.
					add(wallPanelLabel);  
					add(floorPanelLabel); 
                                        // Runs only after every component has been added, so it
                                        // can position any of them.
                                        screenForChoices();
                                        // findtheposition leaves its result in
                                        // xpos/ypos/xwidth/yheight. Each call must be used by the
                                        // setBounds right after it, before the next call
                                        // overwrites the values.
                                        findtheposition(20,0,60,50);
                                        playb.setBounds(xpos, ypos, xwidth, yheight);
                                        findtheposition(85,0,60,50);
                                        exitb.setBounds(xpos, ypos, xwidth, yheight);
                                        findtheposition(250,0,50,50);
					speakingLabel.setBounds(xpos, ypos, xwidth, yheight);
                                        findtheposition(310,10,30,30);
		                    	circle1Label.setBounds(xpos, ypos, xwidth, yheight);
                                        findtheposition(350,0,50,50);
					notspeakingLabel.setBounds(xpos, ypos, xwidth, yheight);
                                        findtheposition(410,10,30,30);
		                    	circle2Label.setBounds(xpos, ypos, xwidth, yheight);
                                       // Starting state for a new run: sound on, first pass
                                       // pending, and no previous first number.
                                       withsound=true;
                                       firsttime=true;
                                       previousnum1=0;
    }
}

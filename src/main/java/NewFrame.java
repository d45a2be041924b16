import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * The frame is its own ActionListener: every JButton registers this, and actionPerformed tells the
 * buttons apart by comparing event.getSource() with each button field in turn.
 */
@SuppressWarnings("serial")
class NewFrame extends JFrame implements ActionListener
                             
{
    public static final String APP_ID = "Dafero5";

    /**
     * The one HistoryData object the frame uses to read and write the per-user history file.
     * HistoryData is an inner class, so it works directly on this frame's tries, successes, input
     * and filenameSt rather than on copies of its own.
     */
    public final HistoryData history = new HistoryData(); 

/**
 * Public wrapper that reloads tries and successes for both cases from the history file; if the
 * file cannot be opened, the history is reset to zeros and written back.
 */
public void readHistoryFile()
{
    history.readhistoryfile();
}

/**
 * allrecords is an exclusive upper bound. Records 1 to allrecords − 1 are written, so passing 3
 * writes the two cases, which is what Dealwritehistoryfile does.
 */
public void writeHistoryFile(int allrecords)
{
    history.writehistoryfile(allrecords);
}

    /**
     * Launch parameters. The constructor reads them once from system properties, and they are
     * handed back unchanged to AppLauncher when the window closes or the exit button is pressed.
     */
    private final int level;
    private final int case1;
    private final int page;
    private final int choice;
    private final int fromwhereLoader;
    /**
     * Selects the per-user history file. The default of 0 gives history0.txt.
     */
    private final int userId;
    /**
     * Path of the history file relative to Files/. For user 7 it is DData5/history7.txt;
     * HistoryData adds the Files/ prefix before resolving the path through DataPaths.
     */
    String filenameSt;

    private Formatter output;

    //the following ints or floats are for positions or dimensions of icons ect .
    float xpixel,ypixel;
    
    int fontSize;

    /**
     * Design rectangles converted to screen pixels in the constructor. pinakas and pinakas2 are
     * the two board images: the first sits behind the operation row, the second behind the help
     * sums at the right, where the help labels sit at design x 1080 to 1272. xpos, ypos, xwidth
     * and yheight are the outputs of findtheposition, and xIconWidth and yIconHeight those of
     * findIconsizes. Every call overwrites them, so they must be read right after the call.
     */
    int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight,xpinakas,ypinakas,pinakaswidth,pinakasheight,xpinakas2,ypinakas2,pinakas2width,pinakas2height;
    
    /**
     * Screen x of the digit under each number-line slot 0..20. It is copied from xemptynumberline,
     * so each digit sits exactly over its slot.
     */
    int[] xnumberforline = new int[21];
    
    /**
     * Geometry of the digit labels under the slots and of the number-line image behind them.
     */
    int ynumberforline, numberforlinewidth,numberforlineheight,xnumberline,ynumberline,numberlinewidth,numberlineheight;

    /**
     * Screen x of the clickable circle over each slot. It lies 13 design px right of the slot's
     * left edge, which centres a 14-px circle on a 40-px slot (13 + 7 = 20).
     */
    int[] xofcircle = new int[21];
    
    /**
     * Rectangles for the tables, flowers, ball and teacher buttons. xballinitial and yballinitial
     * are the ball's resting place at the left end of the number line, and every ball animation
     * puts the ball back there when it finishes.
     */
    int yofcircle,circlewidth,circleheight,xtable1,ytable1,tablewidth,tableheight,xtable2,ytable2,xflowers1,yflowers1,
                    flowers1width,flowers1height,xflowers2,yflowers2,flowers2width,flowers2height,xball,yball,
                    xballinitial,yballinitial,ballwidth,ballheight,xteacher,yteacher1,yteacher2,teacherwidth,teacherheight;
    
    /**
     * Minuend of the last operation. thenumbersToOp draws again until the new minuend differs from
     * it, so two consecutive operations drawn there never share a minuend.
     */
    int previousnum1,previousnum2;
    
    int previouschoice;
    
       //measurements of the screen
    int screenW,screenH;
    /**
     * Aspect ratio of the design canvas, 768/1366. adjustscreen sets the same value again.
     */
    float ratio;

    /**
     * Per-case counters indexed 1 and 2; index 0 is left at zero. Case 1 is a subtraction whose
     * result stays at 10 or above, case 2 one whose result drops below 10. The arrays mirror the
     * history file and drive the weighting in thenumbersToOp.
     */
    int[] tries = new int[3];
    int[] successes = new int[3]; 
    
    /**
     * Left edge of each of the 21 slot images, (80 + 45·i)·xpixel. Slot 0 starts at design x 80
     * and slot 20 at design x 980.
     */
    int[] xemptynumberline = new int[21];
    
    /**
     * Each slot image is as wide as a digit label and twice as tall; the constructor derives both
     * sizes from numberforlinewidth and numberforlineheight.
     */
    int yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
    
    /**
     * thecase is the category of the current operation, 1 or 2, chosen by thenumbersToOp. It
     * decides which teacher and writing buttons are enabled, which slots can be selected and which
     * values count as right.
     */
    int theNum,thecase;
    
    //probabilitycorrect it is for the percentage of how many times is correct in every question.
    float[] probabilitycorrect = new float[3];
    /**
     * Weighted lottery table filled by thenumbersToOp. Entries 1..allchoices each hold a case
     * number, and a uniform draw over that part picks the next case, so a case with more entries
     * comes up more often.
     */
    int[] siratochoice = new int [101];
    
    /**
     * Design layout of the operation row: first number at x 340, minus at 395, second number at
     * 445, equals at 505 and answer at 560, all on one line around y 263 to 265, inside OpperPanel
     * starting at x 330.
     */
    int previous1,previous2,xnum1Label,xnum2Label,xanswerLabel,xOpLabel,
                    xequalLabel,ynumLabel,yOpLabel,numLabelwidth,numLabelheight,
                    OpLabelwidth,OpLabelheight,xOpperPanel,yOpperPanel,OpperPanelwidth,
                    OpperPanelheight,xarcLabel,yarcLabel;
    
    /**
     * Size of an arc spanning i slots, indexed 1..20. The constructor fills it from
     * findIconsizes(45·i, 19 + 3.75·i), so the width covers exactly i slot steps of 45 design px.
     */
    int[] arcLabelwidth = new int[21],arcLabelheight = new int[21];
    /**
     * Index of the circle where the next hand-drawn arc starts, or −1 when no circle is selected.
     * initialisearcs resets it together with endofnewarc and lengthofnewarc.
     */
    int beginofnewarc,endofnewarc,lengthofnewarc;
    /**
     * The same sizes as arcLabelwidth, computed a second time while the arc images are scaled. The
     * mouse listener uses these to place hand-drawn arcs.
     */
    int[] arcIconwidth = new int[21],arcIconheight = new int[21];

    /**
     * How many of the forward and the backward arc labels are on screen. Each new arc increments
     * the counter and takes the label at the new value, so labels fill from index 1 upward;
     * initialisearcs sets both counters back to 0.
     */
    int arcLabelsused,backarcLabelsused;

    /**
     * The current operation is number1toOp − number2toOp = theDiff. thegivenanswer holds the last
     * number pressed for the main answer slot.
     */
    int number1toOp,number2toOp,thegivenanswer,theDiff;
    /**
     * postowrite is the slot that the next number-button press fills: 0 is the main answer, 1 to 3
     * are the three numbers of the expanded operation and 4 to 5 the two numbers of the help
     * addition. caseofwrite records which writing layout is shown (0 none, 1 expanded operation, 2
     * help addition). theinstruction selects the recording giveinstructions plays. fromwhere is 1
     * on the choice screen and 2 on the play screen, and the close handler treats both values the
     * same way.
     */
    int wherewriteanswer,postowrite,caseofwrite,theinstruction,Level,fromwhere;
    
    //the fields of the other exercises' inner classes
    int number1toAdd,number2toAdd,number1ofDiff,number2ofDiff,number1ofOperation,number2ofOperation,
                    givenanswer,thepressednumber,shootnumber,numbersinposition,selection,whichplay,correctanswers,
                    wronganswer,themethod,thenumbertoseparate,caseof,currentnumber,keyboardnum,leftcarrots,rightcarrots,
                    stepnum,stepbefore,irabbit,jrabbit,xrabbit,yrabbit,rabbitawidth,rabbitaheight,rabbitdirection,
                    cellwidth,cellheight,xquard,yquard,quardwidth,quardheight,stepxhelicopter,stepyhelicopter,
                    playersnum,playersmoved,playerstomove,playersintsestos2,multiplier,interval,xplayer,yplayer,
                    xplayerinitial,playerwidth,playerheight1,plheight,buttonstep,tickwidth,tickheight,
                    xtsestos1,xtsestos2,ytsestos,tsestosWidth,tsestosHeight,xcounter,ycounter,xcounterinitial,
                    ycounterinitial,Hcounterwidth,Hcounterheight,xadditionPanel,yadditionPanel,additionPanelwidth,
                    additionPanelheight,xoperationPanel,yoperationPanel,operationPanelwidth,operationPanelheight,
                    xdifferencePanel,ydifferencePanel,differencePanelwidth,differencePanelheight,xplusLabel,yplusLabel,
                    plusLabelwidth,plusLabelheight,xminusLabel,yminusLabel,minusLabelwidth,minusLabelheight;
    /**
     * Horizontal step per frame for the walking animations of the players; the frame index
     * multiplies it.
     */
    float stepx;
    /**
     * Per-player data for two boxes named tsestos1 and tsestos2, each a grid of 7 columns by 3
     * rows. The colof and rowof arrays give the cell of each player, and playeraintsestos2 maps a
     * player's number in box 2 back to its number in box 1.
     */
    int[] allapples,isinposition,xcellLabel,ycellLabel,playerheight,tsestos1X,tsestos2X,tsestosY,
                    colofplayerintsestos1,rowofplayerintsestos1,colofplayerintsestos2,rowofplayerintsestos2,playeraintsestos2;
    /**
     * cellnumber holds the number written in each grid cell of the rabbit game. playerIndex1 and
     * playerIndex2 number the occupied cells of each box in reading order.
     */
    int[][] cellnumber,playerIndex1,playerIndex2;
    /**
     * Text of the number last written in each slot 1 to 5. The empty string means the slot has not
     * been written since it was last cleared, and that decides whether selecting another slot
     * blanks it.
     */
    String[] stringofpos = new String[6];
    JButton playb,exitb,homeb,teacher1b,teacher2b,towrite1b,towrite2b,instructions1b,
            instructions2b,instructions3b,instructions4b,instructions5b,instructions6b,cancelarcsb,historyb,newhistoryb;
    /**
     * The 21 number buttons for 0..20, showing yellow digit icons. Index 0 is created, added and
     * listened to, but the button handlers and buttonsenabled only go through indices 1..20.
     */
    JButton[] button;
    JButton teacherb,towriteb,helpb,sketchb,canceltickb;
    /**
     * Digit icons 0..20 in several colours and sizes: Y yellow for the buttons, G green for a
     * right number, R red for a wrong one, Op at the operation-row size and Help at the smaller
     * help-board size.
     */
    Icon[] IconY,IconG,Icon2G,IconR,IconOpG,IconOpR,IconHelpG,IconHelpR;
    //icons of the circles
    Icon IconCircleY,IconCircleG;
    /**
     * Forward and backward arc images indexed by their length 1..20, each scaled to the matching
     * arcIconwidth and arcIconheight.
     */
    Icon[] arcIcon,backarcIcon;
    ImageIcon blueIcon,lightblueIcon,buttonarcIcon,byeIcon,playIcon,homeIcon,
            instructionsIcon,instructionsIcon1,pinakasIcon,pinakas2Icon,playerIcon,
            numberlineIcon,emptynumberlineIcon,emptynumberlineBIcon,tableIcon,flowers1Icon,
            flowers2Icon,ballWIcon,ballRIcon,teacherIcon,towriteIcon;
    /**
     * Blank-background images of the digits 0..20 at the size of the number-line labels.
     */
    ImageIcon[] numberIcon;
    ImageIcon numbersIcon,speakingIcon,notspeakingIcon,circleWIcon,circledotIcon,panelLabelIcon,historyLabelIcon;
    
    //the icons of the operations
    ImageIcon iconCircle,equalIcon,minusIcon,addIcon,answerIcon,answer2Icon,whitenullIcon,whitenull2Icon;
    
    ImageIcon equalOfHelpIcon,oppOfHelpIcon,minusOfHelpIcon,addOfHelpIcon,yellowIcon;
    ImageIcon numbersOfHelpIcon,generalIcon,numbernullIcon,pinkIcon;
    Icon[] IconAddG,IconDiffG;
    ImageIcon helpIcon,helpfalseIcon,instructionsfalseIcon,num1GIcon,num1RIcon,num2RIcon,counterIcon,tsestosIcon;
    ImageIcon[] player2Icon;
    JLabel[] historyLabel;
    JLabel[] texthistoryLabel;
    JLabel explain2Label,explainLabel;
    JPanel explainPanel;
    JLabel infoLabel,pinakasLabel,pinakas2Label,numberlineLabel,ballLabel,table1Label,
            table2Label,flowers1Label,flowers2Label;
            
    //number for the numbers of the number line
    JLabel[] numberforlineLabel,textnumberforlineLabel,emptynumberlineLabel;
    
    /**
     * numberLabel and number2Label show green counts above the number line during demonstrations;
     * both are indexed 1..20. numbersLabel, numsuccessLabel and the panels with the same index
     * hold one history row per case.
     */
    JLabel[] numberLabel,number2Label,numbersLabel,numsuccessLabel;
    
    //backImageLabel,ImageLabel for the line of number that describes the steps of the math opperation
    JLabel[][] backImageLabel,ImageLabel;
    
    //numberschoiceLabel,answerchoiceLabel,these are the menu labels for the every question
    JLabel[] numberschoiceLabel,answerchoiceLabel,circleLabel;
    
    JLabel num1OfOpLabel,minusOfOpLabel,plusOfOpLabel,num2OfOpLabel,equalOfOpLabel,bnum1OfOpLabel,
           bminusOfOpLabel,bnum2OfOpLabel,bequalOfOpLabel,answerOfOpLabel,num1OfHelp1Label,
           minusOfHelp1Label,addOfHelp1Label,num2OfHelp1Label,equalOfHelp1Label,answerOfHelp1Label,
           num1OfHelp2Label,addOfHelp2Label,num2OfHelp2Label,equalOfHelp2Label,answerOfHelp2Label,
           num1lastLabel,num2alastLabel,num2blastLabel,
           minus1lastLabel,minus2lastLabel,add1lastLabel,equallastLabel,speakingLabel,notspeakingLabel,
           circle1Label,circle2Label;

    /**
     * Two pools of 20 labels (indices 1..20), one for forward and one for backward arcs. A label
     * not in use sits off screen at x −1000.
     */
    JLabel[] arcLabel,backarcLabel;
    
    JLabel arc2Label;
    
    JLabel num1OfOperationLabel,plusOfOperationLabel,num2OfOperationLabel,equalOfOperationLabel,answerOfOperationLabel,
           bnum1OfOperationLabel,bplusOfOperationLabel,bnum2OfOperationLabel,bequalOfOperationLabel,
           plusOfHelp1Label,plus1lastLabel,operation2lastLabel,opp1lastLabel,opp2lastLabel,
           bnum1OfAddLabel,bplusOfAddLabel,bnum2OfAddLabel,bequalOfAddLabel,answerOfAddLabel,minusOfAddLabel,
           num1OfDiffLabel,minusOfDiffLabel,num2OfDiffLabel,equalOfDiffLabel,answerOfDiffLabel,
           accepttofrontLabel,accepttobackLabel,buttonsPanelLabel,givenanswerLabel,countLabel,countNumberLabel,
           textcountNumberLabel,counterLabel,tsestos1Label,tsestos2Label,VcurtainLLabel,curtainLLabel,curtainRLabel,
           VcurtainRLabel,backgroundLabel,riverLabel1,riverLabel2,helpbLabel,helpnumLabel,playbLabel,
           instructions1bLabel,instructions2bLabel,leftcarrotsnumLabel,rightcarrotsnumLabel,
           textleftcarrotsnumLabel,textrightcarrotsnumLabel;
    JLabel[] buttonLabel,textbuttonLabel,tickLabel,tickaLabel,tickbLabel,quardLabel,backquardLabel,
           rabbitaLabel,rabbitbLabel,leftcarrotsLabel,rightcarrotsLabel;
    JLabel[][] playerLabel,player2Label,playerLabel1,playerLabel2,backplayerLabel1,backplayerLabel2,cellLabel;
            
    JPanel historyPanel;
    JLabel TittleLabel;
    JLabel[] lineofTittleLabel;
    JLabel explain2PanelLabel;
    JLabel[] firstdifNumPanelLabel;
    JPanel infoPanel,OpperPanel;
    //numbersPanel,success..., these are the panels for the every question
    JPanel[] numbersPanel,successPanel,triesPanel,numsuccessPanel;
    JPanel backgroundPanel;
    JPanel additionPanel,operationPanel,differencePanel;
    JLabel wallPanelLabel,floorPanelLabel,answersPanelLabel;
    
    /**
     * True once a writing button has been pressed. The mouse listener accepts clicks on the
     * writing slots only while it is set.
     */
    boolean towrite;
    /**
     * Set by the first click on a circle. From then on giveinstructions re-enables the clear-arcs
     * button and its instruction button when it finishes.
     */
    boolean circleisclicked;
    /**
     * True once the ball or a teacher has demonstrated the current operation. A right answer then
     * plays a different recording and is not counted as a success in the history.
     */
    boolean hastakenhelp;
    /**
     * Shared busy flag. It is set before an animation or recording thread starts and cleared when
     * that thread ends. While it is true, the number buttons, circles, ball and instruction
     * buttons are ignored, so only one thread drives the screen at a time.
     */
    boolean wait;
    /**
     * Set when any number is given for the main answer. The teacher threads then close with a
     * different recording.
     */
    boolean answerisgiven;
    /**
     * True after a teacher demonstration has filled the help board and rewritten the operation
     * row. The ball threads check it so that they clear that content before they start.
     */
    boolean teacheracted;
    /**
     * Set when towrite1b lays out the expanded operation. The ball threads then put the operation
     * row back to its normal width.
     */
    boolean writeacted;
    /**
     * Toggled by the two round labels next to the speaker icons. Most recordings are skipped when
     * it is false, though some number sounds in the demonstrations still play.
     */
    boolean withsound;
    /**
     * One flag per slot 0..5, true when the number last written there was wrong. A red wrong
     * number therefore stays visible when another slot is selected, instead of being blanked.
     */
    boolean[] iswrong = new boolean[6];
    /**
     * True until the first operation has been written. The long introductory recording plays only
     * while it is set.
     */
    boolean firsttime;
    boolean curtainsareclosed,answerisclick,wronganswerisgiven,endgame,helpbenabled,instructionsbenabled,
            playbenabled,sketchfirsttime;
    /**
     * One flag per player number 1..10, true while that player stands in box 1.
     */
    boolean[] playerisintsestos1;
    /**
     * Occupancy grids of the two boxes, indexed [column 1..7][row 1..3]. tsestos1Cell holds the
     * starting layout that PlayersIn reads.
     */
    boolean[][] tsestos1Cell,tsestos1Cellisfull,tsestos2Cellisfull;
    
    /**
     * Reader of the history file. HistoryData.openfileRead opens it, readRecords reads it, and it
     * is null when no file is open.
     */
    Scanner input;



    /**
     * Builds the whole window: reads the launch parameters, computes the screen scale, loads and
     * scales every image, then creates and adds all components and shows the choice screen. With a
     * null layout the component added first is painted on top, so the add order below is also the
     * stacking order. adjustscreen must run before any position is computed, because every
     * position multiplies by xpixel and ypixel.
     */
    public NewFrame()
    {
        // An absent property falls back to 0. A property that is set but not numeric makes
        // Integer.parseInt throw NumberFormatException, and construction stops there.
        level= Integer.parseInt(System.getProperty("lvl","0"));
        case1 = Integer.parseInt(System.getProperty("case","0"));
        page = Integer.parseInt(System.getProperty("page","0"));
        choice = Integer.parseInt(System.getProperty("choice","0"));
        fromwhereLoader = Integer.parseInt(System.getProperty("fromwhereLoader","0"));
        userId = Integer.parseInt(System.getProperty("usr","0"));
        // For example usr=7 gives DData5/history7.txt.
        filenameSt="DData5/"+"history"+Integer.toString(userId)+".txt";
        fromwhere=1;

        // Closing is handled by the listener below, so the window hands control back to the
        // launcher instead of simply disposing.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener (new WindowAdapter () {
				@Override
				public void windowClosing (WindowEvent e) {
                                     // Both screens take the same path. Any other value of
                                     // fromwhere leaves the window open.
                                     switch ( fromwhere)
                                         { 
                                          case 1: 
                                                  try {
                                                       // Passes every launch parameter back to the
                                                       // launcher. An exception is swallowed, and because
                                                       // the default close is disabled, the window then
                                                       // stays open.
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
       

        // Set again at once inside adjustscreen, to the same 768/1366.
        ratio=0.56222546f;
        // Must come before every position below, since each one multiplies a design value by
        // xpixel or ypixel.
        adjustscreen();
               // Design layout on the 1366×768 canvas. Each value is scaled once here and
               // truncated to whole pixels.
               xpinakas=(int)(40*xpixel); ypinakas=(int)(60*ypixel);pinakaswidth=(int)(1020*xpixel);
               pinakasheight=(int)(283*ypixel);
               xpinakas2=(int)(1060*xpixel); ypinakas2=(int)(65*ypixel);pinakas2width=(int)(280*xpixel);
               pinakas2height=(int)(260*ypixel);
               xnumberline=(int)(70*xpixel);ynumberline=(int)(120*ypixel);numberlinewidth=(int)(960*xpixel);
               numberlineheight=(int)(120*ypixel);
               // 21 slots 45 design px apart. With xpixel = 1.4056, as on a 1920-wide screen, slot
               // 10 starts at (int)(530·1.4056) = 744.
               for(int i=0;i<21;i++) xemptynumberline[i]=(int)((80+i*45)*xpixel);
               for(int i=0;i<21;i++) xnumberforline[i]=xemptynumberline[i];
               // 13 design px puts the 14-wide circle over the middle of the 40-wide slot.
               for(int i=0;i<21;i++) xofcircle[i]=xemptynumberline[i]+(int)(13*xpixel);
               // Digits sit 29 design px below the slot tops, and the circles 14 design px above
               // them.
               ynumberforline=(int)(169*ypixel);yemptynumberline=(int)(140*ypixel);yofcircle=yemptynumberline-(int)(14*ypixel);
               // The circle height uses xpixel too, so circles stay round whatever the vertical
               // scale.
               circlewidth=(int)(14*xpixel);circleheight=(int)(14*xpixel);
               xballinitial=(int)(8*xpixel);yballinitial=(int)(100*ypixel);ballwidth=(int)(40*xpixel);ballheight=(int)(40*ypixel);
               xteacher=(int)(2*xpixel);yteacher1=(int)(170*ypixel);yteacher2=(int)(290*ypixel);teacherwidth=(int)(50*xpixel);teacherheight=(int)(50*ypixel);
               xtable1=(int)(120*xpixel);ytable1=(int)(450*ypixel); xtable2=(int)(1000*xpixel);ytable2=(int)(450*ypixel);tablewidth=(int)(250*xpixel);tableheight=(int)(250*ypixel);
               xflowers1=(int)(165*xpixel);yflowers1=(int)(330*ypixel);flowers1width=(int)(150*xpixel);flowers1height=(int)(177*ypixel);
               xflowers2=(int)(1020*xpixel);yflowers2=(int)(330*ypixel);flowers2width=(int)(193*xpixel);flowers2height=(int)(177*ypixel);
               numberforlinewidth=(int)(40*xpixel); numberforlineheight=(int)(30*ypixel);
               // Slot images are as wide as the digits and twice as tall, so a slot covers its
               // digit as well.
               emptynumberlinewidth=numberforlinewidth;
               emptynumberlineheight=2*numberforlineheight;
               xnum1Label=(int)(340*xpixel);xnum2Label=(int)(445*xpixel);xanswerLabel=(int)(560*xpixel);
               xOpLabel=(int)(395*xpixel);xequalLabel=(int)(505*xpixel);
               ynumLabel=(int)(263*ypixel);yOpLabel=(int)(265*ypixel);
               numLabelwidth=(int)(50*xpixel);numLabelheight=(int)(42*ypixel);
               OpLabelwidth=(int)(45*xpixel);OpLabelheight=(int)(38*ypixel);
               xOpperPanel=(int)(330*xpixel);yOpperPanel=(int)(255*ypixel);
               OpperPanelwidth=(int)(290*xpixel);OpperPanelheight=(int)(60*ypixel);
                // The frame is made visible before its size is set and before any content is
                // added; components then appear as they are added.
                setVisible(true);
                setSize(screenW,screenH);

                // Absolute positioning: every component is placed with setBounds, and hiding is
                // done by moving it off screen.
                setLayout(null);

               // Full-canvas size, slightly above 1366×768, for the wall, floor and board images.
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

              // Each findIconsizes call sets the size for the image loads that follow it, until
              // the next call.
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
                                                                     
      
                                                                      
        // Each digit 0..20 is loaded in several colours and sizes. Every findIconsizes call inside
        // the loop resets the shared xIconWidth and yIconHeight, so the order of calls and loads
        // within each pass decides the size of each icon.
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
                // Button size, 54×40 design px, for the yellow, green and red button icons.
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
                st="Files/Pic/numberG"+st1+".gif";
                // Larger green digit, 60×47, used for the counts that appear above the number
                // line.
                Icon2G[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                // IconHelpG still reads the green file named in st two lines up, now at the
                // help-board size of 40×32.
                findIconsizes(40,32);
                IconHelpG[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                st="Files/Pic/numberR"+st1+".gif";
                IconHelpR[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
          }
        // Number-line digits 0..20, scaled to the digit-label size rather than to the last
        // findIconsizes result.
        for(int i=0;i<21;i++)
       {
        String st1=Integer.toString(i); 
        st="Files/Pic/number"+st1+".gif"; 
        numberIcon[i] = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(numberforlinewidth,numberforlineheight,Image.SCALE_SMOOTH));
       }
       // Operator images for the operation row, 45×37 design px.
       findIconsizes(45,37);
        st="Files/Pic/minus.gif";
        minusIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/add.gif";
        addIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/equal.gif";
        equalIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/num1G.gif";
        // Yellow blank at the help-board size; it marks the number still to be found in the help
        // addition.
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
        IconCircleY = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        // Arcs are anchored at design x 102, just right of the centre of slot 0 (design x 100),
        // with their bottom edge at y 140, the top of the slots.
        xarcLabel=(int)(102*xpixel);yarcLabel=(int)(140*ypixel);
        arcIcon = new Icon[21];
	backarcIcon = new Icon[21];
       
                     // arc i spans i steps of the number line and grows taller with i
                     for(int i=1;i<21;i++)
                       {
                                 // Heights grow by 3.75 design px per step: arc 1 is 22 high, arc
                                 // 10 is 56 and arc 20 is 94 before scaling by ypixel.
                                 findIconsizes(45*i,(int)(19+0.25*15*i));
                                 arcLabelwidth[i]=xIconWidth;
                                 arcLabelheight[i]=yIconHeight;
                       }
                     // The same sizes are computed again so that each arc image is scaled to
                     // exactly the stored width and height.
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
                       // Every pooled label starts with the shortest arc; whoever takes a label
                       // sets the right icon before placing it.
                       for(int i=1;i<21;i++)
                       {
                        arcLabel[i] = new JLabel(arcIcon[1]);
                        backarcLabel[i] = new JLabel(backarcIcon[1]);
                       }
        // Only indices 1 and 2 are filled, one per number range of the choice screen.
        numberschoiceLabel = new JLabel[3];
        numbersIcon = new ImageIcon(new ImageIcon("Files/Pic/N1-9.gif").getImage().getScaledInstance((int)(100*xpixel),(int)(24*ypixel),Image.SCALE_SMOOTH));
        numberschoiceLabel[1] = new JLabel(numbersIcon);
        numbersIcon = new ImageIcon(new ImageIcon("Files/Pic/N11-19.gif").getImage().getScaledInstance((int)(100*xpixel),(int)(24*ypixel),Image.SCALE_SMOOTH));
        numberschoiceLabel[2] = new JLabel(numbersIcon);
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
                                        // One button per value 0..20, each starting with its
                                        // yellow digit.
                                        button = new JButton[21];
                                        for(int i=0;i<21;i++)
                                        button[i] = new JButton(IconY[i]);
                                        // Fonts are scaled by xpixel so that text keeps its
                                        // proportion to the images.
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
                                        // Only indices 1 and 2 are created, one history row per
                                        // case; index 0 stays null.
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
                                          // Count labels 1..20 start with the large green digit of
                                          // their own index.
                                          for(int i=1;i<21;i++) 
                                        {	
                                                   numberLabel[i] = new JLabel(Icon2G[i]);
                                                   number2Label[i] = new JLabel(Icon2G[i]);
                                         }
                                          // All 21 circles start yellow; a selected circle turns
                                          // green.
                                          circleLabel=new JLabel[21];
                                          for(int i=0;i<21;i++) 
                                          circleLabel[i]=new JLabel(IconCircleY);
                                           findIconsizes(120,30);
                                            st="Files/Pic/thearc2.gif";
                                            generalIcon = new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
                                            arc2Label= new JLabel(generalIcon);
                                         // Each digit under the line is drawn as text over a blank
                                         // image: numberforlineLabel holds the background and
                                         // textnumberforlineLabel the centred blue digit, placed
                                         // at the same bounds.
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
                                        // The slot of 10 is marked; imagesrun leaves its icon.
                                        emptynumberlineLabel[10].setIcon(emptynumberlineBIcon);
                                                  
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
						// Wall and floor colour images; screenForPlay gives the wall the top 70 %
						// of the screen and the floor the rest.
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
                                                // Five history rows are created at indices 1..5;
                                                // displayHistory fills rows 1 and 2.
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
                                // Add order fixes stacking: with a null layout the component added
                                // first is painted on top. The count labels, buttons and arcs are
                                // therefore added before the boards, scenery and wall that lie
                                // beneath them.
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
                                        // Each clickable label gets its own listener instance; all
                                        // of them share state only through the frame's fields.
                                        circle1Label.
                                        addMouseListener(new theMouseListener());
                                        add(circle2Label);
                                        circle2Label.
                                        addMouseListener(new theMouseListener());
                                        for(int i=1;i<21;i++)
                                        {
                                          add(arcLabel[i]); 
                                          add(backarcLabel[i]); 
                                        }
		                        add(num1OfOpLabel);
		                        add(num2OfOpLabel);
		                        add(minusOfOpLabel);
                                        add(equalOfOpLabel);
		                        add(answerOfOpLabel);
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
                                        // For each slot the text digit is added before its
                                        // background so it paints above it, and the clickable slot
                                        // image goes beneath both.
                                        for(int i=0;i<21;i++)
                                        {
		                         add(textnumberforlineLabel[i]);
		                         add(numberforlineLabel[i]);
                                         add(emptynumberlineLabel[i]);
		                    	emptynumberlineLabel[i].addMouseListener(new theMouseListener());
                                        }
                         	// Button values 0..20 all route to actionPerformed.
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
		                    	
					add(infoLabel);
                                        add(infoPanel);
                                        
						add(explainLabel);
                                        add(explainPanel);
                                        for(int i=1;i<3;i++)
		                    	{
		                        add(numberschoiceLabel[i]);
                                        numberschoiceLabel[i].addMouseListener(new theMouseListener());
                                        }
                        	// The two halves of the choice screen go behind everything added
                        	// earlier.
                        	add(backgroundPanel);                               
		                    	add(historyPanel);
					add(ballLabel);
                                        ballLabel.addMouseListener(new theMouseListener());
		                    	add(teacher1b);
		                    	add(teacher2b);
		                    	add(towrite1b);
		                    	add(towrite2b);
                                        for(int i=0;i<21;i++) 
                                        {
					   add(circleLabel[i]);
                                           circleLabel[i].addMouseListener(new theMouseListener());
                                        }
					// The number line, scenery and boards are added after the play-screen labels,
					// so they are painted behind the circles, ball and digits.
					add(numberlineLabel);
					add(flowers1Label);
					add(flowers2Label);
					add(table1Label);
					add(table2Label);
                                        add(pinakasLabel);
					add(pinakas2Label);
					// The wall and floor colour images are added last and so sit at the very back.
					add(wallPanelLabel);  
					add(floorPanelLabel); 
                                        // The window opens on the choice screen; the play screen
                                        // is laid out only when play is pressed.
                                        screenForChoices();
                                        // Top bar: play at design (20, 0) and exit at (85, 0),
                                        // each 60×50, followed by the two sound icons with their
                                        // round selectors.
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
                                       withsound=true;
                                       firsttime=true;
                                       previousnum1=0;
    }


	/**
	 * Endless scroll. Two copies of the background move right one pixel every 10 ms, the second
	 * one a screen width behind the first, so when dx passes the width both jump back by one width
	 * and no gap appears. The loop condition does not change, so the loop runs until an interrupt
	 * during the sleep ends it through the catch.
	 */
	class riverrun implements Runnable {
		int dx = 0;

		public void run() {

			try {
				int x = screenW;
				int y = screenH;
				backgroundLabel.setBounds(0, 0, x, y);
				int a = 1;
				while (a == 1) {
					riverLabel1.setBounds(dx, 0, x, y);
					riverLabel2.setBounds(-x + dx, 0, x, y);
					dx++;
					if (dx > x) {
						dx = 0;
					}
					Thread.sleep(10);
				}
			} catch (Exception e) {}
		}
	}


	/**
	 * Shooting animation for a target game. The ball follows one of three curves depending on
	 * whether thepressednumber equals, exceeds or falls short of shootnumber. A miss then names
	 * both numbers and either allows another try or, after three tries, resets the scene.
	 */
	class ballmove implements Runnable {
		public void run() {
			wait = true;
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);

			try {

				xball = xballinitial;
				yball = yballinitial;
				ballLabel.setBounds(xball, yball, ballwidth, ballheight);
				Thread.sleep(35);
				if (thepressednumber == shootnumber) {// Eisai o stoxos

					// Hit: the descending half of a parabola with its top at design (960, 30). At
					// t = 20 the ball is at (760, 124.8) and at t = 1 at (950, 30.2).
					for (int t = 20; t > 0; t--) {
						xball = (int) ((960 - t * 10) * xpixel);
						yball = (int) (30 * ypixel + 0.00237 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(30);
					}
					// The mirrored half past the top; by t = 13 the ball is at (1090, 70).
					for (int t = 1; t < 14; t++) {
						xball = (int) ((960 + t * 10) * xpixel);
						yball = (int) (30 * ypixel + 0.00237 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(30);
					}

					Sound.play("Files/ASounds/success.wav");
					// Then the ball drops straight down at design x 1100, 30 design px per frame,
					// for six frames.
					for (int t = 1; t < 7; t++) {
						xball = (int) (1100 * xpixel);
						yball = yball + (int) (30 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(40);
					}
					Thread.sleep(1000);
					playb.setEnabled(true);
					initialisescene();

				}

				// Too high: the top of this curve is at design (1010, 0), so the ball passes above
				// the target.
				if (thepressednumber > shootnumber) { // Eisai pano
					for (int t = 27; t > 0; t--) {
						xball = (int) ((1010 - t * 10) * xpixel);
						yball = (int) (0 * ypixel + 0.00192 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					for (int t = 1; t < 13; t++) {
						xball = (int) ((1010 + t * 10) * xpixel);
						yball = (int) (0 * ypixel + 0.00192 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					// The ball comes back left from x 1120 to 860 while falling 0.3·(t·10)² design
					// px below y 30, and the disappointment sound plays on the tenth frame.
					for (int t = 1; t < 28; t++) {
						xball = (int) ((1130 - t * 10) * xpixel);
						yball = (int) (30 * ypixel) + (int) (0.003 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
						if (t == 10) {
							Sound.play("Files/ASounds/dissapointment.wav");
						}

					}
				}

				// Too low: the top is at design (900, 60), and the ball runs on to x 1160 below
				// the target.
				if (thepressednumber < shootnumber) { // Eisai katw
					for (int t = 15; t > 0; t--) {
						xball = (int) ((900 - t * 10) * xpixel);
						yball = (int) (60 * ypixel + 0.00273 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
					}

					for (int t = 1; t < 27; t++) {
						xball = (int) ((900 + t * 10) * xpixel);
						yball = (int) (60 * ypixel + 0.00273 * t * 10 * t * 10 * ypixel);
						ballLabel.setBounds(xball, yball, ballwidth, ballheight);
						Thread.sleep(35);
						if (t == 10) {
							Sound.play("Files/ASounds/dissapointment.wav");
						}
					}
				}
				// After any miss, the target number and the pressed number are each said after
				// their own recording.
				if (thepressednumber != shootnumber) {
					Thread.sleep(1500);
					Sound.play("Files/ASounds/clicknotto.wav");
					Thread.sleep(1800);
					Sound.play("Files/Sounds/N" + Integer.toString(shootnumber) + ".wav");
					Thread.sleep(800);
					Sound.play("Files/ASounds/butto.wav");
					Thread.sleep(1150);
					Sound.play("Files/Sounds/N" + Integer.toString(thepressednumber) + ".wav");
					Thread.sleep(800);
					// tries[0] counts the misses in this game. Below 3 the child may aim again;
					// otherwise play is unlocked and the scene is reset.
					if (tries[0] < 3) {
						playerLabel[selection][1].setIcon(playerIcon);
						ballLabel.setBounds(-1000, 0, 0, 0);
						Sound.play("Files/Sounds/tryagain.wav");
						Thread.sleep(1100);
						instructions1b.setEnabled(true);
						instructions2b.setEnabled(true);
						instructions3b.setEnabled(true);
					} else {
						playb.setEnabled(true);
						initialisescene();
					}
				}
				wait = false;
			} catch (Exception exception) {}
		}
	}
 

	/* This class moves the rabbit. */
        class rabbitmove implements Runnable
	{
		/**
		 * One rabbit hop in direction stepnum: 1 is left, 3 right, 2 down and 4 up. Each hop is
		 * drawn as two frames, take-off and landing, while irabbit and jrabbit track the grid
		 * cell. After the hop, the new cell must hold currentnumber + 1: a wrong cell ends the
		 * game and sinks that cell, and reaching row 5 starts the carrot-counting phase.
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
				// The turning frame is shown only when the direction changes, so repeated hops the
				// same way skip its 200 ms pause.
				if (stepbefore!=1)
				{
				rabbitbLabel[1].setBounds (xrabbit,yrabbit,rabbitawidth,rabbitaheight);
				rabbitaLabel[3].setBounds(-1000,0,0,0);
				rabbitaLabel[2].setBounds(-1000,0,0,0);
				Thread.sleep(200);
				}

				// Left hop: up 20 and left 40 design px, then down 20 and left 40. The net move is
				// 80 design px left at the same height.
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
				// A down hop moves 20 and then 50 design px, 70 in all, which is one row.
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

				if (cellnumber[irabbit][jrabbit]!=currentnumber+1)
				correctstep=false;

				if (correctstep==false)
				{
				endgame=true;
				if (stepnum==4)
				stepnum=2;
				j=yrabbit;
				// The wrong cell sinks four times by 20 design px, 50 ms apart.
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
				instructionsbenabled=false;
				}
				
				if (correctstep==true)
				{
				stepbefore=stepnum;
				// Row 5 is the bottom row. The rabbit hops twice more out of the grid, the carrot
				// count labels are placed, and the child must type both counts.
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

        			// wait stays true for the whole keyboard phase. rabbitwait animates the rabbit
        			// in place until wait is cleared at the end, then runs it off toward the side
        			// with more carrots.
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

				// keyboardnum is written by MyKeyListener on the event thread and polled here; −1
				// means no key has been pressed yet.
				keyboardnum=-1;
				boolean isspeaking=false;
				int previousnum=0;
				// Polls without sleeping until the typed number equals leftcarrots. A wrong number
				// is spoken only when it differs from the previous wrong one, so pressing the same
				// key again does not replay the recordings.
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

				Sound.play("Files/Sounds/N"+
				Integer.toString(keyboardnum)+".wav");
				Thread.sleep(800);

				// Tells the child whether the true count is smaller or larger than the number
				// typed.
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

				// The rabbit leaves toward the side with more carrots: 2 is right and 1 is left,
				// and a tie goes left.
				if (leftcarrots<rightcarrots)
				rabbitdirection=2;
				else
				rabbitdirection=1;

				wait=false;
				playbLabel.setIcon(playIcon);
				playbenabled=true;
				}
				// Advanced after every hop, whether the cell was right or wrong, so the next cell
				// is checked against the following number.
				currentnumber++;
				}

   				}
			catch (Exception e1) {}
		}
	}


	/* This class activates the girl animation. */
        class girlmove implements Runnable
	{
		/**
		 * Sets the same player icon four times, 40 ms apart.
		 */
		public void run()
		{
			int k;

			try{

			for (k=2;k<6;k++)
			{
			playerLabel[selection][1].setIcon(playerIcon);
			Thread.sleep(40);
			}

   			}
			catch (Exception e1) {}
		}
	
	}


	/* This class opens the curtains. */
        class opencurtains implements Runnable
	{
		/**
		 * Opens the stage over 13 frames: the two outer curtains shrink by 20 design px per frame,
		 * held at a width of at least 1 px, while the two edge pieces slide apart by the same
		 * step. Then it draws shootnumber and announces it, and clears wait.
		 */
		public void run()
		{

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

			// The edges end 260 design px further out: 13 frames of 20 design px.
			for (i=1;i<14;i++)
			{
			w1=w1-step;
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
        		// nextInt(7) gives 0..6, so the target is 2..8.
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


	/* This method closes the curtains again and puts the shooting scene back for a new round. */
	public void initialisescene()
	{
	// Puts the four curtain labels back to their closed rectangles: outer panels 270 wide at
	// design x 0 and 330, edge pieces 32 wide at 270 and 300, all 290 high from y 60.
	findtheposition(0,60,270,290);
	VcurtainLLabel.setBounds(xpos,ypos,xwidth,yheight);
	findtheposition(270,60,32,290);
	curtainLLabel.setBounds(xpos,ypos,xwidth,yheight);
	findtheposition(300,60,32,290);
	curtainRLabel.setBounds(xpos,ypos,xwidth,yheight);
	findtheposition(330,60,270,290);
	VcurtainRLabel.setBounds(xpos,ypos,xwidth,yheight);
	curtainsareclosed=true;
	ballLabel.setBounds(-1000,0,0,0);
	playerLabel[selection][1].setIcon(playerIcon);
	}


        public void adjustscreen()
                {
                // Fits the 1366×768 design to the screen at its own aspect ratio and derives the
                // scale factors used everywhere. With a 1920×1080 screen the screen ratio 0.5625
                // is above 0.5622, so the else branch gives screenW 1920, screenH (int)(0.96·1079)
                // = 1035, xpixel 1.4056 and ypixel 1.3477.
                ratio=(float)768/(float)1366;
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

                int scrw=screenSize.width;
                int scrh=screenSize.height;

                float ratio1=(float)scrh/(float)scrw;
                float ratioinit=ratio;
                float ratioinitinverse=(float)1366/(float)768;

                // A screen wider than the design makes the height the limit: for 2560×1080 the
                // width becomes (int)(1.7786·1080) = 1920 and the height (int)(0.96·1080) = 1036.
                if (ratio1<ratioinit)
                {
                screenH=scrh;
                screenW=(int)(ratioinitinverse*screenH);
                // The height is cut to 96 % after the width has been fixed, so the vertical scale
                // is slightly smaller than the horizontal one.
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
	// Hides every label a teacher or a writing step may have placed: both help rows, the expanded
	// operation row and the small arc over 10. It then clears the hand-drawn arcs as well.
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

	// The answer label is hidden too, so any caller that wants it back must place it again, as the
	// ball and teacher threads do.
	answerOfOpLabel.setBounds(-1000,0,0,0);


	initialisearcs();
	}


    // Reinitialise the arcs
    public void initialisearcs() {
        // Resets arc drawing: no start circle, both counters at 0, all circles yellow, and every
        // count label and pooled arc moved off screen.
        beginofnewarc = -1;
        endofnewarc = -1;
        lengthofnewarc = 0;
        arcLabelsused = 0;
        backarcLabelsused = 0;

        for (int i = 0; i < 21; i++) {
            circleLabel[i].setIcon(IconCircleY);
        }
        for (int i = 1; i < 21; i++) {
            numberLabel[i].setBounds(-1000, 0, 0, 0);
            number2Label[i].setBounds(-1000, 0, 0, 0);
        }

        for (int i = 1; i < 21; i++) {
            arcLabel[i].setBounds(-1000, 0, 0, 0);
            arcLabelsused = 0;
            backarcLabel[i].setBounds(-1000, 0, 0, 0);
            backarcLabelsused = 0;
        }
    }


    // Plays the "again" sound after a wrong answer
    class wronganswer implements Runnable {

        /**
         * Locks the number buttons for the two seconds of the retry recording, then unlocks them.
         * wait is cleared after the try, so it is cleared even when the sleep is interrupted.
         */
        public void run() {
            try {
                buttonsnotenabled();
                Sound.play("Files/Sounds/again.wav");
                Thread.sleep(2000);
                buttonsenabled();
            } catch (Exception e) {
            }
            wait = false;
        }
    }


    // Deal with the sounds given by the instruction buttons:
    class instructions implements Runnable {

        /**
         * Plays one of three recordings chosen by theinstruction, each followed by a pause of
         * about its length, with the instruction buttons locked meanwhile.
         */
        public void run() {

            instructions1b.setEnabled(false);
            instructions2b.setEnabled(false);
            instructions3b.setEnabled(false);
            helpb.setEnabled(false);

            try {
                wait = true;
                if (theinstruction == 1) {
                    Sound.play("Files/ASounds/opencurtains.wav");
                    Thread.sleep(5000);
                }
                if (theinstruction == 2) {
                    Sound.play("Files/Sounds/towriteat.wav");
                    Thread.sleep(8200);
                }
                if (theinstruction == 3) {
                    Sound.play("Files/ASounds/tohelpclick.wav");
                    Thread.sleep(6700);
                }

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                helpb.setEnabled(true);

                wait = false;
            } catch (Exception e) {
            }
        }
    }


    // Disable the instruction, teacher and writing buttons
    public void makebuttonsfalse() {
        // Locks everything the child could press during a demonstration, including the number
        // buttons; instructions6b and cancelarcsb are left as they are.
        instructions1b.setEnabled(false);
        instructions2b.setEnabled(false);
        instructions3b.setEnabled(false);
        instructions4b.setEnabled(false);
        instructions5b.setEnabled(false);
        teacher1b.setEnabled(false);
        teacher2b.setEnabled(false);
        towrite1b.setEnabled(false);
        towrite2b.setEnabled(false);

        buttonsnotenabled();
    }


    // Make the buttons enabled again
    public void makebuttonstrue() {
        // Re-enables the help buttons after a demonstration. The second teacher and writing
        // buttons come back only in case 2, the only case with the addition-to-10 method, and
        // instructions5b stays locked until a writing layout enables it.
        teacher1b.setEnabled(true);
        if (thecase == 2) {
            teacher2b.setEnabled(true);
        }
        towrite1b.setEnabled(true);
        if (thecase == 2) {
            towrite2b.setEnabled(true);
        }
        instructions1b.setEnabled(true);
        instructions2b.setEnabled(true);
        instructions3b.setEnabled(true);
        instructions4b.setEnabled(true);

        buttonsenabled();
    }


    // Handles the number buttons and the action buttons
    public void actionPerformed(ActionEvent event) {
        // The branches are independent ifs tested in order. The history, play, home and exit
        // buttons work even while wait is set; every other button is ignored while a thread runs.
        if (event.getSource() == historyb) {
            displayHistory();
        }
        if (event.getSource() == newhistoryb) {
            // Resets both cases to 0 tries and 0 successes and rewrites the file with two zero
            // records.
            initialiseHistory(1);
        }
        // Enters the play screen. fromwhere becomes 2, the scene is reset, screenForPlay draws and
        // writes a new operation, and play and home stay locked until that operation is answered.
        if (event.getSource() == playb) {
            fromwhere = 2;
            clearScreenOfplay();
            screenForPlay();
            playb.setEnabled(false);
            homeb.setEnabled(false);
            cancelarcsb.setEnabled(false);
            instructions6b.setEnabled(false);
        }
        if (event.getSource() == homeb) {
            fromwhere = 1;
            screenForChoices();
        }
        if (event.getSource() == exitb) {
            try {
                AppLauncher.returnToEnLoaderAndExit(Dafero5.class,
                        level, case1, page, choice, fromwhereLoader, userId);
            } catch (Exception e) {
            }
        }

        // Each instruction button stores its number in theinstruction and starts giveinstructions.
        // wait is set here first, so a second click arriving before the thread starts is ignored.
        if (!wait && event.getSource() == instructions1b) {
            wait = true;
            theinstruction = 1;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        // Clears all hand-drawn arcs; the button and its instruction button stay locked until a
        // circle is clicked again.
        if (!wait && event.getSource() == cancelarcsb) {

            cancelarcsb.setEnabled(false);
            instructions6b.setEnabled(false);
            initialisearcs();
        }
        if (!wait && event.getSource() == instructions2b) {
            wait = true;
            theinstruction = 2;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions3b) {
            wait = true;
            theinstruction = 3;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions4b) {
            wait = true;
            theinstruction = 4;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions5b) {
            wait = true;
            theinstruction = 5;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }
        if (!wait && event.getSource() == instructions6b) {
            wait = true;
            theinstruction = 6;
            Runnable runner = new giveinstructions();
            Thread thread = new Thread(runner);
            thread.start();
        }


        // Number buttons 1..20. The value pressed goes into the slot that postowrite selects; only
        // slot 0 decides the operation, and slots 1 to 5 only colour the written number green or
        // red.
        if (!wait) {
            for (int i = 1; i < 21; i++) {
                if (event.getSource() == button[i]) {

                    if (!wait) {
                        // The selected slot starts out as right; the checks below mark it wrong
                        // only when the value fails.
                        iswrong[postowrite] = false;
                        // Worked case for 14 − 6, where theDiff is 8. Pressing 8 turns the button
                        // and the answer green, starts ending and records a success unless help
                        // was taken. Pressing 7 shows a red 7, records a failure and plays the
                        // retry recording.
                        if (postowrite == 0) {
                            thegivenanswer = i;
                            answerisgiven = true;

                            if (i == theDiff) {
                                playb.setEnabled(false);
                                homeb.setEnabled(false);
                                button[i].setIcon(IconG[i]);
                                answerOfOpLabel.setIcon(IconOpG[i]);

                                Runnable runner = new ending();
                                Thread thread = new Thread(runner);
                                thread.start();
                                if (!hastakenhelp) {
                                    Dealwritehistoryfile(1, thecase);
                                }
                            }
                            if (i != theDiff) {
                                iswrong[0] = true;

                                answerOfOpLabel.setIcon(IconOpR[i]);
                                // A wrong main answer is recorded whether or not help was taken.
                                Dealwritehistoryfile(2, thecase);
                                Runnable runner = new wronganswer();
                                Thread thread = new Thread(runner);
                                thread.start();
                            }
                        }
                    }

                    // 1st number written by the child
                    if (postowrite == 1) {
                        stringofpos[1] = Integer.toString(i);
                        // Slot 1 can be selected only in case 1, where the expanded row reads 10 +
                        // units − number2toOp; the right value is 10.
                        if (i == 10) {
                            num1lastLabel.setIcon(IconOpG[10]);
                        } else {
                            iswrong[1] = true;
                            num1lastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // 2nd number written by the child (thecase=1)
                    if (postowrite == 2 & thecase == 1) {
                        stringofpos[2] = Integer.toString(i);
                        if (i == number1toOp - 10) {
                            findtheposition(580, 240, 120, 30);
                            num2alastLabel.setIcon(IconOpG[i]);
                        } else {
                            iswrong[2] = true;
                            num2alastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // 2nd number written by the child (thecase=2), also shows the arc
                    if (postowrite == 2 & thecase == 2) {
                        stringofpos[2] = Integer.toString(i);
                        // Case 2, second slot: the units are taken away first, 14 − 4 reaching 10.
                        // A right value also shows the small arc and the green 10 above it.
                        if (i == number1toOp - 10) {
                            findtheposition(580, 240, 120, 30);
                            arc2Label.setBounds(xpos, ypos, xwidth, yheight);
                            findtheposition(610, 198, 60, 47);
                            numberLabel[10].setBounds(xpos, ypos, xwidth, yheight);

                            num2alastLabel.setIcon(IconOpG[i]);
                        } else {
                            iswrong[2] = true;
                            arc2Label.setBounds(-1000, 0, 0, 0);
                            numberLabel[10].setBounds(-1000, 0, 0, 0);
                            num2alastLabel.setIcon(IconOpR[i]);
                        }
                    }

                    // postowrite=3, the third number of the operation
                    if (postowrite == 3) {
                        stringofpos[3] = Integer.toString(i);
                        // Case 2, third slot: what is left to subtract after reaching 10,
                        // number2toOp − (number1toOp − 10). For 14 − 6 that is 6 − 4 = 2, so the
                        // row reads 14 − 4 − 2.
                        if (i == number2toOp - number1toOp + 10) {
                            num2blastLabel.setIcon(IconOpG[i]);
                        } else {
                            num2blastLabel.setIcon(IconOpR[i]);
                            iswrong[3] = true;
                        }
                    }

                    // postowrite=4, the 1st number of the help addition
                    if (postowrite == 4) {
                        stringofpos[4] = Integer.toString(i);
                        // First number of the help addition: the step from number2toOp up to 10,
                        // which is 4 for 14 − 6.
                        if (i == 10 - number2toOp) {
                            num1OfHelp2Label.setIcon(IconHelpG[i]);
                        } else {
                            num1OfHelp2Label.setIcon(IconHelpR[i]);
                            iswrong[4] = true;
                        }
                    }

                    // postowrite=5, the last number of the help addition
                    if (postowrite == 5) {
                        stringofpos[5] = Integer.toString(i);
                        // Second number of the help addition: the step from 10 up to number1toOp,
                        // the units of the minuend. Added to the first it gives the difference: 4
                        // + 4 = 8 for 14 − 6.
                        if (i == number1toOp - 10) {
                            num2OfHelp2Label.setIcon(IconHelpG[i]);
                        } else {
                            num2OfHelp2Label.setIcon(IconHelpR[i]);
                            iswrong[5] = true;
                        }
                    }

                }

            } // end of numbers' buttons
        }

        // The teacher1b for thecase = 1 and thecase = 2
        if (!wait && event.getSource() == teacher1b) {
            // Teacher 1: in case 1 it shows the split of the minuend into 10 and its units
            // (givehelp1); in case 2 it shows stepping down through 10 (givehelp2a). Either way
            // the operation now counts as helped.
            if (!wait) {
                towrite = false;
                wait = true;
                caseofwrite = 0;

                if (thecase == 1) {
                    Runnable runner = new givehelp1();
                    Thread thread = new Thread(runner);
                    thread.start();
                }
                if (thecase == 2) {
                    Runnable runner = new givehelp2a();
                    Thread thread = new Thread(runner);
                    thread.start();
                }

                hastakenhelp = true;
            }
        }

        // The teacher2b
        if (!wait && event.getSource() == teacher2b) {
            // Teacher 2 is enabled only in case 2 and shows the addition method: from number2toOp
            // up to 10, then on to number1toOp.
            if (!wait) {
                towrite = false;
                wait = true;
                caseofwrite = 0;
                Runnable runner = new givehelp2b();
                Thread thread = new Thread(runner);
                thread.start();

                hastakenhelp = true;
            }
        }

        // The towrite1b for thecase = 1 and thecase = 2
        if (!wait && event.getSource() == towrite1b) {
            // Writing layout 1: the ball goes back to its rest, earlier help and arcs are cleared,
            // and the number buttons stay locked until a slot is selected.
            if (!wait) {
                towrite = true;

                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                clearteacheraction();
                buttonsnotenabled();
                instructions5b.setEnabled(true);

                initialisearcs();

                caseofwrite = 1;



                arc2Label.setBounds(-1000, 0, 0, 0);

                // thecase 1 begins at slot 1, as its third number, number2toOp, is shown green
                // from the start; thecase 2 begins at slot 3, as its first one, number1toOp, is.
                if (thecase == 1) {

                    // The operation row widens to 635 design px, and the answer label moves from x
                    // 560 to x 900 at the end of the expanded form.
                    numberLabel[10].setBounds(-1000, 0, 0, 0);
                    writeacted = true;
                    wherewriteanswer = 2;
                    // Case 1 expects 10 + units − number2toOp. Slot 1 is selected first, so the
                    // next button press fills it.
                    postowrite = 1;

                    int num2 = number2toOp;
                    int newwidth = (int) (635 * xpixel);
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, newwidth, OpperPanelheight);
                    answerOfOpLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);

                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setIcon(whitenullIcon);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(620, 265, 45, 38);
                    add1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(whitenullIcon);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(730, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(785, 265, 50, 42);
                    // number2toOp is shown green from the start; only slots 1 and 2 are left to
                    // write.
                    num2blastLabel.setIcon(IconOpG[num2]);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    answerOfOpLabel.setIcon(whitenullIcon);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                }
                if (thecase == 2) {
                    numberLabel[10].setBounds(-1000, 0, 0, 0);
                    writeacted = true;
                    wherewriteanswer = 2;
                    // Case 2 expects number1toOp − units − rest. number1toOp is shown green, and
                    // the third slot is selected first.
                    postowrite = 3;

                    int num1 = number1toOp;
                    int newwidth = (int) (635 * xpixel);
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, newwidth, OpperPanelheight);
                    answerOfOpLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);

                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setIcon(IconOpG[num1]);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(620, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(whitenullIcon);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(730, 265, 45, 38);
                    minus2lastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(785, 265, 50, 42);
                    num2blastLabel.setIcon(whitenullIcon);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);

                    answerOfOpLabel.setIcon(whitenullIcon);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);


                }
            }
        }

        // The towrite2b
        if (!wait && event.getSource() == towrite2b) {

            // Writing layout 2, the help addition: it is offered only in case 2, since towrite2b
            // is enabled only then.
            if (!wait) {
                towrite = true;

                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                clearteacheraction();
                // writeaddition first draws the prompt number2toOp + ? = number1toOp on the help
                // board; the two blank labels placed below are slots 4 and 5.
                writeaddition();
                buttonsnotenabled();
                instructions5b.setEnabled(true);

                initialisearcs();

                // The answer stays in its normal place at x 560, because the operation row keeps
                // its normal width in this layout.
                wherewriteanswer = 0;
                answerOfOpLabel.setBounds((int) (560 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                answerOfOpLabel.setIcon(whitenullIcon);
                OpperPanel.setBounds(xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight);

                caseofwrite = 2;

                // The help labels sit 48 design pixels apart: 1080, 1128, 1176 and 1224.
                findtheposition(1080, 180, 40, 32);
                num1OfHelp2Label.setIcon(whitenull2Icon);
                num1OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                findtheposition(1128, 180, 40, 32);
                addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                findtheposition(1176, 180, 40, 32);
                num2OfHelp2Label.setIcon(whitenull2Icon);
                num2OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);

                findtheposition(1224, 180, 40, 32);
                equalOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
            }
        }
    }
 // end of actionPerformed

    // Displacement of the elicopter
    class elicoptermove implements Runnable {

        int yquard1;

        /**
         * Sets the frame's xquard and yquard, which CorrectElicopteraction continues from. yquard1
         * is the moving copy, written back when the descent loop ends.
         */
        public elicoptermove() {
            xquard = (int) (1170 * xpixel);
            yquard = -(int) (70 * ypixel);
            quardwidth = (int) (100 * xpixel);
            quardheight = (int) (100 * ypixel);
            stepyhelicopter = (int) (20 * ypixel);
            yquard1 = yquard;
        }

        /**
         * Descent: the helicopter starts above the top edge and drops 40 design px per pass in two
         * frames of 20, alternating two images, for 12 passes. After that it flaps in place while
         * caseof is 1, until answerisclick is set.
         */
        public void run() {

            int n = 0;
            try {
                while (!answerisclick) {
                    if (n < 12) {
                        Thread.sleep(50);
                        yquard1 = yquard1 + stepyhelicopter;
                        quardLabel[2].setBounds(-600, 300, 100, 50);
                        quardLabel[1].setBounds(xquard, yquard1, quardwidth, quardheight);
                        Thread.sleep(50);
                        yquard1 = yquard1 + stepyhelicopter;
                        quardLabel[1].setBounds(-600, 300, 100, 50);
                        quardLabel[2].setBounds(xquard, yquard1, quardwidth, quardheight);
                    }
                    n++;
                    if (n > 12 && caseof == 1) {
                        quardLabel[2].setBounds(-600, 300, 100, 50);
                        quardLabel[1].setBounds(xquard, yquard1, quardwidth, quardheight);
                        Thread.sleep(200);
                        quardLabel[1].setBounds(-600, 300, 100, 50);
                        quardLabel[2].setBounds(xquard, yquard1, quardwidth, quardheight);
                        Thread.sleep(200);
                    }
                }
                yquard = yquard1;
            } catch (InterruptedException e) {
            }
        }
    }

	
	class rabbitentering implements Runnable {

		public void run() {
			
			// Starts at the right edge, 110 design px above the first row of cells.
			xrabbit = (int)(1330 * xpixel);
			yrabbit = ycellLabel[1] - (int)(110 * ypixel);
			
			try {
				rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
				// Each pass moves 60*xpixel left, rising then falling 10*ypixel, so it hops with
				// no net height change. It stops at the first x at or past the target cell, then
				// the line after the loop snaps it to the cell exactly.
				while(xrabbit > xcellLabel[irabbit]){
					xrabbit = xrabbit - (int)(30 * xpixel);
					yrabbit = yrabbit - (int)(10 * ypixel);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					xrabbit = xrabbit - (int)(30 * xpixel);
					yrabbit = yrabbit + (int)(10 * ypixel);
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(150);
				}
				// Snaps the rabbit exactly onto the target column before the drop.
				xrabbit = xcellLabel[irabbit];
				rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
				rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
				rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
				Thread.sleep(200);
				
				// Two downward hops of 50 design px each into the first row.
				for(int i = 1; i < 3; i++) {
					yrabbit = yrabbit + (int)(20 * ypixel);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					yrabbit = yrabbit + (int)(30 * ypixel);
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
				}
				// Help and instruction buttons are shown as active and wait is cleared, so the
				// child can start moving the rabbit.
				helpbLabel.setIcon(helpIcon);
				helpbenabled = true;
				instructions1bLabel.setIcon(instructionsIcon);
				instructions2bLabel.setIcon(instructionsIcon);
				instructionsbenabled = true;
				wait = false;
			} catch (Exception e1) {
				
			}	
		}	
	}

	
	class rabbitwait implements Runnable {
		
		/**
		 * While wait is set, cycles the rabbit through its standing frames in place, about 2.4 s
		 * per cycle. Once wait is cleared, it runs off toward theend in the direction set in
		 * rabbitdirection.
		 */
		public void run() {
		
			try {
				while(wait) {
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(200);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
					Thread.sleep(200);
					rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
				}
			
				// The default goal is design x 210 (left). The goal becomes x 1060 when the right
				// side has more carrots, and x −200, off screen, when both sides are empty.
				int theend = (int)(210 * xpixel);
				if (rightcarrots > leftcarrots) theend = (int)(1060 * xpixel);
				if (rightcarrots == 0 & leftcarrots == 0) theend = (int)(-200 * xpixel);
			
				if (rabbitdirection == 1) {
					rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(500);
					rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
					// Each pass hops 50 design px left, rising then falling 10, until the rabbit
					// is at or past theend.
					while(xrabbit > theend) {
						xrabbit = xrabbit - (int)(25 * xpixel);
						yrabbit = yrabbit - (int)(10 * ypixel);
						rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
						Thread.sleep(200);
						xrabbit = xrabbit - (int)(25 * xpixel);
						yrabbit = yrabbit + (int)(10 * ypixel);
						rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
						Thread.sleep(150);
					}
				}
	
				if (rabbitdirection == 2) {
					rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
					rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
					Thread.sleep(500);
					rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
					while(xrabbit < theend) {
						xrabbit = xrabbit + (int)(25 * xpixel);
						yrabbit = yrabbit - (int)(10 * ypixel);
						rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
						Thread.sleep(200);
						xrabbit = xrabbit + (int)(25 * xpixel);
						yrabbit = yrabbit + (int)(10 * ypixel);
						rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
						rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
						Thread.sleep(150);
					}
				}
			} catch (Exception e) {
			}
		}	
	}

	
	/* Draws the next number to place, one that is not in position yet. */
	public void choosenumber() {
		// Draws numbers 1..length − 1 until one has isinposition 0, that is, one not yet placed.
		// The caller must leave at least one entry at 0; otherwise the draw repeats forever.
		Random randomGenerator = new Random();
		do {
			theNum = randomGenerator.nextInt(isinposition.length - 1) + 1;
		} while (isinposition[theNum] != 0);
		if (withsound) {
			Sound.play("Files/Sounds/N" + Integer.toString(theNum) + ".wav");
		}
	}

	
	class wrongpos implements Runnable {
		
		/**
		 * After a wrong placement, the number is marked as not placed again and a new number is
		 * drawn, which may be the same one.
		 */
		public void run() {
			try{
				wait = true;
				instructions1b.setEnabled(false);
				instructions2b.setEnabled(false);
				Sound.play("Files/BSounds/wrongclick.wav");
				Thread.sleep(1800);
				isinposition[theNum] = 0;
			} catch (Exception e){
			}
			wait = false;
			instructions1b.setEnabled(true);
			instructions2b.setEnabled(true);
			choosenumber();
		}
	}
	
	
	class correctpos implements Runnable {
		
		/**
		 * After a right placement: the 18th placed number ends the round, unlocking play and home
		 * but keeping wait set so further clicks are ignored; otherwise the next number is drawn.
		 */
		public void run() {
			try{
				if(!hastakenhelp) {
					Sound.play("Files/Sounds/bravo.wav");
				} else {
					Sound.play("Files/Sounds/correct.wav");
				}
				Thread.sleep(800);
				if(numbersinposition == 18){
					playb.setEnabled(true);
					homeb.setEnabled(true);
					wait = true;
					instructions1b.setEnabled(false);
					instructions2b.setEnabled(false);
				}else{
					choosenumber();
				}
				hastakenhelp = false;
			} catch (Exception e){
			}
		}
	}


	class CorrectElicopteraction implements Runnable {

		public CorrectElicopteraction() {
		}

		/**
		 * Right-answer sequence: the helicopter lifts for 6 passes, says playersnum, hovers for 9
		 * flaps with the announcement on the third, starts the players' walk, then flies 70 frames
		 * left and hides buttons 1..9.
		 */
		public void run() {
		
			try {
			
				int n = 1;
			
				Thread.sleep(300);
				
				while (n < 7){
					yquard = yquard - stepyhelicopter;
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(100);
					yquard = yquard - stepyhelicopter;
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(100);
					n++;
				}
			
				n=1;
			
				String st1 = Integer.toString(playersnum);
				String st = "Files/Sounds/N"+st1+".wav";
			
				// Some player sets take another recording for 1, 3 and 4: the NM file for set 2 at
				// 1, and the NF file for sets 3, 5, 9 and 10 at 1 and for sets 2, 3, 5, 9 and 10
				// at 3 and 4.
				if(playersnum == 1) {
					if (selection == 2) st = "Files/Sounds/NM"+st1+".wav";
					if (selection == 3 | selection == 5 | selection == 9 | selection == 10)
						st = "Files/Sounds/NF"+st1+".wav";
				}
				if(playersnum == 3 | playersnum == 4) {
					if (selection == 2 | selection == 3 | selection == 5 
									| selection == 9 | selection == 10)
						st = "Files/Sounds/NF"+st1+".wav";
				}
			
				Sound.play(st);
				while (n<10) {
					if (n == 3) {
						Sound.play("Files/ASounds/pass.wav");
					}
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(200);
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(200);
					n++;
				}
			
				// n is 10 whenever the hover loop exits, so the walk thread starts every time.
				if(n == 10) {
				
					Runnable r4 = new CorrectPlayeraction();
					Thread t4 = new Thread(r4);
					t4.start();
				}						
			
				n = 1;
				while (n < 36) {
					Thread.sleep(20);
					xquard = xquard - stepxhelicopter;
					quardLabel[2].setBounds(-600, 300, 100, 50);
					quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
					Thread.sleep(20);
					xquard = xquard - stepxhelicopter;
					quardLabel[1].setBounds(-600, 300, 100, 50);
					quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
					n++;
					// Near the end of the flight, the number buttons and their panel are moved off
					// screen.
					if(n == 35) {
						for(int i = 1; i<10; i++) {
							buttonLabel[i].setBounds(-1000, 0, 0, 0);
							textbuttonLabel[i].setBounds(-1000, 0, 0, 0);
						}
						buttonsPanelLabel.setBounds(-1000, 0, 0, 0);
					}
				}
				} catch (InterruptedException e) {
			}
		}
	}


	class CorrectPlayeraction implements Runnable {
			
		public CorrectPlayeraction() {
		}

		/**
		 * Walks all playersnum players right, spaced interval apart. Each pass draws frame 1 and
		 * then frame 2 one stepx further on. multiplier speeds the walk up by shortening both
		 * sleeps while adding passes, so the distance grows with it.
		 */
		public void run() {
			
			try {
				for (int j = 1; j < playersnum+1; j++) {
					playerLabel2[selection][j].setIcon(player2Icon[selection]);
				}

				xplayerinitial = xplayer;
				int n = 1;
				// 35·multiplier − 1 passes of two frames; after pass n the leading x is
				// xplayerinitial + 2n·stepx.
				while (n < 36*multiplier) {
					Thread.sleep(100/multiplier);
					xplayer = xplayerinitial + (int) ((2 * n - 1) * stepx);
					for (int i = 1; i < playersnum+1; i++) {
						playerLabel2[selection][i].setBounds(-600, 300, 100, 50);
						playerLabel1[selection][i].setBounds(xplayer-interval*i, 
							yplayer, playerwidth, playerheight1);
				 	}
					Thread.sleep(100/multiplier);
					xplayer = xplayer + (int) (stepx);
					for (int i = 1; i < playersnum+1; i++) {
						playerLabel1[selection][i].setBounds(-600, 300, 100, 200);
						playerLabel2[selection][i].setBounds(xplayer-interval*i, 
							yplayer, playerwidth, playerheight1);
					}
					n++;
				}
			} catch (InterruptedException e) {
				return;
			}
			playb.setEnabled(true);
			homeb.setEnabled(true);
		}
	}
 

  class help implements Runnable 
 {
 public void run() 
  {
  // Carrot hint: shows and says the next number, then removes one carrot from one side, chosen at
  // random unless the counts force a side.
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
   // Side choice: 1 takes a left carrot, 2 a right one, 3 neither. Later rules override earlier
   // ones: an empty side forces the other, and both empty gives 3. With 3 carrots left and 2 right
   // the choice is 2, so the right side drops to 1.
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
  /**
   * These fields shadow the frame's fields of the same names, so the positions computed here stay
   * inside this animation and leave the shared helicopter position alone.
   */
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
   // Number of 5-design-px steps that cover the player's height, less 30 px. For a player 200 high
   // at ypixel 1 this is 40 − 6 = 34.
   upsteps=(playerheight1/upstepy)-6;
   xquard=(int)(1170*xpixel);
   yquard=(int)(400*ypixel);
   quardwidth=(int)(100*xpixel);
   quardheight=(int)(100*ypixel);
   interval=(int)(120*xpixel);
  }
  /**
   * Wrong-answer sequence: hover and say the wrong count, rise about the player's height, then
   * count the players one hop each. It says go back, rises out, starts WrongPlayersaction and
   * flies back right using the mirrored images, then clears wait.
   */
  public void run() 
  { 
   int n;
   int xquardfinal=0;
  try
  {
  n=1;
  Sound.play("Files/ASounds/arenot.wav");  
  while(n<6)
  {
   quardLabel[2].setBounds(-600,300,100,50);   
   quardLabel[1].setBounds(xquard,yquard,quardwidth,quardheight); 
   Thread.sleep(200);  
  if (n==3)
   { 
   String st1=Integer.toString(wronganswer);   
   String st="Files/Sounds/N"+st1+".wav";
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
  // For each player the helicopter makes one hop: 7 frame pairs up and 7 down, drifting 5 design
  // px left per frame from an anchor that moves 60 design px left after each half. Then it flaps
  // four times while count i is shown, and says i on the second flap.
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
  // 11 pairs of upward steps; n ends at 23, so the test below always starts the players' walk
  // back.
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
  // 35 passes of two frames fly the helicopter back right by stepxhelicopter per frame.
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
    /**
     * Digits from the main row (key codes 48 to 57) and from the numeric keypad (96 to 105) both
     * map to 0..9 in keyboardnum; other keys leave it unchanged.
     */
    public void keyPressed(KeyEvent evt) 
    {
      if ( (evt.getKeyCode()>47)&(evt.getKeyCode()<58))
       keyboardnum=evt.getKeyCode()-48;
      if ( (evt.getKeyCode()>95)&(evt.getKeyCode()<106))
       keyboardnum=evt.getKeyCode()-96;
    }
  }

  
 /**
  * Converts a design rectangle in the 1366×768 space to screen pixels, truncating each value, and
  * stores the result in the shared fields xpos, ypos, xwidth and yheight. Every call overwrites
  * them and several threads call this, so read them right after the call. With xpixel 1.4056 and
  * ypixel 1.3477, (20, 0, 60, 50) gives (28, 0, 84, 67).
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

  /**
   * The same scaling applied to a size only, stored in xIconWidth and yIconHeight for the image
   * load that follows. With the same scale, (135, 30) gives (189, 40).
   */
  public void findIconsizes(int xW,int yH)
   {
   float xIconWidthf,yIconHeightf;
   xIconWidthf=xW*xpixel;
   xIconWidth=(int)xIconWidthf;
   yIconHeightf=yH*ypixel;
   yIconHeight=(int)yIconHeightf;
   }
  
 /**
  * Returns true when thenum equals either earlier value: (5, 5, 7) gives true and (6, 5, 7) gives
  * false.
  */
 public boolean isnotperfect(int thenum,int pr1,int pr2)
  {
  boolean isnot=false;
  if ((thenum==pr1)||(thenum==pr2))
   isnot=true;
  return isnot;
  }

  
 public void thenumbersToOp()
  {
  // Tries of each case relative to the most-tried case. With no tries at all, both ratios are 1.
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
  // 2 marks a case never tried, since a real success rate is at most 1.
  for (int number=1;number<3;number++)
   {  
   probabilitycorrect[number]=2; 
   if (tries[number]>0)   
    probabilitycorrect[number]=(float)successes[number]/(float)tries[number];
   }
  for (int i=1;i<100;i++)
   siratochoice[i]=0;
  int allchoices=0;
  // Slots for a tried case: (int)(10·(1 − success rate)) + 2, plus (int)(10·(1 − relative tries));
  // an untried case gets 15. With tries 4 and 2 and successes 3 and 1, case 1 gets 2 + 2 + 0 = 4
  // slots and case 2 gets 5 + 2 + 5 = 12, so case 2 comes up 12 times in 16.
  for (int sira=1;sira<3;sira++)
   {
   if (probabilitycorrect[sira]!=2)
    {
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
  // A uniform draw over 1..allchoices picks a slot and so a case. Each case adds at least 2 slots,
  // so allchoices is at least 4 and nextInt never gets 0.
  int choice=randomGenerator.nextInt(allchoices)+1;
  thecase=siratochoice[choice];
  // Draws until the minuend differs from the last one. previousnum1 equals number1toOp on entry,
  // so at least one draw happens every time.
  while (number1toOp==previousnum1)
   { 
   if (thecase==1)
    {
    // Case 1: minuend 11..19 and subtrahend 1..units, for example 17 with 1..7, so the difference
    // stays at 10 or above.
    number1toOp=randomGenerator.nextInt(9)+11;
    int a=number1toOp%10;
    number2toOp=randomGenerator.nextInt(a-0)+1;
    }
   else
    { 
    // Case 2: minuend 11..18, since 19 has no larger digit, and subtrahend from units + 1 to 9,
    // for example 14 with 5..9, so the difference drops below 10.
    number1toOp=randomGenerator.nextInt(8)+11;
    int a=number1toOp%10;
    number2toOp=randomGenerator.nextInt(9-a)+a+1;
    }
   }
  // Example: 14 − 6 gives theDiff 8, and 14 is stored so the next operation starts from a
  // different minuend.
  theDiff=number1toOp-number2toOp;
  previousnum1=number1toOp;
  }
 
 class endingbAction implements Runnable 
 {
 private final HistoryData history ;
 private final int thecase;
 /**
  * Keeps the case number it was given, so the failure is charged to the case that was current when
  * the object was created.
  */
 public endingbAction(HistoryData history,int thecase)
  {
  this.history=history;
  this.thecase=thecase;  
  }
 /**
  * Wrong-answer ending for the box game: marks the chosen button red, records a failure, hides the
  * ticks, says the wrong number (the NF file for set 1 at 1, 3 and 4) and asks again, then clears
  * wait.
  */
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

  public void OpperPanelMoveLeft(int left) 
  { 
  // Shifts the operation panel and its five labels left by the same number of screen pixels,
  // keeping their spacing.
  OpperPanel.setBounds(xOpperPanel-left,yOpperPanel,OpperPanelwidth,OpperPanelheight);
  num1OfOpLabel.setBounds(xnum1Label-left,ynumLabel,numLabelwidth,numLabelheight); 
  minusOfOpLabel.setBounds(xOpLabel-left,yOpLabel,OpLabelwidth,OpLabelheight); 
  num2OfOpLabel.setBounds(xnum2Label-left,ynumLabel,numLabelwidth,numLabelheight); 
  equalOfOpLabel.setBounds(xequalLabel-left,yOpLabel,OpLabelwidth,OpLabelheight);
  answerOfOpLabel.setBounds(xanswerLabel-left,ynumLabel,numLabelwidth,numLabelheight);  
  }

	///////////////////////////////////////////////////////
	// Write the numbers of the addition step by step. //
	///////////////////////////////////////////////////////
	public void writeaddition(){
		// Draws the prompt number2toOp + ? = number1toOp on the help board from left to right, 48
		// design px apart and 100 ms between pieces. The sleeps run on whichever thread calls the
		// method.
		try{
			findtheposition(1080,120,40,32);
			num2OfHelp1Label.setIcon(IconHelpG[number2toOp]);
			num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			Thread.sleep(100); 
			findtheposition(1128,120,40,32);
			addOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
			
			Thread.sleep(100); 
			findtheposition(1176,120,40,32);
			// The yellow blank marks the number still to be found.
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
		/**
		 * Walks the players back left: first hides their forward-facing images, then draws the
		 * back-facing frames, two stepx per pass. Afterwards it unlocks play and home and hides
		 * buttons 1..9, their panel and the count.
		 */
		public void run() {   
			  try{
				  int no;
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
	                  // The first pass keeps the players at their start; later passes place frame
	                  // 1 at xplayerinitial − (2n − 1)·stepx.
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
			      buttonsPanelLabel.setBounds(-1000,0,0,0);
			      textcountNumberLabel.setBounds(-400,0,0,0);
			      countNumberLabel.setBounds(-400,0,0,0);
			  }catch(InterruptedException e){
			  }
		}
	}
    
	public void buttonsenabled(){
			// Only buttons 1..20 are switched here; button 0 keeps its state.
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
		 // Starts a new operation: draws it, clears the per-slot state and help flags, locks the
		 // help buttons, sets wait and resets the number line and boards. It then starts
		 // writeopperation, which clears wait once the operation is on screen.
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
			// Slot 10 keeps its marked image.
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
	     Runnable r = new writeopperation();
         Thread t1 = new Thread(r);
         t1.start();
	}

	public void clearHistoryDisplay(int thecase){
		// Only thecase 1 does anything: it moves every history widget off screen.
		if(thecase==1){
			for(int i=1;i<3;i++){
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
		 // Choice screen: the play area is hidden, the left half is gray and the right half light
		 // gray, and the history buttons and the two-line title are shown.
		 clearHistoryDisplay(1);
		 playb.setEnabled(true);
		 // homeb and the instruction buttons are shrunk to zero size at the origin rather than
		 // moved off screen.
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
              /**
               * Adds a yellow panel at design (410, 300), 240×90. Each run adds another panel to
               * the frame.
               */
              public void run() {
                 ConnectPanel= new JPanel();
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

    // Hides the play screen, so that a game added beneath it is seen.
    public void clearbasicscreen(){
        wallPanelLabel.setBounds(-1000,0,0,0);
        floorPanelLabel.setBounds(-1000,0,0,0);
        pinakasLabel.setBounds(-1000,0,0,0);
        pinakas2Label.setBounds(-1000,0,0,0);
        numberlineLabel.setBounds(-1000,0,0,0);
        for(int i=0;i<21;i++){
            circleLabel[i].setBounds(-1000,0,0,0);
            emptynumberlineLabel[i].setBounds(-1000,0,0,0);
            numberforlineLabel[i].setBounds(-1000,0,0,0);
            textnumberforlineLabel[i].setBounds(-1000,0,0,0);
        }
        table1Label.setBounds(-1000,0,0,0);
        table2Label.setBounds(-1000,0,0,0);
        flowers1Label.setBounds(-1000,0,0,0);
        flowers2Label.setBounds(-1000,0,0,0);
        ballLabel.setBounds(-1000,0,0,0);
        teacher1b.setBounds(-1000,0,0,0);
        teacher2b.setBounds(-1000,0,0,0);
        towrite1b.setBounds(-1000,0,0,0);
        towrite2b.setBounds(-1000,0,0,0);
    }

    // Brings the play screen back after a game; clearScreenOfplay enables play.
    public void basicscreen(){
        wallPanelLabel.setBounds(0,0,screenW,(int)(0.7*screenH));
        floorPanelLabel.setBounds(0,(int)(0.7*screenH),screenW,(int)(0.3*screenH));
        for(int i=0;i<21;i++){
            circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);
            emptynumberlineLabel[i].setBounds(xemptynumberline[i],yemptynumberline,emptynumberlinewidth,emptynumberlineheight);
        }
        // clearScreenOfplay places the boards, number line, teachers and scenery again and unlocks
        // play and home.
        clearScreenOfplay();
    }

    // Puts the play screen back to its starting layout.
    public void clearScreenOfplay(){
        pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
	    pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
	    numberlineLabel.setBounds(xnumberline,ynumberline,numberlinewidth,numberlineheight);
   	    for(int i=0;i<21;i++){
   	    	// The digit text is written again for every slot 0..20.
   	    	textnumberforlineLabel[i].setText(Integer.toString(i));
   	    	numberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
   	    	textnumberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
   	    }
   	    teacher1b.setBounds(xteacher,yteacher1,teacherwidth,teacherheight);
   	    teacher2b.setBounds(xteacher,yteacher2,teacherwidth,teacherheight);
   	    // Each writing button sits 60 design px below its teacher, and the clear-arcs button 120
   	    // below teacher 2; their instruction buttons sit 60 design px to the right.
   	    int ywr = yteacher1+(int)(60*ypixel);
   	    towrite1b.setBounds(xteacher,ywr,teacherwidth,teacherheight);
   	    ywr = yteacher2+(int)(60*ypixel);
   	    towrite2b.setBounds(xteacher,ywr,teacherwidth,teacherheight);
   	    instructions5b.setBounds(xteacher+(int)(60*xpixel),ywr,teacherwidth,teacherheight);
   	    instructions5b.setEnabled(false); 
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
		/**
		 * A plain pair of tries and successes; the no-argument form starts at 0/0.
		 */
		public HistoryRecord() {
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
  	    // Play screen: hides the choice and history widgets, shows wall, floor, circles and slots,
  	    // places the home button, and then starts a new operation through imagesrun.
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
	    wallPanelLabel.setBounds(0,0,screenW,(int)(0.7*screenH));
	    floorPanelLabel.setBounds(0,(int)(0.7*screenH),screenW,(int)(0.3*screenH));
		for(int i=0;i<21;i++){
	        circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);            
	        emptynumberlineLabel[i].setBounds(xemptynumberline[i],yemptynumberline,emptynumberlinewidth,emptynumberlineheight);
	    }
	    findtheposition(150,0,60,50);
	    homeb.setBounds(xpos,ypos,xwidth,yheight);
	    imagesrun();
	}

  
  
   //*********************************************************************************
// multi-threading.
//**********************************************************************************
  class writeoperation implements Runnable 
   {
    public void run() 
     {
      // Writes a subtraction held in number1ofOperation and number2ofOperation piece by piece,
      // after placing the number buttons in two rows, then unlocks the controls and clears wait.
      int xbutton= (int) (350.0F*xpixel);
      int ybutton=(int) (620.0F*ypixel);
      int buttonwidth= (int) (54.0F*xpixel);
      int buttonheight=(int) (40.0F*ypixel);
      int buttonstep= (int) (67.0F*xpixel);
      int xanswersPanel=xbutton-(int) (15.0F*xpixel);
      instructions1b.setEnabled(false);
      instructions2b.setEnabled(false);
      instructions3b.setEnabled(false);
      teacherb.setEnabled(false);
      towriteb.setEnabled(false);
		
          	  
      try
	   {
	    for (int i=1;i<11; i++)   
          {
           // Buttons 1..10 form the upper row, 50 design px above 11..20, with 67 design px
           // between neighbours.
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
       // The long spoken introduction plays only for the first operation; later operations wait
       // half a second instead.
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
     public void run() 
      {
       int num1,num2;
       // Any writing in progress is removed first, and postowrite returns to the main answer.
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
    	// Says how num1 splits into 10 and num1 − 10.
    	Sound.play("Files/Sounds/separate.wav");
    	Thread.sleep(1000);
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
  
        // Help row at y 140: num1 = 10 + (num1 − 10), each piece 48 design px apart.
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
     
        // The expanded row reads 10 + (num1 − 10) − num2 = ?, with the answer moved to design x
        // 780.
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
                    
        teacheracted=true;
        if (withsound)
		      {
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
	 // Zeroes both cases on screen, in memory and in the file: the file is rewritten with the two
	 // records 0,0. It is closed only for thecase 1, and every call in this frame passes 1.
	 explainPanel.setBounds(0,0,0,0);
	 explainLabel.setBounds(0,0,0,0);
       
     historyLabel[1].setBounds(0,0,0,0);texthistoryLabel[1].setBounds(0,0,0,0);
     historyLabel[2].setBounds(0,0,0,0);texthistoryLabel[2].setBounds(0,0,0,0);
     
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
      // A new HistoryData does the writing. openfile uses a Formatter on the file, which truncates
      // any earlier content.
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
  public void Dealwritehistoryfile(int result, int thecase)
    {
   	 // Reload, count and rewrite. Both cases are read from the file into tries and successes,
   	 // thecase gains one try (and one success when result is 1), and records 1 and 2 are written
   	 // back. With a file of 3,2 and 5,1, a right answer in case 2 gives 3,2 and 6,2.
   	 history.readhistoryfile();
   	 tries[thecase]=tries[thecase]+1;
   	 if (result==1) successes[thecase]=successes[thecase]+1;
   	 history.writehistoryfile(3);
    }

  public void clearanswerresults()
	{
	 // Moves the history rows of both cases off screen.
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
	    // Shows both cases read from the file, one row each: a caption, the successes/tries text
	    // and a bar.
	    history.readhistoryfile();
	    for (int number=1; number<3; number++)          
        {
         tries[number]=tries[number];
         successes[number]=successes[number];
        }
    
	  findtheposition(930,70,150,30);
	  explainPanel.setBounds(xpos,ypos,xwidth,yheight);

	  // The label takes the panel's y, width and height, with x set again to 930·xpixel.
	  xpos= (int) (930*xpixel);
	  explainLabel.setBounds(xpos,ypos,xwidth, yheight);

 	  
	  
      // The rows of case 1 and case 2 are 60 design px apart.
      int stepy=(int) (60*ypixel);
      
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
              
          // Text such as " 3 / 5 ", successes over tries. Its width is estimated at 10 design px
          // per character to centre it in the 150-wide panel: 7 characters give an offset of 75 −
          // 35 = 40 design px.
          numbers=" "+successesString+ " / "+triesstring+" ";
          textlength= numbers.length();
          textwidth = (textlength*xpixel*10);
	       
          numsuccessLabel[i].setText(numbers);
          xpos=xpos+ (int) (75*xpixel-textwidth/2.0F);
          numsuccessLabel[i].setBounds(xpos, ypos+(i-1)*stepy,xwidth, yheight);
	      numsuccessLabel[i].setForeground(Color.blue);
       
	       // bar of tries with the share of successes over it
	        findtheposition(1090,138,200,34);	
	     
	        // A bar 200 design px wide: yellow when there are no tries or all succeeded, red when
	        // some failed. The success part is drawn over it in proportion, so 3 of 4 covers 150
	        // design px; successPanel was added before triesPanel, so it paints on top.
	        triesPanel[i].setBounds(xpos, ypos+(i-1)*stepy, xwidth, yheight);
	        successPanel[i].setBounds(-1000,0,0,0);

	        triesPanel[i].setBackground(Color.yellow);
	        if ( tries[i]>0)
	           {
               successes1=(successes[i]);
               tries1=(tries[i]);
               if (tries1 > successes1) triesPanel[i].setBackground(Color.red);
	           xwidth=(int) ((successes1/tries1)*xwidth);
	           successPanel[i].setBounds(xpos, ypos+(i-1)*stepy,xwidth, yheight);  
	           }
	       
	     } 
       
    }

  // readhistory
  public void readhistory()
    {
		// Reloads tries and successes from the history file.
		history.readhistoryfile();
    }



class theMouseListener extends MouseInputAdapter 
{
    public theMouseListener()
    {
   
    }
/**
 * One listener class for every clickable label: the sound toggles, circles, ball, answer label and
 * writing slots. Each branch tests the event source, so a click runs only the branches of its own
 * label.
 */
public void mouseClicked(MouseEvent evt)
   { 
    int len;
    int y;
    int x;
    int i;
    
    // The sound toggle works even while wait is set.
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
             
     // Circle clicks draw arcs only while no thread is running.
     if ( wait == false )
      {
       for ( i=0; i<21; i++)
        {       
         if ( evt.getSource() == circleLabel[i] )
           {
            cancelarcsb.setEnabled(true);
            instructions6b.setEnabled(true);
            circleisclicked = true;
            // The first click selects a start circle and turns it green; clicking it again
            // deselects it.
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
              // Example: with circle 14 selected, clicking 10 gives len −4, so a backward arc of
              // length 4 ends at circle 14 and reaches left, at x = xofcircle[14] + 7·xpixel −
              // arcIconwidth[4]. Circle 10 then becomes the new start, so the next click continues
              // from it.
              len = i-beginofnewarc;
              // The bottom of the arc image lines up with the bottom of the circles.
              y = yofcircle - arcIconheight [ Math.abs(len) ] + circleheight;               
              if ( len > 0 )
               {                                      
                x = xofcircle [ beginofnewarc ] + (int)(7*xpixel);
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
              beginofnewarc = i;
              circleLabel[i].setIcon(IconCircleG);
             }  //end if a different circle starts or ends an arc
           } //end if evt. circlelabel of it is source
        }  //end for each circle label
       }//end if wait is false
                                           
     // Clicking the ball starts a counting demonstration and counts as help.
     if ( ( wait == false ) && ( evt.getSource() == ballLabel ) && (wait == false) )
      {                               
                                          
       cancelarcsb.setEnabled(false);
       instructions6b.setEnabled(false);
       wait = true;
         
      // Counts back from number1toOp (ballcount1) when number2toOp is at most half of number1toOp;
      // otherwise counts up from number2toOp to number1toOp (ballcount2). For 14 − 6, 7 < 6 is
      // false, so the ball counts back; for 14 − 9, 7 < 9, so it counts up.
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
                 
                                   
    // Selecting the main answer: postowrite becomes 0 and the buttons are enabled. Every other
    // slot that is neither wrong nor written is blanked, so only the selected slot shows the
    // answer frame.
    if  ( evt.getSource() == answerOfOpLabel )
     {     
      postowrite = 0;
      buttonsenabled();
      iswrong[0]=false;
      answerOfOpLabel.setIcon(answerIcon);                   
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
                  
   // Selecting a writing slot clears its old value and wrong mark, points postowrite at it and
   // shows the empty answer frame there. The other slots of the same layout that are neither wrong
   // nor written are blanked.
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
  
  // Slot 1 exists only in the case 1 layout.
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
  
  // Slot 3 can be written only in case 2; in case 1 it shows number2toOp from the start.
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
  
  // Slots 4 and 5 belong to the help addition under the help board.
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
/**
 * Retry pause after a wrong answer: locks the controls for 1.1 s, then unlocks them;
 * instructions3b is unlocked again only while writing.
 */
public void run()
 {
 try
  {      
   teacherb.setEnabled(false);
   towriteb.setEnabled(false);
   instructions1b.setEnabled(false);
   instructions2b.setEnabled(false);   
   buttonsnotenabled(); 
   Sound.play("Files/Sounds/tryagain.wav");
   Thread.sleep(1100);     
   buttonsenabled();          
  } catch ( Exception e ) { }                              
   wait=false;
   instructions1b.setEnabled(true);
   instructions2b.setEnabled(true);
   if ( towrite==true )
     instructions3b.setEnabled(true);   
   teacherb.setEnabled(true);
   towriteb.setEnabled(true);            
 } 
}
//end class wrongAnswerAction



class HistoryData
{
 /**
  * Formatter of the write in progress; null when no file is open for writing.
  */
 private Formatter output; 


 /**
  * Opens the history file for writing through a Formatter, which creates the file or truncates it.
  * Returns 0 on success and 1 on any exception, leaving output null so addRecord then does
  * nothing.
  */
 public int openfile() //return 0 for success
  {
   try
    {              
      File file = DataPaths.getDataFile("Files/"+filenameSt);      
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
    if ( output != null )
     {
      output.close();
      output = null;
     }     
  }

 /**
  * Opens the file for reading into the frame's shared input Scanner as UTF-8. A missing file
  * returns 1 and leaves input null.
  */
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

/**
 * Reads both cases from the file. The file is opened through a new HistoryData, but the Scanner
 * lands in the frame's input field, which readRecords and closefileRead on this object then use. A
 * file that cannot be opened resets the history to zeros and writes it.
 */
public void readhistoryfile()
 {
  int openfilenum;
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

 /**
  * Writes records 1..allrecords − 1 from the frame's arrays; passing 3 writes two lines such as
  * 4,3 and 2,1.
  */
 public void writehistoryfile(int allrecords)
 {
   openfile();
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
     ++counter;
     comma=line.indexOf(',');
     if ( comma<0 )
     { continue; }
     tries[counter] = Integer.parseInt( line.substring( 0,comma ).trim() );      
     successes[counter] = Integer.parseInt( line.substring(comma+1).trim() );              
    }
   // A file with no records resets the history.
   if ( counter == 0 )
    initialiseHistory(1);      
    
  } //end method readRecords

 /**
  * Appends one line "tries,successes" with the platform line separator. The parameters shadow the
  * frame arrays of the same names.
  */
 public void addRecord( int tries, int successes )   
  {              
   try
    {
      if ( output == null ) 
       return;    
      output.format( "%d,%d%n",tries, successes);
    }
  catch ( Exception ex )
    {
      JOptionPane.showMessageDialog(null,"ERROR in addRecord:\n"+ex.toString());
    }
   }



}




  
   class PlayersIn implements Runnable 
    {
        
        /**
         * Box game set-up: clears the player cells, shows both boxes and the addition panel, and
         * writes and says number1ofDiff − number2ofDiff = ?. It then numbers the filled cells of
         * box 1 and places a player on each, lays out the count, ball, counter and buttons 1..9,
         * and unlocks input.
         */
        public void run()  
        {
           
         for (int i=1;i<11;i=i+1)
         {
            colofplayerintsestos1[i]=0;
            rowofplayerintsestos1[i]=0;
         }
                  
         wait=true;
         
         
         // Pair of board
         //first the table that will contain persons of question pair
         tsestos1Label.setIcon(tsestosIcon);
         tsestos1Label.setBounds(xtsestos1,ytsestos,tsestosWidth,tsestosHeight);
                  

         //Second the table that will contain persons of answer pair
         
         tsestos2Label.setIcon(tsestosIcon);
         tsestos2Label.setBounds(xtsestos2,ytsestos,tsestosWidth,tsestosHeight);
                  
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

                  Thread.sleep(1200);
                
                }
                else
                {
                    Thread.sleep(500);
                }
            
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
               // The scan goes row by row, left to right, so the counter gives each player its
               // reading-order number, the same order makeplayersindex uses.
               for (int y=1;y<4;y=y+1)
                {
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
                        // The player's feet land 80 design px below the top of its row, whatever
                        // the player's height.
                        int yposition=tsestosY[y]+(int)(80*ypixel)-playerheight[selection];
                        //Next bring the players at place
                        playerLabel[selection][counter].setBounds(tsestos1X[x],yposition,playerwidth,plheight);
                      
                      }
                  }
                
                }
                //at a new line. Write the buttons and more gui elements
                findtheposition(380,510,90,70);
                // The count label shows the minuend, the number of players in box 1.
                countNumberLabel.setIcon(IconG[number1ofDiff]);
                countNumberLabel.setBounds(xpos,ypos,xwidth,yheight);
                ballLabel.setBounds(xball,yball,ballwidth,ballheight);
                counterLabel.setIcon(counterIcon);
                counterLabel.setBounds(xcounterinitial,ycounterinitial,Hcounterwidth,Hcounterheight);
                xcounter=xcounterinitial;
                ycounter=ycounterinitial;
            
             findtheposition(320,590,700,80);
             buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight);
              
              //display buttons
                buttonstep=(int)(75*xpixel);
              findtheposition(265,600,60,60); 

                for (int i=1;i<10;i=i+1)
                {
                   
                  // Buttons 1..9 in one row, 75 design px apart, starting one step right of design
                  // x 265.
                  button[i].setBounds(xpos+i*buttonstep,ypos,xwidth,yheight);
                  
                }
                
              
                
                buttonsnotenabled();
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

  class writeopperation implements Runnable    
  {

                      
        /**
         * Writes the current subtraction step by step and then unlocks input. Buttons are laid out
         * in two rows (1..10 above, 11..20 below), then number1toOp, minus, a blank that becomes
         * number2toOp, equals and the blank answer frame appear 200 to 1000 ms apart. wait, set by
         * imagesrun, is cleared at the end.
         */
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
                   
                  button[i].setBounds(xbutton+(i-1)*buttonstep,ybutton-(int)(50*ypixel),buttonwidth,buttonheight);
                  
             }
            
             for (int i=11;i<21;i=i+1)
             {
                   
                  button[i].setBounds(xbutton+(i-11)*buttonstep,ybutton,buttonwidth,buttonheight);
                  
             }
            xanswersPanel=xbutton-(int)(15*xpixel);
            buttonsnotenabled();
            answersPanelLabel.setBounds(xanswersPanel,(int)(560*ypixel),(int)(685*xpixel), (int)(110*ypixel));
            OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight);
            num1OfOpLabel.setIcon(IconOpG[number1toOp]);
            
            Thread.sleep(1000);
            num1OfOpLabel.setBounds(xnum1Label,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(200);
            minusOfOpLabel.setBounds(xOpLabel,yOpLabel,OpLabelwidth,OpLabelheight);
            
            Thread.sleep(200);
            // The second number shows as a blank frame for half a second before its digit appears.
            num2OfOpLabel.setIcon(answerIcon);
            num2OfOpLabel.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(500);
            num2OfOpLabel.setIcon(IconOpG[number2toOp]);
            equalOfOpLabel.setBounds(xequalLabel,yOpLabel,OpLabelwidth,OpLabelheight);
            
            Thread.sleep(200);
            answerOfOpLabel.setIcon(answerIcon);
            answerOfOpLabel.setBounds(xanswerLabel,ynumLabel,numLabelwidth,numLabelheight);
            
            Thread.sleep(1000);
            for (int i=1;i<21;i=i+1)
             {
                    circleLabel[i].setIcon(IconCircleY);
             }
            // The longer introductory recording plays only for the first operation of the session.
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
            
            // Instruction buttons at design x 140, 290, 1020 and 1170, all on y 480.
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
            
                  
            // The second teacher and writing buttons are offered only in case 2.
            teacher1b.setEnabled(true);
            if (thecase==2) teacher2b.setEnabled(true);
            towrite1b.setEnabled(true);
            if (thecase==2) towrite2b.setEnabled(true);
            buttonsenabled();
           
            wait=false;
               
        }
        catch(Exception e){}    
       
            
        }
   }

   
   class writeaddition  implements Runnable  
        {
           
        /**
         * A Runnable with the same name as the writeaddition method but a separate class. It lays
         * out slots 0..10 and buttons 1..9, writes number1ofDiff − number2ofDiff piece by piece
         * and unlocks input.
         */
        public void run()  
        {
        try
        {
         
         themethod=1;
         accepttofrontLabel.setIcon(circleWIcon);
         accepttobackLabel.setIcon(circledotIcon);
             
         // Only digits 0..10 are written on the line in this layout.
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
        num2OfDiffLabel.setIcon(IconDiffG[number2ofDiff]);
        num2OfDiffLabel.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
        
        Thread.sleep(200);
        num2OfDiffLabel.setIcon(IconDiffG[number2ofDiff]);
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


    class ballcount implements Runnable {
        @Override
        public void run() {
            // Ball demonstration for an addition. The larger addend goes first: the ball hops one
            // big arc to num1, then num2 unit arcs, showing and saying each running total, and
            // finally asks for the answer.
            int num1, num2, halfsteps, newwidth, right;
            String st;

            wait = true;
            clearaction();
            /* Horizontal step of the ball */
            float xstepf = 6.0f * xpixel;
            try {
                boolean havemoved = false;
                // Earlier teacher or writing content is cleared, and havemoved records that this
                // happened.
                if (teacheracted || postowrite > 0) {
                    clearteacheraction();
                    postowrite = 0;
                    havemoved = true;
                }
                buttonsnotenabled();
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                instructions5b.setEnabled(false);
                instructions6b.setEnabled(false);
                cancelarcsb.setEnabled(false);
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);

                num1 = number1toAdd;
                num2 = number2toAdd;
                // With the second addend larger, the two are swapped so the count starts from the
                // larger one. wherewriteanswer toggles: from 2 it goes to 0, otherwise to 1.
                if ((number2toAdd < number1toAdd) ||
                        (number2toAdd == number1toAdd))
                    wherewriteanswer = 0;
                if (number2toAdd > number1toAdd) {
                    /* Larger number goes first */
                    if (wherewriteanswer == 2)
                        wherewriteanswer = 0;
                    else
                        wherewriteanswer = 1;
                    num1 = number2toAdd;
                    num2 = number1toAdd;
                    // The swapped operation is written to the right of the original only when
                    // nothing was cleared above.
                    if (!(teacheracted | havemoved)) {
                        if (withsound) {
                            st = "Files/Sounds/bigfirst.wav";
                            Sound.play(st);
                            Thread.sleep(2400);
                        }
                        newwidth = additionPanelwidth + (int) (225.0f * xpixel);
                        additionPanel.setBounds(xadditionPanel, yadditionPanel, newwidth, additionPanelheight);
                        Thread.sleep(100);
                        answerOfAddLabel.setBounds(-1000, ynumLabel, numLabelwidth, numLabelheight);
                        bnum1OfAddLabel.setIcon(IconAddG[num1]);
                        bnum2OfAddLabel.setIcon(IconAddG[num2]);
                        right = (int) (220.0f * xpixel);
                        Thread.sleep(100);
                        bnum1OfAddLabel.setBounds(xnum1Label + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                        bplusOfAddLabel.setBounds(xplusLabel + right, yplusLabel, plusLabelwidth, plusLabelheight);
                        Thread.sleep(100);
                        bnum2OfAddLabel.setBounds(xnum2Label + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                        bequalOfAddLabel.setBounds(xequalLabel + right, yplusLabel, plusLabelwidth, plusLabelheight);
                        Thread.sleep(100);
                        answerOfAddLabel.setBounds(xanswerLabel + right, ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(100);
                    }
                }

                // After clearing, the addition panel is rebuilt at a width that depends on whether
                // the addends were swapped.
                if (teacheracted || havemoved) {
                    clearteacheraction();
                    postowrite = 0;
                    int x, w;
                    if (number2toAdd > number1toAdd) {
                        x = (int) (110.0f * xpixel);
                        w = (int) (510.0f * xpixel);
                    } else {
                        x = (int) (320.0f * xpixel);
                        w = (int) (320.0f * xpixel);
                    }
                    additionPanel.setBounds(x, yadditionPanel, w, additionPanelheight);
                    answerOfAddLabel.setBounds((int) (560.0f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                }

                /* Move all arc labels off screen */
                for (int i = 1; i < 21; i++) {
                    arcLabel[i].setBounds(-1000, 0, 0, 0);
                    backarcLabel[i].setBounds(-1000, 0, 0, 0);
                }

                /* Move ball horizontally from its initial position */
                for (int n = 1; n < 13; n++) {
                    // 12 frames of 6 design px slide the ball from its rest to the start of the
                    // line.
                    xball = xballinitial + (int) (n * xstepf);
                    yball = yballinitial;
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(50);
                }
                Thread.sleep(1000);
                /* Move ball up and down the arc of the first number of addition */
                int xballinit2 = (int) (80.0f * xpixel);
                int yballinit2 = yball;

                xstepf = 3.75f;
                /* Number of steps for each half of the first arc */
                halfsteps = (int) (6.0f * xpixel * num1);
                int num = num1;
                if (num1 < 5)
                    num = num1 + 2;
                if (num1 == 5)
                    num = num1 + 1;

                // Rise per frame: about 6·num design px at the top of the arc, spread over
                // halfsteps frames.
                float ystepf = num * 6 * ypixel / halfsteps;
                for (int n = 1; n < halfsteps + 2; n++) {
                    xball = xballinit2 + (int) (n * xstepf);
                    yball = yballinit2 - (int) (n * ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(200 / num);
                }
                xballinit2 = xball;
                yballinit2 = yball;
                for (int n = 1; n < halfsteps + 1; n++) {
                    xball = xballinit2 + (int) (n * xstepf);
                    yball = yballinit2 + (int) (n * ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(200 / num);
                }
                int xcounter = xball;
                if (withsound) {
                    st = "Files/Sounds/N" + Integer.toString(num1) + ".wav";
                    Sound.play(st);
                }
                Thread.sleep(300);

                /*
                 * At completion of first arc place arc label over completed ball arc
                 */
                ballLabel.setIcon(ballWIcon);
                /* Small arc label over completed ball label */
                int ynew = yarcLabel - arcLabelheight[num1];
                // The real arc image is placed over the path the ball has just drawn.
                arcLabelsused++;
                arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
                arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num1], arcLabelheight[num1]);

                xstepf = 45.0f * xpixel / 10.0f;
                ystepf = 3.0f;
                /*
                 * Next arcLabels for following ball arcs
                 */
                for (int j = 1; j < num2 + 1; j++) {
                    // Unit arcs: 10 frames of 4.5 design px each, one slot; the ball turns red on
                    // the ninth frame.
                    xballinit2 = xnumberforline[num1];
                    if (j > 1)
                        xballinit2 = xnumberforline[num1] + arcLabelwidth[j - 1];
                    yballinit2 = yballinitial;
                    for (int n = 1; n < 6; n++) {
                        xball = xballinit2 + (int) (n * xstepf);
                        yball = yballinit2 - (int) (n * ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                    }
                    yballinit2 = yball;
                    for (int n = 1; n < 6; n++) {
                        xball = xballinit2 + (int) ((6 + n) * xstepf);
                        yball = yballinit2 + (int) (n * ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                        /* Red ball completing arc */
                        if (n == 4)
                            ballLabel.setIcon(ballRIcon);
                        // At the end of each unit arc the running total num1 + j is shown above
                        // the line and said.
                        if (n == 5) {
                            /*
                             * Display number displaying no of next arc after each completed arc
                             */
                            numberLabel[j].setBounds(xcounter, (int) (50.0f * xpixel),
                                    (int) (60.0f * xpixel), (int) (47.0f * ypixel));
                            if (withsound) {
                                st = "Files/Sounds/N" + Integer.toString(num1 + j) + ".wav";
                                Sound.play(st);
                            }
                            /*
                             * Reuse the +1 arc icon for each following arc.
                             */
                            int x = xarcLabel + (int) ((num1 + j - 1) * 45 * xpixel);
                            int y = yarcLabel - arcLabelheight[1];
                            arcLabelsused++;
                            arcLabel[arcLabelsused].setIcon(arcIcon[1]);
                            arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[1], arcLabelheight[1]);
                        }
                    }
                    Thread.sleep(800);
                    /* Hide number after each completed arc */
                    numberLabel[j].setBounds(-1000, 0, 0, 0);
                    /* Switch back to the white ball for the next arc */
                    ballLabel.setIcon(ballWIcon);
                    numberLabel[j + 1].setBounds(-1000, 0, 0, 0);
                    teacheracted = false;
                }

                if (withsound) {
                    st = "Files/Sounds/answernow.wav";
                    Sound.play(st);
                }
                Thread.sleep(3000);
                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                instructions4b.setEnabled(true);
                buttonsenabled();
                clearaction();
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                wait = false;
            } catch (Exception e) {
            }
        }

        public void clearaction() {
            // Resets circles and count labels and moves all pooled arcs off screen, zeroing both
            // counters.
            for (int i = 0; i < 21; i++)
                circleLabel[i].setIcon(IconCircleY);
            for (int i = 1; i < 21; i++)
                numberLabel[i].setBounds(-1000, 0, 0, 0);
            for (int i = 1; i < 21; i++) {
                arcLabel[i].setBounds(-1000, 0, 0, 0);
                arcLabelsused = 0;
                backarcLabel[i].setBounds(-1000, 0, 0, 0);
                backarcLabelsused = 0;
            }
        }
    }


    // Numbers the filled cells of both boxes row by row, as PlayersIn numbers box 1.
    public void makeplayersindex() {
        // Example: full cells (2,1), (5,1) and (1,2) get indexes 1, 2 and 3 in that order.
        int counter1=0, counter2=0;
        for (int y=1;y<4;y++) {
            for (int x=1;x<8;x++) {
                playerIndex1[x][y]=0;
                playerIndex2[x][y]=0;
                if (tsestos1Cellisfull[x][y]) { counter1++; playerIndex1[x][y]=counter1; }
                if (tsestos2Cellisfull[x][y]) { counter2++; playerIndex2[x][y]=counter2; }
            }
        }
    }

    // Puts player (of box 1) in the first free cell of box 2, as the next player there.
    public void movetotsestos2(int player) {
        // Scans in reading order; the player becomes number playersintsestos2 in box 2. When box 2
        // is full, nothing happens.
        for (int y=1;y<4;y++) {
            for (int x=1;x<8;x++) {
                if (!tsestos2Cellisfull[x][y]) {
                    playersintsestos2++;
                    tsestos2Cellisfull[x][y]=true;
                    colofplayerintsestos2[playersintsestos2]=x;
                    rowofplayerintsestos2[playersintsestos2]=y;
                    playeraintsestos2[playersintsestos2]=player;
                    playerIndex2[x][y]=playersintsestos2;
                    player2Label[selection][playersintsestos2].setBounds(tsestos2X[x],tsestosY[y]+(int)(80*ypixel)-playerheight[selection],playerwidth,plheight);
                    return;
                }
            }
        }
    }

    // Puts player (the last one of box 2) back in the first free cell of box 1.
    public void movetotsestos1(int player) {
        // player is an index into box 2; its number in box 1 comes from playeraintsestos2. The
        // box-2 count drops only when a free cell is found.
        int theplayer=playeraintsestos2[player];
        for (int y=1;y<4;y++) {
            for (int x=1;x<8;x++) {
                if (!tsestos1Cellisfull[x][y]) {
                    playersintsestos2--;
                    tsestos1Cellisfull[x][y]=true;
                    colofplayerintsestos1[theplayer]=x;
                    rowofplayerintsestos1[theplayer]=y;
                    playerIndex1[x][y]=theplayer;
                    playerLabel[selection][theplayer].setBounds(tsestos1X[x],tsestosY[y]+(int)(80*ypixel)-playerheight[selection],playerwidth,plheight);
                    return;
                }
            }
        }
    }

    class Teacheraction implements Runnable { 
	    int Dx, Dy, nsteps;
	    float xstepf=10*xpixel;
	    float ystepf=10*ypixel;
	    int xstep=(int) (10*xpixel);
	    int ystep=(int) (10*ypixel);
	    int xstepnew;
	    int ystepnew;
	    int xtick, ytick;
	    int theplayer;
	    int xmiddle;
	    /**
	     * Taken when the object is created, so it is the ball's y at that moment.
	     */
	    int yballmoving = yball;
	    int xballmoving;
	    int xcountpos, ycountpos, labelwidth, labelheight;
	    int xnumberpos, ynumberpos;

	    Teacheraction() {
            xnumberpos = (int) (380 * xpixel); ynumberpos = (int) (510 * ypixel);
            xcountpos = (int) (870 * xpixel); ycountpos = (int) (510 * ypixel);
            labelwidth = (int) (90 * xpixel); labelheight = (int) (70 * ypixel);
            for (int i=1;i<11;i++) {
                tickaLabel[i].setBounds(-1000, 0, 0, 0);
		        tickbLabel[i].setBounds(-1000, 0, 0, 0);
            }
            counterLabel.setIcon(counterIcon);
		    counterLabel.setBounds(xcounterinitial, ycounterinitial, Hcounterwidth, Hcounterheight);

		    hastakenhelp = true;
	    }
		    	
	    /**
	     * Teacher demonstration for the box game: moves number2ofDiff players to box 2, or
	     * corrects the child's own moves. The ball then visits each player left in box 1, ticking
	     * and counting them, and asks for the answer.
	     */
	    public void run() {
		    try {
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                instructions5b.setEnabled(false);
                canceltickb.setEnabled(false);
                buttonsnotenabled();

                // playerstomove is the target, and playersmoved is how many the child has already
                // moved.
                playerstomove=number2ofDiff;
			    if (playersmoved==0) {
                    if (withsound) {
                        if (number2ofDiff==1) {
				            Sound.play("Files/DSounds/takeawayone.wav");
                            Thread.sleep(4200);
                        } else {
				            Sound.play("Files/DSounds/takeaway1.wav");
				            Thread.sleep(1000);
				            Sound.play("Files/Sounds/N"+Integer.toString(number2ofDiff)+".wav");
				            Thread.sleep(600);
				            Sound.play("Files/DSounds/takeaway2.wav");
                            Thread.sleep(3500);
                        }
			        } else { Thread.sleep(1000); }
		
				    int theplayer;
			        // Players leave from the highest number down: for 7 − 3, players 7, 6 and 5
			        // move.
			        for (int i=1;i<number2ofDiff+1;i++) {
					    theplayer=number1ofDiff+1-i;
					    playerLabel[selection][theplayer].setBounds(-1000, 0, 0, 0);
		                playerisintsestos1[theplayer]=false;
		                int col1=colofplayerintsestos1[theplayer];
		                int row1=rowofplayerintsestos1[theplayer];
			            tsestos1Cellisfull[col1][row1]=false;
			            movetotsestos2(theplayer);
		                countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
				        countNumberLabel.setIcon(IconG[i]); 
                        Thread.sleep(500);
                    }
                }
			    xballmoving=xball;
			    
		        // When the child moved some players but the wrong number, the count is shown red,
		        // a recording says too many or too few, and correctmovedplayers adjusts the boxes.
		        if (playersmoved>0 & playersmoved!=number2ofDiff) { // correct moved players
                    if (playersmoved>number2ofDiff) {
                        countLabel.setIcon(IconR[playersmoved]);	
        			    countLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
                        if (withsound) {
                            Sound.play("Files/DSounds/correctmore.wav");
                            Thread.sleep(6500);
                        } else { Thread.sleep(500); }
                    } else { 
                        countLabel.setIcon(IconR[playersmoved]);	
        			    countLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
                        if (withsound) {
                            Sound.play("Files/DSounds/correctless.wav");
                            Thread.sleep(7000);
                        } else { Thread.sleep(500); }
                    }
                    correctmovedplayers();

                    Thread.sleep(1000);
			        countLabel.setIcon(IconG[number2ofDiff]);	
        		}

			    // Visit order: columns from left to right, and within a column the bottom row, 3,
			    // first.
			    for (int col=1;col<8;col++) {
				    for (int row=3;row>0;row--) { 
	                    if (tsestos1Cellisfull[col][row]==true) {
                            
            				prepare(col, row, 2);
				            for (int n=1;n<nsteps;n++) {
					            ballLabel.setIcon(ballWIcon);
					            move(ystepnew);
					            Thread.sleep(50);
			                }
                            displayIcons(col,row,1);
				            Thread.sleep(500);
	                    }
                    }
                }
			    for (int i=1;i<11;i++) {
					    tickaLabel[i].setBounds(-1000, 0, 0, 0);
					    tickbLabel[i].setBounds(-1000, 0, 0, 0);
			    }
			    countLabel.setBounds(-1000, 0, 0, 0);
			    countNumberLabel.setBounds(-1000, 0, 0, 0);
			    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                if (withsound) { 
                    buttonsnotenabled();
                    if (answerisgiven) { 
                        Sound.play("Files/DSounds/answeragain.wav");
                        Thread.sleep(1200);
                    } else {
    				    Sound.play("Files/Sounds/answernow.wav"); Thread.sleep(2000); 
                    }
                }
                buttonsenabled();

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                instructions4b.setEnabled(true);
		    } catch (Exception exc) { }
            wait=false;
	    }

        /**
         * Moves the surplus back to box 1, newest in box 2 first, or moves the shortage forward,
         * lowest-numbered player still in box 1 first. The loop bounds come from playersmoved and
         * playerstomove.
         */
        public void correctmovedplayers() {
            int playerb; int playera;
            if (playersmoved>playerstomove) { // move from tsestos2 to tsestos1
                for (int i=playersmoved;i>playerstomove;i--) {
		            playerb=playersintsestos2;
                    try { Thread.sleep(500); } catch (Exception ignore) { }
		            playerisintsestos1[playeraintsestos2[playerb]]=true;
			        int col=colofplayerintsestos2[playerb]; int row=rowofplayerintsestos2[playerb];
			        tsestos2Cellisfull[col][row]=false;
		            playerIndex2[col][row]=0;
		            player2Label[selection][playerb].setBounds(-1000, 0, 0, 0);	
		            movetotsestos1(playerb);
		            countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
		            countNumberLabel.setIcon(IconG[playersmoved]);
                }
            } else { // move from tsestos1 to tsestos2
                for (int i=playersmoved;i<playerstomove;i++) {
	                playera=0;
                    for (int j=10;j>0;j--) {
	                    if (playerisintsestos1[j]==true) { playera=j; } // lowest-numbered player still in tsestos1
                    }
                    playerLabel[selection][playera].setBounds(-1000, 0, 0, 0);	
                    try { Thread.sleep(200); } catch (Exception ignore) { }
                    playerisintsestos1[playera]=false;
	                int col1=colofplayerintsestos1[playera]; int row1=rowofplayerintsestos1[playera];
		            tsestos1Cellisfull[col1][row1]=false;
		            playerIndex1[col1][row1]=0;
		            movetotsestos2(playera);
		            countNumberLabel.setBounds(xcountpos, ycountpos, labelwidth, labelheight);
		            countNumberLabel.setIcon(IconG[playersmoved]);
                    try { Thread.sleep(500); } catch (Exception ignore) { }
                }
            }
        }

        // step count follows the dominant direction of travel to the target cell
        void prepare(int col, int row, int tsestos) {
            // The axis with the larger travel sets the number of 10-design-px steps, and the other
            // axis gets Dx/nsteps or Dy/nsteps per step. At scale 1, a target 200 px right and 50
            // px up gives 20 steps, x +10 and y −2 per step (50/20 truncated).
            Dx=xballmoving-tsestos1X[col];
            Dy=yballmoving-tsestosY[row];
            if (-Dx>Math.abs(Dy)) {
       	        nsteps=-(int)(Dx/xstepf);
		        xstepnew=-xstep;
                ystepnew=Dy/nsteps;
            } else {
                nsteps=(int)(Math.abs(Dy)/ystepf);
                if (Dy>0) { ystepnew=ystep; } else { ystepnew=-ystep; }
                xstepnew=Dx/nsteps;
            }
        }
            
	    /**
	     * Moves the ball one step: x by xstepnew, y by the step given.
	     */
	    void move(int ystepInteger) {
            xballmoving=xballmoving-xstepnew;
            yballmoving=yballmoving-ystepInteger;
		    ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        }

        /**
         * Counts the next player: theplayer goes up by one, its number is said and shown, a tick
         * goes on the player's cell and the ball jumps to the player's x.
         */
        void displayIcons(int col, int row, int tsestos) {
                theplayer++;
			    String st="Files/Sounds/N"+Integer.toString(theplayer)+".wav";
                Sound.play(st);
			    countNumberLabel.setIcon(IconG[theplayer]); 
			    countNumberLabel.setBounds(xnumberpos, ynumberpos, labelwidth, labelheight);

       		    if (tsestos==1) {
           	        xtick=tsestos1X[col]+(int)(playerwidth/4.0F);
           	        ytick=tsestosY[row]+playerheight[selection]/2;
				    tickaLabel[theplayer].setBounds(xtick,ytick,tickwidth,tickheight);

				    xballmoving=tsestos1X[col]+0;
    			} else {
                    xtick=tsestos2X[col]+(int)(playerwidth/4.0F);
           	        ytick=tsestosY[row]+playerheight[selection]/2;
		            tickbLabel[theplayer].setBounds(xtick,ytick,tickwidth,tickheight);

				    xballmoving=tsestos2X[col]+0;
                }
            ballLabel.setIcon(ballRIcon);
            ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        }

    }
    	

    class ballcount1 implements Runnable { // jumps to number1toOp, then counts back number2toOp steps
	    
	    /**
	     * Counting back: the ball jumps one arc of number1toOp steps from 0, then number2toOp unit
	     * back-arcs, showing and saying each result. For 14 − 3 it lands on 14 and then says 13,
	     * 12 and 11.
	     */
	    public void run() {
            initialisearcs();
            float xstepf=(6*xpixel);
            try {
                if (teacheracted||writeacted) {
                    clearteacheraction();
                    initialisearcs();
                    answerOfOpLabel.setBounds((int) (560*xpixel), ynumLabel, numLabelwidth, numLabelheight);
                    postowrite = 0;
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight);
                }
                
                makebuttonsfalse();
                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                int num1=number1toOp; int num2=number2toOp;
                wherewriteanswer = 0; 
                // 12 frames of 6 design px move the ball from its rest to the start of the line.
                for (int n=1;n<13;n++) { 
                    xball=xballinitial+(int)(n*xstepf);
                    yball=yballinitial;
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(50);
                }
                if (withsound) {
                    Sound.play("Files/Sounds/goto.wav"); Thread.sleep(900);
                    Sound.play("Files/Sounds/N"+Integer.toString(number1toOp)+".wav"); Thread.sleep(700);
                    Sound.play("Files/Sounds/Iwilldo.wav"); Thread.sleep(850);
                    Sound.play("Files/Sounds/N"+Integer.toString(number2toOp)+".wav"); Thread.sleep(800);
                    if (number2toOp>1) {
                        Sound.play("Files/Sounds/steps.wav"); Thread.sleep(600);
                    } else {
                        Sound.play("Files/Sounds/step.wav"); Thread.sleep(500);
                    }
                    Sound.play("Files/Sounds/toback.wav"); Thread.sleep(4000);
                }
                Thread.sleep(1000);
                
                int xballinit2=(int)(80*xpixel); int yballinit2=yball;
                xstepf=45*xpixel/12;
                // Here halfsteps is 6·num1 with no xpixel, and xstepf is 45·xpixel/12, so 12·num1
                // frames cover 45·num1 design px, exactly num1 slots.
                int halfsteps=6*num1; int num=num1;
                if (num1<5) { num=num1+2; }
                if (num1==5) { num=num1+1; }
                float ystepf=(6*num*ypixel/halfsteps);
                for (int n=1;n<halfsteps+2;n++) { 
                    xball=xballinit2+(int)(n*xstepf);
                    yball=yballinit2-(int)(n*ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(180/num);
                }
                xballinit2=xball; yballinit2=yball;
                for (int n=1;n<halfsteps+1;n++) { 
                    xball=xballinit2+(int)(n*xstepf);
                    yball=yballinit2+(int)(n*ystepf);
                    ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                    Thread.sleep(180/num);
                }
                
                int xcounter=xball;
                String st="Files/Sounds/N"+Integer.toString(num1)+".wav";
                Sound.play(st);
                Thread.sleep(300);
                ballLabel.setIcon(ballWIcon);
                
                int ynew=yarcLabel-arcLabelheight[num1]; 
                arcLabelsused++;
                arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
                arcLabel[arcLabelsused].setBounds(xarcLabel,ynew,arcLabelwidth[num1],arcLabelheight[num1]);
                
                // Unit back-arcs use raw-pixel steps: 10 frames of 3.75 px, 37.5 px per arc.
                xstepf = 3.75f; ystepf = 3.0f;
                for (int j=1;j<num2+1;j++) {
                    xballinit2=xnumberforline[num1];
                    if (j>1) { xballinit2=xnumberforline[num1]-arcLabelwidth[j-1]; }
                    yballinit2=yballinitial;
                    for (int n=1;n<6;n++) { 
                        xball=xballinit2-(int)(n*xstepf);
                        yball=yballinit2-(int)(n*ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                    }
                    yballinit2=yball;
                    for (int n=1;n<6;n++) { 
                        xball=xballinit2-(int)((5+n)*xstepf);
                        yball=yballinit2+(int)(n*ystepf);
                        ballLabel.setBounds(xball, yball, ballwidth, ballheight);
                        Thread.sleep(50);
                        if (n==4) { ballLabel.setIcon(ballRIcon); }
                        if (n==5) {
                            numberLabel[j].setBounds(xcounter, (int)(50*xpixel), (int)(60*xpixel), (int)(47*ypixel));
                            st="Files/Sounds/N"+Integer.toString(num1-j)+".wav";
                            Sound.play(st);
                            // Back-arc for the step from num1 − j + 1 down to num1 − j, anchored
                            // at the left-hand slot.
                            int x = xarcLabel + (int) ((num1-j)*45*xpixel);
                            int y = yarcLabel - arcLabelheight[1];
                            backarcLabelsused++;
                            backarcLabel[backarcLabelsused].setIcon(backarcIcon[1]);
                            backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[1],arcLabelheight[1]);
                        }
                    }
                    Thread.sleep(800);
                    numberLabel[j].setBounds(-1000, 0, 0, 0);
                    ballLabel.setIcon(ballWIcon);
                    numberLabel[j+1].setBounds(-1000, 0, 0, 0);
                }
                if (withsound) { 
    				Sound.play("Files/Sounds/answernow.wav");
                }
                Thread.sleep(2000);
                wait=false;

                ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                initialisearcs();
            }
            catch (Exception exc) { }
            // Outside the try, so the buttons come back even when the animation is interrupted.
            makebuttonstrue();
        }
    }

	
	class ballcount2 implements Runnable 
	{
		/**
		 * Counting up: the ball jumps an arc of number2toOp, then number1toOp − number2toOp unit
		 * arcs while counting 1, 2, … aloud; the last count is the difference. For 14 − 9 it jumps
		 * to 9 and counts 1 to 5.
		 */
		public void run()
		{
			initialisearcs();
			float xstepf, ystepf;
			int i, n, num, num1, num2, halfsteps;
			int xball2, yball2;
			int x, y, ynew, xcounter;
            num=6;
                        
			xstepf=num*xpixel;

			try
			{	
				
				if(withsound)
				{
					Sound.play("Files/Sounds/because.wav");
					Thread.sleep(600);
				
					Sound.play("Files/Sounds/N"+Integer.toString(number2toOp)+".wav");
		    		Thread.sleep(800);

		    		Sound.play("Files/Sounds/closerto.wav");
					Thread.sleep(1400);

		    		Sound.play("Files/Sounds/N"+Integer.toString(number1toOp)+".wav");
		    		Thread.sleep(1000);

		    		Sound.play("Files/Sounds/parasto.wav");
					Thread.sleep(1000);

		    		Sound.play("Files/Sounds/N0.wav");
					Thread.sleep(800);

					Sound.play("Files/Sounds/useplus.wav");
					Thread.sleep(2400);
				}
				if(teacheracted||writeacted)
				{
					clearteacheraction();
					answerOfOpLabel.setBounds((int)(560*xpixel), ynumLabel, numLabelwidth, numLabelheight);
					postowrite=0;
					OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth, OpperPanelheight);
				}
				// The help board first shows number2toOp + ? = number1toOp.
				writeaddition();
				
				makebuttonsfalse();
				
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
					

		    		Sound.play("Files/Sounds/N"+Integer.toString(number2toOp)+".wav");
		    		
					Thread.sleep(700);
					Sound.play("Files/Sounds/count.wav");
					Thread.sleep(3050);
					

		    		Sound.play("Files/Sounds/N"+Integer.toString(number1toOp)+".wav");

					Thread.sleep(800);
					Sound.play("Files/Sounds/isanswer.wav");
					Thread.sleep(1600);
					}

				Thread.sleep(1000);

				xball2=(int)(80*xpixel);
				yball2=yball;

				xstepf=xpixel*45/12;
				// num is still 6 here, so halfsteps is 6·num2 before num is reused for the height
				// of the arc.
				halfsteps=num*num2;
				num=num2;
				if(num2<5)
					num=num2+2;
				if(num2==5)
					num=num2+1;
				// the arc height grows with num
				ystepf=6*num*ypixel/halfsteps;

				// The arc to num2 takes 12·num2 frames of 45/12 design px, exactly num2 slots.
				for(n=1;n<halfsteps+2;n++)
				{
					xball=xball2+(int)(n*xstepf);
					yball=yball2-(int)(n*ystepf);
					ballLabel.setBounds(xball, yball, ballwidth, ballheight);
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
					xcounter=xball;	
					

		    		Sound.play("Files/Sounds/N"+Integer.toString(num2)+".wav");
		    					   			    
					Thread.sleep(300);
				

				ballLabel.setIcon(ballWIcon);
				ynew=yarcLabel-(arcLabelheight[num2]);
				arcLabelsused++;
				arcLabel[arcLabelsused].setIcon(arcIcon[num2]);
				arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num2], arcLabelheight[num2]);                
                
                xstepf=xpixel*45/12;
                ystepf=3;

				for(i=1;i<num1-num2+1;i++)
				{
					// Each unit arc starts one unit-arc width further right than the last.
					xball2=xnumberforline[num2]+(i-1)*arcLabelwidth[1];
					yball2=yballinitial;
				

					// Six frames up and six down of 45/12 design px: 45 design px per arc, one
					// slot.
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
			
						if(n==5)
							ballLabel.setIcon(ballRIcon);

						// The count i, not the position on the line, is shown and said after each
						// unit arc.
						if(n==6)
						{
                            numberLabel[i].setBounds(xcounter, (int)(50*xpixel), (int)(60*xpixel), (int)(47*ypixel));
					    	Sound.play("Files/Sounds/N"+Integer.toString(i)+".wav");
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
		/**
		 * Right-answer ending of the box game. A first-time answer given without help drops in
		 * from the top and earns bravo; otherwise it is placed directly and the correct recording
		 * plays. After more than 4 right answers, while whichplay is below 4, a reward game starts
		 * and the count resets.
		 */
		public void run()
		{
			float yanswerstep=5*ypixel;
			int i;
			int ymovinganswer=-(int)(100*ypixel);
			
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);

			buttonsnotenabled();

			int xmovinganswer=(int)(810*xpixel);

			wait=true;
			
			
			try
			{
				
				// Both conditions are tested with the non-short-circuit &, so both flags are
				// always read.
				if(!hastakenhelp&!wronganswerisgiven)
				{
					Sound.play("Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav");

			
					

					// 37 frames of 5 design px: the answer falls from −100 to 85, then settles at
					// 90.
					for(i=1; i<38;i++)
					{
							givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
						
							ymovinganswer=-(int)(100*ypixel)+(int)(i*yanswerstep);
                            givenanswerLabel.setBounds(xmovinganswer, ymovinganswer, (int)(70*xpixel), (int)(60*ypixel));
							Thread.sleep(25);
					
						if(i==30)
							Sound.play("Files/Sounds/bravo.wav");
					}
				}
				givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
				
				givenanswerLabel.setBounds((int)(810*xpixel),(int)(90*ypixel), (int)(70*xpixel), (int)(60*ypixel));
				if(hastakenhelp||wronganswerisgiven)
				{
									
					
					Sound.play("Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav");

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

                // whichplay 1 starts the rocket game, 2 and 3 the football game.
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
		
		/**
		 * Right-answer ending for this exercise: says the difference, then bravo or, after help,
		 * correct. It removes the ball, teachers and writing controls, and after 1.5 s clears the
		 * play screen.
		 */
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

				

				Sound.play("Files/Sounds/N"+Integer.toString(theDiff)+".wav");
		    		
				Thread.sleep(800);
				
				if(!hastakenhelp)
					Sound.play("Files/Sounds/bravo.wav");
					else				
					Sound.play("Files/Sounds/correct.wav");


				
				
				// The demonstration and writing controls are moved off screen at once, so no new
				// help can start during the closing pause.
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
	 * Hides the buttons and resets their icons to yellow, hides arcs, ball, writing and operation
	 * rows, clears the help and locks every help button. Only play and home stay enabled for the
	 * next round.
	 */
	public void clearScreenOfplay1() {
    	int i;
		for(i=1; i<21;i++) {
  			button[i].setBounds(-1000, 0, 0, 0);
        	button[i].setIcon(IconY[i]);
        }

        answersPanelLabel.setBounds(-1000, 0, 0, 0);

  		// Only circles 0..10 are reset to yellow here.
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
		
		/**
		 * Message after the child moved too many or too few players: the remainder is shown red,
		 * and recordings explain which way to move.
		 */
		public void run () 
		{    
			int a1=(int)(440*xpixel), b1=(int)(240*xpixel);
			int c=(int)(80*ypixel), d=(int)(60*ypixel);
			
			try
			{
				if(playersmoved>playerstomove)
				{
		    		countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
		    		countNumberLabel.setBounds(a1,b1,c,d);

					Sound.play("Files/CSounds/leftless.wav");
					
					Thread.sleep(1300);

		    		
					Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");
					
					Thread.sleep(800);	
					
		    		Sound.play("Files/CSounds/fruitstofirst.wav");

		    		Thread.sleep(4600);
					
		   		
		    		Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");

					Thread.sleep(800);	
					
		    		Sound.play("Files/CSounds/countsecond.wav");

		    		Thread.sleep(2450);	}

		    	else if(playersmoved<playerstomove)
		    	{

					Sound.play("Files/CSounds/leftmore.wav");
			
					Thread.sleep(1300);
			
		    		countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
		    		countNumberLabel.setBounds(a1,b1,c,d);

		    		
					Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");
			
					Thread.sleep(800);

		    		Sound.play("Files/CSounds/fruitstosecond.wav");

					Thread.sleep(4600);				



		    		Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");
					
					Thread.sleep(800);
				
		    		Sound.play("Files/Sounds/countsecond2.wav");

		    		Thread.sleep(3950);	
					
	       		}	

			}
				
			catch (Exception e){}
			
			wait=false;

		}
	}

   
   class teacher1method implements Runnable{
      /**
       * Stepping down through 10, shown with arcs: an arc to num1, a back-arc from num1 down to
       * 10, then a back-arc for the rest, num2 − (num1 − 10), together with the matching help rows
       * and the expanded operation.
       */
      public void run() {
         wherewriteanswer=2;
         answerOfOpLabel.setIcon(answerIcon);
         int x,y,x1,num1,num2;
         clearteacheraction();
         initialisearcs();
         try{
            makebuttonsfalse();
            Thread.sleep(1000);
            ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
            num1=number1toOp;
            num2=number2toOp;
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
            // The first arc spans 0 to num1.
            x=xarcLabel;
            y=yarcLabel-arcLabelheight[num1];
            arcLabelsused++;
            arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
            arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num1],arcLabelheight[num1]);	
            Thread.sleep(1000);
            // The back-arc from num1 down to 10 is anchored at slot 10, one arc width of 10 from
            // slot 0; for 14 − 6 it covers 10 to 14.
            x=xarcLabel+arcLabelwidth[10];
            x1=x+arcLabelwidth[num1-10]/2-(int)(30.0F*xpixel);
            y=yarcLabel-arcLabelheight[num1-10];
            backarcLabelsused++;
            backarcLabel[backarcLabelsused].setIcon(backarcIcon[num1-10]);
            backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[num1-10],arcLabelheight[num1-10]);	
            numberLabel[num1-10].setBounds(x1,(int)(60.0F*ypixel),(int)(60.0F*xpixel),(int)(47.0F*ypixel));
            String st="Files/Sounds/N"+Integer.toString(num1-10)+".wav";
            if(withsound)Sound.play(st);
            Thread.sleep(1800);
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
            // The last back-arc starts at slot num1 − num2, the difference, and reaches 10: for 14
            // − 6 it covers 8 to 10.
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
            answerOfOpLabel.setBounds((int)(900.0F*xpixel),ynumLabel,numLabelwidth,numLabelheight);
            teacheracted=true;
         	if(withsound)Sound.play("Files/Sounds/answernow.wav");
		      Thread.sleep(3000);
            wait=false;
         }catch(Exception e){}
         makebuttonstrue();
      }
   }

   
   class givehelp1 implements Runnable{ 
      /**
       * Case 1 teacher: splits num1 into 10 + units on the help board, then rewrites the operation
       * as 10 + units − num2 with the answer slot at the end. For 17 − 3: 17 = 10 + 7, so the row
       * reads 10 + 7 − 3.
       */
      public void run() {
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
            // A long introductory recording comes first, with the controls locked.
            if(withsound){
               Sound.play("Files/DSounds/withoutsteponten.wav");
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
            // The operation row widens to 630 design px to hold the expanded form.
            OpperPanel.setBounds(xOpperPanel,yOpperPanel,(int)(630.0F*xpixel),OpperPanelheight);
            Thread.sleep(800);
            answerOfOpLabel.setBounds(-1000,0,0,0);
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


class  rockettomoon implements Runnable
	{
	int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
	int xofrocket[], yofrocket[], rocketwidth[], rocketheight[], rocketWinit, rocketHinit, allrockets, xofrocketinit, yofrocketinit, alllanded, landingrocket;
	int difofx[], difofy[], moondelay;
	float ratio2[];
	ImageIcon skyIcon, moonIcon;
	ImageIcon rocketIcon[][], rocketonmoonIcon[], numIcon[];
	JLabel skyLabel, moonLabel, numberLabel, rocketLabel[];
	boolean endofgame, rocketonmoon[], rocketisclicked;
	
	/**
	 * Arrays sized 6 so that rockets can be indexed 1..5.
	 */
	rockettomoon(){
				xofrocket=new int[6]; yofrocket=new int[6]; rocketwidth=new int[6]; rocketheight=new int[6];
				rocketIcon=new ImageIcon[6][4]; rocketonmoonIcon=new ImageIcon[6]; numIcon=new ImageIcon[6]; rocketLabel=new JLabel[6];
				rocketonmoon=new boolean[6]; ratio2=new float[6]; 
				difofx=new int[6]; difofy=new int[6]; 
	}
	/**
	 * Reward game: a moon drifts right across a night sky while the child drags the waiting rocket
	 * sideways and clicks to launch it, up to 5 rockets. The game ends when 5 have landed, the
	 * moon leaves the screen or the last rocket flies out; the play screen then returns.
	 */
	public void run(){

		Random randomGenerator = new Random();
		// The moon waits 20 to 59 ms per step, so its speed changes from game to game.
		moondelay=20 + randomGenerator.nextInt(40);	

		clearScreenOfplay();
		clearbasicscreen();

		allrockets=0; alllanded=0; endofgame=false; xofmoon=0; yofmoon=(int)(10*ypixel);
		moonwidth=(int)(60*xpixel); moonheight=(int)(60*ypixel);
		rocketWinit=(int)(50*xpixel); rocketHinit=(int)(80*ypixel);
		xofrocketinit=(int)(650*xpixel); yofrocketinit=(int)(630*ypixel);
			// On a screen under 650 px high, the launch pad moves up 30 design px.
			if(screenH < 650) yofrocketinit=(int)(600*ypixel);
		for(int i=1; i<6; i++) {rocketonmoon[i]=false; difofx[i]=0; difofy[i]=0;} 	//detect is rocket is onthe moon

			//import image form folder to Icon to load

		skyIcon=new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));
		moonIcon=new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance(moonwidth, moonheight, Image.SCALE_SMOOTH));
		String st;
		for (int i=1; i<6; i++)
			{ 
			st=Integer.toString(i); findIconsizes(70,50); 
			numIcon[i]=new ImageIcon( new ImageIcon( "Files/Pic/numberG" + st + ".gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
			}

		for (int j=1; j<6; j++){
			for (int i=1; i<4; i++){
				st=Integer.toString(i);
				rocketIcon[j][i]=new ImageIcon( new ImageIcon( "Files/Pic/rocket" + st + ".gif").getImage().getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
			}
		}
			//put the image(icon) to JLabel

		for (int i=1; i<6; i++){
			// This theMouseListener is the rocket game's own class, which shadows the frame's
			// class of the same name.
			rocketLabel[i]=new JLabel(rocketIcon[i][1]); add(rocketLabel[i]); 
			rocketLabel[i].addMouseMotionListener(new theMouseListener()); rocketLabel[i].addMouseListener(new theMouseListener()); 
			rocketwidth[i]=rocketWinit; rocketheight[i]=rocketHinit;
		}
		
		numberLabel=new JLabel(); add(numberLabel); 

		moonLabel=new JLabel(moonIcon); add(moonLabel); 
		skyLabel=new JLabel(skyIcon); add(skyLabel); skyLabel.setBounds(0,0,screenW,screenH);

		findtheposition(1260,120,70,50);  //position of the landed-rocket counter
		numberLabel.setBounds(xpos,ypos,xwidth,yheight);

		// The moon thread runs the game clock and ends the game.
		Runnable r6=new moonmove();
		Thread t6=new Thread(r6);
		t6.start();
			
		rocketisclicked=false;
		allrockets=1;				//the first rocket
		landingrocket=allrockets;	//the landing rocket
		xofrocket[allrockets]=xofrocketinit;
		yofrocket[allrockets]=yofrocketinit;
		rocketLabel[allrockets].setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
	}
	
	class theMouseListener extends MouseInputAdapter{
		public void mouseDragged(MouseEvent evt){
			int x=evt.getX(); int y=evt.getY();
			// The drag offset is scaled by xpixel and 20 design px are taken off. The rocket moves
			// only while it is still on the launch pad.
			x=(int)(x*xpixel); y=(int)(y*ypixel);

			if(yofrocket[landingrocket]==yofrocketinit){
				xofrocket[landingrocket]=xofrocket[landingrocket]+x-(int)(20*xpixel);	//use +x-- to adjust the area has pressed
				rocketLabel[landingrocket].setBounds(xofrocket[landingrocket],yofrocket[landingrocket],rocketWinit,rocketHinit);
			}
		}
		public void mouseClicked(MouseEvent evt){
			// Only the current rocket can be launched, and only once.
			if((evt.getSource() == rocketLabel[landingrocket] & (rocketisclicked==false))){
				rocketisclicked=true;
				Runnable r7=new rocketmove();
				Thread t7=new Thread(r7);
				t7.start();
			}
		}
	}

	class moonmove implements Runnable 	//move moon to right and end the game if out from the screen
		{
		boolean initial[]=new boolean[6];
		/**
		 * Moves the moon and carries landed rockets along with it until endofgame is set, then
		 * restores the play screen.
		 */
		public void run() {
			try{
					for (int i=1; i<6; i++) initial[i]=true;	//icon of each landed rocket not yet replaced

					float dx=xpixel;		// pushthe moon to right,adjust the speed by set time delay
					xofmoonnew=xofmoon;
					int count=0;

					// endofgame is shared with the rocket threads, so any of them can end this
					// loop.
					while(endofgame==false) {
						moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
						for (int i=1; i<6; i++)	{
							if(rocketonmoon[i]){
								if(initial[i]){
									rocketonmoonIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif")
											.getImage().getScaledInstance(rocketwidth[i], rocketheight[i], Image.SCALE_SMOOTH));		// change rocket lcon
									rocketLabel[i].setIcon(rocketonmoonIcon[i]);
									initial[i]=false;
									if(i==5) {Thread.sleep(1000); endofgame=true;}	// last rocket landed: end the game
								}
								// A landed rocket keeps the offset from the moon it had at the
								// moment it touched.
								xofrocket[i]=xofmoonnew+difofx[i];
								yofrocket[i]=yofmoon-difofy[i];
								rocketLabel[i].setBounds(xofrocket[i],yofrocket[i],rocketwidth[i], rocketheight[i]);
							}
						}
						Thread.sleep(moondelay);
						count++;
						// The moon's x is recomputed from its start every frame, count·xpixel, so
						// it moves one design pixel per frame; past design x 1350 the game ends.
						xofmoonnew=xofmoon+(int)(count*dx);
						if (xofmoonnew > (int)(1350*xpixel)) endofgame=true;	
					}
				clearscreenofgame();	
				basicscreen();				
			}  
			catch (Exception e) {}
		}
		/**
		 * Shrinks every game label to zero size at the origin.
		 */
		public void clearscreenofgame(){	
			skyLabel.setBounds(0,0,0,0); //clear sky
			moonLabel.setBounds(0,0,0,0);	//clear moon
			numberLabel.setBounds(0,0,0,0);
			for (int i=1; i<6; i++) rocketLabel[i].setBounds(0,0,0,0);
		}
	}

	class rocketmove implements Runnable 	//move the rocket upwards until it lands on the moon or leaves the screen
	{
		/**
		 * Taken when this Runnable is created, before landingrocket moves on to the next rocket.
		 */
		int therocket=landingrocket;	//the rocket being launched
		int c[]=new int[6];
		/**
		 * Rocket flight: rises 1.5 design px every 5 ms, shrinking as it climbs, and lands when
		 * its top-left corner enters the upper three quarters of the moon.
		 */
		public void run() {
			try{
				c[therocket]=0;
				float dy=1.5f*ypixel;		// pushthe rocket upwards, adjust dy to increase speed	
				// Flies until it leaves the top, lands or the game ends.
				while ((yofrocket[therocket] > -rocketHinit) & (rocketonmoon[therocket]==false) & (endofgame==false)) {	// until the rocket leaves the screen or lands on the moon, or the game ends
					if(c[therocket]%8==0){
					// Scale factor (y + 2·height)/starting y, capped at 1: full size near the pad
					// and smaller as y drops. Every 8 frames both flight images are rescaled.
					ratio2[therocket]=(float)(yofrocket[therocket]+2*rocketHinit)/(float)yofrocketinit;
					if(ratio2[therocket]>1) ratio2[therocket]=1;
					rocketwidth[therocket]=(int)(ratio2[therocket]*rocketWinit);
					rocketheight[therocket]=(int)(ratio2[therocket]*rocketHinit);
					for (int i=2; i<4; i++) {
						String st=Integer.toString(i);
						rocketIcon[therocket][i] =new ImageIcon(new ImageIcon("Files/Pic/rocket" + st + ".gif").getImage().getScaledInstance(rocketwidth[therocket], rocketheight[therocket], Image.SCALE_SMOOTH));
						}
						rocketLabel[therocket].setIcon(rocketIcon[therocket][2]);
					}
					c[therocket]++;
					yofrocket[therocket]=yofrocketinit-(int)(c[therocket]*dy);
					rocketLabel[therocket].setBounds(xofrocket[therocket],yofrocket[therocket],rocketwidth[therocket], rocketheight[therocket]);
					// A landing records the offset from the moon and raises the landed count shown
					// at the top right.
					if((xofrocket[therocket]>xofmoonnew)&(xofrocket[therocket]<(xofmoonnew + moonwidth))
					  &(yofrocket[therocket]>yofmoon)&(yofrocket[therocket]<(yofmoon + (int)(0.75*moonheight)))){
						difofx[therocket]=xofrocket[therocket]-xofmoonnew;
						difofy[therocket]=yofmoon-yofrocket[therocket];
						alllanded=alllanded+1;
						numberLabel.setIcon(numIcon[alllanded]);
						rocketonmoon[therocket]=true;
					}
					Thread.sleep(5);
					if(c[therocket]%8==5) rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);	// change the rocket icon
					// After 200 frames, about 300 design px up, the next rocket is offered, up to
					// 5.
					if((c[therocket]==200) & (allrockets<5)){ 			// allow one more rocket
						rocketisclicked=false;
						allrockets++;
						landingrocket=allrockets;	//the new landing rocket
						xofrocket[allrockets]=xofrocketinit;
						yofrocket[allrockets]=yofrocketinit;
						rocketLabel[allrockets].setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
					}
					//the last rocket has left the screen
					if(yofrocket[5]<0) endofgame=true;
				}
			}  catch (Exception e) {}
		}
	}
	}


class sketchinstructionsinit implements Runnable 	//prepare the sketch instructions screen
	{
	/**
	 * Hides all players of the chosen set, renumbers both boxes, clears the apple counts and
	 * places two selector circles. The button prompt plays only the first time, after which the
	 * controls are unlocked.
	 */
	public void run() {		
		for (int i=1; i<11; i++) playerLabel[selection][i].setBounds(0,0,0,0);	
		for (int i=1; i<11; i++) player2Label[selection][i].setBounds(0,0,0,0);	
		makeplayersindex();

		allapples[1]=0;	allapples[2]=0;
		
		instructions1b.setEnabled(false); instructions2b.setEnabled(false); instructions3b.setEnabled(false); 
		teacherb.setEnabled(false); sketchb.setEnabled(false);
		  int x=400; 

		findtheposition(x,490,65,55);   
		circleLabel[1].setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(880,490,65,55);  
		circleLabel[2].setBounds(xpos,ypos,xwidth,yheight);

		try{ if(sketchfirsttime & withsound) {Sound.play("Files/Sounds/pressbesidebuttons.wav"); Thread.sleep(2600);}
			wait=false; instructions1b.setEnabled(true); instructions2b.setEnabled(true); instructions3b.setEnabled(true);
			teacherb.setEnabled(true); sketchb.setEnabled(true); sketchfirsttime=false;	
		} 
		catch (Exception e) {}
		}
	}


  // Plays the teacher's addition-to-ten explanation animation: it places and
  // reveals the helper labels and arc labels, plays the matching sounds, and
  // then re-enables the buttons.
  class teacher2method implements Runnable {
    @Override
    public void run() {
      // For 14 − 6 the arcs go 0 to 6, 6 to 10 labelled 4, and 10 to 14 labelled 4; the help rows
      // read 6 + ? = 14 and 4 + 4 =.
      answerOfOpLabel.setIcon( answerIcon );
      wherewriteanswer = 0;
      answerOfOpLabel.setBounds(
        (int)( 560 * xpixel ), ynumLabel, numLabelwidth, numLabelheight );
      OpperPanel.setBounds( xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight );
      clearteacheraction();
      initialisearcs();
      answerOfOpLabel.setBounds(
        (int)( 560 * xpixel ), ynumLabel, numLabelwidth, numLabelheight );
      try {
        makebuttonsfalse();
        ballLabel.setBounds( xballinitial, yballinitial, ballwidth, ballheight );
        int num1 = number1toOp;
        int num2 = number2toOp;
        if ( withsound ) {
          Sound.play( "Files/DSounds/howmuchadd.wav" );
          Thread.sleep( 2500 );
        }
        else
          Thread.sleep( 800 );
        findtheposition( 1080, 120, 40, 32 );
        num2OfHelp1Label.setIcon( IconHelpG[ num2 ] );
        num2OfHelp1Label.setBounds( xpos, ypos, xwidth, yheight );
        findtheposition( 1128, 120, 40, 32 );
        addOfHelp1Label.setBounds( xpos, ypos, xwidth, yheight );
        String st = Integer.toString( num2 );
        if ( withsound )
          Sound.play( "Files/Sounds/N" + st + ".wav" );
        Thread.sleep( 800 );
        findtheposition( 1176, 120, 40, 32 );
        answerOfHelp1Label.setIcon( yellowIcon );
        answerOfHelp1Label.setBounds( xpos, ypos, xwidth, yheight );
        if ( withsound ) {
          Sound.play( "Files/DSounds/tobecome.wav" );
          Thread.sleep( 950 );
        }
        else
          Thread.sleep( 800 );
        findtheposition( 1224, 120, 40, 32 );
        equalOfHelp1Label.setBounds( xpos, ypos, xwidth, yheight );
        st = Integer.toString( num1 );
        if ( withsound )
          Sound.play( "Files/Sounds/N" + st + ".wav" );
        Thread.sleep( 1000 );
        findtheposition( 1272, 120, 40, 32 );
        num1OfHelp1Label.setIcon( IconHelpG[ num1 ] );
        num1OfHelp1Label.setBounds( xpos, ypos, xwidth, yheight );
        Thread.sleep( 1000 );
        if ( withsound ) {
          Sound.play( "Files/DSounds/addfirst.wav" );
          Thread.sleep( 1250 );
          st = Integer.toString( num2 );
          Sound.play( "Files/Sounds/N" + st + ".wav" );
          Thread.sleep( 800 );
          st = Integer.toString( 10 - num2 );
          Sound.play( "Files/Sounds/N" + st + ".wav" );
          Thread.sleep( 800 );
          Sound.play( "Files/DSounds/becomes10.wav" );
          Thread.sleep( 1250 );
        }
        else
          Thread.sleep( 800 );
        // First arc 0 to num2, then num2 to 10, with the count 10 − num2 shown above the second.
        int x = xarcLabel;
        int y = yarcLabel - arcLabelheight[ num2 ] ;
        arcLabelsused++;
        arcLabel[ arcLabelsused ].setIcon( arcIcon[ num2 ] );
        arcLabel[ arcLabelsused ].setBounds( x, y, arcLabelwidth[ num2 ], arcLabelheight[ num2 ] );
        x = xarcLabel + arcLabelwidth[ num2 ];
        y = yarcLabel - arcLabelheight[ 10 - num2 ] ;
        arcLabelsused++;
        arcLabel[ arcLabelsused ].setIcon( arcIcon[ 10 - num2 ] );
        arcLabel[ arcLabelsused ].setBounds(
          x, y, arcLabelwidth[ 10 - num2 ], arcLabelheight[ 10 - num2 ] );
        x = x + arcLabelwidth[ 10 - num2 ] / 2 - ( int )( 30 * xpixel );
        y = y - ( int )( 47 * ypixel );
        int w = ( int )( 60 * xpixel );
        int h = ( int )( 47 * ypixel );
        numberLabel[ 10 - num2 ].setBounds( x, y, w, h );
        Thread.sleep( 800 );
        // The first number of the second help row sits at design x 1082, 2 right of the others.
        findtheposition( 1082, 180, 40, 32 );
        num1OfHelp2Label.setIcon( IconHelpG[ 10 - num2 ] );
        num1OfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        if ( withsound ) {
          Sound.play( "Files/DSounds/afteraddto10.wav" );
          Thread.sleep( 1500 );
          st = Integer.toString( num1 - 10 );
          Sound.play( "Files/Sounds/N" + st + ".wav" );
          Thread.sleep( 800 );
          Sound.play( "Files/DSounds/andbecomes.wav" );
          Thread.sleep( 1150 );
          st = Integer.toString( num1 );
          Sound.play( "Files/Sounds/N" + st + ".wav" );
          Thread.sleep( 800 );
        }
        // The third arc, 10 to num1, is labelled with num1 − 10 through number2Label.
        x = xarcLabel + arcLabelwidth[ 10 ];
        y = yarcLabel - arcLabelheight[ num1 - 10 ] ;
        arcLabelsused++;
        arcLabel[ arcLabelsused ].setIcon( arcIcon[ num1 - 10 ] );
        arcLabel[ arcLabelsused ].setBounds(
          x, y, arcLabelwidth[ num1 - 10 ], arcLabelheight[ num1 - 10 ] );
        x = x + arcLabelwidth[ num1 - 10 ] / 2 - ( int )( 30 * xpixel );
        y = y - ( int )( 47 * ypixel );
        number2Label[ num1 - 10 ].setBounds( x, y, w, h );
        Thread.sleep( 800 );
        findtheposition( 1128, 180, 40, 32 );
        addOfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        findtheposition( 1176, 180, 40, 32 );
        num2OfHelp2Label.setIcon( IconHelpG[ num1 - 10 ] );
        num2OfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        findtheposition( 1224, 180, 40, 32 );
        equalOfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        Thread.sleep( 800 );
        teacheracted = true;
        if ( withsound )
          Sound.play( "Files/Sounds/answernow.wav" );
        Thread.sleep( 3000 );
        wait = false;
      }
      catch ( Exception e ){}
      makebuttonstrue();
    }
  }


    class givehelp2a implements Runnable {
        /**
         * Case 2 teacher 1: the same stepping-down-through-10 demonstration as teacher1method,
         * preceded by an introductory recording. i is the minuend and j the subtrahend. For 13 −
         * 7: 13 − 3 = 10 and 7 = 3 + 4, so the row reads 13 − 3 − 4.
         */
        public void run() {


            {
                wherewriteanswer = 2;
                answerOfOpLabel.setIcon(answerIcon);
                clearteacheraction();
                initialisearcs();
                int i, j;
                try {
                    int x, y, x1;
                    String st;
                    makebuttonsfalse();
                    Thread.sleep(1000);
                    ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
                    i = number1toOp;
                    j = number2toOp;
                    OpperPanel.setBounds(xOpperPanel, yOpperPanel, (int)(630 * xpixel), OpperPanelheight);
                    if (withsound) {
                        Sound.play("Files/DSounds/steponten.wav");
                        Thread.sleep(10000);
                    }
                    if (withsound) {
                        Sound.play("Files/DSounds/takeaway.wav");
                        Thread.sleep(2150);
                        st = Integer.toString(i);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/tobecome.wav");
                        Thread.sleep(950);
                        st = Integer.toString(10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                    }
                    // Arc 0 to i, then a back-arc from i down to 10.
                    x = xarcLabel;
                    y = yarcLabel - arcLabelheight[i];
                    arcLabelsused++;
                    arcLabel[arcLabelsused].setIcon(arcIcon[i]);
                    arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[i], arcLabelheight[i]);
                    Thread.sleep(1000);
                    x = xarcLabel + arcLabelwidth[10];
                    x1 = x + arcLabelwidth[i - 10] / 2 - (int) (30 * xpixel);
                    y = yarcLabel - arcLabelheight[i - 10];
                    backarcLabelsused++;
                    backarcLabel[backarcLabelsused].setIcon(backarcIcon[i - 10]);
                    backarcLabel[backarcLabelsused].setBounds(x, y, arcLabelwidth[i - 10], arcLabelheight[i - 10]);
                    numberLabel[i - 10].setBounds(x1, (int) (ypixel * 60), (int) (xpixel * 60), (int) (ypixel * 47));
                    st = "Files/Sounds/N" + Integer.toString(i - 10) + ".wav";
                    if (withsound) Sound.play(st);
                    Thread.sleep(1800);
                    findtheposition(1080, 120, 40, 32);
                    num1OfHelp1Label.setIcon(IconHelpG[i]);
                    num1OfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1128, 120, 40, 32);
                    minusOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1176, 120, 40, 32);
                    num2OfHelp1Label.setIcon(IconHelpG[i - 10]);
                    num2OfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 120, 40, 32);
                    equalOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    answerOfHelp1Label.setIcon(IconHelpG[10]);
                    findtheposition(1272, 120, 40, 32);
                    answerOfHelp1Label.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(800);
                    answerOfOpLabel.setBounds(-1000, 0, 0, 0);
                    num1lastLabel.setIcon(IconOpG[i]);
                    findtheposition(560, 265, 50, 42);
                    num1lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(620, 265, 45, 38);
                    minus1lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(670, 265, 50, 42);
                    num2alastLabel.setIcon(IconOpG[i - 10]);
                    num2alastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(700);
                    findtheposition(580, 240, 120, 30);
                    arc2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(610, 198, 60, 47);
                    numberLabel[10].setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1080, 180, 40, 32);
                    num1OfHelp2Label.setIcon(IconHelpG[j]);
                    num1OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1128, 180, 40, 32);
                    equalOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1176, 180, 40, 32);
                    num2OfHelp2Label.setIcon(IconHelpG[i - 10]);
                    num2OfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 180, 40, 32);
                    addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    answerOfHelp2Label.setIcon(IconHelpG[j - i + 10]);
                    findtheposition(1272, 180, 40, 32);
                    answerOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(1224, 180, 40, 32);
                    addOfHelp2Label.setBounds(xpos, ypos, xwidth, yheight);
                    Thread.sleep(1000);
                    if (withsound) {
                        Sound.play("Files/DSounds/separate.wav");
                        Thread.sleep(1000);
                        st = Integer.toString(j);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/se.wav");
                        Thread.sleep(400);
                        st = Integer.toString(i - 10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/DSounds/ke.wav");
                        Thread.sleep(400);
                        st = Integer.toString(j - i + 10);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(1200);
                    }

                    if (withsound) {
                        Sound.play("Files/DSounds/aferotora.wav");
                        Thread.sleep(2000);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(600);
                    }
                    // The last back-arc runs from the difference i − j up to 10, labelled with the
                    // rest j − i + 10.
                    x1 = xarcLabel + arcLabelwidth[i - j] + arcLabelwidth[j - i + 10] / 2 - (int) (30 * xpixel);
                    number2Label[j - i + 10].setBounds(x1, (int) (ypixel * 60), (int) (xpixel * 60), (int) (ypixel * 47));
                    findtheposition(730, 265, 45, 38);
                    minus2lastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(785, 265, 50, 42);
                    num2blastLabel.setIcon(IconOpG[j - i + 10]);
                    num2blastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    findtheposition(845, 265, 45, 38);
                    equallastLabel.setBounds(xpos, ypos, xwidth, yheight);
                    backarcLabelsused++;
                    x = xarcLabel + arcLabelwidth[i - j];
                    y = yarcLabel - arcLabelheight[j - i + 10];
                    backarcLabel[backarcLabelsused].setIcon(backarcIcon[j - i + 10]);
                    backarcLabel[backarcLabelsused].setBounds(x, y, arcLabelwidth[j - i + 10], arcLabelheight[j - i + 10]);
                    answerOfOpLabel.setBounds((int) (900 * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                    teacheracted = true;
                    if (withsound) Sound.play("Files/Sounds/answernow.wav");
                    Thread.sleep(3000);
                    wait = false;
                }
                catch (Exception ex) {}
                makebuttonstrue();
            }
        }
    }

  // a thread that animates the help: completing the second number to 10, then adding the rest
class givehelp2b implements Runnable{
		/**
		 * For 12 − 5: 5 + 5 = 10 and 10 + 2 = 12, so the difference is 5 + 2 = 7, shown with arcs
		 * 0 to 5, 5 to 10 and 10 to 12.
		 */
		public void run(){
		int x,y,w,h;
		answerOfOpLabel.setIcon(answerIcon);
		wherewriteanswer=0;
		answerOfOpLabel.setBounds((int)(560*xpixel),ynumLabel,numLabelwidth,numLabelheight);
		OpperPanel.setBounds(xOpperPanel,yOpperPanel,OpperPanelwidth,OpperPanelheight);
		clearteacheraction();// to clear icons from teacher's action
		initialisearcs();
		answerOfOpLabel.setBounds((int)(560*xpixel),ynumLabel,numLabelwidth,numLabelheight);
		try{
	
		makebuttonsfalse();
		ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
		int num1,num2;
		num1=number1toOp;
		num2=number2toOp;
		String st;
		 if(withsound)Sound.play("Files/DSounds/steponten.wav");
		 if(withsound)Thread.sleep(10000);
		// let's find the numbers of the equation 
		if(withsound){ Sound.play("Files/DSounds/howmuchadd.wav");Thread.sleep(2500);}
		else Thread.sleep(800);
		// place the second number first
      
		findtheposition(1080,120,40,32);
		num2OfHelp1Label.setIcon(IconHelpG[num2]);
		num2OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(1128,120,40,32);
		addOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		st=Integer.toString(num2);
		if(withsound)Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		 findtheposition(1176,120,40,32);
		answerOfHelp1Label.setIcon(yellowIcon);
			answerOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);

		if(withsound){ Sound.play("Files/DSounds/tobecome.wav");Thread.sleep(950);}
		else Thread.sleep(800);
		
		findtheposition(1224,120,40,32);
		equalOfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		st=Integer.toString(num1);
		if(withsound)Sound.play("Files/Sounds/N"+st+".wav");
		
		Thread.sleep(1000);
		findtheposition(1272,120,40,32);
		num1OfHelp1Label.setIcon(IconHelpG[num1]);
		num1OfHelp1Label.setBounds(xpos,ypos,xwidth,yheight);
		
		
		Thread.sleep(1000);
		if(withsound){
		Sound.play("Files/DSounds/addfirst.wav");
		Thread.sleep(1250);
		st=Integer.toString(num2);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		st=Integer.toString(10-num2);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		Sound.play("Files/DSounds/becomes10.wav");
		Thread.sleep(1250);
		}
		else
		Thread.sleep(800);
		// Arc 0 to num2, then num2 to 10 labelled 10 − num2.
		x=xarcLabel;
		y=yarcLabel-arcLabelheight[num2];
		
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[num2]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num2],arcLabelheight[num2]);
		x=xarcLabel+arcLabelwidth[num2];
		y=yarcLabel-arcLabelheight[10-num2];
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[10-num2]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[10-num2],arcLabelheight[10-num2]);
		
		x=x+arcLabelwidth[10-num2]/2-(int)(30*xpixel);
		y-=(int)(47*ypixel);w=(int)(60*xpixel);h=(int)(47*ypixel);
		numberLabel[10-num2].setBounds(x,y,w,h);
		
		Thread.sleep(800);
		findtheposition(1082,180,40,32);
		num1OfHelp2Label.setIcon(IconHelpG[10-num2]);
		num1OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		
		if(withsound){
		Sound.play("Files/DSounds/afteraddto10.wav");
		Thread.sleep(1500);
		st=Integer.toString(num1-10);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		Sound.play("Files/DSounds/andbecomes.wav");
		Thread.sleep(1150);
		st=Integer.toString(num1);
		Sound.play("Files/Sounds/N"+st+".wav");
		Thread.sleep(800);
		}
		// Arc 10 to num1, labelled num1 − 10.
		x=xarcLabel+arcLabelwidth[10];
		y=yarcLabel-arcLabelheight[num1-10];
		arcLabelsused++;
		arcLabel[arcLabelsused].setIcon(arcIcon[num1-10]);
		arcLabel[arcLabelsused].setBounds(x,y,arcLabelwidth[num1-10],arcLabelheight[num1-10]);
		x=x+arcLabelwidth[num1-10]/2-(int)(30*xpixel);
		y-=(int)(47*ypixel);
		number2Label[num1-10].setBounds(x,y,w,h);
		
		Thread.sleep(800);
		findtheposition(1128,180,40,32);
		addOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(1176,180,40,32);
		num2OfHelp2Label.setIcon(IconHelpG[num1-10]);
		num2OfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		findtheposition(1224,180,40,32);
		equalOfHelp2Label.setBounds(xpos,ypos,xwidth,yheight);
		
		Thread.sleep(800);
		teacheracted=true;
		
		 if(withsound)Sound.play("Files/Sounds/answernow.wav");
		
		
		Thread.sleep(3000);
		wait=false;
		}
		catch(Exception ex){}
		makebuttonstrue();
		}
}

	///////////////// here starts the football /////////////////

class footballA1 implements Runnable{
        /**
         * Frame tables for the keeper (14 images per side) and the kicker (24 images), laid out on
         * a 1024×576 design scaled by ratiox and ratioy, independent of the 1366×768 scale of the
         * frame.
         */
        int [] xkeaperL =new int [15];
        int [] ykeaperL =new int [15];
        int [] xkeaperR =new int [15];
        int [] ykeaperR =new int [15];
        int [] keaperwidth=new int[15];
        int [] keaperheight=new int[15];
        int [] initkeaperheight;
        int [] initkeaperwidth;
        int [] initxLkeaper;
        int [] inityLkeaper;
        int [] initxRkeaper;
        int [] inityRkeaper;
        int [] playerwidth=new int[25];
        int [] playerheight=new int[25];
        int [] xplayer=new int[25];
        int [] yplayer=new int[25];
        int [] initplayerwidth;
        int [] initplayerheight;
         int [] initxplayer;
        int [] inityplayer;
       
        int [] ballwidth=new int[5];
        int [] ballheight=new int[5];
       
        int [] initx1ofball =new int[7];
        int [] initx2ofball =new int[7];
        int [] initx3ofball =new int[7];
        int [] initx3bofball =new int[7];
        int [] inity1ofball =new int[7];
        int [] inity2ofball =new int[7];
        int [] inity3ofball =new int[7];
        int [] inity3bofball =new int[7];
       
        int x1ofball,x2ofball,x3ofball;
        int y1ofball,y2ofball,y3ofball;
        int wheretokick;
        int keaperaction,timeofkeaperaction,playstage,stepofplayer;
        int keaperdelay,keaperstepdelay;
        float balldx,balldy,balldx1,balldy1;
        int time1ofball,time2ofball;
        int tries,alltries,rightgoals,goals;
        float ratiox,ratioy;
        boolean shoot;
        long time1,time2,timedelay;
        boolean goal,keaperreacted,endofshoot;
        ImageIcon gipedoIcon, shootIcon, goalsIcon;
        ImageIcon [] ballIcon = new ImageIcon[5];
        ImageIcon [] playerIcon = new ImageIcon[25];
        ImageIcon [] keaperLIcon = new ImageIcon[15];
        ImageIcon [] keaperRIcon = new ImageIcon[15];
        JLabel gipedoLabel, shootLabel, goalsLabel, textgoalsLabel, keaperLabel, playerLabel;
        JLabel ball1Label,ball2Label;
		
	/**
	 * Loads and scales all images, adds the labels and places the kicker and the ball. It then
	 * starts the keeper thread: keapermove when the child kicks (whichplay 2), keapermove2 when
	 * the child keeps goal (whichplay 3).
	 */
	public void run(){
	        
		String st;
		playstage=0;
		shoot=false;
		// Scale from the 1024×576 design of this game to the screen.
		ratiox=(float)screenW/1024;
		ratioy=(float)screenH/576;
		initkeaperwidth=new int[]{0,70,74,74,74,73,78,171,172,182,182,189,189,180,174};
        initkeaperheight=new int[]{0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};
        initxLkeaper=new int[]{0,486,480,476,474,472,458,422,362,344,316,290,264,244,234};
        inityLkeaper=new int[]{0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
        initxRkeaper=new int[]{0,474,472,474,490,490,486,484,480,504,528,546,566,598,618};
        inityRkeaper=new int[]{0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
        initplayerwidth=new int[]{0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};
        initplayerheight=new int[]{0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};
        initxplayer=new int[]{0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374, 382,386, 404,412,428};
        inityplayer=new int[]{0,324,322,318,312,308,302,298,292,286,276, 272,270,264,258,254,258,256,262,262,262,262,262,256,260};
        // Ball targets indexed by wheretokick, 1 left, 2 centre and 3 right: x2/y2 is the point at
        // the goal, x3/y3 where the ball ends when saved and x3b/y3b where it ends after a goal.
        initx2ofball=new int[]{0,330,480,672,0,0,0};
        inity2ofball=new int[]{0,182,202,182,0,0,0};
        initx3ofball=new int[]{0,116,300,900,0,0,0};
        inity3ofball=new int[]{0,110,300,110,0,0,0};
        initx3bofball=new int[]{0,330,480,672,0,0,0};
        inity3bofball=new int[]{0,250,250,250,0,0,0};
		
        // The ball starts at design (502, 410), in front of the kicker.
        x1ofball=(int)(502*ratiox);  y1ofball=(int)(410*ratioy);
        for(int i=1;i<5;i++){
		// Four ball sizes, from 25 down to 19 design px, shown as the ball flies away.
		ballwidth[i]= (int)((25-(i-1)*2)*ratiox);
		ballheight[i]=(int)((25-(i-1)*2)*ratioy);
		}
		for(int i=1;i<25;i++){
		playerwidth[i] = (int)(initplayerwidth[i]*ratiox);
		playerheight[i]=(int)(initplayerheight[i]*ratioy);
		xplayer[i]=(int)(initxplayer[i]*ratiox);
		yplayer[i]=(int)(inityplayer[i]*ratioy);}
		for(int i=1;i<15;i++){
		keaperwidth[i]= (int)(initkeaperwidth[i]*ratiox);
		keaperheight[i]=(int)(initkeaperheight[i]*ratioy);}
		for(int i=1;i<15;i++){
		xkeaperL[i]= (int)(initxLkeaper[i]*ratiox);
		ykeaperL[i]=(int)(inityLkeaper[i]*ratioy);}
		for(int i=1;i<15;i++){
		xkeaperR[i]= (int)(initxRkeaper[i]*ratiox);
		ykeaperR[i]=(int)(inityRkeaper[i]*ratioy);}
      
		findIconsizes(440,30);
		st="Files/Pic/answerpanel.gif";
        goalsIcon= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
		gipedoIcon=new ImageIcon(new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));
		findIconsizes(30,30);
		shootIcon= new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
		for(int i=1;i<15;i++){
		st=Integer.toString(i);
		st="Files/FileGame1/keaperL"+st+".gif";
		keaperLIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));
		st=Integer.toString(i);
		st="Files/FileGame1/keaperR"+st+".gif";
		keaperRIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));}
        for(int i=1;i<5;i++){
		st="Files/FileGame1/ball.gif";
		ballIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH));}
		for(int i=1;i<25;i++){
		st=Integer.toString(i);
		st="Files/FileGame1/player"+st+".gif";
		playerIcon[i]= new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));}
      
		ball1Label = new JLabel(ballIcon[1]);
		ball2Label = new JLabel(ballIcon[4]);
		gipedoLabel= new JLabel(gipedoIcon);
		keaperLabel=new JLabel(keaperLIcon[1]);
		playerLabel=new JLabel(playerIcon[1]);
		add(playerLabel);
		playerLabel.addMouseMotionListener(new theMouseListener());
		playerLabel.addMouseListener(new theMouseListener());
		keaperLabel.addMouseMotionListener(new theMouseListener());
		keaperLabel.addMouseListener(new theMouseListener());
		add(ball1Label);
		add(keaperLabel);
		add(ball2Label);

		shootLabel=new JLabel(shootIcon);
		add(shootLabel);

		textgoalsLabel= new JLabel();
		int fontsize=(int)(30*xpixel);
       	textgoalsLabel.setForeground(Color.blue);  
		textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
		textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
		textgoalsLabel.setFont(new Font("Serif",Font.BOLD,fontsize));
		textgoalsLabel.setText("");
		add(textgoalsLabel);
		
		
		goalsLabel= new JLabel(goalsIcon);
		add(goalsLabel);

		add(gipedoLabel);
		gipedoLabel.setBounds(0,0,screenW,screenH);
	try{
	Thread.sleep(50);

	keaperreacted=false;
	shoot=false;stepofplayer=0;playstage=0;
	goal=false;endofshoot=false;
	wheretokick=2;
	keaperdelay=0;
	tries=0;alltries=0;	goals=0;rightgoals=0;
	playerLabel.setIcon(playerIcon[1] );
	playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
	ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	ball2Label.setBounds(0,0,0,0);
	shootLabel.setBounds(0,0,0,0);
	// Kicking mode: the keeper reacts with a 150 ms step between frames.
	if(whichplay==2){
	keaperstepdelay=150;
	Runnable keeperRunner = new keapermove();
	Thread keeperThread = new Thread(keeperRunner);
	keeperThread.start();}
	// Keeper mode: a shot counts as a goal until the child's dive decides otherwise.
	if(whichplay==3){
	goal=true;	keaperstepdelay=150;
	
	Runnable keeperRunner = new keapermove2();
	Thread keeperThread = new Thread(keeperRunner);
	keeperThread.start();
	}
	}
	catch(Exception ex){}	
	}//end of thread run


    class playermove  implements Runnable{
     /**
      * Run-up of 24 frames, 200 ms apart. At frame 20 the ball is kicked if it has not been
      * already, and in keeper mode frame 16 starts the reaction clock.
      */
     public void run() {
      int i;
      try {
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
     /**
      * Ball flight in two legs: 500 time units to the goal point through four shrinking sizes,
      * then 200 units to the final point, either the net after a goal or away after a save. In
      * keeper mode the outcome is settled at the goal point from the keeper's action.
      */
     public void run() {
      int x2ofball1,y2ofball1,y3ofball1,x3ofball1,i,balldelay;
      x2ofball1=initx2ofball[wheretokick];
      y2ofball1=inity2ofball[wheretokick];
      x2ofball=(int)(x2ofball1*ratiox);
      y2ofball=(int)(y2ofball1*ratioy);
      // The flight is slower in keeper mode: 21 ms per frame instead of 15.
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
       // Steps of 5 units, so each quarter of the first leg takes 25 frames: 100 frames in all,
       // about 1.5 s at 15 ms.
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
       if (whichplay==3) {
        // A centre shot while the keeper stays in the middle is saved.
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
       // endofshoot stops further dives for this shot.
       endofshoot=true;
       if (!goal) {
        for (i=1;i<time2ofball;i+=5) {
         ball1Label.setIcon(ballIcon[4]);
         ball1Label.setBounds(x2ofball+(int)(i*balldx1),(int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
         Thread.sleep(20);
        }
       }
       if (goal) {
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
     /**
      * Kicking-mode keeper: bobs until the shot, then dives left (1), right (3) or stays in the
      * middle (2) through its frames. After each shot it shows goals out of tries and resets,
      * three counted shots in all.
      */
     public void run() {
      try {
       while (tries<3) {
        while (!shoot) {
         keaperLabel.setIcon(keaperLIcon[1]);
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
         Thread.sleep(200);
         int ydecr = (int)(10*ypixel);
         if (!shoot) {
          keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-ydecr,keaperwidth[1],keaperheight[1]);
          Thread.sleep(200);

         }
        }
        // A centre shot makes the keeper stay in the middle; otherwise the dive waits keaperdelay.
        if (shoot) {  
         if (wheretokick==2) {
          keaperaction=2;
         }
         else {
          Thread.sleep(keaperdelay);
         }
         if (keaperaction==2)
         {
          Thread.sleep(500);
          keaperLabel.setIcon(keaperLIcon[2]);
          keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
         }
         if (keaperaction!=2) {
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
        // tries ends the loop after 3; alltries counts every shot for the message.
        tries++;
        alltries++;
        st1=Integer.toString(goals);
        st2=Integer.toString(alltries);
        // The singular wording is used when goals is exactly 1.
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
        // Below 3 tries the scene resets for the next shot; otherwise the game is cleared and the
        // play screen returns.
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
     /**
      * Keeper mode: clicks on the keeper. Kicking mode: clicks on the kicker.
      */
     public void mouseClicked(MouseEvent evt) {
      if (whichplay==3&!endofshoot&evt.getSource()==keaperLabel) {
       Random randomGenerator;
       time2=System.currentTimeMillis();
       timedelay=time2-time1;
       if (evt.getButton()== MouseEvent.BUTTON1) {
        // Left button dives left, once the run-up is past step 16. The shot is saved when it goes
        // left and either the ball has left less than 1700 ms after step 16 or it has not left yet
        // past step 18. Diving before step 19 makes the kicker shoot to the centre.
        if (playstage==1&stepofplayer>16) {
         keaperaction=1;
         goal=true;
         keaperstepdelay=150;
         if (timedelay<1700&shoot&wheretokick==1) {
          goal=false;
          // An earlier dive moves faster: 1100 ms after step 16 gives (3100 − 1100)/10 = 200 ms
          // per frame.
          keaperstepdelay=(3100-(int)timedelay)/10;
         }
         if (!shoot&stepofplayer>18&wheretokick==1) {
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
       // The first click starts the run-up with a random shot direction.
       if (playstage==0) {
        int tokick;
        randomGenerator = new Random();
        // tokick is 1..9: 1 gives the centre, 2 to 5 the left and 6 to 9 the right, so the centre
        // comes up one time in nine.
        tokick = randomGenerator.nextInt(9)+1;
        wheretokick=2; //σέντρα
        if (tokick>1&tokick<6) {
         wheretokick=1;
        }
        if (tokick>5) {
         wheretokick=3;
        }
        goal=true;
        Runnable r8 = new playermove();
        Thread t8 = new Thread(r8);
        t8.start();
        playstage=1;
       }
      }
      // Kicking mode: the first click starts the run-up and the next click kicks. Left button
      // shoots left and right button shoots right; a kick after step 15 scores, and an earlier one
      // is saved.
      if (whichplay==2&evt.getSource()==playerLabel) {
       if (playstage==1&!shoot) {
        playstage=2;
        findtheposition(1300,10,30,30);
        shootLabel.setBounds(xpos,ypos,xwidth,yheight);
        if (evt.getButton()== MouseEvent.BUTTON1) {
         wheretokick=1;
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
          // Among goals to the right, the first three give the try back, so those shots do not
          // count toward the three-try limit.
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
       // Starts the ball flight for a kick made by the click above.
       if (playstage==1&!shoot) {
        shoot=true;
        Runnable r6 = new ballmove();
        Thread t6 = new Thread(r6);
        t6.start();
        playstage=2;
       }
       // playstage 0 means the run-up has not started yet.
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

		/**
		 * Velocity per unit of both legs. At ratio 1 the first leg from (502, 410) to the centre
		 * point (480, 202) over 500 units gives dx −0.044 and dy −0.416.
		 */
		public void ballchanges(){
			balldx=(float)(x2ofball-x1ofball)/time1ofball;
			balldy=(float)(y2ofball-y1ofball)/time1ofball;
			balldx1=(float)(x3ofball-x2ofball)/time2ofball;
			balldy1=(float)(y3ofball-y2ofball)/time2ofball;
		}

		class keapermove2 implements Runnable {
			/**
			 * Keeper-mode loop: bobs until the child has dived or the shot has ended, plays the
			 * chosen dive, then shows a message and resets, three shots in all.
			 */
			public void run(){
				try{
					while(tries<3) { 
						keaperaction=2;
						// keaperaction starts at 2 for each shot; a click on the keeper sets it to
						// 1 or 3.
						while(playstage<2 & !endofshoot) {
							keaperLabel.setIcon(keaperLIcon[1]);
							keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);  
							//wait the hits of hands
							Thread.sleep(200);
							int ydecr=10;
							if(playstage<2) {
								keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-ydecr,keaperwidth[1],keaperheight[1]);  
								Thread.sleep(200);
							}	                
						}
						// playstage 2 means the child has dived; the dive frames follow.
						if(playstage==2) {
							Thread.sleep(200);
					        keaperLabel.setIcon(keaperLIcon[1]);
							keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);  
							if(keaperaction==2){
								Thread.sleep(500);
								keaperLabel.setIcon(keaperLIcon[2]);
								keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);  
							}  
							if(keaperaction!=2) {
								for(int i=1;i<15;i++) {
									if(keaperaction==1) {
										keaperLabel.setIcon(keaperLIcon[i]);
										keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);  
									}
								    if(keaperaction==3) {
								    	keaperLabel.setIcon(keaperRIcon[i]);
										keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);  
								    }
									Thread.sleep(keaperstepdelay);
								}
							} 
						}	                
						//message and reposition
						Thread.sleep(1000);
							//finish shooting
							tries++;
							alltries++;
							// The message counts the shots that were not goals, alltries − goals,
							// out of alltries, with one wording when that count is 1 and another
							// otherwise.
							String st1=Integer.toString(alltries-goals);
							String st2=Integer.toString(alltries);
							String st3="";
							if(alltries-goals==1)   {
								st3 = st1+" \u03b1\u03c0\u03cc\u03ba\u03c1\u03bf\u03c5\u03c3\u03b7  \u03c3\u03b5 "+st2+" \u03c0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b5\u03b9\u03b5\u03c2";
							}
							else    {   
								st3 = st1+" \u03b1\u03c0\u03bf\u03ba\u03c1\u03bf\u03cd\u03c3\u03b5\u03b9\u03c2  \u03c3\u03b5 "+st2+" \u03c0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b5\u03b9\u03b5\u03c2";
							};
							textgoalsLabel.setText(st3);
							findtheposition(900,650,440,30);
							goalsLabel.setBounds(xpos,ypos,xwidth,yheight);  
							textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);  
							Thread.sleep(3000);
							//restart screen
							if(tries<3)  {
								shoot=false;
								stepofplayer=0;
								playstage=0;
                                goal=false;
								endofshoot=false;
								wheretokick=2;
                                keaperdelay=0;
								ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
								playerLabel.setIcon(playerIcon[1]);
								playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
								shootLabel.setBounds(0,0,0,0);//hide
								ball2Label.setBounds(0,0,0,0);//hide
							}   
							else    {
                                clearscreenofgame(); 
								basicscreen();
							}
					}
				}
				catch(Exception e) {}
			}
		}

		/**
		 * Shrinks every label of the football game to zero size at the origin.
		 */
		public void clearscreenofgame() {
			gipedoLabel.setBounds(0,0,0,0);
			keaperLabel.setBounds(0,0,0,0);
			ball1Label.setBounds(0,0,0,0);
			ball2Label.setBounds(0,0,0,0);
			playerLabel.setBounds(0,0,0,0);
			shootLabel.setBounds(0,0,0,0);
			goalsLabel.setBounds(0,0,0,0);
			textgoalsLabel.setBounds(0,0,0,0);
		}

}

	class giveinstructions implements Runnable {
		/**
		 * Plays the recording for theinstruction 1..6 with every control locked. Afterwards
		 * controls are unlocked according to the current state: instructions5b only while writing,
		 * the second teacher and writing buttons only in case 2, and the clear-arcs buttons only
		 * after a circle has been clicked.
		 */
		public void run(){
		try{
			wait=true;
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);
			instructions5b.setEnabled(false);
			instructions6b.setEnabled(false);
			cancelarcsb.setEnabled(false);
			teacher1b.setEnabled(false);
			teacher2b.setEnabled(false);
			towrite1b.setEnabled(false);
			towrite2b.setEnabled(false);
			homeb.setEnabled(false);
			buttonsnotenabled();
			Thread.sleep(100);
			// Each instruction number has its own recording, and the sleep after it lasts about as
			// long as the recording.
			if(theinstruction==1)   {
				Sound.play("Files/Sounds/ballorteachers.wav");
				Thread.sleep(3400);
			}
			if(theinstruction==2)   {
				Sound.play("Files/Sounds/usearcsasballorteachers.wav");
				Thread.sleep(5000);
			}
			if(theinstruction==3)   {
				Sound.play("Files/Sounds/instructionscircle.wav");
				Thread.sleep(6000);
				Sound.play("Files/Sounds/instructionsarc.wav");
				Thread.sleep(4600);
			}
			if(theinstruction==4)   {
				Sound.play("Files/Sounds/toworkliketeachers.wav");
				Thread.sleep(4800);
			}
			if(theinstruction==5)   {
				Sound.play("Files/Sounds/towriteat.wav");
				Thread.sleep(7000);
				// The writing instruction re-enables its own button right after the recording.
				instructions5b.setEnabled(true);
			}
			if(theinstruction==6)   {
				Sound.play("Files/Sounds/svisountoja.wav");
				Thread.sleep(2500);
			}
			instructions1b.setEnabled(true);
			instructions2b.setEnabled(true);
			instructions3b.setEnabled(true);
			instructions4b.setEnabled(true);
			if(towrite==true)  instructions5b.setEnabled(true);
			teacher1b.setEnabled(true);
			if(thecase==2)  teacher2b.setEnabled(true);
			towrite1b.setEnabled(true);
			if(thecase==2)  towrite2b.setEnabled(true);
			buttonsenabled();
			// The clear-arcs buttons come back only once a circle has been clicked.
			if(circleisclicked==true) {
				cancelarcsb.setEnabled(true);
				instructions6b.setEnabled(true);
			}

		}
		catch(Exception e) {}
		// Outside the try, so wait is cleared even when the sleep is interrupted.
		wait=false;
		}	
	}
}

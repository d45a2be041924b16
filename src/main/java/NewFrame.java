import java.awt.event.ActionListener;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * JFrame is Serializable, so this silences the missing serialVersionUID warning for this class.
 */
@SuppressWarnings("serial")
class NewFrame extends JFrame implements ActionListener
                             
{
    public static final String APP_ID = "Dafero5";

    /**
     * The field is final, so the same HistoryData stays with this frame for its lifetime; the two
     * methods below only delegate to it.
     */
    public final HistoryData history = new HistoryData(); 

public void readHistoryFile()
{
    // Loading goes through the shared history object, so whatever it reads is seen by every later
    // call on this frame.
    history.readhistoryfile();
}

public void writeHistoryFile(int allrecords)
{
    // The record count is handed on unchanged; any range checking is left to HistoryData.
    history.writehistoryfile(allrecords);
}

    /**
     * These blank finals must be assigned exactly once in every constructor, or the class does not
     * compile.
     */
    private final int level;
    private final int case1;
    private final int page;
    private final int choice;
    private final int fromwhereLoader;
    private final int userId;
    String filenameSt;

    /**
     * Not created here, so it stays null until assigned; code using it must not run before that.
     */
    private Formatter output;

    //the following ints or floats are for positions or dimensions of icons ect .
    float xpixel,ypixel;
    
    int fontSize;

    int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight,xpinakas,ypinakas,pinakaswidth,pinakasheight,xpinakas2,ypinakas2,pinakas2width,pinakas2height;
    
    /**
     * Size 21 gives indexes 0 to 20, the same length as xofcircle, xemptynumberline and the arc
     * arrays, so one index reaches the matching entry in each.
     */
    int[] xnumberforline = new int[21];
    
    int ynumberforline, numberforlinewidth,numberforlineheight,xnumberline,ynumberline,numberlinewidth,numberlineheight;

    int[] xofcircle = new int[21];
    
    int yofcircle,circlewidth,circleheight,xtable1,ytable1,tablewidth,tableheight,xtable2,ytable2,xflowers1,yflowers1,
                    flowers1width,flowers1height,xflowers2,yflowers2,flowers2width,flowers2height,xball,yball,
                    xballinitial,yballinitial,ballwidth,ballheight,xteacher,yteacher1,yteacher2,teacherwidth,teacherheight;
    
    int previousnum1,previousnum2;
    
    int previouschoice;
    
       //measurements of the screen
    int screenW,screenH;
    float ratio;

    /**
     * These two arrays and probabilitycorrect each hold 3 entries, indexes 0 to 2, kept at the
     * same index.
     */
    int[] tries = new int[3];
    int[] successes = new int[3]; 
    
    int[] xemptynumberline = new int[21];
    
    int yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
    
    int theNum,thecase;
    
    //probabilitycorrect it is for the percentage of how many times is correct in every question.
    float[] probabilitycorrect = new float[3];
    /**
     * Holds 101 entries, indexes 0 to 100.
     */
    int[] siratochoice = new int [101];
    
    int previous1,previous2,xnum1Label,xnum2Label,xanswerLabel,xOpLabel,
                    xequalLabel,ynumLabel,yOpLabel,numLabelwidth,numLabelheight,
                    OpLabelwidth,OpLabelheight,xOpperPanel,yOpperPanel,OpperPanelwidth,
                    OpperPanelheight,xarcLabel,yarcLabel;
    
    int[] arcLabelwidth = new int[21],arcLabelheight = new int[21];
    int beginofnewarc,endofnewarc,lengthofnewarc;
    int[] arcIconwidth = new int[21],arcIconheight = new int[21];

    int arcLabelsused,backarcLabelsused;

    int number1toOp,number2toOp,thegivenanswer,theDiff;
    int wherewriteanswer,postowrite,caseofwrite,theinstruction,Level,fromwhere;
    /**
     * Holds 6 entries, the same length as iswrong, so each index 0 to 5 pairs with one flag.
     */
    String[] stringofpos = new String[6];
    JButton playb,exitb,homeb,teacher1b,teacher2b,towrite1b,towrite2b,instructions1b,
            instructions2b,instructions3b,instructions4b,instructions5b,instructions6b,cancelarcsb,historyb,newhistoryb;
    /**
     * Declared without a size, so it stays null until an array is created for it.
     */
    JButton[] button;
    Icon[] IconY,IconG,Icon2G,IconR,IconOpG,IconOpR,IconHelpG,IconHelpR;
    //icons of the circles
    Icon IconCircleY,IconCircleG;
    Icon[] arcIcon,backarcIcon;
    ImageIcon blueIcon,lightblueIcon,buttonarcIcon,byeIcon,playIcon,homeIcon,
            instructionsIcon,instructionsIcon1,pinakasIcon,pinakas2Icon,playerIcon,
            numberlineIcon,emptynumberlineIcon,emptynumberlineBIcon,tableIcon,flowers1Icon,
            flowers2Icon,ballWIcon,ballRIcon,teacherIcon,towriteIcon;
    ImageIcon[] numberIcon;
    ImageIcon numbersIcon,speakingIcon,notspeakingIcon,circleWIcon,circledotIcon,panelLabelIcon,historyLabelIcon;
    
    //the icons of the operations
    ImageIcon iconCircle,equalIcon,minusIcon,addIcon,answerIcon,answer2Icon,whitenullIcon,whitenull2Icon;
    
    ImageIcon equalOfHelpIcon,oppOfHelpIcon,minusOfHelpIcon,addOfHelpIcon,yellowIcon;
    ImageIcon numbersOfHelpIcon,generalIcon,numbernullIcon,pinkIcon;
    JLabel[] historyLabel;
    JLabel[] texthistoryLabel;
    JLabel explain2Label,explainLabel;
    JPanel explainPanel;
    JLabel infoLabel,pinakasLabel,pinakas2Label,numberlineLabel,ballLabel,table1Label,
            table2Label,flowers1Label,flowers2Label;
            
    //number for the numbers of the number line
    JLabel[] numberforlineLabel,textnumberforlineLabel,emptynumberlineLabel;
    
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

    JLabel[] arcLabel,backarcLabel;
    
    JLabel arc2Label;
            
    JPanel historyPanel;
    JLabel TittleLabel;
    JLabel[] lineofTittleLabel;
    JLabel explain2PanelLabel;
    JLabel[] firstdifNumPanelLabel;
    JPanel infoPanel,OpperPanel;
    //numbersPanel,success..., these are the panels for the every question
    JPanel[] numbersPanel,successPanel,triesPanel,numsuccessPanel;
    JPanel backgroundPanel;
    JLabel wallPanelLabel,floorPanelLabel,answersPanelLabel;
    
    boolean towrite;
    boolean circleisclicked;
    boolean hastakenhelp;
    boolean wait;
    boolean answerisgiven;
    boolean teacheracted;
    boolean writeacted;
    boolean withsound;
    boolean[] iswrong = new boolean[6];
    boolean firsttime;
    
    /**
     * Not opened here, so it stays null until assigned.
     */
    Scanner input;

}

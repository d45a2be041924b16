import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {
  float xpixel;
  float ypixel;
  int xpos;
  int ypos;
  int xwidth;
  int yheight;
  int xballinitial;
  int yballinitial;
  int ballwidth;
  int ballheight;
  int ynumLabel;
  int numLabelwidth;
  int numLabelheight;
  int xOpperPanel;
  int yOpperPanel;
  int OpperPanelwidth;
  int OpperPanelheight;
  int xarcLabel;
  int yarcLabel;
  int[] arcLabelwidth = new int[ 21 ];
  int[] arcLabelheight = new int[ 21 ];
  int arcLabelsused;
  int number1toOp;
  int number2toOp;
  int wherewriteanswer;
  Icon[] IconHelpG;
  Icon[] arcIcon;
  ImageIcon answerIcon;
  ImageIcon yellowIcon;
  JLabel ballLabel;
  JLabel[] numberLabel;
  JLabel[] number2Label;
  JLabel answerOfOpLabel;
  JLabel num1OfHelp1Label;
  JLabel addOfHelp1Label;
  JLabel num2OfHelp1Label;
  JLabel equalOfHelp1Label;
  JLabel answerOfHelp1Label;
  JLabel num1OfHelp2Label;
  JLabel addOfHelp2Label;
  JLabel num2OfHelp2Label;
  JLabel equalOfHelp2Label;
  JLabel[] arcLabel;
  JPanel OpperPanel;
  boolean wait;
  boolean teacheracted;
  boolean withsound;

  // Plays the teacher's addition-to-ten explanation animation: it places and
  // reveals the helper labels and arc labels, plays the matching sounds, and
  // then re-enables the buttons.
  class teacher2method implements Runnable {
    @Override
    public void run() {
      answerOfOpLabel.setIcon( answerIcon );
      wherewriteanswer = 0;
      answerOfOpLabel.setBounds(
        (int)( 560 * xpixel ), ynumLabel, numLabelwidth, numLabelheight );
      OpperPanel.setBounds( xOpperPanel, yOpperPanel, OpperPanelwidth, OpperPanelheight );
      clearteacheraction();
      initialisearcs();
      answerOfOpLabel.setBounds(
        (int)( 560 * xpixel ), ynumLabel, numLabelwidth, numLabelheight );
      // Any exception, such as a bad index or an interruption, silently ends the animation early.
      // The buttons are still re-enabled below, but wait is left unchanged.
      try {
        makebuttonsfalse();
        ballLabel.setBounds( xballinitial, yballinitial, ballwidth, ballheight );
        // The first helper row reads num2 + ? = num1. num1 must be 10 to 20 and num2 0 to 10 so
        // that num1 - 10 and 10 - num2 stay inside the 21-entry arc arrays. Example: num1 13, num2
        // 8 draws arcs of 8, 2 and 3, and the second row shows 2 + 3.
        int num1 = number1toOp;
        int num2 = number2toOp;
        if ( withsound ) {
          Sound.play( "Files/DSounds/howmuchadd.wav" );
          Thread.sleep( 2500 );
        }
        else
          Thread.sleep( 800 );
        // Each findtheposition call fills xpos, ypos, xwidth and yheight, which the next setBounds
        // reads.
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
        // The unknown middle term shows yellowIcon and sits between num2 + and = num1.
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
        int x = xarcLabel;
        int y = yarcLabel - arcLabelheight[ num2 ] ;
        // The counter is incremented before indexing, so each run fills the next three slots after
        // the current count.
        arcLabelsused++;
        arcLabel[ arcLabelsused ].setIcon( arcIcon[ num2 ] );
        arcLabel[ arcLabelsused ].setBounds( x, y, arcLabelwidth[ num2 ], arcLabelheight[ num2 ] );
        // The second arc starts where the first one ends, completing the jump to 10.
        x = xarcLabel + arcLabelwidth[ num2 ];
        y = yarcLabel - arcLabelheight[ 10 - num2 ] ;
        arcLabelsused++;
        arcLabel[ arcLabelsused ].setIcon( arcIcon[ 10 - num2 ] );
        arcLabel[ arcLabelsused ].setBounds(
          x, y, arcLabelwidth[ 10 - num2 ], arcLabelheight[ 10 - num2 ] );
        // This centres the 60-wide scaled number label over the arc and lifts it by its 47-high
        // scaled height.
        x = x + arcLabelwidth[ 10 - num2 ] / 2 - ( int )( 30 * xpixel );
        y = y - ( int )( 47 * ypixel );
        int w = ( int )( 60 * xpixel );
        int h = ( int )( 47 * ypixel );
        numberLabel[ 10 - num2 ].setBounds( x, y, w, h );
        Thread.sleep( 800 );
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
        // The third arc starts where an arc of length 10 would end, not at the second arc's
        // computed end.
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
        equalOfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        findtheposition( 1176, 180, 40, 32 );
        num2OfHelp2Label.setIcon( IconHelpG[ num1 - 10 ] );
        num2OfHelp2Label.setBounds( xpos, ypos, xwidth, yheight );
        findtheposition( 1224, 180, 40, 32 );
        Thread.sleep( 800 );
        // This is set before the final prompt, so it is already true during the last 3-second
        // pause.
        teacheracted = true;
        if ( withsound )
          Sound.play( "Files/Sounds/answernow.wav" );
        Thread.sleep( 3000 );
        wait = false;
      }
      catch ( Exception e ){}
      // This runs whether or not the animation finished.
      makebuttonstrue();
    }
  }
}

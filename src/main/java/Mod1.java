/*
 * A window that lays out the demonstration in absolute coordinates: a title strip, the plot panel
 * and the instruction text, each framed by slightly larger colored panels behind it. The
 * constructor detects the operating system for TheFonts and builds the shared Mod1State with its
 * fonts. It passes that state to both the plot and the instructions. Clicks on the two buttons of
 * the plot panel's ssc component set its IsStop flag and repaint it, and closing the window ends
 * the process.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class Mod1 extends Frame implements MouseListener,WindowListener{

    Instructions instructions;
    TitlePanel   titlePanel;
    Mod1State state;
    Mod1Plot plotPanel;
    Font ttfFont;
    Font phiFont,italicFont;
    private final static boolean useOldFonts = true;

    public void start() {}
    public void stop() {}
    public void destroy() {}

    public static void main(String[] args){
       Mod1 mod = new Mod1();
       // The outer black border reaches x = 1016 and y = 650, inside this 1027 by 661 frame.
       mod.setSize(1007+20,620+41);
       mod.setVisible(true);
       mod.setLayout(null);
    }

    public Mod1() {
        setLayout(null);

        //needed to make the applet use the old fonts on MAC_OS_X 
        String osName  = System.getProperty("os.name").toLowerCase(); 
        // Only these two flags go to TheFonts; any other system leaves both false.
        boolean MAC_OS_X =osName.startsWith("mac os x");
        boolean PC_OS    =osName.startsWith("windows");
        TheFonts.setMAC_OS_X(MAC_OS_X);
        TheFonts.setPC_OS(PC_OS);

        //**********************************************************
        // create the master state for the applet 
        // * this will give a means to combine panels&objects 
        //    all your frames, panels and routines can 
        //    get to all the info on the current state by referencing this 
        state = new Mod1State();
        state.ttfFont     = new Font("SansSerif",Font.PLAIN,12);
        state.sanSerifFont= new Font("SansSerif",Font.PLAIN,12);
        state.serifFont   = new Font("Serif",Font.PLAIN,12);
        state.symbolFont  = new Font("Symbol",Font.PLAIN,12);
        state.italicFont  = new Font("Serif",Font.ITALIC,12);
        
        TheFonts.setOldFonts();
        //********************************************
        // create all the panels ******************
        int leftMargin = 10;
        // leftMargin and topMargin are added to every panel's position, so changing them moves the
        // whole layout together.
        int topMargin = 34;
        
        titlePanel = new TitlePanel(state.ttfFont.deriveFont(Font.BOLD,15f),"Module 6.1","Circular Loop in Time-varying Magnetic Field");
        titlePanel.setBounds(10+leftMargin,10+topMargin,569,40);

        Panel titlePanel2 = new Panel();
        titlePanel2.setBounds(586+leftMargin,10+topMargin,410,40);
        titlePanel2.setBackground(Color.lightGray);

        instructions = new Instructions(state);
        instructions.setBounds(586+leftMargin,59+topMargin,410,546);
        instructions.setVisible(true);
                
        plotPanel = new Mod1Plot(state);
        plotPanel.setVisible(true);
        plotPanel.setBounds(12+leftMargin,59+topMargin,567,546);

        Panel plotBorder = new Panel();
        plotBorder.setBackground(Color.black);
        // Each frame panel is one pixel larger than its content on every side: the plot at (22,
        // 93), 567 wide, sits on black at (21, 92), 569 wide, leaving a one-pixel black edge.
        plotBorder.setBounds(11+leftMargin,58+topMargin,569,548);

        Panel instructionsBorder = new Panel();
        instructionsBorder.setBackground(Color.black);
        instructionsBorder.setBounds(585+leftMargin,58+topMargin,412,548);

        Panel cyanBorder = new Panel();
        cyanBorder.setBackground(Color.cyan);
        // The cyan panel is inset 3 pixels inside the black one (1000 against 1006 wide), giving a
        // 3-pixel black rim around a cyan band.
        cyanBorder.setBounds(3+leftMargin,3+topMargin,1000,610);

        Panel blackBorder = new Panel();
        blackBorder.setBackground(Color.black);
        blackBorder.setBounds(0+leftMargin,0+topMargin,1006,616);
        
        // AWT paints earlier-added components on top, so the content panels must be added before
        // the border panels that lie beneath them.
        add(titlePanel);
        add(titlePanel2);
        add(instructions);
        add(plotPanel);
        add(plotBorder);
        add(instructionsBorder);
        add(cyanBorder);
        add(blackBorder);
        
        addWindowListener(this);
        // plotPanel.ssc and its buttons must already exist when the Mod1Plot constructor returns;
        // initialPlot runs last, after every panel has been added.
        plotPanel.ssc.startButton.addMouseListener(this);
        plotPanel.ssc.stopButton.addMouseListener(this);
        plotPanel.initialPlot();
    }
   
   public void paint(Graphics g) {
    
      Graphics2D g2 = (Graphics2D) g;
      g.setColor(Color.white);
    
     //erases all background 
      g.fillRect(0, 0, 626, 585);
     //renders as antialiased everywhere. 
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   }
   
   public void windowClosing(WindowEvent e) {
      // dispose releases the window, then System.exit ends the JVM.
      dispose();
      System.exit(0);
   }
   public void windowOpened(WindowEvent e) {}
   public void windowIconified(WindowEvent e) {}
   public void windowClosed(WindowEvent e) {}
   public void windowDeiconified(WindowEvent e) {}
   public void windowActivated(WindowEvent e) {}
   public void windowDeactivated(WindowEvent e) {}
   public void mouseClicked(MouseEvent e) {mouseHandler(e);}
   public void mouseEntered(MouseEvent e) {}
   public void mouseExited(MouseEvent e) {}
   public void mousePressed(MouseEvent e) {}
   public void mouseReleased(MouseEvent e) {}
   /**
    * Synchronized on the frame, so two clicks handled here never interleave; startButton clears
    * IsStop and stopButton sets it, each followed by a repaint of ssc.
    */
   private synchronized void mouseHandler(MouseEvent event){
      if(event.getSource()==plotPanel.ssc.startButton){
        plotPanel.ssc.IsStop=false;
        plotPanel.ssc.repaint(); 
      }
      if(event.getSource() == plotPanel.ssc.stopButton) {
        plotPanel.ssc.IsStop=true;
        plotPanel.ssc.repaint(); 
      }
   }
}

/*
 * A panel that paints the explanatory text for a Faraday's Law demonstration into an offscreen
 * image and then copies that image to the screen. paint builds the image lazily, drawCanvas
 * redraws the whole text on every paint, and drawCopyRight adds a credit line with a bracket at
 * the bottom. The shared Mod1State supplies the base font from which the bold title and credit
 * fonts are derived.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {
    private static final Color bgcolor = Color.white;
    public TextField epsilon;
    private Paint paint;
    private Image im;
    private Graphics buf;
    public Button bupdate; 
     Mod1State state;

    public Instructions(Mod1State state) {
        this.state=state;
        setLayout(null);
        setBackground(bgcolor);
         bupdate = new Button("CLOSE");
        bupdate.setBackground(new Color(240, 240, 255));
    }
    public void paint(Graphics g) {
        // The buffer is created on the first paint, once the panel has a size, and keeps that size
        // even if the panel is later resized.
        if (im == null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        } else
            drawCanvas(buf);
        g.drawImage(im, 0, 0, null);
    }
    /**
     * Calling paint directly skips AWT's default background clear, so the buffered image replaces
     * the old content without a blank frame in between.
     */
    public void update(Graphics g) {
        paint(g);
    }
     public void clear(){
    // getGraphics returns null until the panel is displayable, so this only works once the panel
    // is on screen.
    Graphics g = getGraphics();
   g.clearRect(0,0,getSize().width,getSize().height);
   g.dispose();
   repaint();
    }
    public void drawCanvas(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.clearRect(0, 0, getSize().width - 1, getSize().height - 1); //erase old canvas
        g.setColor(Color.red);
         g.setFont(state.ttfFont.deriveFont(Font.BOLD,16f));
        g.drawString("Demonstration of Faraday's Law", 10,15);
        g.setColor(Color.black);
        g.setFont(TheFonts.sanSerif14);
         // Body lines sit at y0 + k*dy; k jumps from 7 to 9 to leave a blank line before the
         // closing paragraph.
         int dy = 20; //line spacing
        int y0 = 50; //upper margin 
        int x0 = 15; //left margin
         // Markers such as *italicize* ... *end-italicize* and *subscript* ... *end-subscript* are
         // passed to STR.displayString inside the strings as they stand.
         STR.displayString("The circular wire loop shown in the figure is connected", g,x0, y0);
        STR.displayString("to a simple circuit composed of a resistor *italicize*R*end-italicize**subscript-ital*L*end-subscript-ital* in series", 
        g,x0, y0+dy);
        STR.displayString("with a current meter. The time-varying magnetic", 
            g,x0, y0+2*dy);
        STR.displayString("flux linking the surface of the loop induces a*italicize*V*end-italicize**subscript*emf*end-subscript*,", 
            g,x0, y0+3*dy);
        STR.displayString("and hence a current through*italicize*R*end-italicize*.  The purpose of this", 
            g,x0, y0+4*dy);
        STR.displayString("demo is to illustrate, in the form of a slow-motion", 
            g,x0, y0+5*dy);
        STR.displayString("video, how the current *italicize*I*end-italicize* varies with time, in both",
            g,x0, y0+6*dy);
        STR.displayString("magnitude and direction, when *italicize*B(t)*end-italicize*=*italicize*B*end-italicize**subscript*0*end-subscript*cos*italicize*\u03c9t*end-italicize*.",
            g,x0, y0+7*dy);
        STR.displayString("Note that *italicize*I(t)*end-italicize* is a maximum when the slope of *italicize*B(t)*end-italicize* is", 
            g,x0, y0+9*dy);
        STR.displayString("a maximum, which occurs when *italicize*B*end-italicize* itself is zero.  The", 
            g,x0, y0+10*dy);
        STR.displayString("direction of *italicize*I(t)*end-italicize* is dictated by Lenz's Law.", 
            g,x0, y0+11*dy);
       drawCopyRight(g);
    }
        public void drawCopyRight(Graphics g){
         int dy = 20; //line spacing
        int y0 = getSize().height-60; //upper margin 
        int x0 = 0; //left margin
        g.setColor(Color.black);
        g.setFont(TheFonts.sanSerif14);
        FontMetrics fontMetrics=g.getFontMetrics();
         g.drawString(" Applet Design: Dana Holloway", x0,y0+2*dy);
         int applet_info_w = fontMetrics.stringWidth(" Applet Design: Dana Holloway");
          // The bracket reaches 20 pixels past the measured width of the credit text.
          applet_info_w = applet_info_w+10;
         g.setFont(state.ttfFont.deriveFont(14f));
          g.drawLine(x0, y0+dy+5, x0+applet_info_w+10, y0+dy+5);
         g.drawLine(x0+applet_info_w+10, y0+dy+5, x0+applet_info_w+10, y0+2*dy+dy);
    }
}

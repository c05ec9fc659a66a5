/*
 * Paints a light-grey strip with a module label and then a title on one shared baseline, in the
 * font given to the constructor.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

////////////////////////////////////////////////////////////////////////
/**
  * The title strip: the module number, then the title, in the given font.
*/
////////////////////////////////////////////////////////////////////////
public class TitlePanel extends Panel {
//------------------------------------------------------
	private Font font;
	private String module, title;
//------------------------------------------------------
	public TitlePanel(Font font, String module, String title)
	{
		this.font = font;
		this.module = module;
		this.title = title;
		setBackground(Color.lightGray);
	} /* end constructor */
//------------------------------------------------------
	public void paint(Graphics g)
	{
		g.setFont(font);
		g.setColor(Color.black);
		// The baseline sits half the ascent below the middle, less two pixels: a height of 30 and
		// an ascent of 12 give (30 + 12) / 2 - 2 = 19.
		int y = (getSize().height + g.getFontMetrics().getAscent()) / 2 - 2;
		g.drawString(module, 10, y);
		// The title starts 20 pixels past the end of the module label, which itself starts at 10.
		g.drawString(title, 30 + g.getFontMetrics().stringWidth(module), y);
	} /* end paint() */
//------------------------------------------------------
} // end class

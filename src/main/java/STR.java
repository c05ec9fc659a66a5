import java.awt.Font;
import java.awt.Graphics;

////////////////////////////////////////////////////////////////////////
/**
  * Draws a line of text that carries inline markers: *italicize* ...
  * *end-italicize*, *subscript* ... *end-subscript* and *subscript-ital*
  * ... *end-subscript-ital*. The markers are not drawn; each piece starts
  * where the one before it ended.
*/
////////////////////////////////////////////////////////////////////////
public class STR {
//------------------------------------------------------
	public static void displayString(String text, Graphics g, int x, int y)
	{
		Font font = g.getFont();
		boolean italic = false, subscript = false;
		// Split on '*': the pieces at odd places are the markers.
		String[] pieces = text.split("\\*", -1);
		for (int i = 0; i < pieces.length; i++)
		{
			if (i % 2 == 1)
			{
				String marker = pieces[i];
				boolean on = !marker.startsWith("end-");
				if (marker.endsWith("italicize") || marker.endsWith("subscript-ital"))
					italic = on;
				if (marker.endsWith("subscript") || marker.endsWith("subscript-ital"))
					subscript = on;
				continue;
			}
			Font pieceFont = italic ? font.deriveFont(font.getStyle() | Font.ITALIC) : font;
			int pieceY = y;
			if (subscript)
			{
				pieceFont = pieceFont.deriveFont(font.getSize2D() * 0.75f);
				pieceY += font.getSize() / 3;
			}
			g.setFont(pieceFont);
			g.drawString(pieces[i], x, pieceY);
			x += g.getFontMetrics().stringWidth(pieces[i]);
		}
		g.setFont(font);
	} /* end displayString() */
//------------------------------------------------------
} // end class

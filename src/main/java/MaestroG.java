import java.awt.Graphics;

////////////////////////////////////////////////////////////////////////
/**
  * Small drawing helpers.
*/
////////////////////////////////////////////////////////////////////////
public class MaestroG {
//------------------------------------------------------
	public static void drawArrowtip(int x, int y, int size, Graphics g)
	{
		// Filled tip pointing right with its point at (x, y), size long and across.
		int xv[] = {x, x - size, x - size};
		int yv[] = {y, y - size / 2, y + size / 2};
		g.fillPolygon(xv, yv, 3);
	} /* end drawArrowtip() */
//------------------------------------------------------
} // end class

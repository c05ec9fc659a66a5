/*
 * Holds the simulation clock: ctime advances by dtime on each increment and wraps by NTime.
 * Mod1Plot calls reset when it rebuilds the plot and increment once per animation frame. The font,
 * calendar and date fields are public data with no logic here.
 */
import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

////////////////////////////////////////////////////////////////////////
/**
  * Time state of the simulation clock.
*/
////////////////////////////////////////////////////////////////////////
public class Mod1State {
//------------------------------------------------------
	static Color axisColor = Color.black;

	public java.awt.Font ttfFont,
		               	 sanSerifFont,
		               	 serifFont,
		               	 symbolFont,
						 italicFont;
	public static java.awt.Font boldFont = new java.awt.Font("Serif",Font.BOLD,18);
//------------------------------------------------------
	public boolean LicenseExpired;
	public int this_month, today_week,  this_year,  this_hour,
				this_minute, today_month,  today_year,  this_zone, saving_time;
	GregorianCalendar Greg = new GregorianCalendar();
//------------------------------------------------------
	public int NTime = 360;
	public int ctime = 0;
	public int dtime = 10;
//------------------------------------------------------
	public synchronized void increment() 
	{
	    // Wraps only once ctime passes NTime, so 360 itself is kept: 350 → 360 → 370, which
	    // becomes 10.
	    ctime += dtime;
	    if (ctime > NTime) 
	    {
	      ctime -= NTime;
	    }
	} /* end increment() */
//------------------------------------------------------
	public synchronized void reset() 
	{
	    ctime = 0;
	} /* end reset() */
//------------------------------------------------------
} // end class

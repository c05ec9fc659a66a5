import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Panel;

////////////////////////////////////////////////////////////////////////
/**
  * The Start and Stop buttons beside a clock whose hand shows the time
  * as a part of one period. The clock face is grey while IsStop is set.
*/
////////////////////////////////////////////////////////////////////////
public class StartStopClock extends Panel {
//------------------------------------------------------
	public Button startButton, stopButton;
	public ClockCanvas clockcanvas;
	public boolean IsStop;
//------------------------------------------------------
	public StartStopClock()
	{
		setLayout(null);
		startButton = new Button("Start");
		stopButton = new Button("Stop");
		clockcanvas = new ClockCanvas();
		add(startButton);
		add(stopButton);
		add(clockcanvas);
		startButton.setBounds(0, 5, 60, 22);
		stopButton.setBounds(0, 33, 60, 22);
		clockcanvas.setBounds(110, 0, 60, 60);
	} /* end constructor */
//------------------------------------------------------
	public void update(Graphics g)
	{
		// The clock face covers its own area, so no clear is needed.
		paint(g);
	} /* end update() */
//------------------------------------------------------
	public class ClockCanvas extends Component {
		// Mod1State keeps the time and wraps it past the period.
		Mod1State state = new Mod1State();
	//--------------------------------------------------
		public void setStatus(int time, int period, int step)
		{
			state.ctime = time;
			state.NTime = period;
			state.dtime = step;
			repaint();
		} /* end setStatus() */
	//--------------------------------------------------
		public void reset()
		{
			state.reset();
			repaint();
		} /* end reset() */
	//--------------------------------------------------
		public void increment()
		{
			state.increment();
			repaint();
		} /* end increment() */
	//--------------------------------------------------
		public void paint(Graphics g)
		{
			int r = 28, cx = 30, cy = 30;
			g.setColor(IsStop ? Color.lightGray : Color.white);
			g.fillOval(cx - r, cy - r, 2 * r, 2 * r);
			g.setColor(Color.black);
			g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
			// The hand turns clockwise from twelve o'clock, once a period.
			double angle = 2 * Math.PI * state.ctime / state.NTime;
			g.drawLine(cx, cy, cx + (int)(0.8 * r * Math.sin(angle)),
					   cy - (int)(0.8 * r * Math.cos(angle)));
			g.fillOval(cx - 2, cy - 2, 5, 5);
		} /* end paint() */
	} // end class ClockCanvas
//------------------------------------------------------
} // end class

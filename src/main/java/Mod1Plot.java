import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.Transparency;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;

public class Mod1Plot extends java.awt.Panel implements MouseListener, Runnable, AdjustmentListener 
{
	Mod1State state;
	/**
	 * Step in degrees between samples; getPoints makes 360/0.5 = 720 samples per cycle, and every
	 * per-angle array has that length.
	 */
	static double deltaTheta = 0.5;
	int [] bx, by;
	int [] ix, iy;
	int bLabelX, bLabelY, iLabelX, iLabelY;
	/**
	 * Pivot of the meter needle; paintAnimationStuff draws the needle and its mirror image through
	 * this point.
	 */
	static Point meterOrigin = new Point(119,147);
	static int meterDeltaPhi = 60; // half angle of meter needle swing
	/**
	 * For each sample, the three arrowhead points at the needle tip, as returned by Arrows.
	 */
	Point[][] meterArrowHeads;
	Point[] meterEndPts;
	/**
	 * Index into every per-angle array; animate advances it by 4, i.e. 2 degrees per frame, so one
	 * full cycle takes 180 frames.
	 */
	int current = 0;
	static int meterArrowLength = 20;
	static int meterArrowHalfLength = 10;
	static Point graphOrigin = new Point(70,330);
	
	/**
	 * Number of field intensity levels; magIndexes values run from 0 to numberColorLevels - 1.
	 */
	static int numberColorLevels = 7;
	Image[] posMags;
	Image[] negMags;
	/**
	 * For each sample, |(int)(cos * 6)|, which chooses the image in posMags or negMags; it is 6
	 * only where cos is exactly plus or minus 1.
	 */
	int [] magIndexes;
	Image negIm, posIm;
	
	static double PIOverOneEighty = Math.PI/180.0;
	int yBorder, yOffset;
	private Thread tron;  		     /* animation thread */
	public boolean IsTronRunning;    /* toggles between thread states */
	public boolean ThreadStarted;    /* forces only one thread to be created */
	/**
	 * Milliseconds the animation thread sleeps between frames; adjustmentValueChanged derives it
	 * from the slider, and 50 matches the slider's starting value of 200.
	 */
	private int SleepTime = 50;
	private final java.awt.Color bgColor = new Color(236,236,236);
	
	static Color 
		axisColor = Color.black,
		meterColor = Color.black, 
		bColor = Color.blue, bPointColor = Color.blue, 
		iColor = Color.red, iPointColor = Color.red,
		color = new Color(2,126,237);

	Image main;
	int mainWidth, mainHeight;
	/**
	 * imG draws on main; g2d is the same object cast, so strokes and antialiasing set on g2d apply
	 * to imG.
	 */
	Graphics imG;
    Graphics imG_neg, imG_pos;
	static Font boldFont = new Font("Serif", Font.BOLD, 18);
	FontMetrics fm;
	int fontHeight;
	Graphics2D g2d;
	public StartStopClock ssc;

	private Label fast, slow;
	private static final Color maroon = new Color(185,50,50);
	public Scrollbar slider;
	private int SCROLLMIN = 0;
	private int SCROLLMAX = 250;
//-----------------------------------------------------------------------
	public synchronized void initialPlot()
	{
		// Clock time restarts at zero each time the plot is rebuilt.
		state.reset();
		ssc.clockcanvas.setStatus(0, state.NTime, state.dtime);
		ssc.clockcanvas.reset();
		// Offscreen image size comes from graphOrigin: 540 by 530 pixels.
		mainWidth	= graphOrigin.x + 470;
		mainHeight	= graphOrigin.y + 200;
		GraphicsConfiguration gc = 
			GraphicsEnvironment.getLocalGraphicsEnvironment()
			  .getDefaultScreenDevice().getDefaultConfiguration();
		// Everything the panel shows comes from this image; animate and paintImage draw only into
		// it, and paint copies it out.
		main = gc.createCompatibleImage(mainWidth, mainHeight, 
										Transparency.TRANSLUCENT);
		imG = main.getGraphics();
        g2d = (Graphics2D)imG;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							 RenderingHints.VALUE_ANTIALIAS_ON);

        /* create the negative and positive field images */
        negIm = gc.createCompatibleImage(115, 115, Transparency.TRANSLUCENT);
        imG_neg = negIm.getGraphics();
        posIm = gc.createCompatibleImage(115, 115, Transparency.TRANSLUCENT);
        imG_pos = posIm.getGraphics();
		// Both field images must be drawn before createImages below reads posIm and negIm.
		createNegImg();
		createPosImg();
		// The returned arrays are indexed by magIndexes, which reaches numberColorLevels - 1, so
		// each must hold at least numberColorLevels images.
		posMags = ImageDissolver.createImages(posIm, numberColorLevels, this);
		negMags = ImageDissolver.createImages(negIm, numberColorLevels, this);
		// Draws the static scene once so paint has content before the animation starts.
		paintImage(imG);
		repaint();
	} /* end initialPlot() */
//-----------------------------------------------------------------------
/**********************************************************************/
    private void setupSpeedAdjust() 
    {
     // Builds the speed control from two labels, a horizontal slider and two coloured panels
     // behind it as a frame; positions are absolute because the panel has no layout manager.
     fast = new Label("faster", Label.RIGHT);
     fast.setFont(TheFonts.sanSerif11);
     fast.setBackground(bgColor);
     fast.setForeground(maroon);
     add(fast);

     slow = new Label("slower", Label.LEFT);
     slow.setFont(TheFonts.sanSerif11);
     slow.setBackground(bgColor);
     slow.setForeground(Color.blue);
     add(slow);

     // Starts at 200 in a 0 to 250 range with a visible amount of 1, so the largest reachable
     // value is 249.
     slider = new Scrollbar(Scrollbar.HORIZONTAL,
                              200, 1, SCROLLMIN, SCROLLMAX);
     add(slider);
     slider.setBounds(290, 440, 250, 15);
	 fast.setBounds(479, 458, 40, 15);
	 slow.setBounds(313, 458, 100, 15);

	 // AWT draws later-added components beneath earlier ones, so the slider sits over the cyan
	 // panel and that over the black one, each one pixel larger per side, showing as a border.
	 Panel sunken = new Panel();
	 sunken.setBackground(Color.cyan);
     add(sunken);
     sunken.setBounds(289, 439,252,17);

	 Panel raised = new Panel();
	 raised.setBackground(Color.black);
     add(raised);
     raised.setBounds(288, 438,254,19);

     slider.addAdjustmentListener(this);

    } /* setupSpeedAdjust() */
//-----------------------------------------------------------------------
    public void adjustmentValueChanged(AdjustmentEvent event) 
    {
     if(event.getSource() == slider) 
     {
      // Moving right is faster: value 200 gives 50 ms, value 0 gives 250 ms, and value 249 gives 1
      // ms, which the floor raises to 5.
      SleepTime = SCROLLMAX - slider.getValue();
	  if( SleepTime < 5) SleepTime = 5;
	 }
    } /* adjustmentValueChanged() */
//-----------------------------------------------------------------------
	private void createPosImg()
	{
		Graphics2D imG_pos = (Graphics2D)this.imG_pos;
		imG_pos.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
		imG_pos.setColor(color);
		imG_pos.setStroke(new BasicStroke(2.0f,BasicStroke.CAP_ROUND,
			                         BasicStroke.JOIN_ROUND));
		// Circles of diameter 11 on a 31-pixel grid; the starts at 126 and 134 lie past the
		// 115-pixel image, so only a 4 by 4 block is visible.
		for (int i=2; i<131; i+=31)
		{
			for (int j=10; j<139; j+=31)
			{
				imG_pos.draw(new Arc2D.Double(i,j,11,11,0,360,Arc2D.OPEN));
			}
		}
		imG_pos.setColor(Color.black);
		for (int i=2; i<131; i+=31)
		{
			for (int j=10; j<139; j+=31)
			{
				// A 3-pixel dot near each circle's centre, at i+5.5, j+5.5, marks the positive
				// image.
				imG_pos.fillOval(i+4,j+4,3,3);
			}
		}
	} /* end createPosImg() */
//-----------------------------------------------------------------------
	private void createNegImg()
	{
		Graphics2D imG_neg = (Graphics2D)this.imG_neg;
		imG_neg.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
		imG_neg.setColor(color);
		imG_neg.setStroke(new BasicStroke(2.0f,BasicStroke.CAP_ROUND,
			                         BasicStroke.JOIN_ROUND));
		// Same circle grid as createPosImg; only the mark inside each circle differs.
		for (int i=2; i<131; i+=31)
		{
			for (int j=10; j<139; j+=31)
			{
				imG_neg.draw(new Arc2D.Double(i,j,11,11,0,360,Arc2D.OPEN));
			}
		}
		imG_neg.setColor(Color.black);
		for (int i=2; i<131; i+=31)
		{
			for (int j=10; j<139; j+=31)
			{
				// Two diagonals form an X inside each circle for the negative image.
				imG_neg.drawLine(i+2,j+2,i+8,j+8);
				imG_neg.drawLine(i+2,j+8,i+8,j+2);
			}
		}
	} /* end createNegImg() */
//-----------------------------------------------------------------------
	private void createWireLoop()
	{
		// Always draws on imG, not on the Graphics paintImage was given, and relies on imG and g2d
		// from initialPlot.
		imG.setFont(boldFont);
		imG.setColor(color);
		g2d.setStroke(new BasicStroke(4.0f,BasicStroke.CAP_ROUND,
			                         BasicStroke.JOIN_ROUND));

		// left edge of image
		g2d.drawLine(65,40,65,145);

		// bottom edge from left to meter
		g2d.drawLine(65,145,107,145);

		// ammeter circle
		Arc2D.Double arc;
		// The meter circle spans 107 to 132 across and 135 to 160 down, so its centre lies at
		// meterOrigin.
		arc = new Arc2D.Double(107, 135, 25, 25, 0, 360, Arc2D.OPEN);
		g2d.draw(arc);

		// bottom edge, from meter to right edge
		g2d.drawLine(135,145,175,145);

		// right edge, from bottom up to the lower wire
		g2d.drawLine(175,145,175,103);

		// lower wire, out to the loop
		g2d.drawLine(175,103,270,103);
		
		// large loop
		arc = new Arc2D.Double(270, 5, 175, 175, 188, 344, Arc2D.OPEN);
		// The loop arc starts at 188 degrees and sweeps 344, leaving a gap on the left where the
		// wires at y 82 and 103 meet it.
		g2d.draw(arc);
		
		// upper wire, back from the loop
		g2d.drawLine(270,82,175,82);

		// right edge, from upper wire up to top
		g2d.drawLine(175,82,175,40);

		// top edge, left corner to zigzag resistor
		g2d.drawLine(65,40,105,40);

		// zigzag resistor
		g2d.drawLine(105,40,109,33);
		g2d.drawLine(109,33,113,46);
		g2d.drawLine(113,46,117,33);
		g2d.drawLine(117,33,121,46);
		g2d.drawLine(121,46,125,33);
		g2d.drawLine(125,33,129,46);
		g2d.drawLine(129,46,132,40);

		// top edge, from resistor to east
		g2d.drawLine(132,40,175,40);
		
		// Thin black stroke for the text labels that follow.
		g2d.setStroke(new BasicStroke(1.0f));
		g2d.setColor(Color.black);
		// resistor label
      STR.displayString("*italicize*R*end-italicize**subscript-ital*L*end-subscript-ital*",
       							imG,107,20);

		// meter label
		STR.displayString("Ammeter",imG,80,180);

		// current label
		g2d.setColor(Color.red);
		// Label colours match the curves: red for I, blue for B.
		STR.displayString("I", imG, 185, 130);

		// field label
		g2d.setColor(Color.blue);
		STR.displayString("B", imG, 350, 25);

	} /* end createWireLoop() */
//-----------------------------------------------------------------------
	public Mod1Plot(Mod1State state)
	{
	    this.state = state;
		IsTronRunning = false;
		ThreadStarted = false;
		// No layout manager, so every setBounds call in this class fixes a child at that exact
		// pixel position.
		this.setLayout(null);
		setBackground(bgColor);
		// Precomputes all per-angle tables before anything can paint.
		getPoints();
		ssc = new StartStopClock();
		ssc.startButton.setEnabled(true);
		ssc.stopButton.setEnabled(true);
		add(ssc);
		ssc.setBounds(330, 480, 170, 60);
		// Clicks on either button reach mouseHandler through mouseClicked.
		ssc.startButton.addMouseListener(this);
		ssc.stopButton.addMouseListener(this);
		setupSpeedAdjust();
		IsTronRunning = false;
		ThreadStarted = false;
		this.setFont(boldFont);
		// fontHeight from the bold font lets drawAxis centre the "time" label on the axis.
		fm =this.getFontMetrics(this.getFont());
		fontHeight = fm.getHeight();
	} /* end constructor */
//-----------------------------------------------------------------------
	public void mouseClicked(MouseEvent event) { mouseHandler(event); }
	public void mouseEntered(MouseEvent event) { }
	public void mouseExited(MouseEvent event) { }
	public void mousePressed(MouseEvent event) { }
	public void mouseReleased(MouseEvent event) { }
//-----------------------------------------------------------------------
  private synchronized void mouseHandler(MouseEvent event) 
  {
    // The first start click creates the thread; later clicks find it parked in wait inside run and
    // wake it with notify, which needs this method's lock on this.
    if(event.getSource() == ssc.startButton) 
    {
      IsTronRunning = true;
      if( ! ThreadStarted )
      {
       start();
       ThreadStarted = true;
       ssc.startButton.setEnabled(false);
       ssc.stopButton.setEnabled(true);
      }
      else
      {
       ssc.startButton.setEnabled(false);
       ssc.stopButton.setEnabled(true);
       notify();
      }
	  repaint();
    }            

    if(event.getSource() == ssc.stopButton) 
    {
      // Clearing the flag makes run skip frames and then block in wait on its next pass.
      IsTronRunning = false;
      ssc.stopButton.setEnabled(false);
      ssc.startButton.setEnabled(true);
	  repaint();
    }
  } /* end mouseHandler() */
//-----------------------------------------------------------------------
  public void start() 
  {
	// The null check keeps a single animation thread for the panel's lifetime.
	if (tron == null) 
	{
        tron = new Thread(this);
        tron.start();
	}
  } /* start() */
//-----------------------------------------------------------------------
  public void run() 
  {

	// Loops forever: draws a frame and advances the clock and state only while running, sleeps
	// SleepTime, then blocks on this until mouseHandler sets IsTronRunning and calls notify.
	while (true) 
	{
	 if( IsTronRunning ) 
	 {
	  animate();
      ssc.clockcanvas.increment();
	  state.increment();
	 }

	 try 
	 {
      Thread.sleep(SleepTime);
      synchronized (this) 
      {
       while( ! IsTronRunning) 
       {
		// The loop rechecks the flag in case wait returns while still stopped.
		wait();
       }
      }
	 }
	 catch (InterruptedException event) 
	 {
        // An interrupt is printed and the loop carries on.
        event.printStackTrace();
     }
    }
  } /* run() */
//-----------------------------------------------------------------------
	private synchronized void getPoints()
	{
		double input, oneEightieth = 1.0/180.0;
		int meterAngle;
		int index = 0, zeroIndex=0, ninetyIndex=0;
		double deltaXShift;
		int length = (int)(360/deltaTheta);
		bx = new int[length]; by = new int[length];
		ix = new int[length]; iy = new int[length];
		meterEndPts = new Point[length];
		meterArrowHeads = new Point[length][3];
		magIndexes	= new int[length];
		
		Point 	pivotPoint = meterOrigin;
		for (double degrees = 0; degrees < 360; degrees += deltaTheta)
		{
			if( degrees == 0 ) zeroIndex = index;
			if( degrees == 90 ) ninetyIndex = index;

			input = degrees*PIOverOneEighty;
			by[index] = (int)(100.0f*Math.cos(input));
			iy[index] = (int)(100.0f*Math.sin(input));
			// x advances 100 pixels per 180 degrees: index 180 (90 degrees) gives 50, and the last
			// index, 719, gives 199.
			deltaXShift = index*deltaTheta*oneEightieth;
			bx[index] = (int)(deltaXShift*100.0f);
			ix[index] = bx[index];
			// The needle swings 60 degrees either side of 90 with sin: 30 at 90 degrees, 150 at
			// 270 degrees.
			meterAngle = 90 - (int)(Math.sin(input)*meterDeltaPhi);
			meterEndPts[index] = Arrows.getEndPoint(	pivotPoint, 
														meterAngle, 
														meterArrowHalfLength);
			meterArrowHeads[index] = 
				Arrows.getDblArrowHeadPts(	meterEndPts[index].x,
										meterEndPts[index].y,
										pivotPoint.x, 
										pivotPoint.y);
			// Truncation toward zero and the absolute value give 0 to 6; 60 degrees gives
			// (int)(0.5·6) = 3, and 120 degrees gives |−3| = 3.
			magIndexes[index] = (int)(Math.cos(input)*
										(numberColorLevels - 1 ));
			magIndexes[index] = Math.abs(magIndexes[index]);
			index++;
		}
		// Shift, then flip, so a value v ends at 330 − v; by at 0 degrees goes 100 → 430 → 230,
		// above the axis.
		for (int i=0; i<by.length; i++) 
		{
			by[i] = graphOrigin.y + by[i];
			iy[i] = graphOrigin.y + iy[i];
		}
		flipCoordinates(by, graphOrigin.y);
		flipCoordinates(iy, graphOrigin.y);
		for (int i=0; i<bx.length; i++) 
		{
			bx[i] += graphOrigin.x;
			ix[i] += graphOrigin.x;
		}
	 	// Labels sit 20 pixels right of the curve points at 0 degrees for B, giving (90, 230), and
	 	// at 90 degrees for I, giving (120, 230).
	 	bLabelX = bx[zeroIndex] + 20; bLabelY = by[zeroIndex];
	 	iLabelX = ix[ninetyIndex] + 20; 
	 	iLabelY = iy[ninetyIndex];
	} /* end getPoints() */
//-----------------------------------------------------------------------
	private synchronized void flipCoordinates(int values[], int yZeroLevel)
	{
       for (int i = 0; i< values.length; i++) 
       {  
       	// Reflects about yZeroLevel: y' = 2·yZeroLevel − y.
       	values[i] = yZeroLevel - (values[i] - yZeroLevel);
       }  
	} /* end flipCoordinates() */
//-----------------------------------------------------------------------
	public synchronized void paintImage(java.awt.Graphics g)
	{
		// Repaints the whole static scene each frame, which erases the previous frame's moving
		// parts.
		g.setColor(bgColor);
		g.fillRect(0,0,mainWidth,mainHeight);
		g.setFont(boldFont);
		createWireLoop();
		drawAxis(g);
		g2d.setStroke(new BasicStroke(3.0f,BasicStroke.CAP_ROUND,
			                         BasicStroke.JOIN_ROUND));
		g.setColor(bColor);
		g.drawString("B",bLabelX, bLabelY);
		// Curves go through g2d so the 3-pixel round stroke applies.
		g2d.drawPolyline(bx, by, bx.length);
		g.setColor(iColor);
		g.drawString("I",iLabelX, iLabelY);
		g2d.drawPolyline(ix, iy, ix.length);
		g2d.setStroke(new BasicStroke(1.0f));
		g.setColor(Color.blue);
		// Small arrowtips beside the slider ends, blue by "slower" and maroon by "faster".
		MaestroG.drawArrowtip(297,462,8,g); MaestroG.drawArrowtip(305,462,8,g);
		g.setColor(maroon);
		MaestroG.drawArrowtip(524,462,7,g); MaestroG.drawArrowtip(532,462,7,g);
	} /* end paintImage() */
//-----------------------------------------------------------------------
	public void update(java.awt.Graphics g)
	{
		// Skips the default background clear before paint, since main covers the panel.
		paint(g);
	} /* end update() */
//-----------------------------------------------------------------------
	public static void drawTrplUpArrow(java.awt.Graphics g, int x, int y)
	{
		// Filled triangle with its tip at y−1 and a 10-pixel base at y+9.
		int xPolyPts[] = new int[3];
		int yPolyPts[] = new int[3];
		xPolyPts[0] = x; yPolyPts[0] = y -1;
		xPolyPts[1] = x -5; yPolyPts[1] = y+9;
		xPolyPts[2] = x +5; yPolyPts[2] = y+9;
		g.fillPolygon(xPolyPts,yPolyPts,3);
	} /* end drawTrplUpArrow() */
//-----------------------------------------------------------------------
	public static void drawTrplDownArrow(java.awt.Graphics g, int x, int y)
	{
		// Filled triangle with its tip at y and a 10-pixel base at y−9.
		int xPolyPts[] = new int[3];
		int yPolyPts[] = new int[3];
		xPolyPts[0] = x; yPolyPts[0] = y;
		xPolyPts[1] = x -5; yPolyPts[1] = y -9;
		xPolyPts[2] = x +5; yPolyPts[2] = y -9;
		g.fillPolygon(xPolyPts,yPolyPts,3);
	} /* end drawTrplDownArrow() */
//-----------------------------------------------------------------------
	public void TESTpaint(java.awt.Graphics g)
	{
		// Lays the posMags images out in rows, wrapping once x reaches 390.
		int x = 0, y = 0;
		for (int i = 0; i < posMags.length; i++)
		{
			g.drawImage(posMags[i],x,y,this);
			x += posMags[i].getWidth(this);
			if (x >= 390)
			{
				x = 0;
				y += posMags[i].getHeight(this);
			}
		}
	} /* end TESTpaint() */
//-----------------------------------------------------------------------
	public void paint(java.awt.Graphics g)
	{
		g.drawImage(main,0,0,this);
	} /* end paint() */
//-----------------------------------------------------------------------
	public synchronized void paintAnimationStuff(java.awt.Graphics g)
	{
	   	g.setColor(Color.red);
		// The current arrow is left out where magIndexes is 6, which among animated indices
		// happens at 0 and 360 (0 and 180 degrees), where sin is zero; otherwise iy above or below
		// the axis picks its direction.
		if (magIndexes[current] != (numberColorLevels - 1) )
		{
			if (iy[current] < graphOrigin.y)
				drawTrplUpArrow(g, 176, 125);
			else
				drawTrplDownArrow(g, 176, 125);
		}
		// B above the axis picks the dot images, below picks the cross images; magIndexes picks
		// the intensity.
		if (by[current] < graphOrigin.y)
			g.drawImage(posMags[magIndexes[current]], 302, 33, this);
		else
			g.drawImage(negMags[magIndexes[current]], 302, 33, this);
		g.setColor(meterColor);
		// The second line is the needle reflected through meterOrigin, so the needle runs straight
		// through the pivot.
		drawLine(g, meterOrigin.x,meterOrigin.y,	// mirror needle
				meterOrigin.x - (meterEndPts[current].x - meterOrigin.x),
				meterOrigin.y + (meterOrigin.y - meterEndPts[current].y) );
		drawLine(g, meterOrigin.x,meterOrigin.y,
				meterEndPts[current].x, meterEndPts[current].y);
		Arrows.drawArrowHead(g, meterArrowHeads[current]);
		g.setColor(Color.orange);
		// Orange markers show the current sample on both curves.
		g.fillOval(bx[current] - 3, by[current] - 3, 6, 6);
		g.fillOval(ix[current] - 3, iy[current] - 3, 6, 6);

    } /* end paintAnimationStuff() */
//-----------------------------------------------------------------------
	private	void drawAxis(java.awt.Graphics g)
	{
	   	// Vertical axis ±120 pixels from the origin and a 220-pixel time axis, with arrowheads
	   	// from Arrows.
	   	g.setColor(axisColor);
		drawLine(g, graphOrigin.x, graphOrigin.y-120,		// Y
				 graphOrigin.x, graphOrigin.y+120);
		drawLine(g, graphOrigin.x, graphOrigin.y,			// 0
				 graphOrigin.x + 220, graphOrigin.y);
		Arrows.drawDblUpArrow(g, graphOrigin.x,				// arrowheads
							  graphOrigin.y-120);
		Arrows.drawDblDownArrow(g, graphOrigin.x, 
								graphOrigin.y+120);
		Arrows.drawDblRightArrow(g, graphOrigin.x + 220,
								 graphOrigin.y);
		// Half the font height lowers the baseline so the text sits about level with the axis.
		g.drawString("time",graphOrigin.x + 230,
						graphOrigin.y + (int)(0.5*fontHeight));
	} /* end drawAxis() */
//-----------------------------------------------------------------------
	private void drawPolyline(	java.awt.Graphics g, 
								int [] x, 
								int [] y,
								int length)
	{
		// Draws length−1 segments between consecutive points using the doubled lines of drawLine.
		for (int i = 0; i < length - 1; i++) 
		{
			drawLine(g, x[i], y[i], x[i+1], y[i+1]);
		}
	} /* end drawPolyline */
//-----------------------------------------------------------------------
	private void drawLine(	java.awt.Graphics g, 
							int startX, 
							int startY, 
							int endX, 
							int endY)
	{
		// Thickens lines to 2 pixels: non-horizontal lines get a copy one pixel right, horizontal
		// ones a copy one pixel down.
		if( startY != endY )
		{
		 g.drawLine(startX, startY, endX, endY);
		 g.drawLine(startX +1, startY, endX +1, endY);
		}
		else
		{
		 g.drawLine(startX, startY, endX, endY);
		 g.drawLine(startX, startY +1, endX, endY +1);
		}
	} /* end drawLine() */
//-----------------------------------------------------------------------
   public synchronized void animate() 
   {
	// 720 is a multiple of 4, so the wrap always lands back on index 0.
	current += 4;
	if (current >= bx.length) current = 0;
	// Background first, then overlay, then repaint; reversing the first two would hide the moving
	// parts.
	paintImage(imG);
	paintAnimationStuff(imG);
	repaint();
   } /* end animate() */
//-----------------------------------------------------------------------
    
}

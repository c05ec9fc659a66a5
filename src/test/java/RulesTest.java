/*
 * Checks the drawing and colour helpers one rule at a time, mostly by drawing into a 120 by 40
 * white image with a black 20-point sans-serif pen and comparing pixels or inked rows. Return
 * values are checked directly for the arrow geometry, shade lookups, pixel filters, dissolve
 * levels and the clock step and wrap.
 */
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.util.Arrays;
import org.junit.Test;

/** The rules the window rests on: arrows, shades, filters, STR's markers, dissolve levels, the clocks. */
public class RulesTest {
   private static final Font FONT = new Font("SansSerif", Font.PLAIN, 20);

   private static BufferedImage blank() {
      BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      g.setColor(Color.white);
      g.fillRect(0, 0, 120, 40);
      return image;
   }

   private static Graphics pen(BufferedImage image) {
      Graphics g = image.getGraphics();
      g.setColor(Color.black);
      g.setFont(FONT);
      return g;
   }

   /**
    * Compares every pixel of the two 120 by 40 images as packed RGB, row by row.
    */
   private static boolean same(BufferedImage a, BufferedImage b) {
      return Arrays.equals(a.getRGB(0, 0, 120, 40, null, 0, 120), b.getRGB(0, 0, 120, 40, null, 0, 120));
   }

   /** Rows from the first to the last that hold ink. */
   private static int[] inkRows(BufferedImage image) {
      // Both stay -1 when the image has no ink; any non-white pixel counts as ink, anti-aliased
      // edges included.
      int first = -1, last = -1;
      for (int y = 0; y < 40; y++)
         for (int x = 0; x < 120; x++)
            if (image.getRGB(x, y) != Color.white.getRGB()) { if (first < 0) first = y; last = y; }
      return new int[] {first, last};
   }

   @Test public void arrowsPointAlongTheirLineAndEndPointsTakeDegreesOrRadians() {
      assertArrayEquals(new Point[] {new Point(3, -3), new Point(3, 3), new Point(10, 0)},
                        Arrows.getArrowHeadPts(new Point(10, 0), new Point(0, 0)));
      Point[] up = Arrows.getDblArrowHeadPts(10, 0, 10, 20);
      assertEquals(new Point(10, 0), up[2]);
      assertTrue(up[0].y >= 8 && up[1].y >= 8 && up[0].x < 10 && up[1].x > 10);
      // The int 90 is expected to act as degrees and point up, since y grows downward, while the
      // double Math.PI acts as radians and points left; both end 10 pixels away.
      assertEquals(new Point(100, 90), Arrows.getEndPoint(new Point(100, 100), 90, 10));
      assertEquals(new Point(90, 100), Arrows.getEndPoint(new Point(100, 100), Math.PI, 10));
      BufferedImage image = blank();
      Graphics g = pen(image);
      Arrows.drawRightArrow(g, 20, 20);
      Arrows.drawDblUpArrow(g, 60, 10);
      // The probes expect ink 3 pixels behind the right arrow's point and none 2 pixels past it,
      // and ink below the up arrow's top with none above it.
      assertEquals(Color.black.getRGB(), image.getRGB(17, 20));
      assertEquals(Color.white.getRGB(), image.getRGB(22, 20));
      assertEquals(Color.black.getRGB(), image.getRGB(60, 15));
      assertEquals(Color.white.getRGB(), image.getRGB(60, 5));
   }

   /**
    * Shades follow the size of the value, not its sign: -0.95 and 0.9 land near index 0, and 0
    * lands on 9; 1.5 and NaN give null from getSinLevel, while getLevelIndex(1.5) gives 9.
    */
   @Test public void shadesGoByMagnitudeAndFallOutsideOneToNullOrNine() {
      assertSame(BlueColors.levels[0], BlueColors.getSinLevel(-0.95));
      assertSame(BlueColors.levels[1], BlueColors.getSinLevel(0.9));
      assertSame(BlueColors.levels[9], BlueColors.getSinLevel(0));
      assertNull(BlueColors.getSinLevel(1.5));
      assertEquals(1, BlueColors.getLevelIndex(-0.85));
      assertEquals(9, BlueColors.getLevelIndex(1.5));
      assertSame(RedColors.levels[1], RedColors.getSinLevel(-0.85));
      assertSame(RedColors.levels[9], RedColors.getSinLevel(0.1));
      assertNull(RedColors.getSinLevel(Double.NaN));
   }

   @Test public void filtersGreyAndDissolveVisiblePixelsOnly() {
      GrayFilter gray = new GrayFilter();
      // Grey keeps the alpha byte: half-clear black becomes half-clear 0x808080, and opaque white
      // becomes 0xd5d5d5.
      assertEquals(0x80808080, gray.filterRGB(0, 0, 0x80000000));
      assertEquals(0xffd5d5d5, gray.filterRGB(0, 0, 0xffffffff));
      DissolveFilter dissolve = new DissolveFilter(100);
      // Dissolve at 100 sets an opaque blue to alpha 100 (0x64) but leaves near-black 0x050505 and
      // a fully clear pixel unchanged; after setOpacity(300), a half-clear blue comes out fully
      // opaque.
      assertEquals(0x640000ff, dissolve.filterRGB(0, 0, 0xff0000ff));
      assertEquals(0xff050505, dissolve.filterRGB(0, 0, 0xff050505));
      assertEquals(0x00ff0000, dissolve.filterRGB(0, 0, 0x00ff0000));
      dissolve.setOpacity(300);
      assertEquals(0xff0000ff, dissolve.filterRGB(0, 0, 0x800000ff));
   }

   @Test public void markersChangeTheFontAndAreNeverDrawn() {
      BufferedImage marked = blank(), plain = blank();
      Graphics g = pen(marked);
      // Splitting on '*' yields A, italicize, B, end-italicize, an empty piece, subscript, an
      // empty piece, end-subscript and a final empty piece, so only A and an italic B get ink, and
      // the pen font must be restored afterwards.
      STR.displayString("A*italicize*B*end-italicize**subscript**end-subscript*", g, 5, 25);
      assertEquals(FONT, g.getFont());
      Graphics p = pen(plain);
      p.drawString("A", 5, 25);
      p.setFont(FONT.deriveFont(Font.ITALIC));
      // By this point p's font is italic, so A's width is measured with FONT itself.
      p.drawString("B", 5 + p.getFontMetrics(FONT).stringWidth("A"), 25);
      assertTrue(same(plain, marked));

      int[] normal = inkRows(written("L")), sub = inkRows(written("*subscript*L*end-subscript*"));
      int[] subItal = inkRows(written("*subscript-ital*L*end-subscript-ital*"));
      // Subscript ink starts and ends lower and spans fewer rows; subscript-ital covers the same
      // rows but has a different shape.
      assertTrue(sub[0] > normal[0] && sub[1] > normal[1] && sub[1] - sub[0] < normal[1] - normal[0]);
      assertArrayEquals(sub, subItal);
      assertFalse(same(written("*subscript*L*end-subscript*"), written("*subscript-ital*L*end-subscript-ital*")));
   }

   private static BufferedImage written(String text) {
      BufferedImage image = blank();
      STR.displayString(text, pen(image), 5, 25);
      return image;
   }

   @Test public void dissolveLevelsRunFromClearToOpaque() throws Exception {
      BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
      image.setRGB(0, 0, 0xff0000ff);
      Image[] levels = ImageDissolver.createImages(image, 7, new Canvas());
      assertEquals(7, levels.length);
      int[] alphas = new int[7];
      for (int i = 0; i < 7; i++) {
         int[] pixel = new int[1];
         assertTrue(new PixelGrabber(levels[i], 0, 0, 1, 1, pixel, 0, 1).grabPixels());
         alphas[i] = pixel[0] >>> 24;
      }
      // Each level's opacity is 255 * i / 6 in integer division: i = 1 gives 42, i = 3 gives 127
      // and i = 6 gives 255.
      assertArrayEquals(new int[] {0, 42, 85, 127, 170, 212, 255}, alphas);
   }

   @Test public void clocksWrapPastTheirPeriod() {
      Mod1State state = new Mod1State();
      StartStopClock.ClockCanvas clock = new StartStopClock().clockcanvas;
      clock.setStatus(0, state.NTime, state.dtime);
      // Both clocks start from the same time, period and step; 36 steps reach 360, and the 37th
      // lands on 10 instead of 370.
      for (int i = 0; i < 36; i++) { state.increment(); clock.increment(); }
      assertEquals(360, state.ctime);
      assertEquals(360, clock.state.ctime);
      state.increment();
      clock.increment();
      assertEquals(10, state.ctime);
      assertEquals(10, clock.state.ctime);
      state.reset();
      clock.reset();
      assertEquals(0, state.ctime);
      assertEquals(0, clock.state.ctime);
   }
}

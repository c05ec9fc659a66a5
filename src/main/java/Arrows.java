/*
 * Draws small filled triangular arrowheads on a Graphics, either as fixed-size up, down, left and
 * right triangles anchored at a pixel, or as three-point polygons aimed along the line between two
 * points. The getArrowHeadPts variants only compute the points and drawArrowHead fills them, so a
 * caller can keep or adjust a polygon before painting it. getEndPoint gives the far end of a
 * direction vector, with y flipped for screen coordinates. No state is kept; every method is
 * static.
 */
import java.awt.Graphics;
import java.awt.Point;

public class Arrows {

/**
 * Draws a master image orientation arrow at the specified point of the panel
 */

public static void drawUpArrow(Graphics g, int x, int y) {
      // The apex sits one pixel above (x, y) and the base six pixels below it, so the triangle is
      // 7 pixels tall and 6 wide; the Dbl variant stretches this to 9 tall and 8 wide.
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y-1;
      xv[1] = x-3;   yv[1] = y+6;
      xv[2] = x+3;   yv[2] = y+6;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawDblUpArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y-1;
      xv[1] = x-4;   yv[1] = y+8;
      xv[2] = x+4;   yv[2] = y+8;
      g.fillPolygon(xv, yv, 3);
   }
 
public static void drawDownArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      // Unlike the up arrows, the apex is exactly at (x, y) and the base lies 6 pixels above it,
      // or 8 for the Dbl variant.
      xv[0] = x;     yv[0] = y;
      xv[1] = x-3;   yv[1] = y-6;
      xv[2] = x+3;   yv[2] = y-6;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawDblDownArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y;
      xv[1] = x-4;   yv[1] = y-8;
      xv[2] = x+4;   yv[2] = y-8;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawRightArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      // The tip is at (x, y) and the base is 6 pixels to its left, so the arrow points right and
      // ends on the anchor; the left arrows mirror this with the base on the right.
      xv[0] = x;     yv[0] = y;
      xv[1] = x-6;   yv[1] = y-3;
      xv[2] = x-6;   yv[2] = y+3;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawDblRightArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y;
      xv[1] = x-8;   yv[1] = y-4;
      xv[2] = x-8;   yv[2] = y+4;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawLeftArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y;
      xv[1] = x+6;   yv[1] = y-3;
      xv[2] = x+6;   yv[2] = y+3;
      g.fillPolygon(xv, yv, 3);
   }

public static void drawDblLeftArrow(Graphics g, int x, int y) {
      int[] xv = new int[3];
      int[] yv = new int[3];
      xv[0] = x;     yv[0] = y;
      xv[1] = x+8;   yv[1] = y-4;
      xv[2] = x+8;   yv[2] = y+4;
      g.fillPolygon(xv, yv, 3);
   }

   /** Conversion factor from degrees to radians. */
   public static double PIOverOneEighty = Math.PI / 180.0;

   /**
    * Returns the polygon points for a filled arrowhead indicating the direction
    * of a vector joining pt1 to pt2.
    */
   public static Point[] getArrowHeadPts(Point pt1, Point pt2) {
      return getArrowHeadPts(pt1.x, pt1.y, pt2.x, pt2.y);
   }

   /**
    * Returns the polygon points for a filled arrowhead indicating the direction
    * of vector joining (x1, y1) to (x2, y2).
    */
   public static Point[] getArrowHeadPts(int x1, int y1, int x2, int y2) {
      Point[] arrowHead = new Point[3];// must contain exactly 3 polygon points
      int[] xp = new int[3];
      int[] yp = new int[3];
      // Angle from (x2, y2) to (x1, y1) with y negated, so it is counterclockwise in y-up terms,
      // and the tip goes at (x1, y1). For (10, 0) and (0, 0), theta is 0 and the points are (3,
      // -3), (3, 3) and (10, 0), pointing right at the first point.
      double theta = Math.atan2(-1.0 * (y1 - y2), x1 - x2);
      double halfWidth = 3.5;// half the width of the arrowhead base
      double rho = 7.0;// length of the arrowhead
      // (sin, cos) is perpendicular to the screen direction (cos, -sin), so these offsets spread
      // the two base corners on either side of the shaft.
      double xOffset = halfWidth * Math.sin(theta);
      double yOffset = halfWidth * Math.cos(theta);
      double dx = rho * Math.cos(theta);
      double dy = rho * Math.sin(theta);
      xp[2] = x1;
      yp[2] = y1;
      // The base center is rho back from the tip toward (x2, y2); y uses + because screen y grows
      // downward. The int casts truncate toward zero, so corners can shift by up to a pixel.
      double xto = x1 - dx;
      double yto = y1 + dy;
      xp[0] = (int) (xto - xOffset);
      xp[1] = (int) (xto + xOffset);
      yp[0] = (int) (yto - yOffset);
      yp[1] = (int) (yto + yOffset);

      for (int i = 0; i < arrowHead.length; i++) {
         arrowHead[i] = new Point(xp[i], yp[i]);
      }
      return arrowHead;
   }

   /**
    * Returns the polygon points for a filled arrowhead indicating the direction
    * of vector joining pt1 to pt2. The arrow is larger than the
    * arrow created by getArrowHeadPts().
    */
   public static Point[] getDblArrowHeadPts(Point pt1, Point pt2) {
      return getDblArrowHeadPts(pt1.x, pt1.y, pt2.x, pt2.y);
   }

   /**
    * Returns the polygon points for a filled arrowhead indicating the direction
    * of vector joining (x1, y1) to (x2, y2). The arrow is larger than the
    * arrow created by getArrowHeadPts().
    */
   public static Point[] getDblArrowHeadPts(int x1, int y1, int x2, int y2) {
      Point[] arrowHead2 = new Point[3];// must contain exactly 3 polygon
                                        // points
      int[] xp = new int[3];
      int[] yp = new int[3];
      // Same construction as getArrowHeadPts, with a length of 9 and a base 9 wide instead of 7
      // and 7.
      double theta = Math.atan2(-1.0 * (y1 - y2), x1 - x2);
      double halfWidth = 4.5;// half the width of the arrowhead base
      double rho = 9.0;// length of the arrowhead
      double xOffset = halfWidth * Math.sin(theta);
      double yOffset = halfWidth * Math.cos(theta);
      double dx = rho * Math.cos(theta);
      double dy = rho * Math.sin(theta);
      xp[2] = x1;
      yp[2] = y1;
      double xto = x1 - dx;
      double yto = y1 + dy;
      xp[0] = (int) (xto - xOffset);
      xp[1] = (int) (xto + xOffset);
      yp[0] = (int) (yto - yOffset);
      yp[1] = (int) (yto + yOffset);

      for (int i = 0; i < arrowHead2.length; i++) {
         arrowHead2[i] = new Point(xp[i], yp[i]);
      }
      return arrowHead2;
   }

   public static void drawArrowHead(Graphics g, Point[] pts) {
      int[] xp = new int[3];
      int[] yp = new int[3];
      // Copies at most three points; extra points are ignored, and if fewer are given the unfilled
      // slots stay 0, putting a vertex at (0, 0).
      for (int i = 0; i < pts.length && i < 3; i++) {
         xp[i] = pts[i].x;
         yp[i] = pts[i].y;
      }
      g.fillPolygon(xp, yp, 3);
   }

   public static void drawArrowHead(Graphics g, int[] xp, int[] yp) {
      g.fillPolygon(xp, yp, 3);
   }

   /**
    * Determines the end points for a vector drawn from pt in the direction of
    * angle (in radians) having length.
    */
   public static Point getEndPoint(Point pt, double radians, int length) {
      // Subtracting dy turns the counterclockwise angle into screen coordinates: pt (100, 100) at
      // π/2 with length 10 gives (100, 90), straight up. The casts truncate both offsets.
      int dx = (int) (length * Math.cos(radians));
      int dy = (int) (length * Math.sin(radians));
      return new Point(pt.x + dx, pt.y - dy);
   }

   /**
    * Determines the end points for a vector drawn from pt in the direction of
    * angle (in degrees) having length.
    */
   public static Point getEndPoint(Point pt, int degreesDirection, int length) {
      // A call with an int angle resolves to this degree overload, while a double angle goes to
      // the radian one; 90 becomes π/2 before delegating.
      double theta = degreesDirection * PIOverOneEighty;
      return getEndPoint(pt, theta, length);
   }

}

/*
 * Maps the magnitude of a value in [−1, 1] to one of ten reds by the tenth it falls in, darkest
 * for the largest magnitudes.
 */
import java.awt.Color;

////////////////////////////////////////////////////////////////////
/**
  * This class creates 10 colors for intensities of red.
*/
/////////////////////////////////////////////////////////////////////
public class RedColors
{
	/**
	 * Ordered from darkest to lightest; index 0 is used for magnitudes above 0.9.
	 */
	public static Color [] levels = {
		new Color(200,  0,  0),
		new Color(225,  0,  0),
		new Color(255, 50, 50),
		new Color(255, 75, 75),
		new Color(255,100,100),
		new Color(255,125,125),
		new Color(255,150,150),
		new Color(255,175,175),
		new Color(255,200,200),
		new Color(255,225,225)
		};
		/* end new Color levels */
	public RedColors() {}
//--------------------------------------------------------------------
	public static Color getSinLevel( double input )
	{
		// Each band includes its upper edge: 0.9 and 0.85 both give levels[1], and 0.05 gives
		// levels[9].
		double levelNum = Math.abs(input);
		if( (0.9 < levelNum) && (levelNum <= 1.0) )
			return levels[0];
		if( (0.8 < levelNum) && (levelNum <= 0.9) )
			return levels[1];
		if( (0.7 < levelNum) && (levelNum <= 0.8) )
			return levels[2];	
		if( (0.6 < levelNum) && (levelNum <= 0.7) )
			return levels[3];	
		if( (0.5 < levelNum) && (levelNum <= 0.6) )
			return levels[4];
		if( (0.4 < levelNum) && (levelNum <= 0.5) )
			return levels[5];
		if( (0.3 < levelNum) && (levelNum <= 0.4) )
			return levels[6];
		if( (0.2 < levelNum) && (levelNum <= 0.3) )
			return levels[7];
		if( (0.1 < levelNum) && (levelNum <= 0.2) )
			return levels[8];
		if( (0.0 <= levelNum) && (levelNum <= 0.1) )
			return levels[9];
		// Magnitudes above 1.0, or NaN, fail every test and return null, so callers must handle
		// null.
		return null;
	}
}

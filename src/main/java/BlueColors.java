/*
 * Maps the magnitude of a value, expected within [-1, 1] as from a sine, to one of ten blue shades
 * in levels, from the darkest at index 0 for |val| above 0.9 to the lightest at index 9 for |val|
 * up to 0.1.
 */
import java.awt.Color;

public class BlueColors {
   //colors for displaying vectors associated with sin waveforms
   public static Color[] levels = new Color[]{
      new Color(0,0,200), new Color(0,0,225), new Color(50,50,255), 
      new Color(75,75,255), new Color(100,100,255), new Color(125,125,255), 
      new Color(150,150,255), new Color(175,175,255), new Color(200,200,255), 
      new Color(225,225,255)
   };
   
   public static Color getSinLevel(double val) {
      val = Math.abs(val);
      // Bins are upper-inclusive, so 0.9 falls in levels[1]; |val| above 1, or NaN, matches no bin
      // and returns null.
      if(0.9 < val && val <= 1.0) return levels[0];
      if(0.8 < val && val <= 0.9) return levels[1]; 
      if(0.7 < val && val <= 0.8) return levels[2]; 
      if(0.6 < val && val <= 0.7) return levels[3];    
      if(0.5 < val && val <= 0.6) return levels[4];    
      if(0.4 < val && val <= 0.5) return levels[5];    
      if(0.3 < val && val <= 0.4) return levels[6];    
      if(0.2 < val && val <= 0.3) return levels[7];    
      if(0.1 < val && val <= 0.2) return levels[8];  
      if(0.0 <= val && val <= 0.1) return levels[9];
      return null;
   }
   
   public static int getLevelIndex(double val) {
      val = Math.abs(val);
      if(0.9 < val && val <= 1.0) return 0;
      if(0.8 < val && val <= 0.9) return 1; 
      if(0.7 < val && val <= 0.8) return 2; 
      if(0.6 < val && val <= 0.7) return 3;    
      if(0.5 < val && val <= 0.6) return 4;    
      if(0.4 < val && val <= 0.5) return 5;    
      if(0.3 < val && val <= 0.4) return 6;    
      if(0.2 < val && val <= 0.3) return 7;    
      if(0.1 < val && val <= 0.2) return 8;  
      if(0.0 <= val && val <= 0.1) return 9;
      // Unlike getSinLevel, out-of-range input falls back to 9, so 1.5 gives the lightest index
      // rather than the darkest.
      return 9;
   }
}

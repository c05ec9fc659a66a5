/*
 * Each color channel c becomes about (c + 384) / 3, mapping 0 to 128 and 255 to 213; alpha is
 * kept.
 */
import java.awt.image.RGBImageFilter;

public class GrayFilter extends RGBImageFilter {
   public GrayFilter() { canFilterIndexColorModel = true; }

   public int filterRGB(int x, int y, int rgb) {
      return rgb & 0xff000000 | (((rgb & 0x00ff0000)+0x01800000)/3) &
         0x00ff0000 | (((rgb & 0x0000ff00)+0x00018000)/3) &
         0x0000ff00 | (((rgb & 0x000000ff)+0x00000180)/3) &
         0x000000ff;
   }
}

/*
 * Image filter that sets the alpha of every visible pixel to a fixed opacity, clamped to 0..255,
 * while leaving near-black and fully transparent pixels as they were.
 */
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.RGBImageFilter;

class DissolveFilter extends RGBImageFilter {
   private int opacity;
   public DissolveFilter() { this(0); }
   public DissolveFilter(int opacity) {
      canFilterIndexColorModel = true;
      setOpacity(opacity);
   }
   public void setOpacity(int opacity) {
      if(opacity < 0) opacity = 0;
      if(opacity > 255) opacity = 255;
      this.opacity = opacity;
   }
   public int filterRGB(int x, int y, int rgb) {
      
      DirectColorModel cm = (DirectColorModel)ColorModel.getRGBdefault();
      int ta = cm.getAlpha(rgb);
      int tr = cm.getRed(rgb);
      int tg = cm.getGreen(rgb);
      int tb = cm.getBlue(rgb);
      int threshold = 7;
      // Pixels whose red, green and blue are all below 7 keep their own alpha, so the default
      // opacity of 0 hides everything except these dark pixels.
      if( (tr < threshold) && (tg < threshold) && (tb < threshold) )
         return (ta << 24) | (tr << 16) | (tg << 8) | tb;
      else {
         if(ta!=0) ta = opacity;
         return (ta << 24) | (tr << 16) | (tg << 8) | tb;
      }
   }
}

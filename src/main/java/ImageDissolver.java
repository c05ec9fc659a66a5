import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.FilteredImageSource;

////////////////////////////////////////////////////////////////////////
/**
  * Fades an image into a number of levels through DissolveFilter, from
  * clear at index 0 to opaque at the last index.
*/
////////////////////////////////////////////////////////////////////////
public class ImageDissolver {
//------------------------------------------------------
	public static Image[] createImages(Image image, int count, Component c)
	{
		Image[] images = new Image[count];
		MediaTracker tracker = new MediaTracker(c);
		for (int i = 0; i < count; i++)
		{
			DissolveFilter filter = new DissolveFilter(255 * i / (count - 1));
			images[i] = c.createImage(new FilteredImageSource(image.getSource(), filter));
			tracker.addImage(images[i], i);
		}
		// The animation draws them at once, so they are loaded before they are handed on.
		try
		{
			tracker.waitForAll();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		return images;
	} /* end createImages() */
//------------------------------------------------------
} // end class

/*
 * Starts the whole window through Mod1.main, takes the newest frame as the Mod1 under test, and
 * drives it with clicks, slider events and window events sent on the event thread. Results are
 * read from public and reflected fields, and from paint calls drawn into images whose pixels are
 * probed. Sleeps let the animation run between steps, and one test runs a second JVM so that the
 * exit status after a window close can be checked.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/** What the window does, run through Mod1 as its main builds it. */
public class Mod1Test {
   private Mod1 mod;

   /**
    * Relies on the window made by main being the last entry of Frame.getFrames; the empty
    * invokeAndWait returns only after the events already queued by main have been handled.
    */
   private static Mod1 open() throws Exception {
      Mod1.main(new String[0]);
      Frame[] frames = Frame.getFrames();
      Mod1 mod = (Mod1) frames[frames.length - 1];
      EventQueue.invokeAndWait(() -> {});
      return mod;
   }

   private void click(Component button) throws Exception {
      EventQueue.invokeAndWait(() -> button.dispatchEvent(new MouseEvent(button,
         MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
   }

   private static BufferedImage paintOf(Component c) throws Exception {
      BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      EventQueue.invokeAndWait(() -> c.paint(g));     // on the EDT, not beside its own paint
      g.dispose();
      return image;
   }

   /**
    * Counts pixels whose packed RGB equals the colour exactly; both sides carry an opaque alpha
    * byte, so blended edge pixels are not counted.
    */
   private static int count(BufferedImage image, Color color) {
      int n = 0;
      for (int x = 0; x < image.getWidth(); x++)
         for (int y = 0; y < image.getHeight(); y++)
            if (image.getRGB(x, y) == color.getRGB()) n++;
      return n;
   }

   /**
    * mod stays null when open() failed, and then there is nothing to dispose.
    */
   @After public void close() {
      if (mod != null) mod.dispose();
   }

   @Test public void startOpensTheWindowWithAllItsParts() throws Exception {
      mod = open();
      assertTrue(mod.isShowing());
      assertEquals(new Dimension(1027, 661), mod.getSize());
      assertTrue(count(paintOf(mod.titlePanel), Color.black) > 100);
      BufferedImage text = paintOf(mod.instructions);
      assertTrue(count(text, Color.red) > 100 && count(text, Color.black) > 1000);
      BufferedImage plot = (BufferedImage) mod.plotPanel.main;
      assertEquals(Mod1Plot.color.getRGB(), plot.getRGB(65, 90));        // circuit
      assertEquals(Color.black.getRGB(), plot.getRGB(70, 300));          // graph axis
      assertEquals(Color.blue.getRGB(), plot.getRGB(294, 462));          // slower tips
      StartStopClock ssc = mod.plotPanel.ssc;
      assertEquals("Start", ssc.startButton.getLabel());
      assertEquals("Stop", ssc.stopButton.getLabel());
      assertTrue(ssc.clockcanvas.isShowing());
   }

   @Test public void startRunsAndStopFreezesTheAnimation() throws Exception {
      mod = open();
      Mod1Plot plot = mod.plotPanel;
      StartStopClock ssc = plot.ssc;
      // A Stop before any Start must leave the frame index at 0.
      click(ssc.stopButton);                       // Stop before any Start
      Thread.sleep(200);
      assertEquals(0, plot.current);
      click(ssc.startButton);
      Thread.sleep(600);
      assertFalse(ssc.IsStop);
      assertFalse(ssc.startButton.isEnabled());
      assertTrue(plot.current > 0 && ssc.clockcanvas.state.ctime > 0);
      assertEquals(Color.white.getRGB(), paintOf(ssc.clockcanvas).getRGB(15, 15));

      click(ssc.stopButton);
      Thread.sleep(200);
      // The first 200 ms lets the stop take hold; the values read here must then hold still
      // through another 400 ms.
      int current = plot.current, time = ssc.clockcanvas.state.ctime;
      Thread.sleep(400);
      assertTrue(ssc.IsStop);
      assertEquals(current, plot.current);
      assertEquals(time, ssc.clockcanvas.state.ctime);
      assertEquals(Color.lightGray.getRGB(), paintOf(ssc.clockcanvas).getRGB(15, 15));
      // Between the field's circles the loop shows the panel's own background.
      assertEquals(new Color(236, 236, 236).getRGB(), ((BufferedImage) plot.main).getRGB(322, 53));

      click(ssc.startButton);
      Thread.sleep(300);
      assertTrue(plot.current > current);
   }

   @Test public void theSliderSetsTheSpeed() throws Exception {
      mod = open();
      Mod1Plot plot = mod.plotPanel;
      click(plot.ssc.startButton);
      // The slider at 0 must give at most 3 counted frames, while 249 gives more than four times
      // that plus 10; reflection reads the private SleepTime, which is expected to be 5 at 249 and
      // 150 at 100.
      int slow = framesIn(plot, 0);
      int fast = framesIn(plot, 249);
      assertTrue(slow + " then " + fast, slow <= 3 && fast > 4 * slow + 10);
      Field sleep = Mod1Plot.class.getDeclaredField("SleepTime");
      sleep.setAccessible(true);
      assertEquals(5, sleep.getInt(plot));
      slide(plot, 100);
      assertEquals(150, sleep.getInt(plot));
   }

   private static void slide(Mod1Plot plot, int value) throws Exception {
      EventQueue.invokeAndWait(() -> {
         plot.slider.setValue(value);
         plot.slider.dispatchEvent(new AdjustmentEvent(plot.slider,
            AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
      });
   }

   /**
    * Waits 300 ms for the new speed, then measures how far current moves in 600 ms; adding 720 and
    * taking % 720 keeps a wrap back to 0 counted forward, so 700 then 60 gives (60 - 700 + 720) %
    * 720 = 80, and 80 / 4 = 20.
    */
   private static int framesIn(Mod1Plot plot, int value) throws Exception {
      slide(plot, value);
      Thread.sleep(300);
      int before = plot.current;
      Thread.sleep(600);
      return (plot.current - before + 720) % 720 / 4;
   }

   /**
    * Runs Mod1Test.main in a fresh JVM with this JVM's java binary and classpath; it must end
    * within 60 s with status 0.
    */
   @Test public void closingTheWindowEndsTheProgram() throws Exception {
      Process child = new ProcessBuilder(
         new File(System.getProperty("java.home"), "bin/java").getPath(),
         "-cp", System.getProperty("java.class.path"), "Mod1Test").inheritIO().start();
      assertTrue(child.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, child.exitValue());
   }

   /** The child JVM of closingTheWindowEndsTheProgram: opens the window and closes it. */
   public static void main(String[] args) throws Exception {
      Mod1 mod = open();
      EventQueue.invokeAndWait(() ->
         mod.dispatchEvent(new WindowEvent(mod, WindowEvent.WINDOW_CLOSING)));
      // Reached only if the close did not end the JVM; exit status 3 then fails the parent's check
      // for 0.
      Thread.sleep(10000);
      System.exit(3);
   }
}

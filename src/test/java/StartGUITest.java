import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import org.junit.Test;

/**
 * Test of the GUI launcher ({@link StartGUI}).
 */
public final class StartGUITest {
  /**
   * Opens the main window; it is left open, as closing it ends the JVM.
   * @throws Exception exception
   */
  @Test public void open() throws Exception {
    StartGUI.main();
    for(int i = 0; i < 100 && !showing(); i++) Thread.sleep(100);
    assertTrue(showing());
  }

  /**
   * Tells whether a window is showing.
   * @return result
   */
  private static boolean showing() {
    for(final Frame frame : Frame.getFrames()) {
      if(frame.isShowing()) return true;
    }
    return false;
  }
}

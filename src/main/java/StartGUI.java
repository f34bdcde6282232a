import org.basex.BaseXGUI;

/**
 * Entry point for the BaseX GUI.
 */
public final class StartGUI {
  /** Private constructor, preventing external instantiation. */
  private StartGUI() { }

  /**
   * Main method, launching the BaseXGUI.
   * @param args command-line arguments
   * @throws Exception exception
   */
  public static void main(final String... args) throws Exception {
    // Arguments are passed unchanged; the created instance is not kept.
    new BaseXGUI(args);
  }
}

import org.basex.BaseX;

/**
 * Entry point for the BaseX Command-line interface.
 */
public final class Start {
  /** Private constructor, preventing external instantiation. */
  private Start() { }

  /**
   * Main method, launching the command-line mode.
   * @param args command-line arguments
   * @throws Exception exception
   */
  public static void main(final String... args) throws Exception {
    // Arguments are passed unchanged; the created instance is not kept.
    new BaseX(args);
  }
}

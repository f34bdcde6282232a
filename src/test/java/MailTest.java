import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.basex.core.BaseXException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the Mail module, run as queries of the command line ({@link Start}).
 */
public final class MailTest {
  /** SMTP server on 127.0.0.1:3025. */
  private final GreenMail server = new GreenMail(ServerSetupTest.SMTP);

  /** Starts the server. */
  @Before public void start() {
    server.start();
  }

  /** Stops the server. */
  @After public void stop() {
    server.stop();
  }

  /**
   * Runs mail:send with the given map entries.
   * @param entries map entries
   * @throws Exception exception
   */
  private static void send(final String entries) throws Exception {
    Start.main("import module namespace mail = 'http://basex.org/modules/Mail'; mail:send(map { "
        + "'host': '127.0.0.1', 'port': 3025, 'to': ('a@x.org', ' b@x.org '), " + entries + " })");
  }

  /**
   * Sends a mail with a cc and an attachment.
   * @throws Exception exception
   */
  @Test public void send() throws Exception {
    final Path file = Files.createTempFile("mail", ".txt");
    send("'from': 'me@x.org', 'cc': 'c@x.org', 'subject': 'Hi', 'message': 'Hello', "
        + "'attachment': '" + file + "'");
    final MimeMessage msg = server.getReceivedMessages()[0];
    assertEquals("[a@x.org, b@x.org, c@x.org]", Arrays.toString(msg.getAllRecipients()));
    assertEquals("Hi", msg.getSubject());
    final Multipart mp = (Multipart) msg.getContent();
    assertEquals("Hello", mp.getBodyPart(0).getContent());
    assertEquals(file.getFileName().toString(), mp.getBodyPart(1).getFileName());
  }

  /**
   * Fails without a sender.
   * @throws Exception exception
   */
  @Test public void noFrom() throws Exception {
    try {
      send("'subject': 'Hi'");
      fail();
    } catch(final BaseXException ex) {
      assertTrue(ex.getMessage(), ex.getMessage().contains("Mail: From address required"));
    }
  }
}

package org.basex.modules;

import org.basex.util.options.BooleanOption;
import org.basex.util.options.NumberOption;
import org.basex.util.options.Options;
import org.basex.util.options.StringOption;
import org.basex.util.options.StringsOption;

/**
 * Options of the Mail module, read by {@link Mail#send}.
 */
public final class MailOptions extends Options {
  /** Subject. */
  public static final StringOption SUBJECT = new StringOption("subject");
  /** Message text. */
  public static final StringOption MESSAGE = new StringOption("message");
  /** SMTP host. */
  public static final StringOption HOST = new StringOption("host");
  /** SMTP port. */
  public static final NumberOption PORT = new NumberOption("port");
  /** Sender address. */
  public static final StringOption FROM = new StringOption("from");
  /** User name. */
  public static final StringOption USER = new StringOption("user");
  /** Password. */
  public static final StringOption PASSWORD = new StringOption("password");
  /** SSL on connect. */
  public static final BooleanOption SSL = new BooleanOption("ssl");
  /** STARTTLS. */
  public static final BooleanOption TLS = new BooleanOption("tls");
  /** Recipients. */
  public static final StringsOption TO = new StringsOption("to");
  /** Carbon-copy recipients. */
  public static final StringsOption CC = new StringsOption("cc");
  /** Blind carbon-copy recipients. */
  public static final StringsOption BCC = new StringsOption("bcc");
  /** Reply-to addresses. */
  public static final StringsOption REPLY_TO = new StringsOption("reply-to");
  /** Paths of attachment files. */
  public static final StringsOption ATTACHMENT = new StringsOption("attachment");
}

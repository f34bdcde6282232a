/*
 * Sends one e-mail through Apache Commons Email, driven by an XQuery map of options. The map is
 * parsed into MailOptions, each present option is copied onto a MultiPartEmail, and the message is
 * sent. Send failures surface as QueryException, and the thread's context class loader is restored
 * afterwards.
 */
package org.basex.modules;

import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.basex.query.QueryException;
import org.basex.query.QueryModule;
import org.basex.query.value.map.XQMap;
import org.basex.util.Util;

/**
 * This module offers mail features to send emails.
 */
public final class Mail extends QueryModule {
  /**
   * Sends an e-mail.
   * @param options email options
   * @throws QueryException query exception
   */
  public void send(final XQMap options) throws QueryException {
    final MailOptions mo = new MailOptions();
    mo.assign(options, null);

    final Thread t = Thread.currentThread();
    // The current loader is saved before anything else so the finally block can put it back,
    // whether sending succeeds or throws.
    final ClassLoader cl = t.getContextClassLoader();
    try {
      final MultiPartEmail email = new MultiPartEmail();
      email.setCharset("UTF-8");
      // Single-value options are applied only when present, leaving the library's defaults
      // otherwise.
      if(mo.contains(MailOptions.SUBJECT)) email.setSubject(mo.get(MailOptions.SUBJECT));
      if(mo.contains(MailOptions.MESSAGE)) email.setMsg(mo.get(MailOptions.MESSAGE));
      if(mo.contains(MailOptions.HOST)) email.setHostName(mo.get(MailOptions.HOST));
      if(mo.contains(MailOptions.PORT)) email.setSmtpPort(mo.get(MailOptions.PORT));
      if(mo.contains(MailOptions.FROM)) email.setFrom(mo.get(MailOptions.FROM));
      if(mo.contains(MailOptions.SSL)) email.setSSLOnConnect(mo.get(MailOptions.SSL));
      if(mo.contains(MailOptions.TLS)) email.setStartTLSEnabled(mo.get(MailOptions.TLS));

      for(final String addr : mo.get(MailOptions.BCC)) email.addBcc(addr.trim());
      for(final String addr : mo.get(MailOptions.CC)) email.addCc(addr.trim());
      for(final String addr : mo.get(MailOptions.TO)) email.addTo(addr.trim());
      for(final String addr : mo.get(MailOptions.REPLY_TO)) email.addReplyTo(addr.trim());
      for(final String path : mo.get(MailOptions.ATTACHMENT)) {
        final EmailAttachment attachment = new EmailAttachment();
        attachment.setPath(path.trim());
        email.attach(attachment);
      }

      // Authentication is set only when both user and password are given; either one alone is
      // ignored.
      if(mo.contains(MailOptions.USER) && mo.contains(MailOptions.PASSWORD))
        email.setAuthentication(mo.get(MailOptions.USER), mo.get(MailOptions.PASSWORD));

      // temporarily use the module's class loader while sending; restored afterwards
      t.setContextClassLoader(getClass().getClassLoader());
      email.send();
    } catch(final EmailException ex) {
      // EmailException is rethrown as a QueryException with its message prefixed by "Mail: ".
      throw new QueryException("Mail: " + Util.message(ex));
    } finally {
      t.setContextClassLoader(cl);
    }
  }
}

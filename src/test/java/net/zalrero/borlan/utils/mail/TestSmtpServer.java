/*
 * As a JUnit rule it starts the server before each test and stops it after. As the message
 * listener it gets one deliver call per envelope recipient and appends to two lists that tests
 * read by index.
 */
package net.zalrero.borlan.utils.mail;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.rules.ExternalResource;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.auth.LoginFailedException;
import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.server.SMTPServer;

/**
 * A SubEthaSMTP server in the test JVM on port 25 (where the mail code connects), running for each
 * test, that keeps each delivery's envelope recipient and parsed message.
 */
class TestSmtpServer extends ExternalResource implements SimpleMessageListener {

    /**
     * deliver is synchronized because the server may call it from its connection threads.
     */
    final List<String> recipients = new ArrayList<String>();
    final List<MimeMessage> messages = new ArrayList<MimeMessage>();
    private final String username;
    private final String password;
    private SMTPServer server;

    /** A null username accepts mail without a login; otherwise only that login is accepted. */
    TestSmtpServer(String username, String password) {
        this.username = username;
        this.password = password;
    }

    protected void before() {
        SMTPServer.Builder builder = SMTPServer.port(25).simpleMessageListener(this);
        if (username != null) {
            // requireAuth refuses mail before a login, and throwing LoginFailedException is what
            // rejects a wrong pair.
            builder.requireAuth().authenticationHandlerFactory(new EasyAuthenticationHandlerFactory(
                    (user, pass, context) -> {
                        if (!user.equals(username) || !pass.equals(password)) {
                            throw new LoginFailedException();
                        }
                    }));
        }
        server = builder.build();
        server.start();
    }

    /**
     * Accepting every recipient lets tests use addresses that do not exist.
     */
    public boolean accept(String from, String recipient) {
        return true;
    }

    public synchronized void deliver(String from, String recipient, InputStream data) {
        try {
            recipients.add(recipient);
            // The message is parsed with a bare session so tests can read headers and parts after
            // the send.
            messages.add(new MimeMessage(Session.getInstance(new Properties()), data));
        } catch (MessagingException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void after() {
        server.stop();
    }
}

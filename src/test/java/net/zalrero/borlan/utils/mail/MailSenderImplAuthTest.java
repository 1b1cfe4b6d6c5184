package net.zalrero.borlan.utils.mail;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

/** In a JVM of its own: JavaMail's default Session keeps the first caller's authenticator. */
public class MailSenderImplAuthTest {

    @Rule
    public TestSmtpServer server = new TestSmtpServer("ann", "secret");

    @Test
    public void logsInWhenTheConfigAsksForAuth() throws Exception {
        MailSender sender = new MailSenderImpl();
        sender.setEmailConfig(MailSenderImplTest.config(true));
        sender.sendMail(new String[] {"x@example.org"}, "text", null);
        assertEquals(Arrays.asList("x@example.org"), server.recipients);
    }
}

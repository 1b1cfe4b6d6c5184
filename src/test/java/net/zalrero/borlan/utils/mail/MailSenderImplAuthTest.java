/*
 * Against a server that accepts only ann/secret, checks that a wrong password fails. A config set
 * after that failure must then log in with its own password and deliver.
 */
package net.zalrero.borlan.utils.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.mail.AuthenticationFailedException;

import org.junit.Rule;
import org.junit.Test;

public class MailSenderImplAuthTest {

    @Rule
    public TestSmtpServer server = new TestSmtpServer("ann", "secret");

    @Test
    public void logsInWithTheCredentialsOfTheCurrentConfig() throws Exception {
        MailSender sender = new MailSenderImpl();
        EmailConfig config = MailSenderImplTest.config(true);
        config.setPassword("wrong");
        sender.setEmailConfig(config);
        try {
            sender.sendMail(new String[] {"x@example.org"}, "text", null);
            fail();
        } catch (AuthenticationFailedException expected) {
        }
        sender.setEmailConfig(MailSenderImplTest.config(true));
        sender.sendMail(new String[] {"y@example.org"}, "text", null);
        // Only y arrives, so the failed send delivered nothing.
        assertEquals(Arrays.asList("y@example.org"), server.recipients);
    }
}

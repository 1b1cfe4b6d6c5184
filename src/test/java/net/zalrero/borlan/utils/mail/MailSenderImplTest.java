/*
 * Sends through the local test server to check MailSenderImpl. One message reaches the To, CC and
 * BCC addresses, with subject, sender name, preface and postface around the text, and each
 * attachment as a further part. An empty recipient list throws AddressException before any
 * delivery. The Base64 helpers round-trip text and give null for null or undecodable input. The
 * config helper is shared with the auth test.
 */
package net.zalrero.borlan.utils.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.mail.Message;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MailSenderImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public TestSmtpServer server = new TestSmtpServer(null, null);

    /** A config for the test server on this machine, logging in as ann/secret when asked. */
    static EmailConfig config(boolean needAuth) {
        EmailConfig config = new EmailConfig();
        config.setServer("localhost");
        config.setNeedAuth(needAuth);
        config.setUsername("ann");
        config.setPassword("secret");
        config.setEncoding("UTF-8");
        config.setFromName("Ann Lee");
        config.setFromAddress("ann@example.org");
        config.setSubject("Report");
        config.setPreface("Dear all: ");
        config.setPostface(" -- Ann");
        config.setContentType("text/plain; charset=UTF-8");
        return config;
    }

    @Test
    public void sendsOneConfiguredMailToAllRecipients() throws Exception {
        EmailConfig config = config(false);
        config.setCcAddresses(new String[] {"cc@example.org"});
        config.setBccAddresses(new String[] {"bcc@example.org"});
        MailSender sender = new MailSenderImpl();
        sender.setEmailConfig(config);
        File report = folder.newFile("report.txt");

        sender.sendMail(new String[] {"x@example.org", "y@example.org"}, "the numbers",
                new String[] {report.getPath()});

        // The server records one envelope recipient per address: To first, then CC, then BCC.
        assertEquals(Arrays.asList("x@example.org", "y@example.org", "cc@example.org",
                "bcc@example.org"), server.recipients);
        MimeMessage msg = server.messages.get(0);
        assertEquals("Report", msg.getSubject());
        assertEquals("Ann Lee", ((InternetAddress) msg.getFrom()[0]).getPersonal());
        assertEquals(2, msg.getRecipients(Message.RecipientType.TO).length);
        assertEquals("cc@example.org", msg.getRecipients(Message.RecipientType.CC)[0].toString());
        // The BCC address gets the mail but no BCC header is left in the message it receives.
        assertNull(msg.getRecipients(Message.RecipientType.BCC));
        MimeMultipart mp = (MimeMultipart) msg.getContent();
        // Preface, text and postface are joined with no separator, so the spaces come from the
        // config.
        assertEquals("Dear all: the numbers -- Ann", mp.getBodyPart(0).getContent());
        // The attachment part is named after the file, not its full path.
        assertEquals("report.txt", mp.getBodyPart(1).getFileName());
    }

    @Test
    public void noRecipientThrowsAndSendsNothing() throws Exception {
        MailSender sender = new MailSenderImpl();
        sender.setEmailConfig(config(false));
        try {
            sender.sendMail(new String[0], "text", null);
            // Thrown inside the try, this AssertionError escapes the catch and fails the test if
            // sendMail returns normally.
            throw new AssertionError("no AddressException");
        } catch (AddressException expected) {
            assertTrue(server.messages.isEmpty());
        }
    }

    @Test
    public void base64RoundTripsAndRejectsWhatItCannotDecode() {
        // Over 57 bytes, so the output is longer than one 76-character MIME Base64 line. The regex
        // admits no line break, so the output must be unwrapped.
        String encoded = MailSenderImpl.getBASE64("Ann Lee, a long sender name that spans more than 57 bytes");
        assertTrue(encoded.matches("[A-Za-z0-9+/=]+"));
        assertEquals("Ann Lee, a long sender name that spans more than 57 bytes",
                MailSenderImpl.getFromBASE64(encoded));
        assertNull(MailSenderImpl.getBASE64(null));
        assertNull(MailSenderImpl.getFromBASE64(null));
        // @ is outside the Base64 alphabet, so decoding fails and gives null.
        assertNull(MailSenderImpl.getFromBASE64("@@@"));
    }
}

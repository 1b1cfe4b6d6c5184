/*
 * Checks the static Mail.send helpers against the local test server. One call sends to one address
 * with attachment paths joined by ///. A Vector call sends a separate message to each address.
 * Each call connects to the host it names.
 */
package net.zalrero.borlan.utils.mail;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MailTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public TestSmtpServer server = new TestSmtpServer(null, null);

    @Test
    public void sendsToOneAddressWithTheAttachmentsSplitOnThreeSlashes() throws Exception {
        File a = folder.newFile("a.txt");
        File b = folder.newFile("b.csv");
        Files.write(a.toPath(), "first".getBytes());

        // The sender is a display name with an address, and the two paths are split on /// into
        // one attachment each.
        Mail.send("Ann <ann@example.org>", "bob@example.org", "Hello", "Body text", "localhost",
                a.getPath() + "///" + b.getPath());

        assertEquals(Arrays.asList("bob@example.org"), server.recipients);
        MimeMessage msg = server.messages.get(0);
        assertEquals("Hello", msg.getSubject());
        assertEquals("ann@example.org", ((InternetAddress) msg.getFrom()[0]).getAddress());
        MimeMultipart mp = (MimeMultipart) msg.getContent();
        // The body comes first, then one part per attachment in path order.
        assertEquals(3, mp.getCount());
        assertEquals("Body text", mp.getBodyPart(0).getContent());
        assertEquals("a.txt", mp.getBodyPart(1).getFileName());
        // The attachment's content is the file's bytes read back.
        assertEquals("first", mp.getBodyPart(1).getContent());
        assertEquals("b.csv", mp.getBodyPart(2).getFileName());
    }

    @Test
    public void sendsOneMessageToEachAddressOfTheVector() throws Exception {
        Vector<String> to = new Vector<String>(Arrays.asList("x@example.org", "y@example.org"));

        Mail.send("ann@example.org", to, "Hi", "Text", "localhost", null);

        assertEquals(Arrays.asList("x@example.org", "y@example.org"), server.recipients);
        // The second message's To is the second address, so each address gets its own message.
        assertEquals("y@example.org",
                server.messages.get(1).getRecipients(Message.RecipientType.TO)[0].toString());
        // With no attachments, the message is still multipart, holding the body alone.
        assertEquals(1, ((MimeMultipart) server.messages.get(1).getContent()).getCount());
    }

    @Test
    public void sendsThroughTheServerThatEachCallNames() throws Exception {
        // An .invalid name never resolves. send must still return without throwing, since the test
        // goes on to the next call.
        Mail.send("ann@example.org", "x@example.org", "Hi", "Text", "nohost.invalid", null);
        Mail.send("ann@example.org", "y@example.org", "Hi", "Text", "localhost", null);

        assertEquals(Arrays.asList("y@example.org"), server.recipients);
    }
}

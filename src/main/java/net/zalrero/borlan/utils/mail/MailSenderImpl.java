package net.zalrero.borlan.utils.mail;

import java.util.Base64;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All recipients share one message. Server, auth, sender, CC/BCC, subject, encoding and wrapper
 * text come from EmailConfig, which must be set first.
 */
public class MailSenderImpl implements MailSender {
	private Logger logger = LoggerFactory.getLogger(MailSender.class);

	private EmailConfig emailConfig;

	public void setEmailConfig(EmailConfig emailConfig) {
		this.emailConfig = emailConfig;
	}

	/**
	 * Send the mail
	 * 
	 * @param mailContent
	 *            The content of the mail
	 * @throws AddressException
	 *             An address was invalid or no recipient was given
	 * @throws MessagingException
	 *             Some exception was occurred while sending the mail
	 */
	public void sendMail(String[] toAddress, String mailContent,
			String[] attachments) throws AddressException, MessagingException {

		MimeMessage mimeMsg = null;
		Session session = null;

		// System.getProperties() is JVM-wide, so the puts below change system properties for the
		// whole process.
		try {
			// creat properties
			Properties props = System.getProperties();
			// add SMTP server address
			props.put("mail.smtp.host", emailConfig.getServer());
			// add SMTP server if the connection needs to be authored
			props.put("mail.smtp.auth", Boolean
					.toString(emailConfig.isNeedAuth()));
			// Credentials are passed to Email_Autherticatorbean only when the config asks for
			// auth.
			if (emailConfig.isNeedAuth()) {
				session = Session.getInstance(props,
						new Email_Autherticatorbean(emailConfig.getUsername(),
								emailConfig.getPassword()));
			} else {
				session = Session.getInstance(props, null);
			}
			// creat Message
			mimeMsg = new MimeMessage(session);

			// creat the sender of mail
			String fromAddress = "=?" + emailConfig.getEncoding() + "?B?"
					+ getBASE64(emailConfig.getFromName()) + "?= <"
					+ emailConfig.getFromAddress() + ">";
			// The sender name is sent as an encoded word, e.g. encoding "UTF-8" and name "Ann"
			// give "=?UTF-8?B?QW5u?= <address>".
			mimeMsg.setFrom(new InternetAddress(fromAddress));
			// add the recipient address
			if (toAddress.length == 0) {
				throw new AddressException("invalid toAddress ");
			}

			// Each address is parsed in turn. The first invalid one throws AddressException and
			// nothing is sent.
			InternetAddress[] toAddrsArray = new InternetAddress[toAddress.length];
			for (int k = 0; k < toAddress.length; k++) {
				toAddrsArray[k] = new InternetAddress(toAddress[k]);
			}
			mimeMsg.setRecipients(Message.RecipientType.TO, toAddrsArray);
			// add CC addresses
			String[] ccAddrs = emailConfig.getCcAddresses();
			// CC and BCC are optional. A null array leaves the header unset.
			if (ccAddrs != null) {
				int ccLength = ccAddrs.length;
				InternetAddress[] ccs = new InternetAddress[ccLength];
				for (int k = 0; k < ccLength; k++) {
					ccs[k] = new InternetAddress(ccAddrs[k]);
				}
				mimeMsg.setRecipients(Message.RecipientType.CC, ccs);
			}
			// add bcc addresses
			String[] bccAddrs = emailConfig.getBccAddresses();
			if (bccAddrs != null) {
				int bccLength = bccAddrs.length;
				InternetAddress[] bccs = new InternetAddress[bccLength];
				for (int k = 0; k < bccLength; k++) {
					bccs[k] = new InternetAddress(bccAddrs[k]);
				}
				mimeMsg.setRecipients(Message.RecipientType.BCC, bccs);
			}

			// set the subject and encode format
			mimeMsg.setSubject(emailConfig.getSubject(), emailConfig
					.getEncoding());

			// wrap the content with preface and postface
			if (mailContent == null) {
				// Null content becomes empty, so the preface and postface are still sent.
				mailContent = "";
			}
			mailContent = emailConfig.getPreface() + mailContent
					+ emailConfig.getPostface();
			mimeMsg.setText(mailContent, emailConfig.getEncoding());
			// creat Multipart
			BodyPart mdp = new MimeBodyPart();
			// Uses the configured content type rather than plain text.
			mdp.setContent(mailContent, emailConfig.getContentType());
			Multipart mm = new MimeMultipart();
			mm.addBodyPart(mdp);

			// dispose the affix file
			if (attachments != null) {
				int filenum = attachments.length;

				// Each path becomes its own part, named after the file. The file is read only when
				// the message is written during sending.
				for (int i = 0; i < filenum; i++) {
					String fileAttachment = attachments[i];
					// for every affix file, will create a mbp to handle
					BodyPart mdp2 = new MimeBodyPart();
					// setting the filesource
					FileDataSource fds = new FileDataSource(fileAttachment);
					// adding properties, affix file content
					mdp2.setDataHandler(new DataHandler(fds));
					// adding properties, affix filename
					mdp2.setFileName(fds.getName());
					mm.addBodyPart(mdp2);

				}

			}
			// adding content
			mimeMsg.setContent(mm);
			// setting the sending time of the mail
			mimeMsg.setSentDate(new Date());
			// sending mail
			Transport.send(mimeMsg);
		} catch (AddressException ae) {
			// Logged, then rethrown so the caller still sees the failure. This catch must stay
			// before the MessagingException one, since AddressException is its subclass.
			logger.error(ae.getMessage());
			throw ae;
		} catch (MessagingException me) {
			logger.error(me.getMessage());
			throw me;
		}

	}

	/**
	 * Null in gives null out. Bytes use the platform default charset.
	 */
	public static String getBASE64(String s) {
		if (s == null)
			return null;
		return Base64.getEncoder().encodeToString(s.getBytes());
	}

	/**
	 * Returns null for null or undecodable input. Decoded bytes use the platform default charset.
	 */
	public static String getFromBASE64(String s) {
		if (s == null)
			return null;
		try {
			byte[] b = Base64.getDecoder().decode(s);
			return new String(b);
		} catch (Exception e) {
			return null;
		}
	}

	public static void main(String[] args) {
	}

}

/*
 * Sends mail content and attachment paths to recipients, using an EmailConfig that must be set
 * before sendMail.
 */
package net.zalrero.borlan.utils.mail;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

public interface MailSender {
	public void setEmailConfig(EmailConfig emailConfig);

	public void sendMail(String[] toAddress, String mailContent,
			String[] attachments) throws AddressException, MessagingException;
}

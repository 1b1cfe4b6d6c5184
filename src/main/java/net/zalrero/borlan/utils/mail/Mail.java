/*
 * Sends plain-text mail through an SMTP host without authentication, with subject and body encoded
 * as GBK and optional file attachments taken from one string split on "///". The single-recipient
 * send builds and sends one multipart message per call. The Vector overload calls it once for each
 * receiver, so every receiver gets a separate message. Send failures are printed to standard
 * output and not thrown to the caller.
 */
package net.zalrero.borlan.utils.mail;

import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class Mail {

	/**
	 * 发送一个私人电子邮件，发送失败时只打印错误信息
	 * 
	 * @param fromAddr
	 *            $sender 发件人Email地址或者姓名<Email>
	 * @param toAddr
	 *            $receiver 邮件的接收者Email地址
	 * @param subject
	 *            邮件主题
	 * @param content
	 *            邮件的内容
	 * @param smtpServer
	 *            SMTP 服务器的地址
	 * @param attachments
	 *            发送的附件的列表，3个斜杠来分割"///"
	 */
	public static void send(String fromAddr, String toAddr, String subject,
			String content, String smtpServer, String attachments) {

		// 创建属性
		Properties props = new Properties();

		// 设置邮件服务器
		props.put("mail.smtp.host", smtpServer);

		// 获取本次发送的session对象
		Session session = Session.getInstance(props, null);

		// 获取当期服务器的时间

		Date sendTime = Calendar.getInstance().getTime();
		// The send time is read before the message is built, so it records when send was called,
		// not when Transport hands the message over.
		try {

			// 构建默认的消息对象
			MimeMessage msg = new MimeMessage(session);

			// 设置消息来源于
			InternetAddress from = new InternetAddress(fromAddr);
			msg.setFrom(from);

			// 设置消息接收者
			InternetAddress[] to = { new InternetAddress(toAddr) };
			msg.setRecipients(Message.RecipientType.TO, to);

			msg.setSubject(subject, "GBK");

			msg.setText(content, "GBK");

			// The first part of the multipart repeats the GBK text, because setContent further
			// down replaces the text set just above with this multipart.
			MimeMultipart mp = new MimeMultipart();

			MimeBodyPart mbp = new MimeBodyPart();

			mbp.setText(content, "GBK");
			mp.addBodyPart(mbp);

			if (attachments != null) {

				int StartIndex = 0;
				int PosIndex = 0;

				// Example: for "a.txt///b.pdf" the separator is found at 5, so a.txt is added and
				// StartIndex moves to 8; no further match is found, so b.pdf is left for the tail
				// step below.
				while ((PosIndex = attachments.indexOf("///", StartIndex)) != -1) {
					// 为附件内容构建新的部分
					MimeBodyPart mbp2 = new MimeBodyPart();

					FileDataSource fds = new FileDataSource(attachments
							.substring(StartIndex, PosIndex));
					mbp2.setDataHandler(new DataHandler(fds));
					mbp2.setFileName(fds.getName());

					// 把附件内容加入到多部分中
					mp.addBodyPart(mbp2);
					// Skips the three separator characters.
					StartIndex = PosIndex + 3;
				}

				// 把最后一个文件加入到多部分中
				if (StartIndex < attachments.length()) {
					// Whatever follows the last separator is the final file; a trailing "///"
					// leaves StartIndex equal to the length, so no empty attachment is added.
					MimeBodyPart mbp3 = new MimeBodyPart();

					FileDataSource fds = new FileDataSource(attachments
							.substring(StartIndex));
					mbp3.setDataHandler(new DataHandler(fds));
					mbp3.setFileName(fds.getName());

					// 把附件内容加入到多部分中
					mp.addBodyPart(mbp3);
				}
			}
			// 在其它的内容已经加入以后才加入多部分的下列内容
			msg.setContent(mp);
			// 设置邮件的发送时间
			msg.setSentDate(sendTime);

			// 发送消息
			Transport.send(msg);

		} catch (MessagingException mex) {
			// Only the error message and the receiver are printed, so the caller cannot tell that
			// sending failed.
			System.out.println(mex.getMessage() + "\n cannot send email:"
					+ toAddr);
		}
	}

	
	/**
	 * 向向量中的每个接收者分别发送一个私人电子邮件
	 * 
	 * @param fromAddr
	 *            $sender 发件人Email地址或者姓名<Email>
	 * @param toAddrs
	 *            $receiver 邮件的接收者Email地址的向量
	 * @param subject
	 *            邮件主题
	 * @param content
	 *            邮件的内容
	 * @param mailServer
	 *            SMTP 服务器的地址
	 * @param attachments
	 *            发送的附件的列表，3个斜杠来分割"///"
	 */
	public static void send(String fromAddr, Vector toAddrs, String subject,
			String content, String mailServer, String attachments) {

		int num = toAddrs.size();

		String toStr = null;

		// Each element must be a String or the cast throws ClassCastException; send catches its
		// own MessagingException, so a failure for one receiver does not stop the rest.
		for (int j = 0; j < num; j++) {

			toStr = (String) toAddrs.get(j);

			send(fromAddr, toStr, subject, content, mailServer, attachments);

		}

	}

}

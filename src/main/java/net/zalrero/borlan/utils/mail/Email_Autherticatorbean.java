package net.zalrero.borlan.utils.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Answers the SMTP server's login with the username and password it was built with.
 */
public class Email_Autherticatorbean extends Authenticator {

    private String username;
    private String password;

    public Email_Autherticatorbean(String username, String password) {
        this.username = username;
        this.password = password;
    }

    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(username, password);
    }
}

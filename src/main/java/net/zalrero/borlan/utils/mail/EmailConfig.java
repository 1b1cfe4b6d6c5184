package net.zalrero.borlan.utils.mail;

/**
 * Settings of one mail for MailSender: server, login, sender, CC/BCC, subject and body wrapping.
 *
 */
public class EmailConfig {

    private String server;
    private boolean needAuth;
    private String username;
    private String password;
    private String encoding;
    private String fromName;
    private String fromAddress;
    private String[] ccAddresses;
    private String[] bccAddresses;
    private String subject;
    private String preface;
    private String postface;
    private String contentType;

    public String getServer() {
        return server;
    }

    /**
     * set the SMTP server host.
     *
     * @param server SMTP server host
     */
    public void setServer(String server) {
        this.server = server;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    /**
     * set the whether the server needs a login.
     *
     * @param needAuth whether the server needs a login
     */
    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public String getUsername() {
        return username;
    }

    /**
     * set the login name.
     *
     * @param username login name
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * set the login password.
     *
     * @param password login password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncoding() {
        return encoding;
    }

    /**
     * set the charset of the subject, body and sender name.
     *
     * @param encoding charset of the subject, body and sender name
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getFromName() {
        return fromName;
    }

    /**
     * set the sender name.
     *
     * @param fromName sender name
     */
    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    /**
     * set the sender address.
     *
     * @param fromAddress sender address
     */
    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String[] getCcAddresses() {
        return ccAddresses;
    }

    /**
     * set the CC addresses, null for none.
     *
     * @param ccAddresses CC addresses, null for none
     */
    public void setCcAddresses(String[] ccAddresses) {
        this.ccAddresses = ccAddresses;
    }

    public String[] getBccAddresses() {
        return bccAddresses;
    }

    /**
     * set the BCC addresses, null for none.
     *
     * @param bccAddresses BCC addresses, null for none
     */
    public void setBccAddresses(String[] bccAddresses) {
        this.bccAddresses = bccAddresses;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * set the subject.
     *
     * @param subject subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPreface() {
        return preface;
    }

    /**
     * set the text put before the content.
     *
     * @param preface text put before the content
     */
    public void setPreface(String preface) {
        this.preface = preface;
    }

    public String getPostface() {
        return postface;
    }

    /**
     * set the text put after the content.
     *
     * @param postface text put after the content
     */
    public void setPostface(String postface) {
        this.postface = postface;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * set the content type of the body part.
     *
     * @param contentType content type of the body part
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

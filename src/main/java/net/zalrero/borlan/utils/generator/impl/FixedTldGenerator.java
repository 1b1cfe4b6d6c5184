package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.TldGenerator;

/**
 * a impl class for create tld name.
 *
 */
public class FixedTldGenerator implements TldGenerator {

    private String tld;

    /**
     * set a tld name.
     *
     * @param tld set tld name
     */
    public void setTld(String tld) {
        this.tld = tld;
    }

    /**
     * create a tld name.
     *
     * @return tld name
     */
    public String create() {
        // The TLD is lowercased on every call. If it was never set, this line throws.
        return tld.toLowerCase();
    }
}

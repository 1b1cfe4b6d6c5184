package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.DomainNameGenerator;
import net.zalrero.borlan.utils.generator.RandomGenerator;
import net.zalrero.borlan.utils.generator.TldGenerator;

/**
 * a impl class for domain name create,prefix is fixed.
 *
 */
public class FixedPrefixDomainNameGenerator implements DomainNameGenerator {

    /**
     * All three fields must be set before create is called. The prefix is used as given, and only
     * the random part and the TLD are lowercased.
     */
    private String prefix;
    private TldGenerator tldGenerator;
    private RandomGenerator randomGenerator;

    /**
     * set prefix of domain name.
     *
     * @param prefix prefix
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * set a tld generator.
     *
     * @param tldGenerator tld generator
     */
    public void setTldGenerator(TldGenerator tldGenerator) {
        this.tldGenerator = tldGenerator;
    }

    /**
     * set a random generator.
     *
     * @param randomGenerator random generator
     */
    public void setRandomGenerator(RandomGenerator randomGenerator) {
        this.randomGenerator = randomGenerator;
    }

    /**
     * create a domain name string.
     *
     * @return domain name
     */
    public String create() {
        // The result is prefix + random + "." + tld. For example, prefix "test", random "AB12" and
        // tld "CN" give "testab12.cn".
        StringBuffer sb = new StringBuffer(prefix);
        sb.append(randomGenerator.create().toLowerCase());
        sb.append(".");
        sb.append(tldGenerator.create().toLowerCase());
        return sb.toString();
    }
}

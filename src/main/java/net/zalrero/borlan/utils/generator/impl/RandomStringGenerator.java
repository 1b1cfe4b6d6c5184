package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.RandomGenerator;

import org.apache.commons.lang.RandomStringUtils;

/**
 * create a random string.
 *
 */
public class RandomStringGenerator implements RandomGenerator {

    private int length;

    /**
     * set length of the string.
     *
     * @param length set length
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * create a random string.
     *
     * @return string
     */
    public String create() {
        // The result is letters only, in mixed case. FixedPrefixDomainNameGenerator lowercases it,
        // but other callers get both cases.
        return RandomStringUtils.randomAlphabetic(length);
    }
}

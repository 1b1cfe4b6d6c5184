package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.RandomGenerator;

import org.apache.commons.lang.RandomStringUtils;

/**
 * create a string with alpha and number.
 *
 */
public class RandomStringIntegerGenerator implements RandomGenerator {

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
     * create a string.
     *
     * @return string
     */
    public String create() {
        // Letters of both cases and digits are drawn independently for each position, so an
        // all-letter or all-digit result can occur.
        return RandomStringUtils.randomAlphanumeric(length);
    }

}

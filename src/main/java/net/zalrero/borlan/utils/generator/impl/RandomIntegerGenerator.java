package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.RandomGenerator;

import org.apache.commons.lang.RandomStringUtils;

/**
 * create a randoma integer.
 *
 */
public class RandomIntegerGenerator implements RandomGenerator {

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
        // This returns exactly length characters drawn from 0-9. Leading zeros are possible, so
        // treat the result as text, not a number.
        return RandomStringUtils.randomNumeric(length);
    }
}

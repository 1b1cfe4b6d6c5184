package net.zalrero.borlan.utils.generator;

/**
 * a interface for random create.
 *
 */
public interface RandomGenerator {

    /**
     * create a string.
     *
     * @return string
     */
    String create();
}

package net.zalrero.borlan.utils.generator;

/**
 * a interface for create tld name.
 *
 */
public interface TldGenerator {

    /**
     * create a tld name.
     *
     * @return tld name
     */
    String create();
}

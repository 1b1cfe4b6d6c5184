package net.zalrero.borlan.utils.generator;

/**
 * a interface for domain name create.
 *
 */
public interface DomainNameGenerator {

    /**
     * create a domain name string.
     *
     * @return domain name
     */
    String create();
}

package net.zalrero.borlan.utils.lookup;

/**
 * interface to obtain province from postal code.
 *
 */
public interface PostalCodeUtil {

    /**
     * get province definition from postal code.
     *
     * @param postalCode postal code
     * @return province
     */
    String getProvince(String postalCode);

    /**
     * validate if the postal code is available.
     *
     * @param postalCode postal code
     * @return available or not
     */
    boolean validatePostalCode(String postalCode);
}

package net.zalrero.borlan.utils.domain;

/**
 * domain name utile class.
 *
 */
public class DomainUtils {

   /**
    * get tld of the specific domain name (not implemented yet).
    *
    * @param domainName domain name
    * @return currently always null
    */
   public static String getTldByDomain(String domainName) {
       // Every input yields null, so callers must cope with a null TLD.
       return null;
   }

   /**
    * check the domain name if is IDN domain (not implemented yet).
    *
    * @param domainName domain name
    * @return currently always false
    */
   public static boolean isIDNDomain(String domainName) {
       // Every name is reported as non-IDN, whatever its characters.
       return false;
   }
}

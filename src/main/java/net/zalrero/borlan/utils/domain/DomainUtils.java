package net.zalrero.borlan.utils.domain;

/**
 * domain name utile class.
 *
 */
public class DomainUtils {

   /**
    * get tld of the specific domain name.
    *
    * @param domainName domain name
    * @return the label after the last dot, lowercased
    */
   public static String getTldByDomain(String domainName) {
       return domainName.substring(domainName.lastIndexOf('.') + 1).toLowerCase();
   }

   /**
    * check the domain name if is IDN domain.
    *
    * @param domainName domain name
    * @return true if a label holds a non-ASCII character or is in ACE form ("xn--")
    */
   public static boolean isIDNDomain(String domainName) {
       return !domainName.matches("\\p{ASCII}*")
               || ("." + domainName).toLowerCase().contains(".xn--");
   }
}

/*
 * Wires a fixed-prefix domain name generator to a five-letter random part and a TLD picked from a
 * three-entry list. It prints three names, then the province found for one postal code and one
 * area code.
 */
import java.util.Arrays;

import net.zalrero.borlan.utils.generator.impl.FixedPrefixDomainNameGenerator;
import net.zalrero.borlan.utils.generator.impl.RandomStringGenerator;
import net.zalrero.borlan.utils.generator.impl.RandomTldGenerator;
import net.zalrero.borlan.utils.lookup.ChineseAreaCodeUtil;
import net.zalrero.borlan.utils.lookup.ChinesePostalCodeUtil;

/** A caller's use of the library: makes a few domain names and looks up two provinces. */
public class Example {

    public static void main(String[] args) {
        RandomStringGenerator random = new RandomStringGenerator();
        random.setLength(5);
        RandomTldGenerator tlds = new RandomTldGenerator();
        // The list mixes cases. The generator tests expect the chosen TLD to come out lowercased
        // in the name.
        tlds.setTldList(Arrays.asList("com", "CN", "net"));
        FixedPrefixDomainNameGenerator names = new FixedPrefixDomainNameGenerator();
        names.setPrefix("shop");
        names.setRandomGenerator(random);
        names.setTldGenerator(tlds);
        for (int i = 0; i < 3; i++) {
            System.out.println(names.create());
        }

        System.out.println("postal code 310000: " + new ChinesePostalCodeUtil().getProvince("310000"));
        System.out.println("area code 0755: " + new ChineseAreaCodeUtil().getProvince("0755"));
    }
}

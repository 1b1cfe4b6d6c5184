/*
 * Checks the two-way map between province abbreviations and Chinese names. Abbreviations match in
 * any case, a name may begin a longer address, and unknown input gives null. All 34 names and 34
 * abbreviations map back to each other.
 */
package net.zalrero.borlan.utils.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProvinceUtilTest {

    private final ProvinceUtil util = new ProvinceUtil();

    @Test
    public void abbreviationToNameInAnyCase() {
        assertEquals("北京", util.getProvinceByAbbr("bj"));
        assertEquals("河南", util.getProvinceByAbbr("HA"));
        assertNull(util.getProvinceByAbbr("XX"));
    }

    @Test
    public void nameOrAddressToAbbreviation() {
        assertEquals("NM", util.getAbbrByProvince("内蒙古"));
        assertEquals("BJ", util.getAbbrByProvince("北京市海淀区"));
        assertNull(util.getAbbrByProvince("纽约"));
    }

    @Test
    public void allNamesAndAbbreviationsMatch() {
        assertEquals(34, util.getAllProvince().size());
        assertEquals(util.getAllProvince().size(), util.getAllAbbr().size());
        for (String name : util.getAllProvince()) {
            // Name to abbreviation and back must give the same name, so each name has its own
            // abbreviation.
            assertEquals(name, util.getProvinceByAbbr(util.getAbbrByProvince(name)));
        }
        assertTrue(util.getAllAbbr().contains("MO"));
    }
}

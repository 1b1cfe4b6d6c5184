/*
 * Checks how a six-digit postal code maps to a province. The first two digits decide, except that
 * listed four-digit prefixes go to a neighbour. Codes starting 99 give HK or FOREIGN, and any
 * other code, or one of the wrong length, gives UNKNOWN.
 */
package net.zalrero.borlan.utils.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChinesePostalCodeUtilTest {

    private final PostalCodeUtil util = new ChinesePostalCodeUtil();

    @Test
    public void provinceFollowsTheFirstTwoDigits() {
        assertEquals("BJ", util.getProvince("100000"));
        assertEquals("GD", util.getProvince("510000"));
        assertEquals("NM", util.getProvince("010010"));
    }

    @Test
    public void listedFourDigitPrefixesGoToTheNeighbour() {
        assertEquals("NM", util.getProvince("137500"));
        // 137500 and 130000 share their first two digits, but only 1375 is listed for NM.
        assertEquals("JL", util.getProvince("130000"));
        assertEquals("ZJ", util.getProvince("202400"));
        assertEquals("SH", util.getProvince("200000"));
    }

    @Test
    public void ninetyNineCodesAndPrefixesWithoutABranch() {
        assertEquals("HK", util.getProvince("999077"));
        assertEquals("FOREIGN", util.getProvince("999001"));
        assertEquals("UNKNOWN", util.getProvince("140000"));
        assertEquals("UNKNOWN", util.getProvince("10001"));
    }

    @Test
    public void validCodesAreSixDigits() {
        assertTrue(util.validatePostalCode("010010"));
        assertFalse(util.validatePostalCode("10001"));
        assertFalse(util.validatePostalCode("1000a1"));
        // A blank string fails the check just as letters or too few digits do.
        assertFalse(util.validatePostalCode(" "));
    }
}

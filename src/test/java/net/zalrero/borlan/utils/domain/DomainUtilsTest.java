/*
 * Checks that DomainUtils returns the last dot-separated label, lowercased, as the TLD. A domain
 * counts as IDN when a label holds non-ASCII characters or starts with xn-- in any case.
 */
package net.zalrero.borlan.utils.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DomainUtilsTest {

    @Test
    public void tldIsTheLastLabelLowercased() {
        assertEquals("com", DomainUtils.getTldByDomain("www.Example.COM"));
        assertEquals("cn", DomainUtils.getTldByDomain("test.com.cn"));
        assertEquals("中国", DomainUtils.getTldByDomain("例子.中国"));
    }

    @Test
    public void idnIsANonAsciiOrAceLabel() {
        assertTrue(DomainUtils.isIDNDomain("例子.中国"));
        assertTrue(DomainUtils.isIDNDomain("www.XN--fsqu00a.com"));
        assertTrue(DomainUtils.isIDNDomain("xn--fsqu00a.xn--fiqs8s"));
        assertFalse(DomainUtils.isIDNDomain("www.example.com"));
        // Here xn-- sits inside a label rather than at its start.
        assertFalse(DomainUtils.isIDNDomain("abcxn--d.com"));
    }
}

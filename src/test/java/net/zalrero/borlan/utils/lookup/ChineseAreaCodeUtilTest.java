package net.zalrero.borlan.utils.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ChineseAreaCodeUtilTest {

    private final AreaCodeUtil util = new ChineseAreaCodeUtil();

    @Test
    public void looksUpTheShippedAreaCodes() {
        assertEquals("GD", util.getProvince("020"));
        assertEquals("HE", util.getProvince("0310"));
        assertEquals("UNKNOWN", util.getProvince("0001"));

        assertEquals(Arrays.asList("阜阳", "亳州"), util.getArea("0558"));
        assertNull(util.getArea("0001"));

        assertEquals("0571", util.getAreaCode("杭州"));
        assertEquals("0310", util.getAreaCode("丛台"));
        assertEquals("0558", util.getAreaCode("亳州"));
        assertEquals("UNKNOWN", util.getAreaCode("纽约"));

        assertTrue(util.validateAreaCode("0755"));
        assertFalse(util.validateAreaCode("0001"));
        assertFalse(util.validateAreaCode("GD"));
    }
}

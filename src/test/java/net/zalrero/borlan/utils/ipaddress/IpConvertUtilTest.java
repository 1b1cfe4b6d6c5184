/*
 * Checks that an IPv4 address becomes its four bytes as a big-endian int, going negative when the
 * first byte is 128 or more, and that IPv6 throws.
 */
package net.zalrero.borlan.utils.ipaddress;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;

import org.junit.Test;

public class IpConvertUtilTest {

    @Test
    public void convertsIpv4AddressesToInt() throws Exception {
        assertEquals(167772161, IpConvertUtil.convertIpv4Address(InetAddress.getByName("10.0.0.1")));
        assertEquals(-1062731519,
                IpConvertUtil.convertIpv4Address(InetAddress.getByName("192.168.1.1")));
    }

    @Test(expected = RuntimeException.class)
    public void rejectsIpv6() throws Exception {
        IpConvertUtil.convertIpv4Address(InetAddress.getByName("::2"));
    }
}

package net.zalrero.borlan.utils.ipaddress;

import java.net.InetAddress;

/**
 * IP address convert helper class.
 *
 */
public class IpConvertUtil {

  /**
   * convert IPv4 address to 32-bit integer.
   *
   * @param address ip address
   * @return integer
   */
  public static int convertIpv4Address(InetAddress address) {
      byte [] addresses = address.getAddress();

      // Only 4-byte addresses are accepted. An IPv6 address throws.
      if (addresses.length == 4) {
          int result = 0;
          int shiftCount = 24;

          for (byte b : addresses) {
              int byteToInt = b;
              // Java bytes are signed, so 0xC0 reads as -64 and must be lifted back to 192.
              byteToInt = byteToInt < 0 ? byteToInt + 256 : byteToInt;
              byteToInt = byteToInt << shiftCount;
              result += byteToInt;
              shiftCount -= 8;
          }
          return result;
      } else {
          throw new RuntimeException("invalid ipv4 address");
      }

     }
}

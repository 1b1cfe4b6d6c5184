/*
 * Maps a six-digit postal code to a two-letter region code by its first two digits. A few
 * four-digit or whole-code exceptions move part of a range to another region. Input that fails
 * validatePostalCode, and any prefix with no branch, yields "UNKNOWN". Prefix 99 gives HK, MO or
 * TW for three exact codes and "FOREIGN" for the rest. The region codes are the same abbreviations
 * that ProvinceUtil maps to names.
 */
package net.zalrero.borlan.utils.lookup;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * class to obtain province from postal code.
 *
 */
public class ChinesePostalCodeUtil implements PostalCodeUtil {

    public String getProvince(String postalCode) {
        // Validation must come first, because it guarantees six characters and so keeps both
        // substring calls below from throwing.
        if (!validatePostalCode(postalCode)) {
            return "UNKNOWN";
        }
        String twoDigit = postalCode.substring(0, 2);
        String fourDigit = postalCode.substring(0, 4);
        // Branches are tested in order and the first match wins. A four-digit exception is checked
        // only inside its own two-digit branch, so it overrides that branch alone.
        if (twoDigit.equals("10")) {
            return "BJ";
        } else if (twoDigit.equals("20")) {
            // For example, 202400 gives ZJ through this exception, while 200030 falls through to
            // SH.
            if (fourDigit.equals("2024")) {
                return "ZJ";
            } else {
                return "SH";
            }
        } else if (twoDigit.equals("30")) {
            return "TJ";
        } else if (twoDigit.equals("40")) {
            return "CQ";
        } else if (twoDigit.equals("01") || twoDigit.equals("02")) {
            return "NM";
        } else if (twoDigit.equals("03") || twoDigit.equals("04")) {
            return "SX";
        } else if (twoDigit.equals("05") || twoDigit.equals("06")
                || twoDigit.equals("07")) {
            return "HE";
        } else if (twoDigit.equals("11") || twoDigit.equals("12")) {
            return "LN";
        } else if (twoDigit.equals("13")) {
            // For example, 137500 gives NM, while any other 13 code, such as 130000, gives JL.
            if (fourDigit.equals("1374") || fourDigit.equals("1375")
                    || fourDigit.equals("1376")) {
                return "NM";
            } else {
                return "JL";
            }
        } else if (twoDigit.equals("15") || twoDigit.equals("16")) {
            if (fourDigit.equals("1626") || fourDigit.equals("1627")
                    || fourDigit.equals("1628")) {
                return "NM";
            } else {
                return "HL";
            }
        } else if (twoDigit.equals("21") || twoDigit.equals("22")) {
            return "JS";
        } else if (twoDigit.equals("23") || twoDigit.equals("24")) {
            return "AH";
        } else if (twoDigit.equals("25") || twoDigit.equals("26")
                || twoDigit.equals("27")) {
            if (fourDigit.equals("2538")) {
                return "HE";
            } else {
                return "SD";
            }
        } else if (twoDigit.equals("31") || twoDigit.equals("32")) {
            return "ZJ";
        } else if (twoDigit.equals("33") || twoDigit.equals("34")) {
            return "JX";
        } else if (twoDigit.equals("35") || twoDigit.equals("36")) {
            return "FJ";
        } else if (twoDigit.equals("41") || twoDigit.equals("42")) {
            return "HN";
        } else if (twoDigit.equals("43") || twoDigit.equals("44")) {
            return "HB";
        } else if (twoDigit.equals("45") || twoDigit.equals("46")
                || twoDigit.equals("47")) {
            return "HA";
        } else if (twoDigit.equals("51") || twoDigit.equals("52")) {
            return "GD";
        } else if (twoDigit.equals("53") || twoDigit.equals("54")) {
            return "GX";
        } else if (twoDigit.equals("55") || twoDigit.equals("56")) {
            return "GZ";
        } else if (twoDigit.equals("57")) {
            return "HI";
        } else if (twoDigit.equals("61") || twoDigit.equals("62")
                || twoDigit.equals("63") || twoDigit.equals("64")) {
            if (fourDigit.equals("6247")) {
                return "QH";
            } else {
                return "SC";
            }
        } else if (twoDigit.equals("65") || twoDigit.equals("66")
                || twoDigit.equals("67")) {
            return "YN";
        } else if (twoDigit.equals("71") || twoDigit.equals("72")) {
            return "SN";
        } else if (twoDigit.equals("73") || twoDigit.equals("74")) {
            if (fourDigit.equals("7354") || fourDigit.equals("7373")) {
                return "NM";
            } else {
                return "GS";
            }
        } else if (twoDigit.equals("75")) {
            if (fourDigit.equals("7503")) {
                return "NM";
            } else {
                return "NX";
            }
        } else if (twoDigit.equals("81")) {
            return "QH";
        } else if (twoDigit.equals("83") || twoDigit.equals("84")) {
            return "XJ";
        } else if (twoDigit.equals("85") || twoDigit.equals("86")) {
            return "XZ";
        } else if (twoDigit.equals("99")) {
            // Only these three exact codes are matched; 999000 or 999080 gives FOREIGN.
            if (postalCode.equals("999077")) {
                return "HK";
            } else if (postalCode.equals("999078")) {
                return "MO";
            } else if (postalCode.equals("999079")) {
                return "TW";
            } else {
                return "FOREIGN";
            }
        } else {
            // Reached for prefixes with no branch, such as 00, 08, 14, 50 or 82.
            return "UNKNOWN";
        }
    }

    public boolean validatePostalCode(String postalCode) {
        // Null, empty and whitespace-only input is rejected before the length check, so length()
        // is never called on null.
        if (StringUtils.isBlank(postalCode)) {
            return false;
        }
        if (postalCode.length() != 6) {
            return false;
        }
        // A length check alone would accept letters, as in "10008A"; this step rejects any
        // character that is not a digit, including a sign or a decimal point.
        if (!NumberUtils.isDigits(postalCode)) {
            return false;
        }
        return true;
    }
}

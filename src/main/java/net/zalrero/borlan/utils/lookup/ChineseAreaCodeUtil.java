/*
 * Loads areacode.properties once, at class initialisation, into two static maps shared by every
 * instance. Two-character keys hold one string each, and the other keys hold a list each. Lookups
 * by code read the maps directly. Lookups by name or fragment go through AreaCodeMap.getKey, which
 * scans the values and returns the key of the first match.
 */
package net.zalrero.borlan.utils.lookup;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * implment class for AreaCodeUtil.
 *
 */
public class ChineseAreaCodeUtil implements AreaCodeUtil {

	private static AreaCodeMap<String, String> provinceAreaCodeMap = new AreaCodeMap<String, String>();

	private static AreaCodeMap<String, List> cityAreaCodeMap = new AreaCodeMap<String, List>();

	static {
		// The file is looked up on the class path of AreaCodeUtil's class loader, and getResource
		// yields null if it is not there.
		URL url = AreaCodeUtil.class.getClassLoader().getResource(
				"areacode.properties");
		PropertiesConfiguration config;
		try {
			config = new PropertiesConfiguration();
			// Set before load so that the Chinese names in the file are read as UTF-8.
			config.setEncoding("UTF-8");
			config.load(url);
			Iterator<String> keysIterator = config.getKeys();
			while (keysIterator.hasNext()) {
				String key = keysIterator.next();
				// two-character keys are provinces, the rest are cities
				if (key.length() == 2) {
					provinceAreaCodeMap.put(key, config.getString(key));
				} else {
					cityAreaCodeMap.put(key, config.getList(key));
				}
			}
		} catch (ConfigurationException e) {
			// A load failure stops the class from loading, rather than leaving the lookups
			// without data.
			e.printStackTrace();
			throw new ExceptionInInitializerError(e);
		}
	}

	public String getProvince(String areaCode) {
		// This is a reverse lookup: the argument is matched against the start of each field, so a
		// prefix of a listed code also matches. When several entries match, HashMap iteration
		// order decides which key is returned.
		String provinceAbbr = provinceAreaCodeMap.getKey(areaCode);
		if (provinceAbbr == null)
			return "UNKNOWN";
		return provinceAbbr;
	}

	public List getArea(String areaCode) {
		// Returns null, not UNKNOWN, for a code that has no city line.
		return cityAreaCodeMap.get(areaCode);
	}

	public String getAreaCode(String areaName) {
		// Uses the same prefix scan over the city lists, so the district name in main resolves to
		// the key of the first list holding a field that begins with it.
		String areaCode = cityAreaCodeMap.getKey(areaName);
		if (areaCode == null)
			return "UNKNOWN";
		return areaCode;
	}

    static class AreaCodeMap<K, V> extends HashMap<K, V> {
        /**
         * find the key whose ';'-separated value contains an entry starting with the given value.
         */
        public String getKey(String value) {
            Set<Map.Entry<K, V>> entries = this.entrySet();
            Iterator<Entry<K, V>> iter = entries.iterator();
            while (iter.hasNext()) {
                Entry<K, V> entry = iter.next();
                Object entryValue = entry.getValue();
                if (entryValue instanceof List) {
                    String entryKey = (String) entry.getKey();
                    ArrayList<String> entryValuesList = (ArrayList<String>) entryValue;
                    for (String s : entryValuesList) {
                        String[] fields = s.split(";");
                        for (String str : fields) {
                            if (str.startsWith(value)) {
                                return entryKey;
                            }
                        }
                    }
                } else if (entryValue instanceof String) {
                    String entryKey = (String) entry.getKey();
                    String[] fields = ((String) entryValue).split(";");
                    for (String s : fields) {
                        if (s.startsWith(value)) {
                            return entryKey;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Only city-map keys count here, so a two-character province key returns false.
     */
    public boolean validateAreaCode(String areaCode) {
        // Every code in areacode.properties has its own city line.
        return cityAreaCodeMap.containsKey(areaCode);
    }

	public static void main(String[] args) {
		ChineseAreaCodeUtil cacu = new ChineseAreaCodeUtil();
		System.out.println(cacu.getAreaCode("丛台"));
	}
}

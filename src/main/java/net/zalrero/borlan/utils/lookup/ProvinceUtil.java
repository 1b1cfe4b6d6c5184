/*
 * Holds two hard-coded static maps, one from Chinese province name to two-letter abbreviation and
 * one the other way. Both are filled once at class initialisation and shared by every instance.
 * Each map has 34 entries and every pair appears in both, so a change to one needs the matching
 * change in the other. getAbbrByProvince also accepts a longer address and falls back to a
 * substring scan when the input is not an exact name.
 */
package net.zalrero.borlan.utils.lookup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 省份名称与省份简写的对照工具类.
 *
 */
public class ProvinceUtil {

	private static Map<String, String> proMap = new HashMap<String, String>();

	private static Map<String, String> abbrMap = new HashMap<String, String>();

	static {
		proMap.put("内蒙古", "NM");
		proMap.put("河北", "HE");
		proMap.put("浙江", "ZJ");
		proMap.put("北京", "BJ");
		proMap.put("上海", "SH");
		proMap.put("天津", "TJ");
		proMap.put("重庆", "CQ");
		proMap.put("山西", "SX");
		proMap.put("辽宁", "LN");
		proMap.put("吉林", "JL");
		proMap.put("黑龙江", "HL");
		proMap.put("江苏", "JS");
		proMap.put("安徽", "AH");
		proMap.put("福建", "FJ");
		proMap.put("江西", "JX");
		proMap.put("山东", "SD");
		proMap.put("河南", "HA");
		proMap.put("湖北", "HB");
		proMap.put("湖南", "HN");
		proMap.put("广东", "GD");
		proMap.put("广西", "GX");
		proMap.put("海南", "HI");
		proMap.put("四川", "SC");
		proMap.put("贵州", "GZ");
		proMap.put("云南", "YN");
		proMap.put("西藏", "XZ");
		proMap.put("陕西", "SN");
		proMap.put("甘肃", "GS");
		proMap.put("宁夏", "NX");
		proMap.put("青海", "QH");
		proMap.put("新疆", "XJ");
		proMap.put("台湾", "TW");
		proMap.put("香港", "HK");
		proMap.put("澳门", "MO");

		abbrMap.put("NM", "内蒙古");
		abbrMap.put("HE", "河北");
		abbrMap.put("ZJ", "浙江");
		abbrMap.put("BJ", "北京");
		abbrMap.put("SH", "上海");
		abbrMap.put("TJ", "天津");
		abbrMap.put("CQ", "重庆");
		abbrMap.put("SX", "山西");
		abbrMap.put("LN", "辽宁");
		abbrMap.put("JL", "吉林");
		abbrMap.put("HL", "黑龙江");
		abbrMap.put("JS", "江苏");
		abbrMap.put("AH", "安徽");
		abbrMap.put("FJ", "福建");
		abbrMap.put("JX", "江西");
		abbrMap.put("SD", "山东");
		abbrMap.put("HA", "河南");
		abbrMap.put("HB", "湖北");
		abbrMap.put("HN", "湖南");
		abbrMap.put("GD", "广东");
		abbrMap.put("GX", "广西");
		abbrMap.put("HI", "海南");
		abbrMap.put("SC", "四川");
		abbrMap.put("GZ", "贵州");
		abbrMap.put("YN", "云南");
		abbrMap.put("XZ", "西藏");
		abbrMap.put("SN", "陕西");
		abbrMap.put("GS", "甘肃");
		abbrMap.put("NX", "宁夏");
		abbrMap.put("QH", "青海");
		abbrMap.put("XJ", "新疆");
		abbrMap.put("TW", "台湾");
		abbrMap.put("HK", "香港");
		abbrMap.put("MO", "澳门");

	}

	public Set<String> getAllProvince() {
		// Returns the map's live key view, not a copy, so a removal through it changes the shared
		// map for every caller.
		return ProvinceUtil.proMap.keySet();
	}

	public Set<String> getAllAbbr() {
		return ProvinceUtil.abbrMap.keySet();
	}

	/**
	 * 根据省份简写获取省份名称
	 * 
	 * @param abbr
	 *            省的简写(大写字母)
	 * @return 省份名称
	 */
	public String getProvinceByAbbr(String abbr) {
		// Upper-cased first, so "bj" finds 北京. An unknown abbreviation gives null.
		return ProvinceUtil.abbrMap.get(abbr.toUpperCase());
	}

	/**
	 * 输入简洁/详细地址字符串，获取省份前缀(大写)
	 * 
	 * @param province
	 *            省份名称或包含省份名称的地址
	 * @return 省份简拼
	 */
	public String getAbbrByProvince(String province) {
		if (ProvinceUtil.proMap.containsKey(province)) {
			return ProvinceUtil.proMap.get(province);
		} else {
			String abbr = null;
			Iterator<String> iterator = ProvinceUtil.proMap.keySet().iterator();
			while (iterator.hasNext()) {
				String name = iterator.next();

				// The first name found anywhere in the input wins, so "浙江省杭州市" gives ZJ. Which
				// name is tried first follows HashMap order, which matters only when the input
				// holds two names.
				if (province.indexOf(name) >= 0) {
					abbr = ProvinceUtil.proMap.get(name);
					break;
				}
			}

			// Still null when no name occurs in the input.
			return abbr;
		}
	}

}

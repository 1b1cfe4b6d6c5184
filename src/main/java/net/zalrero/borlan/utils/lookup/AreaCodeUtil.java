package net.zalrero.borlan.utils.lookup;

import java.util.List;

/**
 * area code lookup interface.
 *
 */
public interface AreaCodeUtil {

    /**
     * get the province with area code.
     * 
     * @param areaCode area code
     * @return province
     */
    String getProvince(String areaCode);

    /**
     * get the city with area code.
     * 
     * @param areaCode area code 
     * @return city
     */
    List getArea(String areaCode);

    /**
     * get the city areacode with city name.
     * 
     * @param areaName area name
     * @return city area code
     */
    String getAreaCode(String areaName);

    /**
     * validate the area code.
     * 
     * @param areaCode area code
     * @return if the area code is avaliable,return true,else return false
     */
    boolean validateAreaCode(String areaCode)
;
}

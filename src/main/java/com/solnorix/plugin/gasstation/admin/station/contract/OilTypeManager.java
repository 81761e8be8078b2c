/*
 * Holds one shared classification of oil types into LNG, gasoline and diesel groups.
 * classifyOilTypes works in two passes. First it learns each group's energy code from a price list
 * by matching energy names. Then it puts each oil type whose source code equals one of those codes
 * into that group's type list, and its code into the group's code list. The getters return these
 * lists, and reset() drops the instance so the next getInstance() starts empty.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;

import java.util.ArrayList;
import java.util.List;

public class OilTypeManager {

    private static OilTypeManager instance;

    /**
     * Energy codes learned by classifyOilTypes. A code stays null until a matching name is seen,
     * and a null code matches no oil type because equals(null) is false.
     */
    private String lngCode;
    private String gasolineCode;
    private String dieselCode;
    private final List<OilType> lngTypes = new ArrayList<>();
    private final List<OilType> gasolineTypes = new ArrayList<>();
    private final List<OilType> dieselTypes = new ArrayList<>();
    private final List<String> lngCodes = new ArrayList<>();
    private final List<String> gasolineCodes = new ArrayList<>();
    private final List<String> dieselCodes = new ArrayList<>();

    private OilTypeManager() {

    }

    public static OilTypeManager getInstance() {
        if (instance == null) {
            instance = new OilTypeManager();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public void classifyOilTypes(List<GasPrice> powerList, List<OilType> typeList) {
        for (GasPrice power : powerList) {
            final String powerName = power.energyName;
            // If several prices share a name, the last one's code wins.
            if ("".equals(powerName)) {
                gasolineCode = power.energyCode;
            } else if ("LNG".equals(powerName)) {
                lngCode = power.energyCode;
            } else if ("".equals(powerName)) {
                dieselCode = power.energyCode;
            }
        }
        // Types are appended. Calling this again without reset() adds them a second time. A type
        // whose source code matches none of the three codes is ignored, and diesel is checked
        // before LNG, which is checked before gasoline.
        for (OilType oilType : typeList) {
            List<String> typeCodes = null;
            if (oilType.sourceCode.equals(dieselCode)) {
                dieselTypes.add(oilType);
                typeCodes = dieselCodes;
            } else if (oilType.sourceCode.equals(lngCode)) {
                lngTypes.add(oilType);
                typeCodes = lngCodes;
            } else if (oilType.sourceCode.equals(gasolineCode)) {
                gasolineTypes.add(oilType);
                typeCodes = gasolineCodes;
            }
            if (typeCodes != null) {
                typeCodes.add(oilType.code);
            }
        }
    }

    /**
     * This and the other getters return the internal lists, so a change made by any caller is seen
     * by every later reader.
     */
    public List<OilType> getLngTypes() {
        return lngTypes;
    }

    public List<OilType> getGasolineTypes() {
        return gasolineTypes;
    }

    public List<OilType> getDieselTypes() {
        return dieselTypes;
    }

    public List<String> getLngCodes() {
        return lngCodes;
    }

    public List<String> getGasolineCodes() {
        return gasolineCodes;
    }

    public List<String> getDieselCodes() {
        return dieselCodes;
    }

}

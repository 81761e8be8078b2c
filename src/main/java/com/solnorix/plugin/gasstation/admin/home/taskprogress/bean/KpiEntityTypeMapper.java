package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityType;

public final class KpiEntityTypeMapper {

    // Maps an entity type code to the type value of the matching KpiEntityType; unknown codes map to the big area type.
    public static int mapEntityType(int spikeStorEntityType) {
        return (spikeStorEntityType == 1 ? KpiEntityType.TYPE_BD :
                (spikeStorEntityType == 2 ? KpiEntityType.TYPE_AREA :
                        (spikeStorEntityType == 7 ? KpiEntityType.TYPE_OTHER :
                                KpiEntityType.TYPE_BIG_AREA))).getType();
    }
}

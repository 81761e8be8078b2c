/*
 * Serializable models for the discount-change cards. Each spec carries its current price rule and
 * a compare code saying whether the discount rose or fell. The station bean also holds the card's
 * expanded state.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class DiscModNotBean implements Serializable {
    public long gasStationId;
    public String gasStationName;
    public List<SpecsPriceRulesDTO> specsPriceRules;
    /**
     * Display state kept on the bean so that it survives row recycling. It starts collapsed.
     */
    public boolean isExpand = false;

    @Deprecated
    public static class SpecsPriceRulesDTO implements Serializable {
        /**
         * compare defaults to 0, which matches compareUnknown, so a spec with no compare value
         * shows no arrow.
         */
        public static final int compareUnknown = 0;
        public static final int compareRise = 1;
        public static final int compareDown = -1;

        public String specCode;
        public String specName;
        public PriceRuleDTO previousPriceRule;
        /**
         * Starts as an empty rule whose description is "", so the adapter can read discountDesc on
         * a freshly built spec.
         */
        public PriceRuleDTO currentPriceRule = new PriceRuleDTO();
        public int compare;

        public static class PriceRuleDTO implements Serializable {
            public double discount;
            public String discountType;
            public String discountDesc = "";
        }
    }
}

/*
 * Holds the daily price-drop setup: the decline types on offer, the full and ladder tier
 * configurations, an upper limit and the super subsidy config. getCurrentConfig turns a
 * decline-type code into the TypeConfig to use. The two single-ladder types are built by cutting
 * one tier out of the ladder lists, while FULL and DOUBLE_LADDER return the stored objects
 * themselves.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import android.text.TextUtils;

import com.solnorix.plugin.gasstation.admin.apply.details.SuperSubsidyDetail;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyDeclineConfig implements Serializable {

    public static final String FULL = "FULL";//全额直降
    public static final String FULL_NAME = "全额直降";
    public static final String DOUBLE_LADDER = "DOUBLE_LADDER";//双阶梯
    public static final String DOUBLE_LADDER_NAME = "双阶梯";
    public static final String LADDER_LOWER = "LADDER_LOWER";//单阶梯低门槛
    public static final String LADDER_LOWER_NAME = "单阶梯低门槛";
    public static final String LADDER_UPPER = "LADDER_UPPER";//单阶梯高门槛
    public static final String LADDER_UPPER_NAME = "单阶梯高门槛";

    public List<Decline> declineTypes;

    public TypeConfig full;//全额直降配置

    public TypeConfig ladder;//阶梯配置

    public Long realUnitDiscountAmountUpLimit;
    //超级补贴配置
    public SuperSubsidyDetail superSubsidyConfig;

    /**
     * Takes the tier at position index from both the new-user and old-user ladder lists. A list
     * that is too short, empty or missing gives an empty list, never null. For example, index 1
     * with two new-user tiers yields the second tier, but with one tier it yields an empty list.
     * declineType is left unset here.
     */
    private TypeConfig genNeedLadderConfig(int index){
        TypeConfig res = new TypeConfig();
        // After this step index is the list size needed, so the size check below is size >= index
        // and the element read is index - 1.
        index++;//算上index

        List<UserConfig> ladderRes = new ArrayList<>();
        if(ladder != null && !CollectionsUtil.isEmpty(ladder.newUserConfig) && ladder.newUserConfig.size() >= index){
            ladderRes.add(ladder.newUserConfig.get(index - 1));
        }

        res.newUserConfig = ladderRes;

        ladderRes = new ArrayList<>();
        if(ladder != null && !CollectionsUtil.isEmpty(ladder.oldUserConfig) && ladder.oldUserConfig.size() >= index){
            ladderRes.add(ladder.oldUserConfig.get(index - 1));
        }

        res.oldUserConfig = ladderRes;

        return res;
    }

    public TypeConfig getCurrentConfig(String declineType){
        // A null or empty code gives null.
        if(TextUtils.isEmpty(declineType)){
            return null;
        }
        TypeConfig res = null;

        // The codes are compared without regard to case, and the four codes differ, so at most one
        // branch sets res. An unknown code leaves res null.
        if(FULL.equalsIgnoreCase(declineType)){
            res = full;
        }
        if(DOUBLE_LADDER.equalsIgnoreCase(declineType)){
            res = ladder;
        }
        if(LADDER_LOWER.equalsIgnoreCase(declineType)){
            res = genNeedLadderConfig(0);
        }
        // If ladder is null, LADDER_UPPER gives null, unlike LADDER_LOWER, which still builds a
        // config with empty lists.
        if(LADDER_UPPER.equalsIgnoreCase(declineType)){
            if(ladder != null){
                // The second tier is used only when neither list holds exactly one tier. For
                // example, new-user lists of two tiers and old-user lists of two tiers give the
                // second tier of each. If either list has exactly one tier, the first tier is used
                // instead.
                if((CollectionsUtil.isEmpty(ladder.newUserConfig) ||  ladder.newUserConfig.size() != 1)
                        && (CollectionsUtil.isEmpty(ladder.oldUserConfig) || ladder.oldUserConfig.size() != 1) ){

                    res = genNeedLadderConfig(1);

                }else {
                    res = genNeedLadderConfig(0);

                }
            }
        }

        if (res != null){
            // For FULL and DOUBLE_LADDER this writes into the stored full or ladder object itself,
            // keeping the caller's casing of the code.
            res.declineType = declineType;
        }

        return res;
    }

    public static class Decline implements com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.OptionItem,
            Serializable {

        public String code;
        public String name;

        @Override
        public String code() {
            return code;
        }

        @Override
        public String display() {
            return name;
        }
    }

    /**
     * 这个定义用于单独类型的或者构建好的 双阶梯模型
     * 其他特殊类型请用其他代替
     */
    public static class TypeConfig implements Serializable{
        public List<UserConfig> newUserConfig;
        public List<UserConfig> oldUserConfig;
        public String declineType;

        /**
         * Maps declineType, ignoring case, to its display name. It returns null for a null or
         * unknown code.
         */
        public String getCurrentTypeName(){
            String typeName = null;
            if(FULL.equalsIgnoreCase(declineType)){
                typeName = FULL_NAME;
            }
            if(DOUBLE_LADDER.equalsIgnoreCase(declineType)){
                typeName = DOUBLE_LADDER_NAME;
            }
            if(LADDER_LOWER.equalsIgnoreCase(declineType)){
                typeName = LADDER_LOWER_NAME;
            }
            if(LADDER_UPPER.equalsIgnoreCase(declineType)){
                typeName = LADDER_UPPER_NAME;
            }
            return typeName;
        }

    }

    /**
     * One discount tier. All amounts are boxed Long, so any of them may be null.
     */
    public static class UserConfig implements Serializable{
        public Long maxAmount;
        public Long minAmount;
        public Long merchantDiscountPerUnit;
        public Long platformDiscountPerUnit;
    }
}

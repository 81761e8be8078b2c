package com.solnorix.plugin.gasstation.admin.apply.view;

import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDailyDetail;
import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * View of the daily activity apply form: the loaded record, the decline config of a station's oil
 * and the platform amount calculated for one station amount (null when the calculation failed).
 */
public interface DiscountView extends HasActivity {

    void onPlatformDiscountLoaded(TextView platform, DailyDeclineConfig.UserConfig userConfig);

    void onDeclineConfigLoaded(DailyDeclineConfig result);

    void onApplyDetailLoaded(ActivityApplyDailyDetail detail);
}

/*
 * Defines a BaseTask typed to yield a list of CrmAdvertisement, built with all four
 * super-constructor arguments null. It also declares an AdTaskStatus enum with IDLL, ONGOING,
 * FAILTH and SUCESS.
 */
package com.solnorix.plugin.gasstation.ad.task;

import com.solnorix.plugin.gasstation.ad.mode.CrmAdvertisement;
import com.solnorix.plugin.gasstation.task.BaseTask;

import java.util.List;

public class LaunchAdListTask extends BaseTask<List<CrmAdvertisement>> {
    protected LaunchAdListTask() {
        super(null, null, null, null);
    }

    public enum AdTaskStatus {
        IDLL,
        ONGOING,
        FAILTH,
        SUCESS
    }
}

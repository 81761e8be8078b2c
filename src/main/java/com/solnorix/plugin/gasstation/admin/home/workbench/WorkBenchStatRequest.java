/*
 * Fetches the workbench stats with no request parameters and parses them as a list of StatOutput.
 * WorkBenchPresenter subclasses it anonymously to handle success and failure.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;

public class WorkBenchStatRequest extends GuardedHttpTask<List<StatOutput>> {
    protected WorkBenchStatRequest() {
        super(ApiConfig.HOST_TYPE, "/mobile/work-bench/stat", null,
                new TypeToken<List<StatOutput>>() {
                }.getType());
    }
}

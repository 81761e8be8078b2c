/*
 * Fetches a gas station merchant application detail from ApiConfig.host into GasApplyDetailsModel.
 * setId offers a chained way to replace the request parameters with a single id.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.gasinfo.model.GasApplyDetailsModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油站信息申请详情
 */
public class GasApplyDetailsRequest extends GuardedHttpTask<GasApplyDetailsModel> {

  /**
   * A TypeToken over a non-generic type yields the same Type as GasApplyDetailsModel.class, so
   * both forms decode the same way.
   */
  public GasApplyDetailsRequest(Activity activity, Map<String, Object> map) {
    super(activity, ApiConfig.host, "/mobile/gather/gas-station/merchant/apply-detail", map,
            new TypeToken<GasApplyDetailsModel>() {}.getType());
  }

  /**
   * Builds a fresh map holding only the id, boxed to Long under the key "id", and hands it to
   * setParams. No entries from the constructor's map are copied. For example, setId(42) yields
   * {id=42}, and returning this allows chaining.
   */
  public GasApplyDetailsRequest setId(long id) {
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    setParams(map);
    return this;
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}

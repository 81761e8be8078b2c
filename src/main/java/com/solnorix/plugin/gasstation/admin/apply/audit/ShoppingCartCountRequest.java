/*
 * Fetches a single shopping-cart count from the admin host and decodes it as an Integer.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 购物车数量请求
 */
public class ShoppingCartCountRequest extends GuardedHttpTask<Integer> {


  /**
   * The result type is a boxed Integer because generic type arguments cannot be primitives.
   */
  protected ShoppingCartCountRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/gs-tracker-modify-apply/shopping-cart/count", params, Integer.class);
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}

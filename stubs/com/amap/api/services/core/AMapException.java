// Stand-in for AMap's AMapException: the search result code for success, as the SDK names it.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = SearchData.SUCCESS;
}

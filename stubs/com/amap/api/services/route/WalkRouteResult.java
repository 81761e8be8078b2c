// Stand-in for AMap's WalkRouteResult: the code searches drive routes only, so none is ever made.
package com.amap.api.services.route;

public class WalkRouteResult {
}

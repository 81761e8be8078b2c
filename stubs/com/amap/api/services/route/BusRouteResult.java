// Stand-in for AMap's BusRouteResult: the code searches drive routes only, so none is ever made.
package com.amap.api.services.route;

public class BusRouteResult {
}

// Stand-in for AMap's MyLocationStyle: the code keeps the default look of the location dot.
package com.amap.api.maps.model;

public class MyLocationStyle {
}

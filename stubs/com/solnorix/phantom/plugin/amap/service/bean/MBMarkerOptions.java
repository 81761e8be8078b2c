// Stand-in for the host's map plug-in service: the options of a map marker.
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMarkerOptions {
}

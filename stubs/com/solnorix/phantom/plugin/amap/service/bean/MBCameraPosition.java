// Stand-in for the host's map plug-in service: where the map's camera stands.
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCameraPosition {
}

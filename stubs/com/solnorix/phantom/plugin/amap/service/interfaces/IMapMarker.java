// Stand-in for the host's map plug-in service: a marker on the map.
package com.solnorix.phantom.plugin.amap.service.interfaces;

public interface IMapMarker {
    String getId();

    Object getObject();

    void setObject(Object object);

    void setTitle(String title);

    void remove();
}

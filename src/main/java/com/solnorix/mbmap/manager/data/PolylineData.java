package com.solnorix.mbmap.manager.data;

/**
 * The data behind a map polyline, handed back when the line is tapped.
 */
public class PolylineData {
}

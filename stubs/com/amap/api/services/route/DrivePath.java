// Stand-in for AMap's DrivePath: one drive route, as its steps.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private List<DriveStep> steps;

    public List<DriveStep> getSteps() {
        return steps;
    }
}

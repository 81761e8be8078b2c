package com.solnorix.plugin.gasstation.admin.home.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.HostRun;
import com.solnorix.plugin.gasstation.admin.home.dashboard.gather.GatherDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DashboardBoardsTest {

    @Before
    public void signIn() {
        CrmUserInfo user = new CrmUserInfo();
        user.id = 201;
        user.realname = "张三";
        user.roleType = CrmUserInfo.ROLE_TYPE_BD;
        user.zoneInfos = new ArrayList<>();
        CrmUserManager.getInstance().setUserInfo(user);
    }

    private static <T extends Activity> T start(Class<T> type) {
        return new HostRun().start(type, null);
    }

    @Test
    public void gatherBoardShowsServedTotalsAndChart() {
        GatherDashboardActivity activity = start(GatherDashboardActivity.class);
        assertEquals(activity.getString(R.string.gs_dashboard_gather_total_count, "12"),
                ((TextView) activity.findViewById(R.id.tv_gather_count)).getText().toString());
        CustomLineChart chart = activity.findViewById(R.id.chart);
        assertEquals(2, chart.getLineData().i().size());
        assertEquals(3, chart.getLineData().i().get(0).B());
        assertEquals(5f, chart.getLineData().i().get(0).E(), 0f);
    }
}

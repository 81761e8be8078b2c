/*
 * Shows a bottom sheet offering two map apps for routing from a start point to a named
 * destination. Each option fills a URI template with the coordinates and opens it through an
 * ACTION_VIEW intent. If no app handles the intent, the error is logged and a toast names the
 * missing app. The sheet is dismissed after every attempt, whether or not an app opened.
 */
package com.solnorix.plugin.gasstation.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.BottomDialog;
import com.solnorix.uranus.common.listener.ClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public final class MapNavUtil {

    public static void showNavigationDialog(final FragmentActivity activity, final double startLat, final double startLng,
                                            final String desName, final double desLat, final double desLng) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_view_nav,null);
        final BottomDialog bottomDialog =new BottomDialog.BottomDialogBuilder(activity)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setCustomView(view)
                .build();
        // The start point is labelled with a localized "my location" string rather than a place
        // name.
        final String myLocation = activity.getString(R.string.gs_common_my_location);
        View textViewGaode = view.findViewById(R.id.tv_gaode);
        textViewGaode.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // Positional %n$s markers fix the argument order: start label, start lat, start
                // lng, destination name, destination lat, destination lng. The doubles print
                // through their toString.
                startMapUri(activity, R.string.gas_gaode,
                        "androidamap://route?sourceApplication=crm&sname=%1$s&slat=%2$s&slon=%3$s&" +
                                "dname=%4$s&dlat=%5$s&dlon=%6$s&dev=0&m=0&t=2",
                        myLocation, startLat, startLng, desName, desLat, desLng);
                bottomDialog.dismiss();
            }
        });
        View textViewBaidu = view.findViewById(R.id.tv_baidu);
        textViewBaidu.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // This template puts latitude before longitude in each latlng pair and declares
                // gcj02 as the coordinate type for both points.
                startMapUri(activity, R.string.gas_baidu,
                        "baidumap://map/direction?origin=name:%1$s|latlng:%2$s,%3$s" +
                                "&destination=name:%4$s|latlng:%5$s,%6$s&coord_type=gcj02" +
                                "&src=示例公司|示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end",
                        myLocation, startLat, startLng, desName, desLat, desLng);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    private static void startMapIntent(FragmentActivity activity, int resID, Intent intent, Uri uri) {
        intent.setData(uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("MapNavUtil",e);
            // resID supplies the app name inserted into the not-installed message.
            MessageToastFactory.getInstance().show(activity.getString(R.string.gs_common_un_install_1s, activity.getString(resID)));
        }
    }

    /**
     * Formats the template with String.format and passes the parsed URI to startMapIntent.
     */
    private static void startMapUri(FragmentActivity activity, int resID, String fmt, Object... fmtArgs) {
        for (int i = 0; i < fmtArgs.length; i++) {
            if (fmtArgs[i] instanceof String) {
                fmtArgs[i] = Uri.encode((String) fmtArgs[i]);
            }
        }
        startMapIntent(
                activity,
                resID,
                new Intent(Intent.ACTION_VIEW),
                Uri.parse(String.format(fmt, fmtArgs)));
    }
}

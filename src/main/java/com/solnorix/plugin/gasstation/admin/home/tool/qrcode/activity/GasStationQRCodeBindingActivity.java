/*
 * Lists stations that are not yet bound so that the user can bind a scanned QR code to one of
 * them. The code arrives as an intent extra and is stored in a field. It is sent with the search
 * keyword on each list request and passed, with the chosen station, to
 * NotBindStationList.bindStation when the user taps a row's bind button.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity;

import android.content.Context;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.adapter.GasStationQRCodeBindingAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.bean.StationBean;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.presenter.NotBindStationList;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class GasStationQRCodeBindingActivity extends BaseSearchListActivity {

    /**
     * Holds the scanned code that the station will be bound to. setupView reads it from the
     * "ext.qrcode" extra, and it stays null if the extra is missing.
     */
    private String qrCode;

    public static void start(Context context, String qrCode) {
        Intent starter = new Intent(context, GasStationQRCodeBindingActivity.class);
        starter.putExtra("ext.qrcode", qrCode);
        context.startActivity(starter);
    }

    @Override
    protected ListPresenter createPresenter() {
        return new NotBindStationList(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // The click handler casts presenter to NotBindStationList. That cast depends on
        // createPresenter returning that type, so change both together.
        return new GasStationQRCodeBindingAdapter(this, new ArrayList<StationBean>(), new GasStationQRCodeBindingAdapter.OnStationClickListener() {
            @Override
            public void onStationClick(StationBean stationBean) {
                ((NotBindStationList) presenter).bindStation(qrCode, stationBean);
            }
        });
    }

    @Override
    protected Object[] getListParams() {
        // The presenter gets the params in this order: the search keyword first, then the QR code.
        return new Object[]{keyword, qrCode};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected void setupView() {
        super.setupView();
        qrCode = getIntent().getStringExtra("ext.qrcode");
    }
}

/*
 * Lists drivers near either a chosen gas station or the device's current location, filtered by a
 * distance range and a time range, and lets the user call one of them. The factory used fixes the
 * mode: newInstance() stores TYPE_FIND_BY_NEAR, and the three-argument newInstance stores
 * TYPE_FIND_BY_GS with the station id, name and address. Tapping a range row opens
 * GasSingleChoiceListActivity; the chosen position updates the current range and triggers refresh.
 * getParams packs the station id or the coordinates together with both ranges for
 * NearDriverLoader. Item clicks go to the loader's callDriver, and showCallDialog, the
 * DriverCallView callback, asks for confirmation before dialing.
 */
package com.solnorix.plugin.gasstation.admin.driver.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.host.HostService;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.driver.DriverCallView;
import com.solnorix.plugin.gasstation.admin.driver.adapter.NearDriverListAdapter;
import com.solnorix.plugin.gasstation.admin.driver.model.NearDriverItem;
import com.solnorix.plugin.gasstation.admin.driver.model.RealUserInfo;
import com.solnorix.plugin.gasstation.admin.driver.presenter.NearDriverLoader;
import com.solnorix.plugin.gasstation.base.list.BaseListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.promote.map.bean.LocationInfo;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.app.IntentUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import org.json.JSONObject;

public class NearDriverListFragment extends BaseListFragment<NearDriverItem> implements DriverCallView<NearDriverItem> {

    /**
     * Mode values stored under ARGS_TYPE; they decide the loader type, the layout tweaks and the
     * shape of getParams.
     */
    private static final int TYPE_FIND_BY_NEAR = 2;
    public static final int TYPE_FIND_BY_GS = 1;
    private static final String ARGS_TYPE = "type";
    private static final String ARGS_STATION_ID = "ARGS_STATION_ID";
    private static final String ARGS_STATION_NAME = "ARGS_STATION_NAME";
    private static final String ARGS_ADDRESS = "ARGS_ADDRESS";

    /**
     * Each label array has the same length as its value array, and the entry at index i is the
     * formatted text for the value at index i.
     */
    private String[] mDistanceRangeStrArray;
    private String[] mTimeRangeStrArray;
    private int[] mDistanceRangeArray;
    private int[] mTimeRangeArray;
    /**
     * The default distance selection is index 2, the third configured distance. Time defaults to
     * its first entry.
     */
    private int mCurrentDistanceRangeIndex = 2;
    private int mCurrentTimeRangeIndex = 0;
    /**
     * These are the values actually sent to the loader, copied from the value arrays whenever a
     * selection is made.
     */
    private int mCurrentDistanceRange;
    private int mCurrentTimeRange;
    private int mType;
    /**
     * Set only in station mode; it stays 0 in location mode.
     */
    private long mStationId;
    private String mAddress;
    /**
     * Null until a location request succeeds. Until then getParams sends 0 for both coordinates.
     */
    private LocationInfo mLocationInfo;
    /**
     * Kept as its concrete type so item clicks can reach callDriver. It is the same object handed
     * to the base class as the presenter.
     */
    private NearDriverLoader mNearDriverListPresenter;

    private TextView mTvAddress;
    private TextView mTvRequestLocationAgain;
    private TextView mTvDistanceRange;
    private TextView mTvTimeRange;
    private RelativeLayout mRlDistanceRange;
    private RelativeLayout mRlTimeRange;

    /**
     * These request codes tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_DISTANCE_RANGE = 1;
    private static final int REQUEST_CODE_SELECT_TIME_RANGE = 2;

    public static NearDriverListFragment newInstance() {
        Bundle args = new Bundle();
        NearDriverListFragment fragment = new NearDriverListFragment();
        args.putInt(ARGS_TYPE, TYPE_FIND_BY_NEAR);
        fragment.setArguments(args);
        return fragment;
    }

    public static NearDriverListFragment newInstance(long stationId, String stationName, String address) {
        NearDriverListFragment fragment = new NearDriverListFragment();
        Bundle args = new Bundle();
        args.putLong(ARGS_STATION_ID, stationId);
        args.putInt(ARGS_TYPE, TYPE_FIND_BY_GS);
        args.putString(ARGS_STATION_NAME, stationName);
        args.putString(ARGS_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_near_driver_list;
    }

    @Override
    protected void setupView(View root) {
        // createPresenter passes mType to NearDriverLoader, so mType is assigned here before the
        // base setup runs.
        mType = getArguments().getInt(ARGS_TYPE, TYPE_FIND_BY_NEAR);
        super.setupView(root);

        TextView tvStationName = (TextView) root.findViewById(R.id.tv_station_name);
        mTvAddress = (TextView) root.findViewById(R.id.tv_address);
        mTvRequestLocationAgain = (TextView) root.findViewById(R.id.tv_request_location_again);
        mRlDistanceRange = (RelativeLayout) root.findViewById(R.id.rl_distance_range);
        mRlTimeRange = (RelativeLayout) root.findViewById(R.id.rl_time_range);
        mTvDistanceRange = (TextView) root.findViewById(R.id.tv_distance_range);
        mTvTimeRange = (TextView) root.findViewById(R.id.tv_time_range);


        // Station mode shows the name and address from the arguments. Location mode replaces the
        // address label text, shows the re-locate button and hides the station name row.
        if (TYPE_FIND_BY_GS == mType) {
            mStationId = getArguments().getLong(ARGS_STATION_ID, 0);
            String stationName = getArguments().getString(ARGS_STATION_NAME);
            mAddress = getArguments().getString(ARGS_ADDRESS);
            tvStationName.setText(stationName);
            mTvAddress.setText(mAddress);
        } else {
            TextView tvAddressLabel = (TextView) root.findViewById(R.id.tv_address_label);
            tvAddressLabel.setText("当前地址：");
            mTvRequestLocationAgain.setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_station_name).setVisibility(View.GONE);
        }
        // The arrays must be built before the defaults are applied. Otherwise
        // onDistanceRangeSelect and onTimeRangeSelect return early while the arrays are null,
        // leaving the current ranges at 0 and the labels empty.
        initDistanceRange();
        initTimeRange();
        onDistanceRangeSelect(mCurrentDistanceRangeIndex);
        onTimeRangeSelect(mCurrentTimeRangeIndex);
    }

    @Override
    protected void initDataLazy() {
        // Station mode can load at once. Location mode waits for a fix, and requestLocation calls
        // refresh once one arrives.
        if (TYPE_FIND_BY_GS == mType) {
            refresh();
        } else {
            requestLocation();
        }
    }

    @Override
    protected boolean needFirstRefresh() {
        // Returns false, so the first load is left to initDataLazy.
        return false;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new NearDriverListAdapter(getContext(), null);
    }

    @Override
    protected ListPresenter<NearDriverItem> createPresenter() {
        mNearDriverListPresenter = new NearDriverLoader(this, mType);
        return mNearDriverListPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the selection unchanged and skips the refresh.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SELECT_DISTANCE_RANGE:
                // The picker returns the chosen index in the "position" extra. A missing extra
                // falls back to 0, the first range.
                onDistanceRangeSelect(data.getIntExtra("position", 0));
                break;
            case REQUEST_CODE_SELECT_TIME_RANGE:
                onTimeRangeSelect(data.getIntExtra("position", 0));
                break;
            default:
                // Unknown request codes return here, before the refresh below.
                return;
        }
        // Reloads the list so it uses the range that was just chosen.
        refresh();
    }

    @Override
    protected void onListItemClick(NearDriverItem item, int position) {
        mNearDriverListPresenter.callDriver(item);

    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mRlDistanceRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until initDistanceRange has filled both arrays.
                if (null == mDistanceRangeArray || null == mDistanceRangeStrArray) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GasSingleChoiceListActivity.class);
                // The picker receives the labels, the current index and a title. Its result comes
                // back through onActivityResult under REQUEST_CODE_SELECT_DISTANCE_RANGE.
                intent.putExtra("items", mDistanceRangeStrArray);
                intent.putExtra("currentSelectedItem", mCurrentDistanceRangeIndex);
                intent.putExtra("title", getString(R.string.gas_near_select_distance_range));
                startActivityForResult(intent, REQUEST_CODE_SELECT_DISTANCE_RANGE);
            }
        });

        mRlTimeRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard and flow as the distance picker, but for the time ranges.
                if (null == mTimeRangeArray || null == mTimeRangeStrArray) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GasSingleChoiceListActivity.class);
                intent.putExtra("items", mTimeRangeStrArray);
                intent.putExtra("currentSelectedItem", mCurrentTimeRangeIndex);
                intent.putExtra("title", getString(R.string.gas_near_select_time_range));
                startActivityForResult(intent, REQUEST_CODE_SELECT_TIME_RANGE);
            }
        });

        mTvRequestLocationAgain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestLocation();
            }
        });
    }

    private void requestLocation() {
        // A progress dialog stays up while locating; the callback dismisses it before parsing the
        // reply.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getString(R.string.locating));
        progressDialog.show();

        LocationManager.getInstance().getLocationService().requestLocation(new HostService.Callback() {
            @Override
            public void onData(String data) {
                progressDialog.dismiss();
                LocationInfo info = null;
                try {
                    // The reply must be a JSON object whose "data" string parses into
                    // LocationInfo. An empty reply, malformed JSON or a missing key all end as
                    // null, which shows a toast and keeps the previous location and address.
                    if (StringUtil.isNotEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        String jsonData = jsonObject.getString("data");
                        info = JsonUtil.fromJson(jsonData, LocationInfo.class);
                    }
                } catch (Exception e) {
                    info = null;
                }
                if (null == info) {
                    MessageToastFactory.getInstance().showToast("定位失败");
                    return;
                }

                // Stores the fix and shows its formatted address, then refreshes so getParams
                // sends the new coordinates.
                mLocationInfo = info;
                mAddress = info.formattedAddress;
                mTvAddress.setText(mAddress);
                refresh();
            }
        });
    }

    /**
     * Sets the index, the value and the label together so the three stay in step. The call is
     * ignored while the arrays are null.
     */
    private void onDistanceRangeSelect(int position) {
        if (mDistanceRangeArray == null || mDistanceRangeArray.length < position) {
            return;
        }
        if (mDistanceRangeStrArray == null || mDistanceRangeStrArray.length < position) {
            return;
        }
        mCurrentDistanceRangeIndex = position;
        mCurrentDistanceRange = mDistanceRangeArray[position];
        mTvDistanceRange.setText(mDistanceRangeStrArray[position]);
    }

    /**
     * Mirrors onDistanceRangeSelect for the time arrays.
     */
    private void onTimeRangeSelect(int position) {
        if (mTimeRangeArray == null || mTimeRangeArray.length < position) {
            return;
        }
        if (mTimeRangeStrArray == null || mTimeRangeStrArray.length < position) {
            return;
        }
        mCurrentTimeRangeIndex = position;
        mCurrentTimeRange = mTimeRangeArray[position];
        mTvTimeRange.setText(mTimeRangeStrArray[position]);
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {

        // Station mode sends {stationId, distance, time}. Location mode sends {distance, time,
        // lon, lat}, with longitude before latitude. For example, distance 5, time 30 and a fix at
        // lat 30.1, lon 120.2 give {5, 30, 120.2, 30.1}.
        if (TYPE_FIND_BY_GS == mType) {
            return new Object[]{mStationId, mCurrentDistanceRange, mCurrentTimeRange};
        } else {
            double lat = 0;
            double lon = 0;
            if (null != mLocationInfo) {
                lat = mLocationInfo.lat;
                lon = mLocationInfo.lon;
            }
            return new Object[]{mCurrentDistanceRange, mCurrentTimeRange, lon, lat};
        }
    }

    @Override
    public void showCallDialog(final RealUserInfo userInfo) {
        // The dialog has an empty title, a message formatted with the driver's mobile number, and
        // cancel and ok buttons. Cancel does nothing; ok dials that number.
        DialogParams dialogParams = new DialogParams("",
                getString(R.string.gs_near_by_call_1s, userInfo.mobile),
                DialogLevel.ALERT, getString(R.string.gas_cancel), getString(R.string.gas_ok));
        dialogParams.mContentGravity = Gravity.CENTER;
        DialogFactory.createDialog(getActivity(), dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onCancelClick(AbsWLQQDialog dialog, View cancelBtn) {
            }

            @Override
            public void onOkClick(AbsWLQQDialog dialog, View okBtn) {
                IntentUtil.dialPhone(getActivity(), userInfo.mobile);
            }
        }).show();
    }

    private void initDistanceRange() {

        // Each label comes from formatting one configured distance into a string template, for
        // example getString(resId, 5) for the value 5. Station mode and location mode use
        // different templates.
        mDistanceRangeArray = getResources().getIntArray(R.array.gs_near_driver_distance_range);
        mDistanceRangeStrArray = new String[mDistanceRangeArray.length];
        int resId = mType == TYPE_FIND_BY_GS ? R.string.gas_near_distance_range : R.string.gas_near_location_distance_range;
        for (int i = 0; i < mDistanceRangeArray.length; i++) {
            String str = getString(resId, mDistanceRangeArray[i]);
            mDistanceRangeStrArray[i] = str;
        }
    }

    private void initTimeRange() {
        // Builds the time labels the same way as the distance labels, but with one template for
        // both modes.
        mTimeRangeArray = getResources().getIntArray(R.array.gs_near_driver_time_range);
        mTimeRangeStrArray = new String[mTimeRangeArray.length];
        for (int i = 0; i < mTimeRangeArray.length; i++) {
            String str = getString(R.string.gas_near_time_range, mTimeRangeArray[i]);
            mTimeRangeStrArray[i] = str;
        }
    }
}

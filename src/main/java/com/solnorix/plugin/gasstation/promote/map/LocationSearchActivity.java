/*
 * Lets the user pick a start or end point for a route and returns it to the caller through
 * setResult, with the extras "result_point" and "result_name". Callers launch it through start,
 * which passes the start/end flag and an optional earlier point and name. If that name equals the
 * current-location label, the point is reverse geocoded and the answer fills the search box.
 * Pressing search runs an asynchronous AMap POI search limited to the selected region.
 * onPoiSearched stores the hits in poiItems, and the list click handler reads them by position.
 * Rows for the current position and for a map picker offer two other ways to choose.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solnorix.host.HostService;
import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.NationwideRegion;
import com.solnorix.plugin.gasstation.promote.map.bean.LocationInfo;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionSelectListener;
import com.solnorix.plugin.gasstation.widget.CitySelectorLauncher;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocationClientOption;
import com.beltetia.wllocation.WLLocationManager;

import java.util.List;

import org.json.JSONObject;

public class LocationSearchActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private EditText searchEditText;
    private ImageView clearButton;
    private ListView listView;
    private PoiAdapter adapter;
    private View emptyView;
    private ProgressDialog progressDialog;
    private CitySelectorLauncher regionPopup;

    private TextView currentCityView;

    private GeocodeSearch geocodeSearch;
    /**
     * Earlier point from the "ext.location" extra, or null when start was called without one;
     * onCreate reads it to prefill the box and the map picker receives it.
     */
    public LatLonPoint location;
    /**
     * Hits of the latest POI search, or null when the search gave no result; the item click
     * handler reads this list by list position.
     */
    public List<PoiItem> poiItems;

    /**
     * Starts as a nationwide region; the city selector replaces it, and searchPoi reads it to pick
     * the search city.
     */
    private Region region = new NationwideRegion();
    /**
     * True when choosing the start point and false for the end point; it picks the hint text and
     * is passed on to the map picker.
     */
    private boolean isStart = false;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_location_search;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefills the box only when an earlier point came with the intent.
        if (location != null) {
            String name = getIntent().getStringExtra("ext.location_name");
            // A name equal to the current-location label carries no useful text, so the point is
            // reverse geocoded and the box is filled later by onRegeocodeSearched; any other name
            // is shown as it is, with the cursor at its end.
            if (name.equals(getString(R.string.current_location))) {
                // geocodeSearch is created only here, so reverseGeocode must not run before this
                // branch.
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
                reverseGeocode(location);
            } else {
                searchEditText.setText(name);
                searchEditText.setSelection(name.length());
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Failed or empty reverse-geocode answers are ignored, and the search box stays unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        String name;
        // Prefers the title of the first nearby POI and falls back to the formatted address when
        // there is no POI or its title is empty.
        if (result.getRegeocodeAddress() != null
                && result.getRegeocodeAddress().getPois() != null
                && !result.getRegeocodeAddress().getPois().isEmpty()
                && result.getRegeocodeAddress().getPois().get(0) != null
                && StringUtil.isNotEmpty(result.getRegeocodeAddress().getPois().get(0).getTitle())) {
            name = result.getRegeocodeAddress().getPois().get(0).getTitle();
        } else {
            // If getFormatAddress returns null, name.length() below throws.
            name = result.getRegeocodeAddress().getFormatAddress();
        }
        searchEditText.setText(name);
        searchEditText.setSelection(name.length());
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Closes the spinner that was opened when the search started, whether or not the search
        // found anything.
        dismissProgress();
        poiItems = result == null ? null : result.getPois();
        // A null result and an empty POI list both show the empty view and clear the list.
        if (CollectionsUtil.isEmpty(poiItems)) {
            emptyView.setVisibility(View.VISIBLE);
            adapter.setData(null);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setData(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void reverseGeocode(LatLonPoint location) {
        // Asks for the address within a 20 meter radius of the point; the answer arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(location, 20.0f, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void setupView() {
        super.setupView();
        isStart = getIntent().getBooleanExtra("ext.isStart", false);
        currentCityView = findViewById(R.id.tv_current_city);
        clearButton = findViewById(R.id.iv_clear);
        location = getIntent().getParcelableExtra("ext.location");
        searchEditText = findViewById(R.id.et_search);
        listView = findViewById(R.id.list_view);
        emptyView = findViewById(R.id.empty_view);

        // The adapter starts empty and is filled only when a search returns.
        adapter = new PoiAdapter(this, null);
        listView.setAdapter(adapter);
        currentCityView.setText(region.getName());
        String locationHint = getString(isStart ? R.string.start_location : R.string.end_location);
        searchEditText.setHint(getString(R.string.gas_route_search_hint, locationHint));

        regionPopup = new CitySelectorLauncher(this);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos maps directly to poiItems because onPoiSearched filled the adapter from the
                // same result.
                PoiItem poiItem = poiItems.get(pos);
                // Reuses the launching intent as the result, so the caller gets its own extras
                // back along with result_point and result_name.
                Intent data = getIntent();
                data.putExtra("result_point", poiItem.getLatLonPoint());
                data.putExtra("result_name", poiItem.getTitle());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the box holds text.
                clearButton.setVisibility(StringUtil.isNotEmpty(charSequence) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles both the keyboard's search action and a hardware Enter key; keyEvent is
                // null for pure IME actions, hence the null check.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (StringUtil.isNotEmpty(searchEditText.getText())) {
                        showProgress();
                        searchPoi(searchEditText.getText().toString());
                        // Clears old results at once and hides the empty view until onPoiSearched
                        // decides whether to show it.
                        adapter.setData(null);
                        emptyView.setVisibility(View.GONE);
                        hideKeyboard(searchEditText);
                        return true;
                    } else {
                        // An empty keyword starts no search; a toast repeats the hint, and
                        // returning false leaves the event to the system.
                        String locationHint = getString(isStart ? R.string.start_location : R.string.end_location);
                        MessageToastFactory.getInstance().show(getString(R.string.gas_route_search_hint, locationHint));
                        return false;
                    }
                }
                return false;
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditText.setText("");
            }
        });

        currentCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regionPopup.show(currentCityView, new RegionSelectListener() {
                    @Override
                    public void onRegionSelected(Region selected) {
                        // Choosing the current region again keeps the existing results. A new
                        // region clears them, since they belong to the old city, and the user must
                        // search again.
                        if (region != null && region.id == selected.id) {
                            return;
                        }
                        region = selected;
                        currentCityView.setText(selected.name);
                        adapter.setData(null);
                        emptyView.setVisibility(View.GONE);
                    }
                });
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(searchEditText);
                finish();
            }
        });


        findViewById(R.id.ll_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the host for the current position; the callback parses a JSON string whose
                // "data" field holds a LocationInfo.
                LocationManager.getInstance().requestLocation(new HostService.Callback() {
                    @Override
                    public void onData(String s) {
                        LatLonPoint point;
                        LocationInfo info = null;
                        try {
                            if (StringUtil.isNotEmpty(s)) {
                                JSONObject resultObject = new JSONObject(s);
                                String data = resultObject.getString("data");
                                info = JsonUtil.fromJson(data, LocationInfo.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A missing string or any parse failure leaves info null, so the cached
                        // fix below is used instead.
                        if (info != null) {
                            // convert BD-09 to GCJ-02
                            WLLatLonPoint poi = PositionUtil.bd09_To_Gcj02(info.lat, info.lon);
                            // GCJ-02 is the coordinate system AMap uses, so both branches return
                            // points in the same system as the POI results.
                            point = new LatLonPoint(poi.getLatitude(), poi.getLongitude());
                        } else {
                            // fall back to the last successful fix
                            WLLocationManager wlLocationManager = new WLLocationManager(AppContext.getContext());
                            WLLocationClientOption wlLocationClientOption = new WLLocationClientOption();
                            // Asks for GCJ-02 so the cached fix matches the converted point from
                            // the branch above.
                            wlLocationClientOption.setCoorType("gcj02");
                            wlLocationManager.setWLLocationClientOption(wlLocationClientOption);
                            double latitude = wlLocationManager.getLastSuccessLocation().getLatitudeGCJ02();
                            double longitude = wlLocationManager.getLastSuccessLocation().getLongitudeGCJ02();
                            point = new LatLonPoint(latitude, longitude);
                        }
                        Intent data = getIntent();
                        data.putExtra("result_point", point);
                        // Returns the current-location label as the name; onCreate checks for this
                        // label to reverse geocode the point when this screen is opened again with
                        // it.
                        data.putExtra("result_name", getResources().getString(R.string.current_location));
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        });

        findViewById(R.id.ll_choose_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the start/end flag and the earlier point, which may be null, to the map
                // picker.
                ChooseMapLocationActivity.start(LocationSearchActivity.this, isStart, location);
            }
        });
    }

    private void showProgress() {
        // The dialog is created once and reused; its settings are applied again on every show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        // Cancelable, so back closes the spinner; the search itself is not cancelled, and its
        // callback still fills the list.
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getString(R.string.searching));
        progressDialog.show();
    }

    private void searchPoi(String keyword) {
        // A region with parent 0 and id -1 means no city filter: an empty city string searches
        // nationwide, otherwise the region's name limits the search to that city.
        String city = region.getParent() == 0 && region.getId() == -1
                ? ""
                : region.getName();
        // An empty type string applies no POI category filter.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        // Only the first page, holding up to 100 hits, is requested; there is no paging.
        query.setPageSize(100);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void dismissProgress() {
        // Does nothing when no search has ever created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void hideKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * context must be an Activity, because the cast is needed for startActivityForResult and the
     * pick returns through requestCode; a location name is sent only together with a non-null
     * location.
     */
    public static void start(Context context, boolean isStart, LatLonPoint location, String locationName, int requestCode) {
        Intent intent = new Intent(context, LocationSearchActivity.class);
        intent.putExtra("ext.isStart", isStart);
        if (location != null) {
            intent.putExtra("ext.location", location);
            intent.putExtra("ext.location_name", locationName);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}

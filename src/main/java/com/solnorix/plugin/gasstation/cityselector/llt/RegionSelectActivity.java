/*
 * Lets the user pick a province, then a city, then a district from one grid, stopping at the level
 * the caller asks for and returning the picks as the activity result. model.level records which
 * level the grid is showing. Each grid click stores the pick for that level, then either finishes
 * when the level equals endPageType or loads the children of the pick. The back key moves up one
 * level when the screen started from provinces. A caller-supplied parent id opens the grid
 * directly at the end level under that parent.
 */
package com.solnorix.plugin.gasstation.cityselector.llt;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.cityselector.llt.adapter.RegionGridAdapter;
import com.solnorix.plugin.gasstation.cityselector.llt.model.LLTRegion;
import com.solnorix.plugin.gasstation.cityselector.llt.view.RegionsGridView;
import com.solnorix.plugincommons.app.BaseActivity;

/**
 * 地址选择：没有搜索的三级联动选择
 *
 */
public class RegionSelectActivity extends BaseActivity {

    //结束页面结束时位于第几级，1~3；1 代表只选到省份，3 代表只选到区域
    private int endPageType = 3;
    //父节点Id，用于传入父节点，不从最父级之前开始选择地址
    private long parentId = -1;
    private RegionGridAdapter adapter;
    private RegionRepository model;
    private Region selectedProvince;
    private Region selectedCity;
    private Region selectedArea;

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only levels 2 and 3 step back, and only when the screen began at provinces; in every
        // other case back keeps its usual behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && model != null && model.level != 1 && parentId <= 0) {
            // From level 2 this returns to provinces; from level 3 it reopens the cities of
            // selectedProvince.
            if (model.level == 2) {
                loadRegions(1, -1);
            } else {
                loadRegions(2, selectedProvince.id);
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * 加载某地址下的子地址列表
     */
    private void loadCurrentLevel() {
        // With a parent id the grid opens at the end level; e.g. end_page_type 3 and parent_id 12
        // lists the districts under 12, and one click then finishes. start() never sets parent_id,
        // so screens it opens show provinces.
        if (parentId > 0) {
            loadRegions(endPageType, parentId);
        } else {
            loadRegions(1, -1);
        }
    }

    /**
     * 加载某地址下的子地址列表
     */
    private void loadRegions(int level, long parentId) {
        // Returns quietly until setupView has created both, which is why setupView builds them
        // before calling loadCurrentLevel.
        if (model == null || adapter == null) {
            return;
        }
        // Set before the data changes so the click handler reads the level now on screen; an
        // unknown level still sets it but leaves the title and data as they were.
        model.level = level;
        switch (level) {
            case 1:
                mTitleBarWidget.setTitleText(getString(R.string.province));
                adapter.setData(model.getProvinces());
                break;
            case 2:
                mTitleBarWidget.setTitleText(getString(R.string.city));
                adapter.setData(model.getCities(parentId));
                break;
            case 3:
                mTitleBarWidget.setTitleText(getString(R.string.district));
                adapter.setData(model.getDistricts(parentId));
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The defaults give a full three-level pick that starts from provinces.
        endPageType = getIntent().getIntExtra("end_page_type", 3);
        parentId = getIntent().getLongExtra("parent_id", -1);
        RegionsGridView gridView = (RegionsGridView) findViewById(R.id.rg_llt_select_region);
        model = new RegionRepository(1);
        model.level = 1;
        gridView.setAdapter(adapter = new RegionGridAdapter(this, null));
        loadCurrentLevel();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Region region = (Region) adapter.getItem(position);
                switch (model.level) {
                    case 1:
                        selectedProvince = region;
                        // With endPageType 2, a province click at level 1 does not finish and
                        // loads its cities; the following city click at level 2 finishes with both
                        // picks.
                        if (!tryFinish()) {
                            loadRegions(2, selectedProvince.id);
                        }
                        break;
                    case 2:
                        selectedCity = region;
                        if (!tryFinish()) {
                            loadRegions(3, selectedCity.id);
                        }
                        break;
                    case 3:
                        selectedArea = region;
                        // Level 3 has no child level, so if tryFinish does not finish, the click
                        // only records the district.
                        tryFinish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static void start(Activity context, int requestCode, int endPageType) {
        Intent intent = new Intent(context, RegionSelectActivity.class);
        intent.putExtra("end_page_type", endPageType);
        context.startActivityForResult(intent, requestCode);
    }

    private boolean tryFinish() {
        // Without a model the screen closes with no result set.
        if (model == null) {
            finish();
            return true;
        }
        if (model.level == endPageType) {
            finishWithResult();
            return true;
        }
        return false;
    }

    /**
     * 用正确的参数结束Activity
     */
    private void finishWithResult() {
        // A pick that is still null is left out of the intent; the province is sent with -1 as its
        // parent, while the city and area carry their own parent ids.
        Intent dataIntent = new Intent();
        if (selectedProvince != null) {
            dataIntent.putExtra(
                    "select_province",
                    new LLTRegion(selectedProvince.id, -1, selectedProvince.name));
        }
        if (selectedCity != null) {
            dataIntent.putExtra(
                    "select_city",
                    new LLTRegion(selectedCity.id, selectedCity.parent, selectedCity.name));
        }
        if (selectedArea != null) {
            dataIntent.putExtra(
                    "select_area",
                    new LLTRegion(selectedArea.id, selectedArea.parent, selectedArea.name));
        }
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_select_region;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.provence;
    }
}

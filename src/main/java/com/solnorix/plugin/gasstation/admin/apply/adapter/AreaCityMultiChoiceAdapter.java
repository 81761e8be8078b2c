/*
 * Shows a two-level province and city checklist. Type 1 rows are provinces and type 2 rows are
 * cities. setData flattens a map of provinces into the row list, with each province followed by
 * its cities. setAllData supplies a second, parallel tree whose check states are kept in step with
 * the shown one. Clicking a row's checkbox flips that row and then propagates the change: a
 * province pushes its state to all its cities, and a city recomputes its province. Both trees are
 * updated in the same way before the list is redrawn. Both setData and setAllData must be called
 * before any click, and each tree must contain every clicked province id.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.util.LongSparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class AreaCityMultiChoiceAdapter extends BaseMultiItemQuickAdapter<CityInfoOutput, BaseViewHolder> {

    /**
     * Provinces keyed by id, whose objects are the ones shown in the rows, so a row's checked flag
     * and this map's flag are the same field.
     */
    private LongSparseArray<CityInfoOutput> mLongSparseArray;
    /**
     * Parallel tree from setAllData; only its checked flags are written here, to mirror the shown
     * selection.
     */
    private LongSparseArray<CityInfoOutput> mAllLongSparseArray;

    public AreaCityMultiChoiceAdapter(List<CityInfoOutput> data) {
        super(data);
        addItemType(1, R.layout.item_provice);
        addItemType(2, R.layout.item_city);
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view type decides the rule: 1 propagates down to the cities, 2 propagates up
                // to the province.
                int viewType = adapter.getItemViewType(position);
                CityInfoOutput cityInfoOutput = (CityInfoOutput) adapter.getItem(position);
                if (cityInfoOutput == null) {
                    LogUtil.d("tanxiaoluo", "cityInfoOutput == null");
                    return;
                }
                if (viewType == 1) {
                    // Flips the clicked province before handleProvinceAllCheck copies its new
                    // state to the cities.
                    cityInfoOutput.checked = cityInfoOutput.checked ? false : true;
                    handleProvinceAllCheck(cityInfoOutput.id);
                } else if (viewType == 2) {
                    cityInfoOutput.checked = cityInfoOutput.checked ? false : true;
                    handleCityAllCheck(cityInfoOutput.parentId, cityInfoOutput.checked, cityInfoOutput.id);
                } else {
                    // Other view types change nothing, so there is no redraw.
                    return;
                }
                // One full redraw shows the province and city rows that changed through
                // propagation.
                adapter.notifyDataSetChanged();
            }
        });
    }

    // 城市勾选变化后同步省份勾选状态：有任一城市勾选则省份勾选
    private void handleCityAllCheck(long provinceId, boolean originalCheck, long clickChildId) {
        // The clicked city was already flipped, and since it is the same object as the province's
        // child, the loop below sees its new state.
        CityInfoOutput cityInfoOutput = mLongSparseArray.get(provinceId);
        if (!CollectionsUtil.isEmpty(cityInfoOutput.children)) {
            boolean allFalse = false;
            // Checking a city always checks its province; unchecking leaves the province checked
            // only if another city is still checked, e.g. with A and B checked, unchecking A keeps
            // the province checked, and unchecking B too clears it.
            if (!originalCheck) {
                for (CityInfoOutput child : cityInfoOutput.children) {
                    if (originalCheck || child.checked) {
                        allFalse = true;
                    }
                }
                cityInfoOutput.checked = allFalse;
            } else {
                cityInfoOutput.checked = originalCheck;
            }
        }
        CityInfoOutput allCityInfoOutput = mAllLongSparseArray.get(provinceId);
        boolean rightOfProvice = false;
        // The parallel tree holds separate objects, so the clicked city is matched by id and given
        // the new state before the province is recomputed by the same rule.
        for (CityInfoOutput child : allCityInfoOutput.children) {
            if (clickChildId == child.id) {
                child.checked = originalCheck;
            }
        }
        if (!originalCheck) {
            for (CityInfoOutput child : allCityInfoOutput.children) {
                if (originalCheck || child.checked) {
                    rightOfProvice = true;
                }
            }
            allCityInfoOutput.checked = rightOfProvice;
        } else {
            allCityInfoOutput.checked = originalCheck;
        }
    }

    private void handleProvinceAllCheck(long id) {
        // Copies the province's new state to every one of its cities in the shown tree.
        CityInfoOutput cityInfoOutput = mLongSparseArray.get(id);
        if (!CollectionsUtil.isEmpty(cityInfoOutput.children)) {
            for (CityInfoOutput cityInfoOutputC : cityInfoOutput.children) {
                cityInfoOutputC.checked = cityInfoOutput.checked;
            }
        }

        // Mirrors the province and its cities in the parallel tree, so both trees agree after the
        // click.
        CityInfoOutput allCityInfoOutputBean = mAllLongSparseArray.get(id);
        allCityInfoOutputBean.checked = cityInfoOutput.checked;
        if (!CollectionsUtil.isEmpty(allCityInfoOutputBean.children)) {
            for (CityInfoOutput cityInfoOutputC : allCityInfoOutputBean.children) {
                cityInfoOutputC.checked = allCityInfoOutputBean.checked;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfoOutput output) {
        // The checkbox carries both the label and the state for province and city rows alike.
        helper.setText(R.id.checkbox, output.name);
        helper.setChecked(R.id.checkbox, output.checked);
        // Registering the checkbox as a clickable child is what routes taps to the listener set in
        // the constructor.
        helper.addOnClickListener(R.id.checkbox);

    }

    public void setAllData(LongSparseArray<CityInfoOutput> allCityInfoOutputLongSparseArray) {
        mAllLongSparseArray = allCityInfoOutputLongSparseArray;
    }

    public void setData(LongSparseArray<CityInfoOutput> cityInfoOutputLongSparseArray) {
        mLongSparseArray = cityInfoOutputLongSparseArray;
        // Rows follow the map's ascending key order, each province immediately followed by its
        // children in list order.
        int size = cityInfoOutputLongSparseArray.size();
        List<CityInfoOutput> list = new ArrayList<>();
        CityInfoOutput tmp;
        for (int i = 0; i < size; i++) {
            tmp = cityInfoOutputLongSparseArray.valueAt(i);
            list.add(tmp);
            if (!CollectionsUtil.isEmpty(tmp.children)) {
                list.addAll(tmp.children);
            }
        }
        // Replaces the adapter's rows with the flattened list.
        setNewData(list);
    }
}

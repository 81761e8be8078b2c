/*
 * Lists gas stations waiting for follow-up under one statistics entry, filtered by BD, tag, sort
 * order and search keyword. Filter state lives in fields (bdCodes, tagCodes, sortType) that
 * getListParams hands to WaitFollowGsListPresenter on every refresh. Each filter change updates
 * its field and label, then calls refreshList. BD and tag picks go through
 * MultiChoiceSearchListActivity and return in onActivityResult. The BD list is loaded on demand by
 * the presenter and arrives through showChoices. The presenter can also call showCompleteGuide to
 * reveal a banner that opens CompleteGuideActivity for the same setting key and code.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;
import com.solnorix.plugin.gasstation.activity.MultiChoiceSearchListActivity;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.adapter.WaitFollowGsAdapter;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.WaitFollowGsItem;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.list.WaitFollowGsListPresenter;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.view.WaitFollowGsView;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabelExtra;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.SingleChoiceDialog;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待跟进详情列表
 *
 */
public class WaitFollowGsListActivity extends BaseSearchListActivity<WaitFollowGsItem> implements WaitFollowGsView {

    /**
     * Request codes for the two chooser screens. onActivityResult switches on them, and any other
     * code is ignored without a refresh.
     */
    private static final int REQUEST_CODE_CHOOSE_BD          = 10001; // 选择BD
    private static final int REQUEST_CODE_CHOOSE_TAG         = 10002; // 选择标签

    private StatItem                           statItem;
    private WaitFollowGsListPresenter          presenter;
    /**
     * Code 0 sorts by distance and 1 by countdown time, matching the codes of the sort dialog
     * items. It starts at 0.
     */
    private int                                sortType;           // 排序方式
    private SingleChoiceDialog                 sortDialog;
    /**
     * Comma-joined codes of the chosen BDs. It is null until a selection returns, and empty once a
     * returned selection is empty.
     */
    private String                             bdCodes;            // bd ids
    /**
     * Comma-joined tag codes sent with each list request. It starts equal to defaultTagCodes, the
     * stat item's child labels, and falls back to that value when the selection is cleared.
     */
    private String                             tagCodes;           // 标签codes
    /**
     * Cached BD choices, null until the presenter delivers them through showChoices. A null value
     * is what makes a BD click start loading.
     */
    private List<MultiChoiceItem>              bdItems;            // BD列表
    /**
     * Tag choices built once from the stat item's child labels in onCreate. When it is empty, the
     * tag chooser is not opened.
     */
    private final List<MultiChoiceItem>        labelItems = new ArrayList<>();

    private TextView            bdText;             // BD显示名称
    private TextView            tagText;            // 标签显示名称
    private String              defaultTagCodes;
    private View                completeGuideContainer;
    private TextView            guideTipText;

    public static void start(Activity activity, StatItem statItem) {
        Intent intent = new Intent(activity, WaitFollowGsListActivity.class);
        intent.putExtra("EXTRA_STAT_ITEM", statItem);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_wait_follow_gs_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or missing data leaves the filters untouched and skips the refresh.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_BD:
                // This local list shadows the bdItems field, so the cached BD choices are not
                // replaced by the selection.
                List<GasMultiChoiceListActivity.Item> bdItems =
                        (List<GasMultiChoiceListActivity.Item>) data.getSerializableExtra("selected_list");
                if (!CollectionsUtil.isEmpty(bdItems)) {
                    // Joins codes and names with commas, then drops the final comma. For example,
                    // items (a, n1) and (b, n2) give bdCodes "a,b" and the label "n1,n2". The
                    // non-empty check keeps deleteCharAt from running on an empty builder.
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (GasMultiChoiceListActivity.Item item : bdItems) {
                        // The cast relies on every returned item being a MultiChoiceItem, the type
                        // of the lists the choosers were started with.
                        MultiChoiceItem choiceItem = (MultiChoiceItem) item;
                        ids.append(choiceItem.code).append(",");
                        names.append(choiceItem.name).append(",");
                    }
                    bdCodes = ids.deleteCharAt(ids.length() - 1).toString();
                    bdText.setText(names.deleteCharAt(names.length() - 1).toString());
                } else {
                    bdCodes = "";
                    bdText.setText(R.string.gs_all_bd);
                }
                break;
            case REQUEST_CODE_CHOOSE_TAG:
                List<GasMultiChoiceListActivity.Item> labels =
                        (List<GasMultiChoiceListActivity.Item>) data.getSerializableExtra("selected_list");
                if (!CollectionsUtil.isEmpty(labels)) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (GasMultiChoiceListActivity.Item item : labels) {
                        MultiChoiceItem choiceItem = (MultiChoiceItem) item;
                        ids.append(choiceItem.code).append(",");
                        names.append(choiceItem.name).append(",");
                    }
                    tagCodes = ids.deleteCharAt(ids.length() - 1).toString();
                    tagText.setText(names.deleteCharAt(names.length() - 1).toString());
                } else {
                    // Clearing the tag selection restores the stat item's own labels rather than
                    // sending no tags, while the label reads as all tags.
                    tagCodes = defaultTagCodes;
                    tagText.setText(R.string.gs_all_tag);
                }
                break;
            default:
                return;
        }
        // Reached only for the two known request codes, so each accepted selection reloads the
        // list with the new filter.
        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statItem = (StatItem) getIntent().getSerializableExtra("EXTRA_STAT_ITEM");
        // Runs before super.onCreate, so tagCodes, defaultTagCodes and labelItems are already set
        // if the base class reads them during creation. For child labels with ids 3 and 7, the
        // default becomes "3,7". With no child labels, both codes stay null.
        if (!CollectionsUtil.isEmpty(statItem.childrenLabelNames)) {
            StringBuilder ids = new StringBuilder();
            for (StatItem.Label child : statItem.childrenLabelNames) {
                MultiChoiceItem item = new MultiChoiceItem(child.labelName, child.labelId);
                labelItems.add(item);
                ids.append(child.labelId).append(",");
            }
            tagCodes = defaultTagCodes = ids.deleteCharAt(ids.length() - 1).toString();
        }
        super.onCreate(savedInstanceState);
        // presenter is only assigned in createPresenter, so that must have been called within
        // super.onCreate before these lines.
        mTitleBarWidget.setTitleText(statItem.name);
        // Hands the stat item's setting key and code to the presenter. The same pair is later
        // passed to CompleteGuideActivity from showCompleteGuide.
        presenter.submitKeyCode(statItem.settingKey, statItem.settingCode);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                onBack();
            }

            @Override
            public void onRightBtnClick(View view) {
                // The dialog is built on the first tap and reused afterwards, so its two items are
                // created only once.
                if (sortDialog == null) {
                    List<SingleChoiceDialog.ChoiceItem> choiceItems = new ArrayList<>();
                    choiceItems.add(new SingleChoiceDialog.ChoiceItem() {
                        @Override
                        public String getText() {
                            return getString(R.string.gs_sort_by_distance);
                        }

                        @Override
                        public int getCode() {
                            return 0;
                        }
                    });
                    choiceItems.add(new SingleChoiceDialog.ChoiceItem() {
                        @Override
                        public String getText() {
                            return getString(R.string.gs_sort_by_count_down_time);
                        }

                        @Override
                        public int getCode() {
                            return 1;
                        }
                    });
                    sortDialog = new SingleChoiceDialog(getActivity(), choiceItems, new SingleChoiceDialog.OnChoiceListener() {
                        @Override
                        public void onChoose(SingleChoiceDialog.ChoiceItem item) {
                            // Picking an option shows its text on the right button, stores its
                            // code as sortType and reloads the list.
                            mTitleBarWidget.setRightBtnText(item.getText());
                            sortType = item.getCode();
                            refreshList();
                        }
                    });
                }
                sortDialog.show();
            }
        });
        tagText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without child labels from the stat item there is nothing to choose, so a tip is
                // shown instead of the chooser.
                if (CollectionsUtil.isEmpty(labelItems)) {
                    showToast(getString(R.string.gs_no_tags_tip));
                    return;
                }
                MultiChoiceSearchListActivity.startSearch(WaitFollowGsListActivity.this, getString(R.string.gs_choose_tag),
                        labelItems, true, REQUEST_CODE_CHOOSE_TAG);
            }
        });
        bdText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Users whose roleType is 1 are refused BD filtering with a no-authority toast.
                if (CrmUserManager.getInstance().getUserInfo().roleType == 1) {
                    showToast(R.string.gs_no_authority);
                    return;
                }
                // The first click shows a waiting tip and asks the presenter to load employees;
                // the chooser opens once the list arrives through showChoices. Later clicks reuse
                // the cached list.
                if (bdItems == null) {
                    showToast(getString(R.string.gs_get_bd_list_tip));
                    presenter.loadEmployees();
                } else {
                    showBdChooser();
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        completeGuideContainer = findViewById(R.id.layout_complete_guide_container);
        guideTipText = findViewById(R.id.tv_complete_guide_tip);
        bdText = findViewById(R.id.tv_bd);
        tagText = findViewById(R.id.tv_tag);
        // Turns the title bar's right button into the sort trigger handled in registerListeners.
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gs_common_sort));
        mTitleBarWidget.setRightBtnTextColor(ContextCompat.getColor(this, R.color.color_333333));
        mTitleBarWidget.setRightBtnCompoundDrawables(0, 0, R.drawable.ic_sort, 0);
        mTitleBarWidget.setRightBtnCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dimen_4));
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected boolean backNeedRefresh() {
        return false;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new WaitFollowGsAdapter(this, new ArrayList<WaitFollowGsItem>());
    }

    @Override
    protected ListPresenter<WaitFollowGsItem> createPresenter() {
        presenter = new WaitFollowGsListPresenter(this, this);
        return presenter;
    }

    @Override
    protected Object[] getListParams() {
        // Positional array built fresh on each list load. Any change to its order or length has to
        // be matched wherever these params are read.
        return new Object[]{statItem, tagCodes, sortType, keyword, bdCodes};
    }

    @Override
    protected void onListItemClick(WaitFollowGsItem item, int position) {
        // Opens station details with the item's labels and risk status, plus a status and code
        // derived from item.status.
        GsLabelExtra extra = new GsLabelExtra(item.labels, item.highRiskStatus);
        GasnerStatus gasnerStatus = GasnerStatus.valueOf(item.status);
        GasStationDetailsActivity.start(this, extra, item.gasStationId, item.gasStationName, gasnerStatus.getStatus(), gasnerStatus.getCode());
    }

    @Override
    public void showCompleteGuide() {
        // Reveals the guide banner naming the stat item. Tapping it opens CompleteGuideActivity
        // with the same setting key and code submitted in onCreate.
        completeGuideContainer.setVisibility(View.VISIBLE);
        guideTipText.setText(getString(R.string.gs_complete_guide_tip_1s, statItem.name));
        completeGuideContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CompleteGuideActivity.start(WaitFollowGsListActivity.this, statItem.name, statItem.settingKey, statItem.settingCode);
            }
        });
    }

    @Override
    public void showChoices(List<MultiChoiceItem> items) {
        // Caches the loaded BD list so later BD clicks skip loading, then opens the chooser at
        // once.
        this.bdItems = items;
        showBdChooser();
    }

    private void showBdChooser() {
        // Multi-select is on, and the result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE_BD.
        MultiChoiceSearchListActivity.startSearch(this, getString(R.string.gs_choose_bd), bdItems, true, REQUEST_CODE_CHOOSE_BD);
    }
}

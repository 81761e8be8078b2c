/*
 * Shows the GsCompetitor entries passed in the "items" extra, each with a check mark when
 * selected, and returns the selected ones under "selected_list" with RESULT_OK when the title
 * bar's save button is pressed. Selection is toggled on the entries themselves by each row's click
 * handler, which keeps the "no cooperation" entry from being combined with any other. An empty
 * selection is refused with a toast and the screen stays open; the left title button closes
 * without a result.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 竞争油站选择，点击前提是，不与别人合作与同时存在
 */
public class GsChooseGatherCompetitorActivity extends GasBaseActivity {
    /**
     * Replaced by the list from the intent in setupView; the adapter and the no-cooperation lookup
     * both use that list.
     */
    private List<GsCompetitor> competitors = new ArrayList<>();
    private CompetitorChoiceAdapter adapter;
    /**
     * Compared by reference in the click handler, so it must be the same object that the list
     * holds.
     */
    private GsCompetitor noCooperation;

    //筛选出已选中的项
    private ArrayList<GasMultiChoiceListActivity.Item> filterSelected(List<GsCompetitor> multiChoices) {
        // Each GsCompetitor is used as a GasMultiChoiceListActivity.Item, so the result keeps the
        // same objects the adapter shows, in list order.
        ArrayList<GasMultiChoiceListActivity.Item> selected = new ArrayList<>();
        for (GasMultiChoiceListActivity.Item multiChoice : multiChoices) {
            if (multiChoice.isSelected()) {
                selected.add(multiChoice);
            }
        }
        return selected;
    }

    public interface Item extends Serializable {
        String title();

        boolean isSelected();

        void setSelected(boolean selected);
    }

    /**
     * The caller reads the chosen entries from the "selected_list" extra of the result intent.
     */
    public static void launch(Activity activity, List<GsCompetitor> list, int requestCode) {
        Intent intent = new Intent(activity, GsChooseGatherCompetitorActivity.class);
        intent.putExtra("items", (Serializable) list);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_muitl_choice_list;
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource; setupView sets the title text on the title bar directly.
        return 0;
    }

    @Override
    protected void setupView() {
        super.setupView();
        //竞争油站列表
        competitors = (List<GsCompetitor>) getIntent().getSerializableExtra("items");
        mTitleBarWidget.setTitleText(getString(R.string.gs_competitor));
        mTitleBarWidget.setRightBtnText(getString(R.string.save));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        // The item whose code is "WU_HE_ZUO" is the exclusive "no cooperation" option. If several
        // match, the last one is used; if none match, noCooperation stays null and no option is
        // exclusive.
        for (GsCompetitor competitor : competitors) {
            if ("WU_HE_ZUO".equals(competitor.code)) {
                noCooperation = competitor;
            }
        }

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new CompetitorChoiceAdapter(GsChooseGatherCompetitorActivity.this, R.layout.gas_item_single_choice_form, competitors);
        listView.setAdapter(adapter);
        // Row taps are handled by the content layout's listener set in bindView; this only redraws
        // the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                adapter.notifyDataSetChanged();
            }
        });

        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {

            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }

            @Override
            public void onRightBtnClick(View view) {
                // The adapter's items carry the selection state toggled by row clicks.
                ArrayList<GasMultiChoiceListActivity.Item> selectedList = filterSelected(adapter.getItems());
                if (CollectionsUtil.isEmpty(selectedList)) {
                    MessageToastFactory.getInstance().show(R.string.gs_empty_not_allowed);
                } else {
                    Intent data = new Intent();
                    data.putExtra("selected_list", selectedList);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    class CompetitorChoiceAdapter extends BaseListAdapter<GsCompetitor> {

        public CompetitorChoiceAdapter(Context context, int layoutId, List<GsCompetitor> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public View bindView(int position, View convertView, final ViewHolder holder) {
            final TextView itemText = (TextView) holder.getView(R.id.textView);
            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.layout_content);
            View div = (View) holder.getView(R.id.div);

            final ImageView iv_selected = (ImageView) holder.getView(R.id.iv_selected);
            itemText.setText(items.get(position).title());

            // The divider is hidden only under the row at the last position of the competitor
            // list.
            if (position == competitors.size() - 1) {  //最后一项
                div.setVisibility(View.GONE);
            } else {
                div.setVisibility(View.VISIBLE);
            }
            final GsCompetitor item = items.get(position);
            if (item.isSelected()) {
                iv_selected.setVisibility(View.VISIBLE);
            } else {
                iv_selected.setVisibility(View.GONE);
            }
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the no-cooperation entry while it is off clears every entry first,
                    // so after the toggle it is the only one selected; tapping it while on just
                    // clears it. Tapping another entry while no-cooperation is on shows a toast
                    // and changes nothing.
                    if (item == noCooperation) {
                        if (!noCooperation.isSelected()) {
                            for (GsCompetitor oilInfo : competitors) {
                                oilInfo.setSelected(false);
                            }
                        }
                    } else if (noCooperation != null && noCooperation.isSelected()) {
                        MessageToastFactory.getInstance().show(R.string.gs_can_not_combine);
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}

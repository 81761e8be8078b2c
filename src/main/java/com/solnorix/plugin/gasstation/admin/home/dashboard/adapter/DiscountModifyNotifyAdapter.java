/*
 * Shows one card per gas station listing its fuel specs with their current discount and a rise or
 * fall arrow. Each card can collapse when it has more than one spec. For each card, convert
 * rebuilds the spec rows, then the arrow, then the expandable layout. The layout's listener writes
 * the expanded state back into the bean and redraws the arrow through setIvExpand, so the state
 * survives view recycling. A single onClick handles every clickable view and tells them apart by
 * view id and by the beans stored in view tags. Tapping a spec name opens its discount history,
 * and tapping the station name opens the station details.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.home.dashboard.presenter.DiscountModifyNotifyArgs;
import com.solnorix.plugin.gasstation.admin.home.dashboard.activity.DiscountModifyHistoryActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DiscModNotBean;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugin.gasstation.utils.ColorUtil;
import com.solnorix.plugin.gasstations.databinding.ItemDiscModNotBinding;
import com.solnorix.plugin.gasstations.databinding.LayoutRowDisModNotBinding;

@Deprecated
public class DiscountModifyNotifyAdapter
        extends BaseQuickAdapter<DiscModNotBean, DiscountModifyNotifyAdapter.VH>
        implements View.OnClickListener {
    /**
     * Used only to launch the station-details screen. The history screen is started from the
     * clicked view's context instead.
     */
    private final Activity act;

    public DiscountModifyNotifyAdapter(DiscountModifyNotifyArgs args, Activity act) {
        super(R.layout.item_disc_mod_not, args.data);
        this.act = act;
    }

    /**
     * Collapsing is offered only when there are two or more specs. The minimum collapse value is
     * 2.1 divided by the number of rows setOils adds, which is one header plus one row per spec:
     * with 3 specs it is 2.1 / 4 = 0.525. The stored isExpand is applied again on every bind, so a
     * recycled card shows the state of its current bean.
     */
    private void setEl(ItemDiscModNotBinding binding, DiscModNotBean item) {
        if (item.specsPriceRules != null && item.specsPriceRules.size() > 1) {
            binding.igdmnEl.setCollapseMinValue(2.1f / (item.specsPriceRules.size() + 1));
            binding.igdmnEl.setExpanded(item.isExpand, false);
            // Intermediate states are ignored, so isExpand and the arrow icon change only once a
            // collapse or expand has finished.
            binding.igdmnEl.setOnExpansionUpdateListener((expansionFraction, state) -> {
                switch (state) {
                    case 0: // collapsed
                    case 3: // expanded
                        item.isExpand = state == 3;
                        setIvExpand(binding, item);
                        break;
                }
            });
        } else {
            // The listener is cleared because a recycled holder may still carry a listener bound
            // to an earlier bean, which would otherwise write that bean's isExpand and redraw this
            // card's arrow.
            binding.igdmnEl.setExpanded(true);
            binding.igdmnEl.setOnExpansionUpdateListener(null);
        }
    }

    /**
     * Uses the same more-than-one-spec rule as setEl, so the arrow is present exactly when
     * collapsing is possible. Clicking the arrow only toggles the layout, and the expansion
     * listener then flips the icon.
     */
    private void setIvExpand(ItemDiscModNotBinding binding, DiscModNotBean item) {
        if (item.specsPriceRules != null && item.specsPriceRules.size() > 1) {
            binding.igdmnIvExpand.setVisibility(View.VISIBLE);
            if (item.isExpand) {
                binding.igdmnIvExpand.setImageResource(R.drawable.gs_icon_arrow_up);
            } else {
                binding.igdmnIvExpand.setImageResource(R.drawable.gs_icon_arrow_down);
            }
            binding.igdmnIvExpand.setOnClickListener(v -> binding.igdmnEl.toggle());
        } else {
            binding.igdmnIvExpand.setVisibility(View.GONE);
            binding.igdmnIvExpand.setOnClickListener(null);
        }
    }

    /**
     * Old rows are removed first because the holder is reused across beans, and without this the
     * rows would pile up. A null or empty spec list leaves the container empty, without even the
     * header row.
     */
    private void setOils(ItemDiscModNotBinding binding, DiscModNotBean item) {
        binding.igdmnLlOils.removeAllViews();
        if (item.specsPriceRules == null || item.specsPriceRules.isEmpty()) {
            return;
        }

        {
            // The header row reuses the spec-row layout with two title strings. Its left view has
            // the same id as a spec's left view, but it gets no tags or click listener, so onClick
            // never sees it.
            LayoutRowDisModNotBinding oilBinding = LayoutRowDisModNotBinding.inflate(
                    LayoutInflater.from(getRecyclerView().getContext()),
                    binding.igdmnLlOils, true);
            oilBinding.lrdmnTvLeft.setText(R.string.gs_dis_mod_tip_oil_row_title);
            oilBinding.lrdmnTvRight.setText(R.string.gs_dis_mod_tip_oil_row_title2);
        }
        for (DiscModNotBean.SpecsPriceRulesDTO oil : item.specsPriceRules) {
            LayoutRowDisModNotBinding oilBinding = LayoutRowDisModNotBinding.inflate(
                    LayoutInflater.from(getRecyclerView().getContext()),
                    binding.igdmnLlOils, true);
            oilBinding.lrdmnTvLeft.setText(oil.specName);
            oilBinding.lrdmnTvLeft.setTextColor(ColorUtil.getColor(R.color.gs_color_AC3));
            // Both the station bean and the spec are stored on the spec name view, because onClick
            // needs both to build the history screen's arguments.
            oilBinding.lrdmnTvLeft.setTag(R.id.tag_disc_mod_item, item);
            oilBinding.lrdmnTvLeft.setTag(R.id.tag_disc_mod_item_oil, oil);
            oilBinding.lrdmnTvLeft.setOnClickListener(this);
            oilBinding.lrdmnTvRight.setText(oil.currentPriceRule.discountDesc);
            // compare picks the icon drawn after the discount text. compareRise gives an up arrow
            // and compareDown a down arrow, and any other value, including compareUnknown, gives
            // no icon.
            if (oil.compare == DiscModNotBean.SpecsPriceRulesDTO.compareRise) {
                oilBinding.lrdmnTvRight.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_up_24,
                        0
                );
            } else if (oil.compare == DiscModNotBean.SpecsPriceRulesDTO.compareDown) {
                oilBinding.lrdmnTvRight.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_down_24,
                        0
                );
            } else {
                oilBinding.lrdmnTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void convert(VH holder, DiscModNotBean item) {
        ItemDiscModNotBinding binding = holder.binding;
        binding.igdmnTvGsName.setText(item.gasStationName);

        // The bean is stored in a tag so that the shared onClick can find the station without
        // knowing the adapter position.
        binding.igdmnTvGsName.setTag(R.id.tag_disc_mod_item, item);
        binding.igdmnTvGsName.setOnClickListener(this);

        // setOils must come first so the rows exist before setEl sets up the collapse. setIvExpand
        // runs before setEl so the arrow is correct even before any expansion event.
        setOils(binding, item);
        setIvExpand(binding, item);
        setEl(binding, item);
    }

    @Override
    public void onClick(View v) {
        // Spec-name taps reach this branch. The station id is turned into a String for
        // GsStationData.
        if (v.getId() == R.id.lrdmn_tv_left) {
            DiscModNotBean item = (DiscModNotBean) v.getTag(R.id.tag_disc_mod_item);
            DiscModNotBean.SpecsPriceRulesDTO oil = (DiscModNotBean.SpecsPriceRulesDTO) v.getTag(R.id.tag_disc_mod_item_oil);
            DiscountModifyHistoryActivity.start(
                    v.getContext(),
                    new GsStationData(String.valueOf(item.gasStationId), item.gasStationName),
                    new GsSaleOilInfo(oil.specCode, oil.specName)
            );
        } else if (v.getId() == R.id.igdmn_tv_gs_name) {
            // Station-name taps open the details screen, started from the activity handed to the
            // constructor.
            DiscModNotBean item = (DiscModNotBean) v.getTag(R.id.tag_disc_mod_item);
            GasStationDetailsActivity.start(act, null, item.gasStationId, item.gasStationName, null, -1);
        }
    }

    /**
     * Binds the card layout once per item view, and every later convert reuses that binding.
     */
    protected static class VH extends BaseViewHolder {
        private final ItemDiscModNotBinding binding;

        public VH(View view) {
            super(view);
            binding = ItemDiscModNotBinding.bind(view);
        }
    }
}

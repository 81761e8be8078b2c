/*
 * Fills a RecyclerView, through a MultiTypeAdapter, with two sections that load separately: driver
 * oil rows and competing station rows. Both load callbacks raise loadCount under lock, and
 * refreshItems hands items to the adapter only once both have reported, showing a single no-data
 * row if neither brought any rows. Oil rows are placed ahead of anything already in items, so they
 * come first whichever load finishes first. reset must run before a new pair of loads; otherwise
 * loadCount passes 2 and later loads never reach the adapter.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.plugin.gasstation.admin.business.activity.DriverPriceStatisticsActivity;
import com.solnorix.plugin.gasstation.admin.business.binder.CompetitiveHeaderBinder;
import com.solnorix.plugin.gasstation.admin.business.binder.CompetitiveNoDataBinder;
import com.solnorix.plugin.gasstation.admin.business.binder.CompetitiveStationBinder;
import com.solnorix.plugin.gasstation.admin.business.binder.DriverOilPriceHeaderBinder;
import com.solnorix.plugin.gasstation.admin.business.binder.OilPriceBinder;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveHeader;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveNoData;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilPriceHeader;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class OilPriceListController {
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Context context;
    private ArrayList<Object> items;
    /**
     * Kept whole for the header click, which passes the full list to the statistics screen even
     * when only five rows are shown.
     */
    private ArrayList<DriverOilBean> driverOils;
    /**
     * The two load callbacks synchronize on this object while they change items, driverOils and
     * loadCount.
     */
    private Object lock;
    /**
     * Load callbacks received since the last reset; only the value 2 lets refreshItems update the
     * list.
     */
    private int loadCount;

    public OilPriceListController(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        lock = new Object();

        // The binders are registered and the adapter attached once, at construction.
        registerBinders();
    }

    private void registerBinders() {
        adapter.register(DriverOilPriceHeader.class, new DriverOilPriceHeaderBinder(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header click does nothing while there are no oil rows.
                if (CollectionsUtil.isEmpty(driverOils)) {
                    return;
                }
                DriverPriceStatisticsActivity.start(context, driverOils);
            }
        }));
        adapter.register(DriverOilBean.class, new OilPriceBinder());
        adapter.register(CompetitiveHeader.class, new CompetitiveHeaderBinder());
        adapter.register(CompetitiveStationBean.class, new CompetitiveStationBinder());
        adapter.register(CompetitiveNoData.class, new CompetitiveNoDataBinder());
        recyclerView.setAdapter(adapter);
    }

    private void refreshItems() {
        // For example, if oils arrive first, loadCount is 1 and nothing is shown; when stations
        // arrive it becomes 2 and the merged list is shown.
        if (loadCount != 2) {
            return;
        }

        // Both sections empty: the list shows one no-data row instead.
        if (CollectionsUtil.isEmpty(items)) {
            showEmptyState();
            return;
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void showEmptyState() {
        // Clearing first makes the no-data row the only item.
        items.clear();
        items.add(new CompetitiveNoData());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void onDriverOilsLoaded(ArrayList<DriverOilBean> driverOils, boolean addHeader, boolean hasDriverOilData) {
        synchronized (lock) {
            loadCount++;
            // Stored even when empty, so the header click sees the latest result.
            this.driverOils = driverOils;
            if (CollectionsUtil.isEmpty(driverOils)) {
                refreshItems();
                return;
            }

            ArrayList<Object> newItems = new ArrayList<>();
            // The header row is added only when the caller asks for it.
            if (addHeader) {
                newItems.add(new DriverOilPriceHeader());
            }

            // True shows every oil row; false shows at most the first five, so 8 oils give rows 0
            // to 4.
            if (hasDriverOilData) {
                newItems.addAll(driverOils);
            } else {
                for (int i = 0; i < 5 && i < driverOils.size(); i++) {
                    newItems.add(driverOils.get(i));
                }
            }

            // Competing rows that arrived earlier are placed after the oil rows.
            if (items.size() > 0) {
                newItems.addAll(items);
            }

            // The list is replaced rather than changed in place, so the new order is oils and then
            // the competing rows.
            items = newItems;

            refreshItems();
        }
    }

    public void onCompetitiveStationsLoaded(List<CompetitiveStationBean> beans) {
        synchronized (lock) {
            loadCount++;
            // With no stations, neither a competitive header nor any competing rows are added, but
            // the count still advances.
            if (CollectionsUtil.isEmpty(beans)) {
                refreshItems();
                return;
            }
            // Appended at the end; if oils load later, onDriverOilsLoaded puts them in front of
            // these rows.
            items.add(new CompetitiveHeader());
            items.addAll(beans);
            refreshItems();
        }
    }

    /**
     * Starts a new load cycle: the count goes back to 0, the stored oils are dropped and the items
     * are cleared.
     */
    public void reset() {
        loadCount = 0;
        driverOils = null;
        items.clear();
        adapter.notifyDataSetChanged();
    }
}

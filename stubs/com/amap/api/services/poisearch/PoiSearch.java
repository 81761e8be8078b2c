// Stand-in for AMap's PoiSearch: answers from amap/poisearch.json (a list of places), cut into the
// query's pages (pages 0 and 1 are both the first), on the main looper; the query's words, city and
// bound do not filter them.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The data folder's places are not filtered by distance. */
    public void setBound(SearchBound bound) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        SearchData.post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> all = SearchData.read("poisearch", new TypeToken<List<PoiItem>>() {
                }.getType());
                ArrayList<PoiItem> page = new ArrayList<>();
                if (all != null) {
                    int start = Math.max(0, query.pageNum - 1) * query.pageSize;
                    page.addAll(all.subList(Math.min(start, all.size()), Math.min(start + query.pageSize, all.size())));
                }
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, page), all != null ? SearchData.SUCCESS : SearchData.NO_DATA);
                }
            }
        });
    }

    public static class Query {
        private final String queryString;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category argument is dropped along with the city, whereas the AMap SDK uses it to
         * narrow the places a search returns.
         */
        public Query(String query, String category, String city) {
            this.queryString = query;
        }

        public String getQueryString() {
            return queryString;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radius) {
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}

/*
 * Place search screen that builds its input field and result list in code below the base
 * activity's title bar, searches again on each text change and returns the tapped place as a Tip.
 * Results are stored twice in the same order: places holds the PoiItems and the adapter holds
 * their titles, so one list position indexes both. keyword keeps the latest text, so late answers
 * to older queries can be dropped.
 */
package com.solnorix.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search: the places matching the typed keyword in the city of the "cityCode" extra; the one
 * picked goes back as the Parcelable extra "tip".
 */
public class WLKeywordInputActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private final List<PoiItem> places = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String city;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        city = getIntent().getStringExtra("cityCode");
        EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setHint("搜索地点");
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        // The views are added to the title bar's parent, which must be a LinearLayout or the cast
        // throws.
        LinearLayout root = (LinearLayout) mTitleBarWidget.getParent();
        root.addView(input);
        // A height of 0 with weight 1 lets the list fill the space left below the input.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches places because onPoiSearched fills places and the adapter
                // together.
                PoiItem place = places.get(position);
                Tip tip = new Tip();
                tip.setName(place.getTitle());
                // The adcode is the city code given at start, not a value taken from the result.
                tip.setAdcode(city);
                tip.setPostion(place.getLatLonPoint());
                setResult(RESULT_OK, new Intent().putExtra("tip", tip));
                finish();
            }
        });
    }

    private void search(String text) {
        keyword = text;
        // Empty text clears the list at once by calling onPoiSearched with null, without starting
        // a search.
        if (text.isEmpty()) {
            onPoiSearched(null, 0);
            return;
        }
        // The query carries the text, an empty second argument and the city code; the answer
        // arrives in onPoiSearched.
        PoiSearch search = new PoiSearch(this, new PoiSearch.Query(text, "", city));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Answers for a query other than the current keyword are ignored. For example, after
        // typing "ab" and then "abc", a late answer for "ab" is dropped. A null result passes this
        // check and clears the list.
        if (result != null && result.getQuery() != null
                && !keyword.equals(result.getQuery().getQueryString())) {
            return;
        }
        places.clear();
        adapter.clear();
        // Only a non-null result for a non-empty keyword fills the list; rCode is not checked.
        if (result != null && !keyword.isEmpty()) {
            for (PoiItem place : result.getPois()) {
                places.add(place);
                adapter.add(place.getTitle());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}

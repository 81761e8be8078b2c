/*
 * Looks up a mobile number from a numeric keyword through BuyerMobilePresenter and shows the
 * outcome. Each search first hides all three result areas, and then the presenter reports back
 * through the ApplySupplementView callbacks. showSupplementDone shows the not-found text, and
 * showSupplementError shows the result block with the message text in the phone number field.
 * Clearing the search hides the results again.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.presenter.BuyerMobilePresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplySupplementView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;

public class QueryMobileNumberActivity extends BaseActivity implements ApplySupplementView {
    private SearchView searchView;
    private TextView resultTipView;
    private LinearLayout resultLayout;
    private TextView phoneNumberView;
    private TextView noResultView;

    private BuyerMobilePresenter presenter;

    @Override
    public void showSupplementDone() {
        noResultView.setVisibility(View.VISIBLE);
        resultTipView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSupplementError(String message) {
        // In the found state the passed text is written into phoneNumberView, and the number block
        // shows instead of the no-result text.
        noResultView.setVisibility(View.GONE);
        resultTipView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
        phoneNumberView.setText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_find_mobile_number;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_find_mobile_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BuyerMobilePresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before onCreate created the presenter.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // An empty keyword only shows a hint toast and leaves the current results as they
                // are.
                if (StringUtil.isEmpty(keyword)) {
                    showToast(R.string.gs_find_mobile_num_hint);
                    return;
                }

                // Stale results are hidden before the request, so only the coming callback decides
                // what shows.
                hideResults();
                presenter.loadBuyerMobile(keyword);
            }

            private void hideResults() {
                noResultView.setVisibility(View.GONE);
                resultTipView.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
            }

            @Override
            public void onClear() {
                hideResults();
            }

            // Cancelling leaves the results untouched.
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        searchView = (SearchView)findViewById(R.id.search_view);
        resultTipView = (TextView)findViewById(R.id.tv_result_tip);
        resultLayout = (LinearLayout)findViewById(R.id.layout_mobile_number);
        phoneNumberView = (TextView)findViewById(R.id.tv_phone_number);
        noResultView = (TextView)findViewById(R.id.tv_no_find_phone_number);

        // The search field takes numeric input.
        searchView.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }
}

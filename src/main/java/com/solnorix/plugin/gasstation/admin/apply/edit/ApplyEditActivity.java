/*
 * Screen for creating a gas-station application: the user picks an application type and a gas
 * station, and the presenter collects these choices, handles submit and calls back to show details
 * or close. Choosing the GS_DETAIL_MATERIAL type adds an ApplyEditFragment once, and that fragment
 * asks this activity for image or video picks through requestSelection. The chosen path returns
 * through the stored SelectionCallback. Image and video selectors are created together with the
 * fragment. onActivityResult forwards every result to them before it handles the gas-station
 * request code.
 */
package com.solnorix.plugin.gasstation.admin.apply.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.ApplyType;
import com.solnorix.plugin.gasstation.admin.apply.details.ApplyDetailsActivity;
import com.solnorix.plugin.gasstation.admin.choose.CommonChooseGsActivity;
import com.solnorix.plugin.gasstation.admin.station.config.CropParamsFactory;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugin.gasstation.widget.mediaselector.video.VideoSelector;
import com.solnorix.utils.string.StringUtils;

import java.util.List;

public class ApplyEditActivity extends GasBaseActivity implements ApplyEditView, ApplyEditFragment.SelectionRequester {
    private ApplyEditFragment contentFragment;
    private TextView gasStationView;

    private ImageSelector mediaSelector;
    private VideoSelector videoSelector;
    /**
     * Holds only the callback from the latest requestSelection call; a new request replaces it.
     */
    private SelectionCallback callback;

    private ApplyEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the base class gets no saved state to
        // restore; the presenter is created only after the base onCreate returns.
        super.onCreate(null);
        presenter = new ApplyEditPresenter(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.gas_create_gs_apply;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        gasStationView = (TextView) findViewById(R.id.tv_gas_station);

        List<String> typeList = ApplyType.getAllTypeTexts();
        // The chooser below captures this array, so an index picked there maps back to an
        // ApplyType through its display text.
        final String[] options = typeList.toArray(new String[typeList.size()]);
        TextView tvType = (TextView) findViewById(R.id.tv_apply_type);
        new ChoiceField(findViewById(R.id.ll_apply_type), tvType, "") {
            @Override
            public void onItemSelected(int index) {
                ApplyType type = ApplyType.fromText(options[index]);
                presenter.setApplyType(type);

                // Only this type needs materials, and showContentFragment adds the fragment just
                // once; choosing another type later does not remove it.
                if (type == ApplyType.GS_DETAIL_MATERIAL) {
                    showContentFragment();
                }
            }
        }.setOptions(options);
    }

    @Override
    protected void initListener() {
        super.initListener();

        findViewById(R.id.ll_gas_station).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 20000: request code for choosing a gas station
                CommonChooseGsActivity.start(ApplyEditActivity.this, 20000);
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
    }

    private void showContentFragment() {
        // The null check keeps the fragment and selectors from being created twice;
        // contentFragment is never set back to null in this class.
        if (contentFragment == null) {
            findViewById(R.id.line_content).setVisibility(View.VISIBLE);
            contentFragment = new ApplyEditFragment();

            // The selectors are built here, alongside the fragment that is the one requesting
            // picks, so they exist before any request arrives.
            initSelectors();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_content, contentFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void initSelectors() {
        mediaSelector = new ImageSelector(getActivity(), CropParamsFactory.create(this));
        videoSelector = new VideoSelector(getActivity());
    }

    @Override
    public void requestSelection(final int selectionType, SelectionCallback callback) {
        // Needs initSelectors to have run, which happens when the content fragment is shown; a
        // type other than 2 or 3 stores the callback but opens nothing.
        this.callback = callback;

        // 2: image, 3: video
        if (2 == selectionType) {
            mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
                @Override
                public void onImageSelected(int type, String path) {
                    notifySelection(selectionType, path);
                }
            });
            mediaSelector.showPopup(0, null);
        } else if (3 == selectionType) {
            videoSelector.setListener(new VideoSelector.VideoSelectListener() {
                @Override
                public void onSelected(int type, String path) {
                    notifySelection(selectionType, path);
                }
            });
            videoSelector.showSelectPopup(1, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both selectors get every result before the RESULT_OK check, so they also see cancelled
        // results and results for request codes that are not theirs.
        if (mediaSelector != null) {
            mediaSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (videoSelector != null) {
            videoSelector.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        if (20000 == requestCode) {
            // A missing id reads as 0 and is treated like a missing name, so the view and
            // presenter stay unchanged.
            long gsId = data.getLongExtra("chosen_gs_id", 0);
            String gsName = data.getStringExtra("chosen_gs_name");
            if (gsId == 0 || gsName == null) {
                return;
            }

            gasStationView.setText(gsName);
            presenter.setGasStationId(gsId);
        }
    }

    private void notifySelection(int selectionType, String result) {
        // Drops the result when no request is pending or the selector returned an empty path, so
        // the callback only hears of real selections.
        if (callback == null) {
            return;
        }

        if (StringUtils.isEmpty(result)) {
            return;
        }

        callback.onSelected(selectionType, result);
    }

    @Override
    public void onMaterialsChanged(List<GeneralFileInfo> materialList) {
        // Hands the current material list straight to the presenter.
        presenter.setMaterials(materialList);
    }

    @Override
    public void showApplyDetails(long applyId) {
        ApplyDetailsActivity.start(this, applyId);
    }

    @Override
    public void close() {
        finish();
    }

    public interface SelectionCallback {
        void onSelected(int type, String result);
    }
}

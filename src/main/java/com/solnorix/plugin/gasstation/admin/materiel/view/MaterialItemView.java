/*
 * Shows one material entry of a station: a title, a picture grid fed by a supplied adapter, and
 * five status radios that act as one toggle choice with extra inputs per status. setData must run
 * first, since it supplies the adapter and item type that bindState and getData read; bindState
 * then restores a saved MaterialImg and locks or unlocks the inputs. The status field, changed by
 * bindState and the radio click handlers, decides which inputs are shown and which of them getData
 * copies into the MaterialImg it returns. setStandard switches REPORT between a shared reason box
 * and key-person fields, and setupExpandable adds a collapsible body.
 */
package com.solnorix.plugin.gasstation.admin.materiel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.GasGridPicAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielItemType;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 油站物料列表项
 */

@SuppressWarnings("ALL")
public class MaterialItemView extends LinearLayout {
    private TextView titleView;
    private WrapHeightGridView picGridView;

    private RadioButton radioNormal;
    private RadioButton radioBroken;
    private RadioButton radioMissing;
    private RadioButton radioCancel;
    private RadioButton radioReport;
    private View reasonLayout;
    private View updateLayout;
    private View reportRemarkLayout;
    private EditText remarkEdit;
    private EditText kpEdit;
    private EditText kpMobileEdit;
    private EditText reportRemarkEdit;

    private RadioButton radioUpdate;
    private RadioButton radioNotUpdate;

    private LinearLayout containerLayout;
    private ImageView arrowIcon;

    /**
     * Current choice, set by bindState and the radio click handlers; UNKNOWN means no status radio
     * is selected.
     */
    private MaterialImg.Status status = MaterialImg.Status.UNKNOWN;
    /**
     * Status as loaded by bindState, returned unchanged by getData next to the current status.
     */
    private MaterialImg.Status preStatus = MaterialImg.Status.UNKNOWN;
    private MaterielItemType itemType;
    private GasGridPicAdapter adapter;
    /**
     * Uploaded picture count, computed in bindState as one less than the adapter's item count; 0
     * until then.
     */
    private int count = 0;

    /**
     * When false, setContainerVisible does nothing, since containerLayout and arrowIcon are only
     * looked up by setupExpandable.
     */
    private boolean expandable = false;
    /**
     * Chooses the REPORT inputs: true shows the key-person, phone and remark fields, false the
     * shared reason box. It is read at click and bind time, so set it before bindState.
     */
    private boolean standard = false;
    /**
     * Returns a new list copying urls minus a null first entry; e.g. [null, a, b] gives [a, b],
     * while [a, null] stays as is. Empty input gives an empty list.
     */
    private List<String> filterUrls(List<String> urls) {
        List<String> imageList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(urls)) {
            return imageList;
        }
        imageList.addAll(urls);

        if (imageList.get(0) == null) {
            imageList.remove(0);
        }

        return imageList;
    }

    public MaterialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates the layout into this view and wires the radios. Each status radio toggles: clicking
     * the checked one resets status to UNKNOWN, and clicking another unchecks the rest by hand and
     * shows only the inputs that status needs.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_material_item, this, true);
        remarkEdit = (EditText) view.findViewById(R.id.et_cancel_reason);
        titleView = (TextView) view.findViewById(com.lorvonix.lib.permission.R.id.tv_title);
        picGridView = (WrapHeightGridView) view.findViewById(R.id.gv_materiel_pic_list);

        radioNotUpdate = (RadioButton) view.findViewById(R.id.rb_not_update);
        radioUpdate = (RadioButton) view.findViewById(R.id.rb_update);
        radioNormal = (RadioButton) view.findViewById(R.id.rb_normal);
        radioBroken = (RadioButton) view.findViewById(R.id.rb_broken);
        radioMissing = (RadioButton) view.findViewById(R.id.rb_missing);
        radioCancel = (RadioButton) view.findViewById(R.id.rb_cancel);
        radioReport = (RadioButton) view.findViewById(R.id.rb_report);
        reasonLayout = findViewById(R.id.ll_reason);
        updateLayout = findViewById(R.id.ll_update);
        reportRemarkLayout = findViewById(R.id.ll_report_remark);
        kpEdit = (EditText) findViewById(R.id.et_kp);
        kpMobileEdit = (EditText) findViewById(R.id.et_kp_mobile);
        reportRemarkEdit = (EditText) findViewById(R.id.et_report_remark);

        radioNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. with status BROKEN, tapping Normal sets NORMAL, clears the four other
                // radios and hides every input panel; a second tap returns to UNKNOWN.
                if(status.equals(MaterialImg.Status.NORMAL)) {
                    status = MaterialImg.Status.UNKNOWN;
                    radioNormal.setChecked(false);
                }else {
                    status = MaterialImg.Status.NORMAL;
                    radioNormal.setChecked(true);
                    radioBroken.setChecked(false);
                    radioMissing.setChecked(false);
                    radioCancel.setChecked(false);
                    radioReport.setChecked(false);
                }
                updateLayout.setVisibility(View.GONE);
                reasonLayout.setVisibility(View.GONE);
                reportRemarkLayout.setVisibility(GONE);
            }
        });
        // Choosing Broken also clears both update radios, so a fresh choice is needed; the reason
        // box stays hidden until Not update is checked.
        radioBroken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status.equals(MaterialImg.Status.BROKEN)) {
                    status = MaterialImg.Status.UNKNOWN;
                    radioBroken.setChecked(false);
                    updateLayout.setVisibility(View.GONE);
                }else {
                    status = MaterialImg.Status.BROKEN;
                    radioBroken.setChecked(true);
                    radioNormal.setChecked(false);
                    radioMissing.setChecked(false);
                    radioCancel.setChecked(false);
                    radioReport.setChecked(false);
                    radioNotUpdate.setChecked(false);
                    radioUpdate.setChecked(false);
                    updateLayout.setVisibility(View.VISIBLE);
                }
                reasonLayout.setVisibility(View.GONE);
                reportRemarkLayout.setVisibility(GONE);
            }
        });
        // Same flow as Broken, for MISSING.
        radioMissing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status.equals(MaterialImg.Status.MISSING)) {
                    status = MaterialImg.Status.UNKNOWN;
                    radioMissing.setChecked(false);
                    updateLayout.setVisibility(View.GONE);
                }else {
                    status = MaterialImg.Status.MISSING;
                    radioMissing.setChecked(true);
                    radioNormal.setChecked(false);
                    radioBroken.setChecked(false);
                    radioCancel.setChecked(false);
                    radioReport.setChecked(false);
                    radioNotUpdate.setChecked(false);
                    radioUpdate.setChecked(false);
                    updateLayout.setVisibility(View.VISIBLE);
                }
                reasonLayout.setVisibility(View.GONE);
                reportRemarkLayout.setVisibility(GONE);
            }
        });
        // Cancel shows the reason box while it is selected and hides it when toggled off.
        radioCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status.equals(MaterialImg.Status.CANCEL)) {
                    status = MaterialImg.Status.UNKNOWN;
                    radioCancel.setChecked(false);
                    reasonLayout.setVisibility(View.GONE);
                }else {
                    status = MaterialImg.Status.CANCEL;
                    radioCancel.setChecked(true);
                    radioBroken.setChecked(false);
                    radioMissing.setChecked(false);
                    radioNormal.setChecked(false);
                    radioReport.setChecked(false);
                    reasonLayout.setVisibility(View.VISIBLE);
                }
                updateLayout.setVisibility(View.GONE);
                reportRemarkLayout.setVisibility(GONE);
            }
        });
        // Report shows the reason box, or in standard mode the key-person panel; toggling it off
        // hides both.
        radioReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status.equals(MaterialImg.Status.REPORT)) {
                    status = MaterialImg.Status.UNKNOWN;
                    radioReport.setChecked(false);
                    reasonLayout.setVisibility(View.GONE);
                    reportRemarkLayout.setVisibility(GONE);
                }else {
                    status = MaterialImg.Status.REPORT;
                    radioReport.setChecked(true);
                    radioBroken.setChecked(false);
                    radioMissing.setChecked(false);
                    radioCancel.setChecked(false);
                    radioNormal.setChecked(false);
                    if(!standard) {
                        reasonLayout.setVisibility(View.VISIBLE);
                        reportRemarkLayout.setVisibility(GONE);
                    } else {
                        reasonLayout.setVisibility(View.GONE);
                        reportRemarkLayout.setVisibility(VISIBLE);
                    }
                }
                updateLayout.setVisibility(View.GONE);
            }
        });

        radioNotUpdate = (RadioButton) view.findViewById(R.id.rb_not_update);
        // Only the not-update choice shows the reason box, which follows its checked state.
        radioNotUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reasonLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Turns on collapsing: the body starts hidden, the arrow is shown, and tapping the title flips
     * the body. setContainerVisible has no effect until this runs.
     */
    public void setupExpandable() {
        expandable = true;
        arrowIcon = (ImageView) findViewById(R.id.iv_arrow);
        arrowIcon.setVisibility(VISIBLE);
        containerLayout = (LinearLayout) findViewById(R.id.ll_container_material);
        containerLayout.setVisibility(GONE);
        findViewById(R.id.ll_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setContainerVisible(containerLayout.getVisibility() != VISIBLE);
            }
        });
    }

    /**
     * Restores a saved state and needs setData first, as it reads adapter. The count argument only
     * decides whether an expandable body opens; the stored count comes from the adapter instead.
     * detailMode true leaves the inputs editable, false locks them.
     */
    public void bindState(MaterialImg.Status status, MaterialImg imgBean, boolean detailMode, String showText, int count) {
        setContainerVisible(count != 0);
        this.status = status;
        preStatus = status;
        // E.g. 4 adapter items give count 3, which shows the uploaded label; 1 item gives 0 and an
        // empty list gives -1, and both leave it as is.
        this.count = adapter.items.size()-1;
        if(this.count > 0) findViewById(R.id.tv_uploaded).setVisibility(View.VISIBLE);
        switch (status) {
            case BROKEN:
                radioBroken.setChecked(true);
                updateLayout.setVisibility(View.VISIBLE);
                // A saved remark is restored with Not update checked, matching getData, which
                // saves a remark for BROKEN or MISSING only when that radio is checked; an empty
                // remark checks Update instead.
                if(!StringUtil.isEmpty(imgBean.remark)) {
                    reasonLayout.setVisibility(View.VISIBLE);
                    radioNotUpdate.setChecked(true);
                    remarkEdit.setText(imgBean.remark);
                }else {
                    radioUpdate.setChecked(true);
                }
                break;
            case MISSING:
                radioMissing.setChecked(true);
                updateLayout.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(imgBean.remark)) {
                    remarkEdit.setText(imgBean.remark);
                    reasonLayout.setVisibility(View.VISIBLE);
                    radioNotUpdate.setChecked(true);
                }else {
                    radioUpdate.setChecked(true);
                }
                break;
            case CANCEL:
                reasonLayout.setVisibility(View.VISIBLE);
                remarkEdit.setText(imgBean.remark);
                radioCancel.setChecked(true);
                break;
            case REPORT:
                if(standard) {
                    reportRemarkLayout.setVisibility(View.VISIBLE);
                    kpEdit.setText(imgBean.kp);
                    kpMobileEdit.setText(imgBean.kpMobile);
                    reportRemarkEdit.setText(imgBean.remark);
                }else {
                    reasonLayout.setVisibility(View.VISIBLE);
                    remarkEdit.setText(imgBean.remark);
                }
                radioReport.setChecked(true);
                break;
            case NORMAL:
                radioNormal.setChecked(true);
                break;
            // UNKNOWN and any other value land here: outside detail mode the whole radio group is
            // hidden, as no status is shown.
            default:
                if (!detailMode) {
                    findViewById(R.id.radio_group).setVisibility(GONE);
                }
                break;
        }
        // Clickable and enabled flags follow detailMode, so in read-only mode the restored choices
        // are visible but cannot be changed.
        radioNormal.setClickable(detailMode);
        radioBroken.setClickable(detailMode);
        radioMissing.setClickable(detailMode);
        radioCancel.setClickable(detailMode);
        radioReport.setClickable(detailMode);
        remarkEdit.setEnabled(detailMode);
        kpEdit.setEnabled(detailMode);
        kpMobileEdit.setEnabled(detailMode);
        reportRemarkEdit.setEnabled(detailMode);
        radioUpdate.setClickable(detailMode);
        radioNotUpdate.setClickable(detailMode);

        // A non-empty showText replaces the uploaded label's text; its visibility is still set
        // only by the count check above.
        if (!StringUtil.isEmpty(showText)) {
            TextView uploadedText = (TextView) findViewById(R.id.tv_uploaded);
            uploadedText.setText(showText);
        }
    }

    /**
     * Builds a new MaterialImg from the current inputs and needs setData first for itemType and
     * adapter. Pictures go through filterUrls, and remark, isUpdate, kp and kpMobile are filled
     * only for the statuses that show those inputs.
     */
    public MaterialImg getData() {
        MaterialImg imgBean = new MaterialImg();
        imgBean.status = status.getValue();
        imgBean.preStatus = preStatus.getValue();
        imgBean.type = itemType.getMainType();
        imgBean.subType = itemType.getType();
        imgBean.count = count;
        imgBean.imgUrlList = filterUrls(adapter.items);

        if(MaterialImg.Status.CANCEL.equals(status)) {
            imgBean.remark = remarkEdit.getText().toString();
        }
        if(MaterialImg.Status.BROKEN.equals(status) || MaterialImg.Status.MISSING.equals(status)) {
            // isUpdate is 1 when Update is checked and 0 otherwise, including when neither radio
            // is chosen; remark is taken only with Not update.
            imgBean.isUpdate = radioUpdate.isChecked() ? 1 : 0;
            if(radioNotUpdate.isChecked()) {
                imgBean.remark = remarkEdit.getText().toString();
            }
        }
        if(MaterialImg.Status.REPORT.equals(status)) {
            // Standard REPORT reads the key-person panel and its own remark box; otherwise the
            // shared reason box is read.
            if(standard) {
                imgBean.kp = kpEdit.getText().toString();
                imgBean.kpMobile = kpMobileEdit.getText().toString();
                imgBean.remark = reportRemarkEdit.getText().toString();
            }else {
                imgBean.remark = remarkEdit.getText().toString();
            }
        }
        return imgBean;
    }

    public void setContainerVisible(boolean visible) {
        // Does nothing unless setupExpandable ran; the arrow is swapped between up and down to
        // match the body.
        if(!expandable) return ;
        containerLayout.setVisibility(visible ? VISIBLE : GONE);
        arrowIcon.setImageResource(visible ? R.drawable.gs_icon_arrow_up : R.drawable.gs_icon_arrow_down);
    }

    /**
     * Binds the title, pictures and type, and checks the radio for dataBean.status, with none for
     * UNKNOWN. It sets neither the status field nor any panel's visibility, so click handlers and
     * getData start from the current status until bindState runs.
     */
    public void setData(MaterialItemData dataBean) {
        titleView.setText(dataBean.itemType.getName());
        adapter = dataBean.adapter;
        picGridView.setAdapter(adapter);
        itemType = dataBean.itemType;
        switch (dataBean.status) {
            case BROKEN:
                radioBroken.setChecked(true);
                break;
            case MISSING:
                radioMissing.setChecked(true);
                break;
            case CANCEL:
                radioCancel.setChecked(true);
                break;
            case REPORT:
                radioReport.setChecked(true);
                break;
            case NORMAL:
                radioNormal.setChecked(true);
                break;
        }
    }

    /**
     * Only stores the flag; panels already shown are not switched, so call this before bindState.
     */
    public void setStandard(boolean standard) {
        this.standard = standard;
    }
}

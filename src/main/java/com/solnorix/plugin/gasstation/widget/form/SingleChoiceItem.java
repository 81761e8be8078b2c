/*
 * Form row that pairs a single-choice field with a free-text box, inflated from the same layout
 * the multi-choice row uses. A listener set through setChoiceListener shows or hides the free-text
 * box when the picked option matches a predicate, then notifies the caller. The pick can be read
 * back as a display string or as a copied CoLevelConfig. While the box is shown, the typed text
 * replaces the option's text or name in either form.
 */
package com.solnorix.plugin.gasstation.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;

import java.util.List;

public class SingleChoiceItem extends LinearLayout {

    private ChoiceFieldPower choiceGroup;
    private InputField otherInput;

    private LinearLayout otherContainer;
    /**
     * True while the free-text box is shown; only showOther and hideOther change it.
     */
    private boolean otherSelected;

    public SingleChoiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Reuses the multi-choice layout, so the ids looked up below must exist in it.
        inflate(getContext(), R.layout.item_multi_choice_item, this);

        choiceGroup = (ChoiceFieldPower) new ChoiceFieldPower(findViewById(R.id.ll_choice), (TextView) findViewById(R.id.tv_value), "").setAllowEmpty(false);
        otherInput = (InputField) new InputField((TextView) findViewById(R.id.et), "").setLabel(getContext().getString(R.string.gas_other)).setAllowEmpty(false);
        otherContainer = (LinearLayout) findViewById(R.id.ll_other_container);

    }

    public void showOther() {
        otherContainer.setVisibility(VISIBLE);
        otherSelected = true;
    }

    /**
     * Replaces the field's change listener. The free-text box is toggled before choiceListener
     * runs; with a null predicate the box keeps its state.
     */
    public void setChoiceListener(final ItemPredicate predicate, final SingleChoiceListener choiceListener) {
        choiceGroup.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                if (predicate != null) {
                    if (choiceGroup.matchesSelected(predicate)) {
                        showOther();
                    } else {
                        hideOther();
                    }
                }
                if (choiceListener != null) choiceListener.onChoose(choiceGroup);
            }
        });
    }

    public void hideOther() {
        otherContainer.setVisibility(GONE);
        otherSelected = false;
    }

    public boolean isValid() {
        if (!choiceGroup.validate()) {
            return false;
        }
        if (otherSelected && !otherInput.validate()) {
            return false;
        }
        return true;
    }

    public void clearAll() {
        choiceGroup.setText("");
        choiceGroup.clear();
        hideOther();
        otherInput.setText("");
    }

    /**
     * Forwards a click to the field through triggerClick.
     */
    public void resetChoice() {
        choiceGroup.triggerClick();
    }

    public Displayable getChoiceDisPlay() {
        return choiceGroup.getSelectedOption();
    }

    /**
     * Returns null when nothing is picked or the pick is not a CoLevelConfig. The name is set on
     * the object returned by copy(), not on the picked option. Example: a pick with code 9 and
     * name N, with the box shown and text t, gives code 9 and name t.
     */
    public CoLevelConfig getCoLevelConfig() {
        if (choiceGroup.getSelectedOption() == null) {
            return null;
        }
        Displayable selected = choiceGroup.getSelectedOption();
        if (!(selected instanceof CoLevelConfig)) {
            return null;
        }
        CoLevelConfig cfg = ((CoLevelConfig) selected).copy();
        if (otherSelected) {
            cfg.name = otherInput.getText();
        }
        return cfg;
    }

    /**
     * Returns an empty string when nothing is picked. While the free-text box is shown, it returns
     * the fixed literal, a colon and the typed text, such as "其他:x", in place of the option's
     * text; otherwise it returns the option's display text.
     */
    public String getDataString() {

        if (choiceGroup.getSelectedOption() == null) {
            return "";
        }
        if (otherSelected) {
            return "其他" + ":" + otherInput.getText();
        }
        return choiceGroup.getSelectedOption().display();
    }

    public String getOtherData() {
        return otherInput.getText();
    }

    /**
     * Returns the field's text, which setValue writes directly.
     */
    public String getValue() {
        return choiceGroup.getText();
    }

    public void setCanModify(boolean canModify) {
        choiceGroup.setEnabled(canModify);
        otherInput.setEnabled(canModify);
    }
    public void setChoice(List<? extends Displayable> choices) {
        choiceGroup.setOptions(choices);
    }

    public void setChoiceTitle(String title) {
        TextView titleTv = findViewById(com.lorvonix.lib.permission.R.id.tv_title);
        titleTv.setText(title);
        choiceGroup.setLabel(title);
    }


    /**
     * Forwarded to the field's empty listener.
     */
    public void setNoDataListener(LoadListener noDataListener) {
        choiceGroup.setEmptyListener(noDataListener);
    }

    public void setOtherData(String data) {
        otherInput.setText(data);
    }

    public void setValue(String value) {
        choiceGroup.setText(value);
    }

    /**
     * Called after each change of the pick, once the free-text box has been updated.
     */
    public interface SingleChoiceListener {
        void onChoose(ChoiceFieldPower choiceGroup);
    }
}

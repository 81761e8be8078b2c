/*
 * Form row that pairs a multi-choice field with a free-text box, both inflated from one layout.
 * setChoiceListener attaches logic that runs on each selection change: it shows or hides the
 * free-text box by a predicate and then notifies the caller. otherSelected, set by showOther and
 * hideOther, decides whether the free text is validated and whether getDataString appends it.
 */
package com.solnorix.plugin.gasstation.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.MultiChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class MultiChoiceItem extends LinearLayout {

    private MultiChoiceField choiceGroup;
    private InputField otherInput;

    private LinearLayout otherContainer;
    /**
     * True while the free-text box is shown; only showOther and hideOther change it.
     */
    private boolean otherSelected;

    public MultiChoiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiChoiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();

    }

    private void initViews() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate(getContext(), R.layout.item_multi_choice_item, this);

        choiceGroup = (MultiChoiceField) new MultiChoiceField(findViewById(R.id.ll_choice), (TextView) findViewById(R.id.tv_value), "").setAllowEmpty(false);
        otherInput = (InputField) new InputField((TextView) findViewById(R.id.et), "").setLabel(getContext().getString(R.string.gas_other)).setAllowEmpty(false);
        otherContainer = (LinearLayout) findViewById(R.id.ll_other_container);

    }

    public void showOther() {
        otherContainer.setVisibility(VISIBLE);
        otherSelected = true;
    }

    /**
     * Replaces the field's selection listener. The free-text box is toggled before choiceListener
     * runs, so the callback sees the updated state. With a null predicate the box is left as it
     * is.
     */
    public void setChoiceListener(final ItemPredicate predicate, final MultiChoiceListener choiceListener) {
        choiceGroup.setSelectionListener(new SelectListener() {
            @Override
            public void select() {
                if (predicate != null) {
                    if (choiceGroup.hasMatch(predicate)) {
                        showOther();
                    } else {
                        hideOther();
                    }
                }
                if (choiceListener != null) choiceListener.onChoose(choiceGroup);
            }
        });
    }

    /**
     * selected is passed to the field to preselect options; setChoice passes an empty string.
     */
    public void setChoices(List<? extends Displayable> choices, String selected) {
        choiceGroup.setChoicesWithSelection(choices, selected);
    }

    public void hideOther() {
        otherContainer.setVisibility(GONE);
        otherSelected = false;
    }

    /**
     * The other text is checked only while its box is visible. Both fields are created as not to
     * be left empty.
     */
    public boolean isValid() {
        if (!choiceGroup.validate()) {
            return false;
        }
        if (otherSelected && !otherInput.validate()) {
            return false;
        }
        return true;
    }

    /**
     * Empties the field's text and selection, then hides and empties the free-text box.
     */
    public void clearAll() {
        choiceGroup.setText("");
        choiceGroup.clear();
        hideOther();
        otherInput.setText("");
    }

    /**
     * Forwards a click to the field, the same call CoLevelChoiceItem uses to open a multi-choice
     * picker.
     */
    public void resetChoice() {
        choiceGroup.click();
    }

    public List<? extends Displayable> getChooseDisplayList() {
        return choiceGroup.getSelectedChoices();
    }

    /**
     * Joins the display text of the picked options with commas, skipping the option equal to the
     * fixed literal. When the free-text box is shown, it then appends that literal, a colon and
     * the typed text. Example: picks A, B and the literal option with typed x give "A,B,其他:x".
     * With nothing selected it returns an empty string, even if the box is shown.
     */
    public String getDataString() {
        StringBuilder sb = new StringBuilder();
        List<Displayable> list = choiceGroup.getSelectedChoices();
        if (CollectionsUtil.isEmpty(list)) {
            return "";
        }
        for (Displayable d : list) {
            if ("其他".equals(d.display())) {
                continue;
            }
            sb.append(d.display()).append(",");
        }
        // Drops the trailing comma left by the loop.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (otherSelected) {
            // Adds a comma only if some option was written, so a lone free-text entry has no
            // leading comma.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("其他").append(":").append(otherInput.getText());
        }
        return sb.toString();
    }

    public String getOther() {
        return otherInput.getText();
    }

    /**
     * Returns the field's text, not the selection list; setValue writes that same text.
     */
    public String getValue() {
        return choiceGroup.getText();
    }

    public void setChoice(List<? extends Displayable> choice) {
        setChoices(choice, "");
    }

    public void setChoiceTitle(String title) {
        TextView titleTv = findViewById(com.lorvonix.lib.permission.R.id.tv_title);
        titleTv.setText(title);
        choiceGroup.setLabel(title);
    }

    public void setEnable(boolean enable) {
        choiceGroup.setEnabled(enable);
        otherInput.setEnabled(enable);
    }

    /**
     * Passed to the field's own setChoiceListener, a different hook from this class's
     * setChoiceListener.
     */
    public void setNoDataListener(LoadListener noDataListener) {
        choiceGroup.setChoiceListener(noDataListener);
    }

    public void setOtherChoiceTitle(String title) {
        TextView otherTv = findViewById(R.id.tv_other);
        otherTv.setText(title);
        otherInput.setLabel(title);
    }

    public void setOtherValue(String otherValue) {
        otherInput.setText(otherValue);
    }

    public void setValue(String value) {
        choiceGroup.setText(value);
    }

    /**
     * Called after each selection change, once the free-text box has been updated.
     */
    public interface MultiChoiceListener {
        void onChoose(MultiChoiceField choiceGroup);
    }
}

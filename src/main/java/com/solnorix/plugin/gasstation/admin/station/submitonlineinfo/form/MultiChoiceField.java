/*
 * Lets the user pick several options in a checkbox dialog and shows the picks as newline-separated
 * text in a TextView. setChoicesWithSelection turns Displayable choices into labels and a parallel
 * checked array. Clicking the trigger opens the dialog on a working copy of that array, which OK
 * commits and Cancel drops. Until choices are set, a click only asks the LoadListener to load
 * them. selectMatching marks choices that match existing data and records them in selectedIndexes,
 * and the dialog keeps those checked. preselectIndex names an option that cannot be checked
 * together with any other.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.TwoItemPredicate;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiChoiceField extends FormField {
    private final TextView textView;
    private String[] items;
    /**
     * Committed picks, same length as items; changed only by setChoicesWithSelection, the OK
     * button and selectMatching.
     */
    private boolean[] checked;
    private LoadListener choiceListener;
    private SelectListener selectionListener;
    private List<? extends Displayable> choices;
    /**
     * Indexes set by selectMatching; a choice matching several data items appears once per match.
     */
    private List<Integer> selectedIndexes;
    private View trigger;
    private boolean enabled = true;
    //与其他选项互斥的选项位置
    private int preselectIndex = -1;

    public MultiChoiceField(View trigger, final TextView view, String defaultText) {
        this.textView = view;
        view.setText(defaultText);
        this.trigger = trigger;
        trigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choices yet the click only asks for a load and opens nothing, even when
                // disabled; a later click opens the dialog once choices are set.
                if (null == items) {
                    if (choiceListener != null) {
                        choiceListener.load();
                    }
                    return;
                }
                if (!enabled) {
                    return;
                }
                showDialog();
            }
        });
    }

    /**
     * Applies one checkbox click to workingChecked while keeping the exclusive option alone.
     * Unchecks, and any click when there is no exclusive option, are stored as-is. Checking the
     * exclusive option clears every other box, and checking another option clears the exclusive
     * one. E.g. preselectIndex 0 with boxes 1 and 2 checked: checking 0 clicks rows 1 and 2 off,
     * leaving [true, false, false].
     */
    private void updateSelection(AlertDialog dialog,  int which, boolean isChecked, boolean[] workingChecked) {
        if (preselectIndex == -1 || !isChecked) {
            workingChecked[which] = isChecked;
            return;
        }
        ListView listView = dialog.getListView();
        int size = workingChecked.length;
        if (which == preselectIndex) {
            //互斥项被选中，则其他选中的值被清空
            for (int i = 0; i < size; i++) {
                if (i == which) {
                    workingChecked[i] = true;
                } else {
                    if (workingChecked[i]) {
                        // performItemClick toggles the row in the list so the visible checkbox
                        // matches the flag set here.
                        listView.performItemClick(listView.getRootView(), i, i);
                    }
                    workingChecked[i] = false;
                }
            }
        } else {
            // Checking an ordinary option while the exclusive one is checked unticks the exclusive
            // row first.
            if (workingChecked[preselectIndex]) {
                listView.performItemClick(listView.getRootView(), preselectIndex, preselectIndex);
                workingChecked[preselectIndex] = false;
            }
            workingChecked[which] = true;
        }
    }

    /**
     * Keeps matched options checked: when the user unchecks an index listed in selectedIndexes,
     * its flag is set back and the row is clicked again. E.g. selectedIndexes [2] and the user
     * unchecks 2: workingChecked[2] returns to true.
     */
    private void restoreSelection(AlertDialog dialog, int which, boolean isChecked, boolean[] workingChecked) {
        // Nothing to keep before selectMatching runs, or after setChoicesWithSelection or clear
        // reset the list.
        if (CollectionsUtil.isEmpty(selectedIndexes)) {
            return;
        }
        ListView listView = dialog.getListView();
        for (int index : selectedIndexes){
            //已匹配选中的项被取消时，重新将其选中
            if (index == which && !isChecked) {
                workingChecked[index] = true;
                listView.performItemClick(listView.getRootView(), index, index);
            }
        }
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(textView.getContext());
        // Needs items and checked to be set. Edits go to this copy, so Cancel or dismissing the
        // dialog leaves checked unchanged.
        final boolean[] workingChecked = Arrays.copyOf(checked, checked.length);
        builder
                .setPositiveButton(R.string.gas_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Copies again so the next dialog starts from this commit without sharing
                        // the array.
                        checked = Arrays.copyOf(workingChecked, workingChecked.length);
                        // Joins the checked labels with newlines; the last one is dropped below,
                        // so picks "A" and "C" give "A\nC" and no picks give empty text.
                        StringBuilder separator = new StringBuilder();
                        int chooseSize = items.length;
                        for (int i = 0; i < chooseSize; i++) {
                            if (checked[i]) {
                                separator.append(items[i]);
                                separator.append("\n");
                            }
                        }
                        String temp = separator.toString();
                        if (!StringUtil.isEmpty(temp)) {
                            temp = temp.substring(0, temp.length() - 1);
                        }
                        textView.setText(temp);
                        if (selectionListener != null) {
                            selectionListener.select();
                        }
                    }
                })
                .setNegativeButton(R.string.gas_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMultiChoiceItems(items, workingChecked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Order matters: exclusivity is applied first, then restoreSelection may
                        // re-check a matched index that was just unchecked.
                        updateSelection((AlertDialog)dialog, which, isChecked, workingChecked);
                        restoreSelection((AlertDialog)dialog, which, isChecked, workingChecked);
                    }
                })
                .create().show();
    }

    public MultiChoiceField setText(String text) {
        textView.setText(text);
        return this;
    }

    public MultiChoiceField setChoices(List<? extends Displayable> arrayList) {
        // An empty default selection leaves preselectIndex at -1, so no option is exclusive.
        return setChoicesWithSelection(arrayList, "");
    }

    /**
     * Rebuilds the labels and clears every check, selectedIndexes and the exclusive index; the
     * shown text is left unchanged. preselectIndex becomes the last index whose label equals
     * defaultSelection, e.g. labels [None, A, B] with "None" give 0.
     */
    public MultiChoiceField setChoicesWithSelection(List<? extends Displayable> choices, String defaultSelection) {
        this.choices = choices;
        int size = choices.size();
        items = new String[size];
        checked = new boolean[size];
        selectedIndexes = null;
        preselectIndex = -1;
        for (int i = 0; i < size; i++) {
            items[i] = choices.get(i).display();
            checked[i] = false;
            if (StringUtil.isNotEmpty(defaultSelection) && defaultSelection.equals(items[i])) {
                preselectIndex = i;
            }
        }
        return this;
    }

    /**
     * Returns the committed picks in choice order, or an empty list when no choices are set.
     */
    public List<Displayable> getSelectedChoices() {
        List<Displayable> result = new ArrayList<>();
        if (CollectionsUtil.isEmpty(choices)){
            return result;
        }
        int size = choices.size();
        for (int i = 0; i < size; i++) {
            if (checked[i]) {
                result.add(choices.get(i));
            }
        }
        return result;
    }

    public void setChoiceListener(LoadListener listener) {
        this.choiceListener = listener;
    }

    public void setSelectionListener(SelectListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 从已有的data选中，将提交的数据进行显示
     * @param data 待选择的数据
     * @param predicate 判断选项与数据是否匹配的二元谓词
     */
    public void selectMatching(List<? extends Displayable> data, TwoItemPredicate predicate) {
        // Empty or missing data leaves picks, text and listener untouched.
        if (choices == null || CollectionsUtil.isEmpty(data)) {
            return;
        }
        int count = data.size();
        int chooseSize = choices.size();
        selectedIndexes = new ArrayList<>();
        // Replaces earlier picks rather than adding to them.
        Arrays.fill(checked, false);
        StringBuilder separator = new StringBuilder();
        // Text follows data order, then choice order; a choice matching several data items is
        // appended once per match.
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < chooseSize; j++) {
                if (predicate.matches(choices.get(j), data.get(i))) {
                    selectedIndexes.add(j);
                    checked[j] = true;
                    separator.append(choices.get(j).display());
                    separator.append("\n");
                }
            }
        }
        String temp = separator.toString();
        if (!StringUtil.isEmpty(temp)) {
            temp = temp.substring(0, temp.length() - 1);
        }
        textView.setText(temp);
        // Notifies the listener the same way the OK button does.
        if (selectionListener != null) {
            selectionListener.select();
        }
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * True when any choice that passes the predicate is checked in the committed state.
     */
    public boolean hasMatch(ItemPredicate predicate) {
        for (Displayable choice: this.choices) {
            if (predicate.test(choice) && this.checked[this.choices.indexOf(choice)]) {
                return true;
            }
        }
        return false;
    }

    /**
     * With items null, the next trigger click calls the LoadListener again instead of opening the
     * dialog.
     */
    public void clear() {
        this.choices = null;
        this.checked = null;
        this.items = null;
        this.selectedIndexes = null;
    }

    @Override
    public void setError(String message) {

    }

    public String getText() {
        return this.textView.getText().toString();
    }

    public TextView getView() {
        return textView;
    }

    @Override
    public boolean validate() {
        // Checks the shown text, not the checked flags, so text from setText or the constructor
        // default satisfies it.
        if (this.allowEmpty) {
            return true;
        }
        if (TextUtils.isEmpty(this.getText())) {
            showError(this.textView, textView.getResources().getString(R.string.gas_please_choice) + " : " + label);
            return false;
        }
        return true;
    }

    /**
     * After this, click() and user taps do nothing, since the trigger has no listener and is not
     * clickable.
     */
    public void release() {
        clear();
        choiceListener = null;
        selectionListener = null;
        trigger.setOnClickListener(null);
        trigger.setClickable(false);
    }

    /**
     * Takes the same path as a tap: asks for a load or opens the dialog.
     */
    public void click() {
        trigger.performClick();
    }
}

/*
 * Builds a tree of choice rows from CoLevelConfig nodes. bindConfig turns one node into a single-
 * or multi-choice field over that node's children. Each selection change rebuilds the nested rows
 * one level deeper, one for each picked option that has children of its own. Nested items are kept
 * in a map keyed by option code, so re-picking an option keeps its subtree and that subtree's
 * picks. validate and getData walk the tree depth-first, this item before its children, and reset
 * returns the item to the unbound state so bindConfig can run again.
 */
package com.solnorix.plugin.gasstation.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FormField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.MultiChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.TwoItemPredicate;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelData;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Cascading choice item: every selected option that has children gets a nested item one level deeper.
 */
public class CoLevelChoiceItem extends LinearLayout {

    /**
     * Last label given to setLabel; validate names it in the toast shown when no field is bound.
     */
    private String label;

    private InputField otherInput;
    private TextView valueView;
    private LinearLayout otherContainer;
    private LinearLayout choiceLayout;
    private FormField form;
    private LinearLayout childContainer;
    /**
     * True while the free-text box is shown. Only showOther and hideOther change it, and validate
     * and addData read it.
     */
    private boolean otherSelected;
    private LoadListener noDataListener;
    /**
     * Set by bindConfig and cleared by reset. The click handler and openChoice act only while it
     * is true.
     */
    private boolean initialized = false;
    /**
     * Depth of this item in the tree, written into each CoLevelData; nested items get this value
     * plus one.
     */
    private int level;

    /**
     * Decides which cast is applied to form: MultiChoiceField when true, ChoiceFieldPower
     * otherwise. It must match the field built in bindConfig.
     */
    private boolean multiChoice;

    /**
     * Nested items keyed by option code. LongSparseArray keeps its keys in ascending order, so
     * validate and getData visit children by ascending code, not in the order their rows appear on
     * screen.
     */
    private final LongSparseArray<CoLevelChoiceItem> children = new LongSparseArray<>();

    public CoLevelChoiceItem(Context context) {
        this(context, null);
    }

    public CoLevelChoiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoLevelChoiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces the nested rows with one row per entry of cfg, in cfg order. An item already held
     * for a code is reused with its picks; a new item is built only when the config has children,
     * so leaf options get no row. Example: with children {3} and cfg [2 with children, 3, 5 leaf],
     * 3 is kept, 2 is built, 5 is skipped, and children becomes {2, 3}. Items for codes that are
     * no longer picked are dropped.
     */
    private void addChildItems(int level, List<CoLevelConfig> cfg, ItemPredicate predicate) {
        // The new map is built aside and copied in at the end, so the loop can still look up the
        // old items in children.
        LongSparseArray<CoLevelChoiceItem> childMap = new LongSparseArray<>();
        childContainer.removeAllViews();
        for (CoLevelConfig n : cfg) {
            long k = n.code;
            CoLevelChoiceItem v = children.get(k, null);
            if (v == null) {
                if (CollectionsUtil.isEmpty(n.children)) {
                    continue;
                }
                v = new CoLevelChoiceItem(getContext());
                v.bindConfig(level, n, predicate);
            }
            childMap.put(k, v);
            childContainer.addView(v);
        }
        children.clear();
        for (int i = 0, size = childMap.size(); i < size; i++) {
            children.put(childMap.keyAt(i), childMap.valueAt(i));
        }
    }

    /**
     * Turns one picked option into a CoLevelData at this level, keeping the option's code. When
     * the free-text box is shown and the option's display text equals the fixed literal, the typed
     * text replaces the option name. The cast holds because bindConfig fills the field only from
     * CoLevelConfig children.
     */
    private void addData(List<CoLevelData> data, Displayable cfg) {
        CoLevelConfig cc = (CoLevelConfig) cfg;
        CoLevelData cd;
        if (otherSelected && "其他".equals(cc.display())) {
            cd = new CoLevelData(level, cc.code, otherInput.getText());
        } else {
            cd = new CoLevelData(level, cc.code, cc.name);
        }
        data.add(cd);
    }

    /**
     * Single-choice path into addChildItems. A null selection yields an empty list, which removes
     * every nested row.
     */
    private void addSingleChild(int level, CoLevelConfig cfg, ItemPredicate predicate) {
        List<CoLevelConfig> cfgs = new ArrayList<>();
        if (cfg != null) {
            cfgs.add(cfg);
        }
        addChildItems(level, cfgs, predicate);
    }

    /**
     * Inflates the row layout into this view and wires the click handler. A bound item opens its
     * picker; an unbound item calls noDataListener.load() if a listener is set.
     */
    private void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.item_co_level_choice_item, this);

        // Built once here and kept across reset, which only clears its text.
        otherInput = (InputField) new InputField((TextView) findViewById(R.id.et), "")
                .setLabel(getContext().getString(R.string.gas_other))
                .setAllowEmpty(false);
        choiceLayout = (LinearLayout) findViewById(R.id.ll_choice);
        valueView = findViewById(R.id.tv_value);
        otherContainer = findViewById(R.id.ll_other_container);
        childContainer = findViewById(R.id.layout_child_choice_container);
        setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isBound()) {
                    openChoice();
                } else {
                    if (noDataListener != null) {
                        noDataListener.load();
                    }
                }
            }
        });

    }

    public void showOther() {
        otherContainer.setVisibility(VISIBLE);
        otherSelected = true;
    }

    /**
     * Binds this item to one config node: the node's children become the options, its name becomes
     * the label, and its multi-choice flag picks the field type. Both branches attach a listener
     * that runs on each selection change. The listener shows or hides the free-text box when a
     * predicate is given, then rebuilds the nested rows. The same predicate is passed down to
     * every nested item.
     */
    public void bindConfig(int level, CoLevelConfig config, ItemPredicate predicate) {
        this.level = level;
        this.initialized = true;
        // Captured once so both listeners build children one level down; binding at level 0 gives
        // nested items at level 1.
        final int nextLevel = level + 1;
        FormField form;
        if (config.isMultiChoice()) {
            multiChoice = true;
            final MultiChoiceField multiField = new MultiChoiceField(choiceLayout, valueView, "");
            form = multiField;
            multiField.setSelectionListener(new SelectListener() {
                @Override
                public void select() {
                    // With a null predicate the free-text box is never toggled here and keeps its
                    // state.
                    if (predicate != null) {
                        if (multiField.hasMatch(predicate)) {
                            showOther();
                        } else {
                            hideOther();
                        }
                    }
                    List<Displayable> data = multiField.getSelectedChoices();
                    List<CoLevelConfig> cfgs = new ArrayList<>();
                    for (Displayable d : data) {
                        cfgs.add((CoLevelConfig) d);
                    }
                    addChildItems(nextLevel, cfgs, predicate);
                }
            });
            // config.children must hold CoLevelConfig instances, because the listener and addData
            // cast the picks back to that type.
            multiField.setChoices(config.children);
        } else {
            multiChoice = false;
            final ChoiceFieldPower choiceField = new ChoiceFieldPower(choiceLayout, valueView, "");
            form = choiceField;
            choiceField.setChangeListener(new SelectListener() {
                @Override
                public void select() {
                    if (predicate != null) {
                        if (choiceField.matchesSelected(predicate)) {
                            showOther();
                        } else {
                            hideOther();
                        }
                    }
                    CoLevelConfig data = (CoLevelConfig) choiceField.getSelectedOption();
                    addSingleChild(nextLevel, data, predicate);
                }
            });
            choiceField.setOptions(config.children);
        }
        // Stored before setLabel, so setLabel also passes the node name to the new field.
        this.form = form;
        setLabel(config.name);
        this.form.setAllowEmpty(false);
    }

    /**
     * Restores picks from saved configs, for multi-choice items only. Options whose code matches a
     * saved config are selected, then each nested item already in the map is refreshed with its
     * config's children, recursively. The method does nothing for single-choice or unbound items,
     * or for null or empty input.
     */
    public void refreshChildren(List<CoLevelConfig> configs) {
        if (!multiChoice) return;
        if (!isBound()) return;
        if (CollectionsUtil.isEmpty(configs)) return;
        MultiChoiceField mf = (MultiChoiceField) form;
        mf.selectMatching(configs, new TwoItemPredicate() {
            @Override
            public boolean matches(Displayable one, Displayable two) {
                CoLevelConfig o1 = (CoLevelConfig) one;
                CoLevelConfig o2 = (CoLevelConfig) two;
                // Matches on code alone; names are ignored.
                return o1.code == o2.code;
            }
        });
        if (children.size() == 0) {
            return;
        }
        for (CoLevelConfig cc : configs) {
            CoLevelChoiceItem cdc = children.get(cc.code, null);
            if (cdc != null && !CollectionsUtil.isEmpty(cc.children)) {
                cdc.refreshChildren(cc.children);
            }
        }
    }

    public void hideOther() {
        otherContainer.setVisibility(GONE);
        otherSelected = false;
    }

    /**
     * Checks the field, then the free-text box while it is shown, then each nested item by
     * ascending code, and stops at the first failure. An unbound item shows a toast with its label
     * and fails.
     */
    public boolean validate() {
        if (form == null) {
            MessageToastFactory.getInstance().show(valueView.getResources().getString(R.string.gas_please_choice) + " : " + label);
            return false;
        }
        if (!form.validate()) {
            return false;
        }
        if (otherSelected && !otherInput.validate()) {
            return false;
        }
        for (int i = 0, size = children.size(); i < size; i++) {
            CoLevelChoiceItem it = children.valueAt(i);
            if (!it.validate()) {
                return false;
            }
        }
        return true;
    }

    public boolean isBound() {
        return initialized;
    }

    /**
     * Returns the item to the unbound state: releases the field, clears the free-text box, the
     * flags and the level, and drops all nested rows. The label and title text are left as they
     * are. noDataListener is cleared only when a field was bound.
     */
    public void reset() {
        if (form != null) {
            // This cast depends on multiChoice, which is cleared only after this branch runs.
            if (multiChoice) {
                MultiChoiceField mf = (MultiChoiceField) form;
                mf.setText("");
                mf.release();
            } else {
                ChoiceFieldPower cf = (ChoiceFieldPower) form;
                cf.setText("");
                cf.clear();
                cf.release();
            }
            form = null;
            noDataListener = null;
        }
        hideOther();
        otherInput.setText("");
        multiChoice = false;
        initialized = false;
        level = 0;
        childContainer.removeAllViews();
        children.clear();
    }

    /**
     * Opens the bound field's picker and does nothing before bindConfig.
     */
    public void openChoice() {
        if (!isBound()) {
            return;
        }
        if (multiChoice) {
            ((MultiChoiceField) form).click();
        } else {
            ((ChoiceFieldPower) form).triggerClick();
        }
    }

    /**
     * Collects this item's picks, then appends each nested item's data, depth-first by ascending
     * code. Example: a level-0 pick with code 7 whose nested item holds code 12 gives [(0, 7,
     * name), (1, 12, name)]. An unbound item returns an empty list, so it adds nothing to its
     * parent's data.
     */
    public List<CoLevelData> getData() {
        List<CoLevelData> data = new ArrayList<>();
        if (form == null) {
            return data;
        }
        if (multiChoice) {
            MultiChoiceField mf = (MultiChoiceField) form;
            List<Displayable> selected = mf.getSelectedChoices();
            for (Displayable d : selected) {
                addData(data, d);
            }
        } else {
            ChoiceFieldPower cf = (ChoiceFieldPower) form;
            if (cf.getSelectedOption() != null) {
                addData(data, cf.getSelectedOption());
            }
        }
        List<CoLevelData> childrenData = new ArrayList<>();
        for (int i = 0, size = children.size(); i < size; i++) {
            CoLevelChoiceItem it = children.valueAt(i);
            List<CoLevelData> childData = it.getData();
            if (!CollectionsUtil.isEmpty(childData)) {
                childrenData.addAll(childData);
            }
        }
        data.addAll(childrenData);
        return data;
    }

    /**
     * Sets the title text and, once a field is bound, the field's label.
     */
    public void setLabel(String label) {
        this.label = label;
        TextView title = findViewById(com.lorvonix.lib.permission.R.id.tv_title);
        title.setText(label);
        if (form != null) {
            form.setLabel(label);
        }
    }

    /**
     * Used only while the item is unbound; reset may clear it.
     */
    public void setNoDataListener(LoadListener noDataListener) {
        this.noDataListener = noDataListener;
    }
}

/*
 * Choice field backed by Displayable objects: setOptions keeps the objects and their display
 * strings side by side, so a dialog pick or setText maps back to selectedOption by index. A click
 * opens the dialog when options exist and otherwise calls the empty listener so the caller can
 * load them. The change listener fires after each pick made in the dialog. release drops the
 * options, the listeners and the click handler.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.utils.base.StringUtil;

import java.util.Arrays;
import java.util.List;

public class ChoiceFieldPower extends FormField {
  private final TextView textView;
  /**
   * Parallel to options: items[i] is options.get(i).display().
   */
  private String[] items;
  private boolean enabled = true;
  /**
   * Set only by a dialog pick or by a setText that matches an item; unmatched text leaves it as it
   * was.
   */
  private Displayable selectedOption;
  private List<? extends Displayable> options;
  private SelectListener changeListener;
  private LoadListener emptyListener;
  private View contentView;

  public ChoiceFieldPower(View contentView, TextView textView, String contentHint) {
    this.textView = textView;
    textView.setText(contentHint);
    this.contentView = contentView;
    this.contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!enabled) {
          return;
        }
        // With no options loaded a click only triggers the empty listener; once options are set,
        // triggerClick can replay the click to open the dialog.
        if (items == null || items.length == 0) {
          if (emptyListener != null) {
            emptyListener.load();
          }
        } else {
          showDialog();
        }
      }
    });
  }

  @Override
  public ChoiceFieldPower setLabel(String label) {
    super.setLabel(label);
    return this;
  }

  @Override
  public ChoiceFieldPower setAllowEmpty(boolean allowEmpty) {
    super.setAllowEmpty(allowEmpty);
    return this;
  }

  private void showDialog() {
    new AlertDialog.Builder(textView.getContext())
        .setSingleChoiceItems(items, Arrays.asList(items).indexOf(getText()), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            textView.setText(items[which]);
            // Uses the same index as items, so options and items must stay in step.
            selectedOption = options.get(which);
            if (changeListener != null) {
              changeListener.select();
            }
          }
        })
        .create()
        .show();
  }

  public ChoiceFieldPower setText(String text) {
    textView.setText(text);
    // Only non-empty text that exactly equals a display string updates the selection: with items
    // {"A","B"}, setText("B") selects options.get(1), while setText("C") shows C but keeps the old
    // selection.
    if (StringUtil.isNotEmpty(text) && items != null && items.length > 0) {
      int index = Arrays.asList(items).indexOf(text);
      if (index >= 0 && index < items.length) {
        selectedOption = options.get(index);
      }
    }
    return this;
  }

  public ChoiceFieldPower setOptions(List<? extends Displayable> options) {
    this.options = options;
    // options must be non-null; the list is stored as given, so changing it later leaves items out
    // of step.
    int len = options.size();
    items = new String[len];
    for (int i = 0; i < len; i++) {
      items[i] = this.options.get(i).display();
    }
    return this;
  }

  public Displayable getSelectedOption() {
    return selectedOption;
  }

  public void setEmptyListener(LoadListener emptyListener) {
    this.emptyListener = emptyListener;
  }

  public void setChangeListener(SelectListener changeListener) {
    this.changeListener = changeListener;
  }

  /**
   * 在禁用状态下，为了显示控件，控件的点击事件不生效。
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean matchesSelected(ItemPredicate predicate) {
    // False when nothing is selected, so the predicate never receives null.
    return selectedOption != null && predicate.test(selectedOption);
  }

  /**
   * Leaves the displayed text in place, so getText can still return the old choice while
   * getSelectedOption is null.
   */
  public void clear() {
    options = null;
    items = null;
    selectedOption = null;
  }

  /**
   * Errors are not shown on this field; validate reports through showError instead.
   */
  @Override
  public void setError(String error) {
  }

  @Override
  public String getText() {
    return textView.getText().toString();
  }

  @Override
  public TextView getView() {
    return textView;
  }

  @Override
  public boolean validate() {
    if (allowEmpty) {
      return true;
    }
    if (TextUtils.isEmpty(getText())) {
      // Here the prompt and the label are joined with " : ".
      showError(textView, textView.getResources().getString(R.string
          .gas_please_choice) + " : " + label);
      return false;
    } else {
      return true;
    }
  }

  public void release() {
    clear();
    emptyListener = null;
    changeListener = null;
    // With the listener gone and the view not clickable, a later triggerClick does nothing.
    contentView.setOnClickListener(null);
    contentView.setClickable(false);
  }

  public void triggerClick() {
    contentView.performClick();
  }
}

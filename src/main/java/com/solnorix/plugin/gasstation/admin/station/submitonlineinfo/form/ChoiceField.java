/*
 * Form field that picks one string from a fixed array via a single-choice dialog and shows it in a
 * TextView. Selection is tracked through the text itself: a watcher maps every text change back to
 * an index in items and hands it to the onItemSelected hook, which subclasses override. Clicks
 * open the dialog unless the field is disabled or interceptClick returns true. Setters return this
 * so calls can be chained.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.base.StringUtil;

import java.util.Arrays;

public class ChoiceField extends FormField {
  private final TextView textView;
  private String[] items;
  private boolean enabled = true;

  public ChoiceField(View contentView, TextView textView, String contentHint) {
    this.textView = textView;
    // The hint is written as real text, so before any choice getText returns the hint.
    textView.setText(contentHint);
    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interceptClick() || !enabled) {
          return;
        }
        showDialog();
      }
    });

    this.textView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // With no items set, every text change reports -1.
        if (items == null) {
          onItemSelected(-1);
          return;
        }
        // Exact string match, so any text not in items, the hint included, gives -1.
        int index = Arrays.asList(items).indexOf(s.toString());
        onItemSelected(index);
      }
    });
  }

  public ChoiceField setText(String text) {
    this.textView.setText(text);
    return this;
  }

  @Override
  public ChoiceField setLabel(String label) {
    super.setLabel(label);
    return this;
  }

  @Override
  public ChoiceField setAllowEmpty(boolean allowEmpty) {
    super.setAllowEmpty(allowEmpty);
    return this;
  }

  @Override
  public ChoiceField setTitle(String title) {
    return setLabel(title);
  }

  public ChoiceField setOptions(String[] options) {
    return setItems(options);
  }

  public ChoiceField setItems(String[] items) {
    if (items == null) {
      this.items = null;
    } else {
      // Keeps a copy, so later changes to the caller's array don't alter the options.
      this.items = Arrays.copyOf(items, items.length);
    }

    return this;
  }

  /**
   * Empty hook, called after each text change with the matching index or -1.
   */
  public void onItemSelected(int index) {
  }

  /**
   * 在禁用状态下，为了显示控件，控件的点击事件不生效。
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Hook for subclasses; returning true swallows the click before the dialog opens.
   */
  public boolean interceptClick() {
    return false;
  }

  public void showDialog() {
    new AlertDialog.Builder(textView.getContext())
        .setSingleChoiceItems(items, Arrays.asList(items).indexOf(getText()), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Setting the text fires the watcher, which reports the chosen index through
            // onItemSelected.
            textView.setText(items[which]);
          }
        })
        .create()
        .show();
  }

  @Override
  public void setError(String error) {
    // Empty messages are ignored, so this never clears an error already shown.
    if (StringUtil.isNotEmpty(error)) {
      this.textView.setError(error);
    }
  }

  @Override
  public String getText() {
    return this.textView.getText().toString();
  }

  @Override
  public TextView getView() {
    return this.textView;
  }

  @Override
  public boolean validate() {
    if (this.allowEmpty) {
      return true;
    }
    if (TextUtils.isEmpty(this.getText())) {
      // The prompt and the label are joined with no separator.
      showError(this.textView, this.textView.getResources().getString(R.string
          .gas_please_choice) + "" + this.label);
      return false;
    } else {
      return true;
    }
  }
}

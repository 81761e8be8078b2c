/*
 * Binds the keyword_input_activity layout: a LinearLayout root holding an EditText, a ListView and
 * a ProgressBar. inflate creates the view tree and bind resolves the three children by ID. bind
 * returns an instance only when all three are present, so callers can use the fields without null
 * checks.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class KeywordInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keywordInputKeywordEdittext;

  @NonNull
  public final ListView keywordInputListview;

  @NonNull
  public final ProgressBar keywordInputProgress;

  private KeywordInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordInputKeywordEdittext, @NonNull ListView keywordInputListview,
      @NonNull ProgressBar keywordInputProgress) {
    this.rootView = rootView;
    this.keywordInputKeywordEdittext = keywordInputKeywordEdittext;
    this.keywordInputListview = keywordInputListview;
    this.keywordInputProgress = keywordInputProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot() in the UI.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation; any attaching happens by hand in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.keyword_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordInputActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit text, then list, then progress bar. If the list is absent, id holds
    // R.id.keyword_input_listview when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.keyword_input_keyword_edittext;
      EditText keywordInputKeywordEdittext = rootView.findViewById(id);
      if (keywordInputKeywordEdittext == null) {
        break missingId;
      }

      id = R.id.keyword_input_listview;
      ListView keywordInputListview = rootView.findViewById(id);
      if (keywordInputListview == null) {
        break missingId;
      }

      id = R.id.keyword_input_progress;
      ProgressBar keywordInputProgress = rootView.findViewById(id);
      if (keywordInputProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new KeywordInputActivityBinding((LinearLayout) rootView, keywordInputKeywordEdittext,
          keywordInputListview, keywordInputProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

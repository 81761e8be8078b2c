/*
 * Wraps the item_dynamic_content_license_no layout, a LinearLayout root with a main EditText, two
 * further EditTexts, a LinearLayout container and a TextView label. inflate builds the tree and
 * delegates to bind, which resolves the five children in order and returns a binding holding them
 * with the root. A missing child stops the lookups and throws a NullPointerException naming its
 * id, so no partially filled binding is returned.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemDynamicContentLicenseNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etOrgNo1;

  @NonNull
  public final EditText etOrgNo2;

  @NonNull
  public final LinearLayout layoutOrgNoContainer;

  @NonNull
  public final TextView tvInputLabel;

  private ItemDynamicContentLicenseNoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etOrgNo1, @NonNull EditText etOrgNo2,
      @NonNull LinearLayout layoutOrgNoContainer, @NonNull TextView tvInputLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etOrgNo1 = etOrgNo1;
    this.etOrgNo2 = etOrgNo2;
    this.layoutOrgNoContainer = layoutOrgNoContainer;
    this.tvInputLabel = tvInputLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicContentLicenseNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContentLicenseNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so bind can cast it. The caller's
    // attachToParent flag is applied by addView afterwards.
    View root = inflater.inflate(R.layout.item_dynamic_content_license_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContentLicenseNoBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // id is reassigned before each of the five lookups. For example, if et_org_no_2 is absent, the
    // break happens with id equal to R.id.et_org_no_2, and layout_org_no_container and
    // tv_input_label are never looked up.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_org_no_1;
      EditText etOrgNo1 = (EditText) rootView.findViewById(id);
      if (etOrgNo1 == null) {
        break missingId;
      }

      id = R.id.et_org_no_2;
      EditText etOrgNo2 = (EditText) rootView.findViewById(id);
      if (etOrgNo2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so the two org-number fields are
      // found wherever they sit in it. This lookup only requires the container itself to exist.
      id = R.id.layout_org_no_container;
      LinearLayout layoutOrgNoContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutOrgNoContainer == null) {
        break missingId;
      }

      id = R.id.tv_input_label;
      TextView tvInputLabel = (TextView) rootView.findViewById(id);
      if (tvInputLabel == null) {
        break missingId;
      }

      return new ItemDynamicContentLicenseNoBinding((LinearLayout) rootView, etInput, etOrgNo1,
          etOrgNo2, layoutOrgNoContainer, tvInputLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

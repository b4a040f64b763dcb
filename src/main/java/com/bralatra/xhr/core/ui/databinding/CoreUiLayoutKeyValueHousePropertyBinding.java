/*
 * Binds a key/value row layout whose root is a LinearLayout holding a key text view and a value
 * text view. bind takes the inflated root, checks tvKey and then tvValue in that order, and
 * returns a binding only when both exist. inflate builds the tree first and then delegates to
 * bind. The root is exposed twice, as rootView and as clRoot.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLayoutKeyValueHousePropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final MaterialTextView tvKey;

  @NonNull
  public final MaterialTextView tvValue;

  public CoreUiLayoutKeyValueHousePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull MaterialTextView tvKey,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLayoutKeyValueHousePropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLayoutKeyValueHousePropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, addView below attaches the row, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.core_ui_layout_key_value_house_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLayoutKeyValueHousePropertyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views exist.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.tvKey;
      MaterialTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CoreUiLayoutKeyValueHousePropertyBinding((LinearLayout) rootView, clRoot, tvKey,
          tvValue);
    }
    // If tvKey is missing, id is R.id.tvKey and tvValue is never looked up; the message names only
    // that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

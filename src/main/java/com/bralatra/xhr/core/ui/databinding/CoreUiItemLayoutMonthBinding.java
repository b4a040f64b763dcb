/*
 * Binds the core_ui_item_layout_month layout, whose root is a MaterialCardView holding a month
 * label, to typed fields. Both inflate overloads end in bind, which exposes the root twice, as
 * rootView and as clMain, and throws if the label is absent.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLayoutMonthBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clMain;

  @NonNull
  public final MaterialTextView tvMonth;

  public CoreUiItemLayoutMonthBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clMain, @NonNull MaterialTextView tvMonth) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemLayoutMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLayoutMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_item_layout_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemLayoutMonthBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even when tvMonth exists.
    MaterialCardView clMain = (MaterialCardView) rootView;

    int id = R.id.tvMonth;
    MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
    if (tvMonth == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // clMain is passed for both rootView and clMain, so an instance from bind has both fields
    // referring to the same card.
    return new CoreUiItemLayoutMonthBinding(clMain, clMain, tvMonth);
  }
}

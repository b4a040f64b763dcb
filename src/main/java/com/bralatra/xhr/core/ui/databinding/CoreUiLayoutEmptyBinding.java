/*
 * Wraps an inflated empty-state layout and exposes its search button, image, two text views and
 * root as typed final fields. A caller either inflates the layout through inflate, which passes
 * the new view to bind, or passes an existing view straight to bind. bind resolves every child by
 * id before it constructs the object, so a returned instance holds all six references. A layout
 * that lacks one of the ids makes bind throw rather than return a partial binding.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditSearch;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so both fields reach
   * the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvTitle;

  public CoreUiLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditSearch, @NonNull ConstraintLayout emptyLayout,
      @NonNull AppCompatImageView ivEmpty, @NonNull MaterialTextView tvEmpty,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEditSearch = btnEditSearch;
    this.emptyLayout = emptyLayout;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; attaching is done with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CoreUiLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLayoutEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.btn_edit_search;
      MaterialButton btnEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSearch == null) {
        break missingId;
      }

      // Needs no id check, but throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CoreUiLayoutEmptyBinding((ConstraintLayout) rootView, btnEditSearch, emptyLayout,
          ivEmpty, tvEmpty, tvTitle);
    }
    // id still holds the last id tried, so if btn_edit_search is found but iv_empty is not, the
    // message names iv_empty as a resource name of the form package:id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

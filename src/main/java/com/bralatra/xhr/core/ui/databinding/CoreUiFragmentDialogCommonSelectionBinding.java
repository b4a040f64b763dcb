/*
 * Gives typed access to the three views of the common selection dialog layout: a cancel ImageView,
 * a RecyclerView and a title text. inflate builds the hierarchy from
 * R.layout.core_ui_fragment_dialog_common_selection and hands the root to bind. bind resolves
 * dialog_cancel, rvSelectCity and tvTitle in that order and either builds the binding or throws
 * with the first absent id.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

@SuppressWarnings("unused")
public final class CoreUiFragmentDialogCommonSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView rvSelectCity;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only stores the references; bind calls it after all three lookups have returned non-null.
   */
  public CoreUiFragmentDialogCommonSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull RecyclerView rvSelectCity,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.rvSelectCity = rvSelectCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentDialogCommonSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentDialogCommonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root is returned. Attaching, when asked
    // for, is done on the next lines.
    View root = inflater.inflate(R.layout.core_ui_fragment_dialog_common_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentDialogCommonSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a layout
    // lacking tvTitle passes the first two lookups, and the exception names tvTitle.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.rvSelectCity;
      RecyclerView rvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CoreUiFragmentDialogCommonSelectionBinding((ConstraintLayout) rootView,
          dialogCancel, rvSelectCity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the leave transaction bottom dialog layout, whose CoordinatorLayout root holds a cancel
 * icon, a title and a RecyclerView. inflate passes the inflated root to bind, which checks the
 * three children in order and throws a NullPointerException naming the first missing ID. The
 * standardBottomSheet field is the root itself, so it and rootView refer to one object.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentLeaveTransactionBottomDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final RecyclerView rvLeaveList;

  @NonNull
  public final CoordinatorLayout standardBottomSheet;

  public CoreUiFragmentLeaveTransactionBottomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull MaterialTextView dialogTitle,
      @NonNull RecyclerView rvLeaveList, @NonNull CoordinatorLayout standardBottomSheet) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.rvLeaveList = rvLeaveList;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentLeaveTransactionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentLeaveTransactionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.core_ui_fragment_leave_transaction_bottom_dialog, parent, false);
    // With a null parent a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentLeaveTransactionBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The lookup's result type comes from this declaration, so a view of another type under
      // dialog_title throws ClassCastException instead of the missing-view error.
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_leave_list;
      RecyclerView rvLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveList == null) {
        break missingId;
      }

      // No lookup is needed: the bottom sheet is the root, and a root of another type throws
      // ClassCastException here.
      CoordinatorLayout standardBottomSheet = (CoordinatorLayout) rootView;

      return new CoreUiFragmentLeaveTransactionBottomDialogBinding((CoordinatorLayout) rootView,
          dialogCancel, dialogTitle, rvLeaveList, standardBottomSheet);
    }
    // id still holds the ID whose check failed, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

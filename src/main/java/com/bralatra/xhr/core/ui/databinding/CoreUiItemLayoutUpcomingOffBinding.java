/*
 * Gives typed access to the views of the upcoming-off list item. inflate builds the view tree from
 * core_ui_item_layout_upcoming_off and passes it to bind, which casts the root and finds the image
 * and both text children by id. bind can also be called on a tree inflated elsewhere. It throws
 * rather than return a half-filled holder, so every field is set once construction finishes.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLayoutUpcomingOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cvMain is the root itself under a second name: bind passes the same ConstraintLayout for both
   * cvMain and rootView.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final ShapeableImageView ivEmployee;

  @NonNull
  public final MaterialTextView tvEmpLeaveDate;

  @NonNull
  public final MaterialTextView tvEmpName;

  public CoreUiItemLayoutUpcomingOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull ShapeableImageView ivEmployee,
      @NonNull MaterialTextView tvEmpLeaveDate, @NonNull MaterialTextView tvEmpName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivEmployee = ivEmployee;
    this.tvEmpLeaveDate = tvEmpLeaveDate;
    this.tvEmpName = tvEmpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemLayoutUpcomingOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLayoutUpcomingOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params matching
    // parent without adding the view; attaching happens separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.core_ui_item_layout_upcoming_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException ahead of any missing-view check.
   */
  @NonNull
  public static CoreUiItemLayoutUpcomingOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    ConstraintLayout cvMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_employee;
      ShapeableImageView ivEmployee = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployee == null) {
        break missingId;
      }

      id = R.id.tv_emp_leave_date;
      MaterialTextView tvEmpLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpLeaveDate == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      MaterialTextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      return new CoreUiItemLayoutUpcomingOffBinding((ConstraintLayout) rootView, cvMain,
          ivEmployee, tvEmpLeaveDate, tvEmpName);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

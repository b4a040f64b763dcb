/*
 * Gives typed access to the placeholder row shown while leave history loads: three text views for
 * date, details and status, plus three plain views for top, middle and bottom. inflate loads
 * core_ui_item_shimmer_leave_history and passes it to bind. bind looks up all six children by id
 * and casts the root only once every one is found. The returned holder has every field set;
 * otherwise bind throws.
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

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemShimmerLeaveHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvLeaveDate;

  @NonNull
  public final MaterialTextView tvLeaveDetails;

  @NonNull
  public final MaterialTextView tvLeaveStatus;

  /**
   * viewBottom, viewMiddle and viewTop are typed as plain View, so their ids may sit on any kind
   * of widget in the layout.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  public CoreUiItemShimmerLeaveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvLeaveDate, @NonNull MaterialTextView tvLeaveDetails,
      @NonNull MaterialTextView tvLeaveStatus, @NonNull View viewBottom, @NonNull View viewMiddle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveDetails = tvLeaveDetails;
    this.tvLeaveStatus = tvLeaveStatus;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemShimmerLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemShimmerLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at this point; attachToParent decides below whether the
    // view is actually added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_item_shimmer_leave_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemShimmerLeaveHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Children are checked in a fixed order: date, details, status, bottom, middle, top. The first
    // absent one is the one reported. For example, if both tv_leave_status and view_top are
    // missing, the message names tv_leave_status, because the block is left before view_top is
    // searched.
    missingId: {
      id = R.id.tv_leave_date;
      MaterialTextView tvLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tv_leave_details;
      MaterialTextView tvLeaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDetails == null) {
        break missingId;
      }

      id = R.id.tv_leave_status;
      MaterialTextView tvLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of the wrong type only fails after all
      // six children have been found.
      return new CoreUiItemShimmerLeaveHistoryBinding((ConstraintLayout) rootView, tvLeaveDate,
          tvLeaveDetails, tvLeaveStatus, viewBottom, viewMiddle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

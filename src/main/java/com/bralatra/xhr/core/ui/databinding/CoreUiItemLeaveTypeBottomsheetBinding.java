/*
 * Gives typed access to the row used for each leave type in a bottom sheet: a tick image, a label
 * and a divider. inflate loads core_ui_item_leave_type_bottomsheet and hands the tree to bind.
 * bind casts the root and looks up the three children by id, checking them in that order. It
 * throws if any child is absent, so the holder it returns has every field filled.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLeaveTypeBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cvMain and rootView refer to the same ConstraintLayout; bind derives cvMain by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final ImageView defaultTick;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final View viewDivider;

  public CoreUiItemLeaveTypeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull ImageView defaultTick,
      @NonNull TextView tvLeave, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.defaultTick = defaultTick;
    this.tvLeave = tvLeave;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemLeaveTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLeaveTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_item_leave_type_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens first, so a wrong root type raises ClassCastException before any child
   * is searched for.
   */
  @NonNull
  public static CoreUiItemLeaveTypeBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    ConstraintLayout cvMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.default_tick;
      ImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is held as a plain View, so any widget type with the view_divider id is
      // accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CoreUiItemLeaveTypeBottomsheetBinding((ConstraintLayout) rootView, cvMain,
          defaultTick, tvLeave, viewDivider);
    }
    // The id left in id is the one that failed, so the message names exactly the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

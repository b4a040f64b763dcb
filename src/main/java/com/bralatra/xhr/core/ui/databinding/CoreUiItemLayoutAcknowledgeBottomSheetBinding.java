/*
 * Binds the core_ui_item_layout_acknowledge_bottom_sheet layout to typed final fields: a
 * ConstraintLayout root with a confirm button, a cancel image, a title and a description.
 * Inflation through either overload ends in bind, and bind alone checks that each required child
 * exists before building the object. The lookups run in a fixed order, and the first missing one
 * decides which id the exception names.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLayoutAcknowledgeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ibCancel;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Takes the views as given with no null checks; go through bind or inflate to get the guarantee
   * that each child was found.
   */
  public CoreUiItemLayoutAcknowledgeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ibCancel,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.ibCancel = ibCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoreUiItemLayoutAcknowledgeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLayoutAcknowledgeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_item_layout_acknowledge_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemLayoutAcknowledgeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the id just tried. If btnConfirm and ibCancel
    // are found but tvDescription is not, the message names tvDescription and tvTitle is never
    // looked up.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ibCancel;
      ImageView ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById never matches rootView itself; a
      // root of a different type throws ClassCastException.
      return new CoreUiItemLayoutAcknowledgeBottomSheetBinding((ConstraintLayout) rootView,
          btnConfirm, ibCancel, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

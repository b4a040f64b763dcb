/*
 * Gives typed access to a success toast variant with an action: a MaterialCardView root holding an
 * action text, a title container, an icon and a title. inflate loads
 * core_ui_item_success_toast_with_action and passes it to bind. bind checks the children in the
 * order action, title container, icon, title, and throws on the first one absent, so the holder it
 * returns has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemSuccessToastWithActionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The action control is held as a MaterialTextView, so the layout's btn_action id must be on a
   * text view or a subclass of one.
   */
  @NonNull
  public final MaterialTextView btnAction;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * cvToast and rootView are the same card object; bind casts the root once for each.
   */
  @NonNull
  public final MaterialCardView cvToast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  public CoreUiItemSuccessToastWithActionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnAction, @NonNull ConstraintLayout clTitle,
      @NonNull MaterialCardView cvToast, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clTitle = clTitle;
    this.cvToast = cvToast;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemSuccessToastWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemSuccessToastWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens only when attachToParent is true, and that case requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.core_ui_item_success_toast_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemSuccessToastWithActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root is cast here, between the cl_title and ivIcon lookups. A missing btn_action or
      // cl_title is reported before any type check on the root.
      MaterialCardView cvToast = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CoreUiItemSuccessToastWithActionBinding((MaterialCardView) rootView, btnAction,
          clTitle, cvToast, ivIcon, tvTitle);
    }
    // The message carries the full resource name of the first child not found. For example, if
    // btn_action and tvTitle are both absent, it names btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

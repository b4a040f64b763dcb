/*
 * Gives typed access to the success toast layout, whose root is a MaterialCardView holding a title
 * container, an icon and two text views. inflate loads core_ui_item_success_toast and hands it to
 * bind. bind finds the children by id, uses the root itself as the card, and throws if a child is
 * absent, so a returned holder is complete.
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

import com.google.android.material.card.MaterialCardView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemSuccessToastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * cvToast is the same MaterialCardView as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cvToast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public CoreUiItemSuccessToastBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTitle, @NonNull MaterialCardView cvToast,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvToast = cvToast;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls the addView call below; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.core_ui_item_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemSuccessToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // This cast sits after the cl_title check. When cl_title is missing, the block is left
      // before this line, so the failure is reported as a missing view even if the root is not a
      // card.
      MaterialCardView cvToast = (MaterialCardView) rootView;

      // From here on, lookups run in the order icon, description, title, and the first missing one
      // ends the search.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CoreUiItemSuccessToastBinding((MaterialCardView) rootView, clTitle, cvToast,
          ivIcon, tvDescription, tvTitle);
    }
    // The resource name of the failed id is appended to the message so the absent child can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

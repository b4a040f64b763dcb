/*
 * Holds typed references to the views of the success toast layout, whose root is a
 * MaterialCardView holding a title container, an icon and a description text. The inflate
 * overloads load the layout and pass its root to bind. bind resolves each child by ID and builds
 * the binding. A missing child makes bind throw a NullPointerException that names the missing ID,
 * so a layout mismatch shows up at bind time rather than later.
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

public final class ItemSuccessToastExpenseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MaterialCardView cvToast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  public ItemSuccessToastExpenseBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTitle, @NonNull MaterialCardView cvToast, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvToast = cvToast;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessToastExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessToastExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToParent false; the optional addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_success_toast_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessToastExpenseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries the ID of the view that failed; for
    // example, a missing ivIcon produces a message naming R.id.ivIcon.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // cvToast needs no lookup because it is the root view itself, so rootView and cvToast refer
      // to the same card.
      MaterialCardView cvToast = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException; the same
      // object fills both the rootView and cvToast fields.
      return new ItemSuccessToastExpenseBinding((MaterialCardView) rootView, clTitle, cvToast,
          ivIcon, tvDescription);
    }
    // The numeric ID is converted to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

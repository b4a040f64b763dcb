/*
 * Binds the four views of the features_keka_login_logout_dialog layout to final fields, reached
 * either through inflate, which ends in bind, or by passing an existing root to bind. Bind looks
 * the views up in the order btnLogout, ibCancel, tvDescription, tvTitle, stops at the first
 * missing one and throws with its resource name, so a returned binding always holds all four plus
 * the root.
 */
package com.bralatra.xhr.login.databinding;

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
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginLogoutDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final ImageView ibCancel;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * tvDescription and tvTitle share a type, so swapping them in a call still compiles; bind passes
   * them in this exact order.
   */
  public FeaturesKekaLoginLogoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull ImageView ibCancel,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ibCancel = ibCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout parameters here; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FeaturesKekaLoginLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.features_keka_login_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after all four lookups succeed, then casts rootView to
   * ConstraintLayout, which throws ClassCastException for another root type.
   */
  @NonNull
  public static FeaturesKekaLoginLogoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Example: if tvDescription is missing, id holds R.id.tvDescription when the block is left, so
    // the message names that resource and tvTitle is never looked up.
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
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

      return new FeaturesKekaLoginLogoutDialogBinding((ConstraintLayout) rootView, btnLogout,
          ibCancel, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

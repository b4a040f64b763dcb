/*
 * Binds the single button of the features_keka_login_layout_dialog_authenticate_locked layout,
 * either after inflating it through inflate or from an existing root passed to bind. With only one
 * id to check, bind throws directly instead of collecting the failing id in a labeled block.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAuthenticate;

  public FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAuthenticate) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout parameters to the inflater; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.features_keka_login_layout_dialog_authenticate_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming btn_authenticate if that button is not found under
   * rootView; otherwise rootView is cast to ConstraintLayout, which throws ClassCastException for
   * any other root type.
   */
  @NonNull
  public static FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding bind(@NonNull View rootView) {
    int id = R.id.btn_authenticate;
    MaterialButton btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
    if (btnAuthenticate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FeaturesKekaLoginLayoutDialogAuthenticateLockedBinding((ConstraintLayout) rootView,
        btnAuthenticate);
  }
}

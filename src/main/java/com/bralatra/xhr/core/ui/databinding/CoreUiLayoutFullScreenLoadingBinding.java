/*
 * Holds typed references to the root ConstraintLayout and the single progress indicator of the
 * full-screen loading layout. inflate creates the view tree and passes it to bind, which finds the
 * indicator by id and throws, naming the id, if it is absent; a caller with an already inflated
 * view calls bind directly.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLayoutFullScreenLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator lottieAnimation;

  public CoreUiLayoutFullScreenLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLayoutFullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLayoutFullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout params come from it without attaching; attaching
    // happens only below, through addView.
    View root = inflater.inflate(R.layout.core_ui_layout_full_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLayoutFullScreenLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.lottieAnimation;
      CircularProgressIndicator lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CoreUiLayoutFullScreenLoadingBinding((ConstraintLayout) rootView, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

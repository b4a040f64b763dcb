/*
 * Binds the core_ui_fragment_view_image layout, a FrameLayout root holding a single
 * SubsamplingScaleImageView, to typed fields. Both inflate overloads end in bind, which fails fast
 * if the image view is absent.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentViewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  public CoreUiFragmentViewImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_fragment_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentViewImageBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed; a null lookup throws at once with
    // that id's resource name in the message.
    int id = R.id.image_view;
    SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast, after the image
    // view lookup has passed.
    return new CoreUiFragmentViewImageBinding((FrameLayout) rootView, imageView);
  }
}

/*
 * Holds typed references to the error layout's views: a ConstraintLayout root, one image and two
 * text views. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by ID and throws if any is absent, so a returned binding always has every field set.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeatureKekaLoginFragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final MaterialTextView tvErrorSubText;

  @NonNull
  public final MaterialTextView tvErrorText;

  public FeatureKekaLoginFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull MaterialTextView tvErrorSubText,
      @NonNull MaterialTextView tvErrorText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvErrorSubText = tvErrorSubText;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureKekaLoginFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureKekaLoginFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params.
    // Attaching afterwards keeps root as the layout's own root, because inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.feature_keka_login_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureKekaLoginFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id on the first missing view.
    // For example, with iv_empty present but tvErrorSubText absent, the exception names
    // tvErrorSubText and tvErrorText is never looked up.
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvErrorSubText;
      MaterialTextView tvErrorSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubText == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      MaterialTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here rather
      // than the missing-view error.
      return new FeatureKekaLoginFragmentErrorBinding((ConstraintLayout) rootView, ivEmpty,
          tvErrorSubText, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

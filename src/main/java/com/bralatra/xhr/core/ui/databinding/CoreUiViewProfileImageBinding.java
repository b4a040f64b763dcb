/*
 * Holds typed references to the views of the profile image layout: a ConstraintLayout root with a
 * picture, an initials text and a status text. Both inflate overloads load the layout and hand its
 * root to bind. bind looks up each child by ID once and stores it in a final field, so callers
 * reach the views without repeated searches. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiViewProfileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfilePicture;

  @NonNull
  public final MaterialTextView tvProfileInitials;

  @NonNull
  public final MaterialTextView tvProfileStatus;

  public CoreUiViewProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfilePicture, @NonNull MaterialTextView tvProfileInitials,
      @NonNull MaterialTextView tvProfileStatus) {
    this.rootView = rootView;
    this.ivProfilePicture = ivProfilePicture;
    this.tvProfileInitials = tvProfileInitials;
    this.tvProfileStatus = tvProfileStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiViewProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiViewProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the parent only supplies layout
    // params; attaching is done separately below, and parent must be non-null when attachToParent
    // is true or addView fails.
    View root = inflater.inflate(R.layout.core_ui_view_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiViewProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so breaking out leaves id on the
    // view that was not found; for example, if tvProfileInitials is absent, the message names
    // R.id.tvProfileInitials.
    missingId: {
      id = R.id.ivProfilePicture;
      ShapeableImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvProfileInitials;
      MaterialTextView tvProfileInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInitials == null) {
        break missingId;
      }

      id = R.id.tvProfileStatus;
      MaterialTextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new CoreUiViewProfileImageBinding((ConstraintLayout) rootView, ivProfilePicture,
          tvProfileInitials, tvProfileStatus);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

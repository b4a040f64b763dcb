/*
 * Binds the face registration layout, whose ConstraintLayout root must contain both a ComposeView
 * overlay and a camera PreviewView. inflate always ends in bind, which checks the two ids in order
 * and throws when one is absent, so any returned binding has both fields set.
 */
package com.bralatra.kiosk.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.kiosk.login.R;

public final class FeaturesKioskLoginFragmentFaceRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeOverlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * Argument order differs from the field order: preview first, overlay second, root last.
   */
  public FeaturesKioskLoginFragmentFaceRegistrationBinding(@NonNull PreviewView previewView,
      @NonNull ComposeView composeOverlay, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.composeOverlay = composeOverlay;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.features_kiosk_login_fragment_face_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when leaving the block
    int id;
    // Lookups stop at the first miss, and id keeps that view's resource id; if both views are
    // absent, the message names composeOverlay, since previewView is never checked.
    missingId: {
      id = R.id.composeOverlay;
      ComposeView composeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (composeOverlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new FeaturesKioskLoginFragmentFaceRegistrationBinding(previewView, composeOverlay,
          (ConstraintLayout) rootView);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

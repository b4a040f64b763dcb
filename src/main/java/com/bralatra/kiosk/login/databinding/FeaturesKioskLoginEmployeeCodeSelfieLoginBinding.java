/*
 * Holds typed references to the views of the selfie login layout: a ConstraintLayout root, a
 * camera PreviewView and a ComposeView overlay. Both inflate overloads end in bind, which looks up
 * each required child by id and either builds the binding or throws, naming the first missing
 * view.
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

public final class FeaturesKioskLoginEmployeeCodeSelfieLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ComposeView overlay;

  /**
   * Parameters come in a different order from the fields, so callers pass the preview first and
   * the root last.
   */
  public FeaturesKioskLoginEmployeeCodeSelfieLoginBinding(@NonNull PreviewView cameraPreview,
      @NonNull ComposeView overlay, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKioskLoginEmployeeCodeSelfieLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKioskLoginEmployeeCodeSelfieLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root itself; when attachment
    // is requested, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.features_kiosk_login_employee_code_selfie_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKioskLoginEmployeeCodeSelfieLoginBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when leaving the block
    int id;
    // Each failed lookup breaks out with id still naming that view; for example, if cameraPreview
    // is missing, overlay is never looked up and the message names cameraPreview.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.overlay;
      ComposeView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeaturesKioskLoginEmployeeCodeSelfieLoginBinding(cameraPreview, overlay,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

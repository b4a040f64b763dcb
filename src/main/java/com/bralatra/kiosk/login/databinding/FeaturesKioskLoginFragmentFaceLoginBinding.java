/*
 * Binds the face login layout without requiring any of its children. bind looks up the overlay,
 * preview and login-code views by id and stores whatever it finds, so the binding is always built
 * and callers must null-check each view field.
 */
package com.bralatra.kiosk.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.kiosk.login.R;

public final class FeaturesKioskLoginFragmentFaceLoginBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind makes no assumption about the root's type.
   */
  @NonNull
  public final View rootView;

  @Nullable
  public final ComposeView composeOverlay;

  @Nullable
  public final PreviewView previewView;

  @Nullable
  public final ComposeView useLoginCode;

  public FeaturesKioskLoginFragmentFaceLoginBinding(@NonNull View rootView,
      @Nullable ComposeView composeOverlay, @Nullable PreviewView previewView,
      @Nullable ComposeView useLoginCode) {
    this.rootView = rootView;
    this.composeOverlay = composeOverlay;
    this.previewView = previewView;
    this.useLoginCode = useLoginCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.features_kiosk_login_fragment_face_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKioskLoginFragmentFaceLoginBinding bind(@NonNull View rootView) {
    // All views are optional in this layout
    ComposeView composeOverlay = ViewBindings.findChildViewById(rootView, R.id.composeOverlay);
    PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
    ComposeView useLoginCode = ViewBindings.findChildViewById(rootView, R.id.useLoginCode);
    // A missing view leaves its field null; unlike the other bindings, bind raises no exception
    // here.
    return new FeaturesKioskLoginFragmentFaceLoginBinding(rootView, composeOverlay, previewView,
        useLoginCode);
  }
}

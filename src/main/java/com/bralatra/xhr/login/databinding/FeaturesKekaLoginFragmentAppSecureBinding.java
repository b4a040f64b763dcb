/*
 * Binds the app-security layout's seven child views, including a toggle button and four text
 * views, to final fields under a ConstraintLayout root. Callers use inflate, which creates the
 * view tree detached, optionally adds it to a parent, and then calls bind; bind can also wrap an
 * already-inflated root. bind checks every child in declaration order and throws on the first one
 * absent, naming it, so a partly bound instance is never returned.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginFragmentAppSecureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ellipsize;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final MaterialTextView secureAppDesc;

  @NonNull
  public final MaterialTextView secureAppText;

  @NonNull
  public final MaterialTextView secureAppTitle;

  @NonNull
  public final ToggleButton toggleSecure;

  @NonNull
  public final MaterialTextView tvEnableDeviceAuth;

  public FeaturesKekaLoginFragmentAppSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ellipsize, @NonNull ImageView lockImage,
      @NonNull MaterialTextView secureAppDesc, @NonNull MaterialTextView secureAppText,
      @NonNull MaterialTextView secureAppTitle, @NonNull ToggleButton toggleSecure,
      @NonNull MaterialTextView tvEnableDeviceAuth) {
    this.rootView = rootView;
    this.ellipsize = ellipsize;
    this.lockImage = lockImage;
    this.secureAppDesc = secureAppDesc;
    this.secureAppText = secureAppText;
    this.secureAppTitle = secureAppTitle;
    this.toggleSecure = toggleSecure;
    this.tvEnableDeviceAuth = tvEnableDeviceAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginFragmentAppSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent; the result is in no hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKekaLoginFragmentAppSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.features_keka_login_fragment_app_secure, parent, false);
    // With attachToParent true, the parent must be given, since it receives the root here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKekaLoginFragmentAppSecureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if secure_app_desc is absent, id ends at R.id.secure_app_desc after two
      // successful lookups, and the later four IDs are never checked.
      id = R.id.ellipsize;
      ImageView ellipsize = ViewBindings.findChildViewById(rootView, id);
      if (ellipsize == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.secure_app_desc;
      MaterialTextView secureAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (secureAppDesc == null) {
        break missingId;
      }

      id = R.id.secure_app_text;
      MaterialTextView secureAppText = ViewBindings.findChildViewById(rootView, id);
      if (secureAppText == null) {
        break missingId;
      }

      id = R.id.secure_app_title;
      MaterialTextView secureAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (secureAppTitle == null) {
        break missingId;
      }

      id = R.id.toggleSecure;
      // toggleSecure must be a ToggleButton or a subclass; the typed assignment rejects any other
      // view class with ClassCastException.
      ToggleButton toggleSecure = ViewBindings.findChildViewById(rootView, id);
      if (toggleSecure == null) {
        break missingId;
      }

      id = R.id.tvEnableDeviceAuth;
      MaterialTextView tvEnableDeviceAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableDeviceAuth == null) {
        break missingId;
      }

      // All seven children were found, so every field of the new binding is non-null, as its
      // annotations state.
      return new FeaturesKekaLoginFragmentAppSecureBinding((ConstraintLayout) rootView, ellipsize,
          lockImage, secureAppDesc, secureAppText, secureAppTitle, toggleSecure,
          tvEnableDeviceAuth);
    }
    // Uses the root's Resources to name the ID; id here holds the last ID assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six child views of the main login screen beneath a ConstraintLayout
 * root. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind fails fast with the name of the first missing view, so a returned
 * binding never holds nulls.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeatureMainLoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView ivKekaLogo;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvVersionName;

  public FeatureMainLoginFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ImageView ivKekaLogo,
      @NonNull ConstraintLayout loginLayout, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivKekaLogo = ivKekaLogo;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.tvPrivacy = tvPrivacy;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMainLoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater creates no LayoutParams for the root from its layout
    // attributes, so the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMainLoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_main_login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMainLoginFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. ViewBindings.findChildViewById searches the root's children and
      // their descendants but not the root itself, so an ID placed on the root counts as missing.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_kekaLogo;
      ImageView ivKekaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKekaLogo == null) {
        break missingId;
      }

      // loginLayout is a nested ConstraintLayout found by ID like any other child; only the root's
      // type is fixed by the cast below.
      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type is checked on assignment, so a view with this ID but of another class
      // throws ClassCastException instead of reaching the missing-view path.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      MaterialTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new FeatureMainLoginFragmentLoginBinding((ConstraintLayout) rootView, btnLogin,
          ivKekaLogo, loginLayout, progressBar, tvPrivacy, tvVersionName);
    }
    // Reached only by a break; getResourceName turns the remembered ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the features_keka_login_fragment_web_view layout to public final fields, so
 * callers use typed references instead of id lookups. Both inflate methods end in bind, which
 * resolves fifteen ids in a fixed order and builds an instance only when every one is found; the
 * first missing id aborts binding with an exception naming it. Every field here is a direct view
 * reference, with no nested binding.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginFragmentWebViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument; any other root type fails with
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorDesc;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivErrorImage;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialButton provideFeedbackButton;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvShareYourFeedback;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTroubleLoggingIn;

  @NonNull
  public final MaterialTextView tvVersionName;

  @NonNull
  public final ConstraintLayout webErrorLayout;

  @NonNull
  public final WebView webView;

  /**
   * Bind passes its views positionally, so reordering these parameters needs the same change in
   * bind's constructor call; neighbours of the same type, such as the run of MaterialTextView
   * parameters, would otherwise be swapped without a compile error.
   */
  public FeaturesKekaLoginFragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorDesc, @NonNull ConstraintLayout errorLayout,
      @NonNull MaterialTextView errorTitle, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivErrorImage, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialButton provideFeedbackButton, @NonNull MaterialButton refreshButton,
      @NonNull MaterialTextView tvEmpty, @NonNull MaterialTextView tvShareYourFeedback,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTroubleLoggingIn,
      @NonNull MaterialTextView tvVersionName, @NonNull ConstraintLayout webErrorLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorDesc = errorDesc;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.ivEmpty = ivEmpty;
    this.ivErrorImage = ivErrorImage;
    this.progressBar = progressBar;
    this.provideFeedbackButton = provideFeedbackButton;
    this.refreshButton = refreshButton;
    this.tvEmpty = tvEmpty;
    this.tvShareYourFeedback = tvShareYourFeedback;
    this.tvTitle = tvTitle;
    this.tvTroubleLoggingIn = tvTroubleLoggingIn;
    this.tvVersionName = tvVersionName;
    this.webErrorLayout = webErrorLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent only supplies layout parameters; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the inflated root instead of parent, so bind receives
    // the layout itself.
    View root = inflater.inflate(R.layout.features_keka_login_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in the order listed and returns a binding only when all fifteen
   * are found; the first null lookup skips the rest and the method throws instead.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Breaking out of this block keeps id at the value that failed; success leaves only through
    // the return inside it.
    missingId: {
      id = R.id.errorDesc;
      MaterialTextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      AppCompatImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provideFeedbackButton;
      MaterialButton provideFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (provideFeedbackButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvShareYourFeedback;
      MaterialTextView tvShareYourFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYourFeedback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTroubleLoggingIn;
      MaterialTextView tvTroubleLoggingIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleLoggingIn == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      MaterialTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.webErrorLayout;
      ConstraintLayout webErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (webErrorLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FeaturesKekaLoginFragmentWebViewBinding((ConstraintLayout) rootView, errorDesc,
          errorLayout, errorTitle, ivEmpty, ivErrorImage, progressBar, provideFeedbackButton,
          refreshButton, tvEmpty, tvShareYourFeedback, tvTitle, tvTroubleLoggingIn, tvVersionName,
          webErrorLayout, webView);
    }
    // Example: if progressBar is absent, id still holds R.id.progressBar, so the message names
    // that resource, and provideFeedbackButton and every lookup after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the features_keka_login_fragment_organisation layout to typed final fields,
 * so callers reach each one without their own id lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. Bind
 * resolves seventeen ids in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name, so an instance exists only when every looked-up view is present. The
 * view with id cv_CurrentlyLoggedIn is kept as a nested binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginFragmentOrganisationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives; a root of any other type
   * makes bind fail with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddOrganisation;

  @NonNull
  public final ConstraintLayout clOrganisationPageDataLoadedView;

  /**
   * Holds a nested binding built from the view with id cv_CurrentlyLoggedIn, so that view's
   * children are reached through this object's fields rather than through a plain View.
   */
  @NonNull
  public final FeaturesKekaLoginOrganisationItemBinding cvCurrentlyLoggedIn;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivErrorImage;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final RecyclerView rvOtherTenants;

  @NonNull
  public final MaterialTextView tvCurrentlyLoggedIn;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvOtherTenants;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialCardView viewBottom;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final ConstraintLayout webErrorLayout;

  @NonNull
  public final WebView webView;

  /**
   * Stores each reference exactly as given and checks nothing, so code that calls this directly
   * instead of bind must supply the matching views itself.
   */
  public FeaturesKekaLoginFragmentOrganisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddOrganisation,
      @NonNull ConstraintLayout clOrganisationPageDataLoadedView,
      @NonNull FeaturesKekaLoginOrganisationItemBinding cvCurrentlyLoggedIn,
      @NonNull ConstraintLayout errorLayout, @NonNull MaterialTextView errorTitle,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivErrorImage,
      @NonNull MaterialButton refreshButton, @NonNull RecyclerView rvOtherTenants,
      @NonNull MaterialTextView tvCurrentlyLoggedIn, @NonNull MaterialTextView tvEmpty,
      @NonNull MaterialTextView tvOtherTenants, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialCardView viewBottom, @NonNull View viewBottomShadow,
      @NonNull ConstraintLayout webErrorLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAddOrganisation = btnAddOrganisation;
    this.clOrganisationPageDataLoadedView = clOrganisationPageDataLoadedView;
    this.cvCurrentlyLoggedIn = cvCurrentlyLoggedIn;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.ivEmpty = ivEmpty;
    this.ivErrorImage = ivErrorImage;
    this.refreshButton = refreshButton;
    this.rvOtherTenants = rvOtherTenants;
    this.tvCurrentlyLoggedIn = tvCurrentlyLoggedIn;
    this.tvEmpty = tvEmpty;
    this.tvOtherTenants = tvOtherTenants;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewBottomShadow = viewBottomShadow;
    this.webErrorLayout = webErrorLayout;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout attributes are not applied until the caller attaches it somewhere.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentOrganisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only to build fitting layout parameters, and
   * attachment is done here by addView; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentOrganisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.features_keka_login_fragment_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and wraps them all in a new
   * binding; the first lookup that returns null ends the search, so later views are never checked
   * and only that one id is named in the exception.
   */
  @NonNull
  public static FeaturesKekaLoginFragmentOrganisationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Breaking out of this block leaves id holding the last id tried, which is the missing one;
    // the block only ends normally through its return.
    missingId: {
      id = R.id.btn_add_organisation;
      MaterialButton btnAddOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrganisation == null) {
        break missingId;
      }

      id = R.id.cl_organisationPageDataLoadedView;
      ConstraintLayout clOrganisationPageDataLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (clOrganisationPageDataLoadedView == null) {
        break missingId;
      }

      id = R.id.cv_CurrentlyLoggedIn;
      View cvCurrentlyLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentlyLoggedIn == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root view is found, before the remaining lookups, so
      // if it throws, that exception surfaces ahead of any missing id further down the list.
      FeaturesKekaLoginOrganisationItemBinding binding_cvCurrentlyLoggedIn = FeaturesKekaLoginOrganisationItemBinding.bind(cvCurrentlyLoggedIn);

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

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rv_otherTenants;
      RecyclerView rvOtherTenants = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherTenants == null) {
        break missingId;
      }

      id = R.id.tv_CurrentlyLoggedIn;
      MaterialTextView tvCurrentlyLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyLoggedIn == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_OtherTenants;
      MaterialTextView tvOtherTenants = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTenants == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      MaterialCardView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_shadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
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

      return new FeaturesKekaLoginFragmentOrganisationBinding((ConstraintLayout) rootView,
          btnAddOrganisation, clOrganisationPageDataLoadedView, binding_cvCurrentlyLoggedIn,
          errorLayout, errorTitle, ivEmpty, ivErrorImage, refreshButton, rvOtherTenants,
          tvCurrentlyLoggedIn, tvEmpty, tvOtherTenants, tvTitle, viewBottom, viewBottomShadow,
          webErrorLayout, webView);
    }
    // Example: if the lookup for ivEmpty returns null, id still holds R.id.iv_empty, the message
    // ends with that id's full resource name ending in id/iv_empty, and the eleven lookups after
    // it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try block, and a layout lacking a required view
    // fails at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

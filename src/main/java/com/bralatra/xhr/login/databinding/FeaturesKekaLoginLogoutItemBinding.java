/*
 * Supplies typed references to the views of the features_keka_login_logout_item layout: a root
 * ConstraintLayout, two ImageViews and three MaterialTextViews. inflate builds the view tree and
 * hands it to bind, and bind looks up each child by id and stores it in a final field. A layout
 * missing any required id makes bind throw instead of returning a partly filled object.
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

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginLogoutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDotSeparator;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final MaterialTextView tvOrgDomain;

  @NonNull
  public final MaterialTextView tvOrganisationName;

  @NonNull
  public final MaterialTextView tvUserEmail;

  /**
   * Stores the given references without checking them, so callers normally go through bind or
   * inflate.
   */
  public FeaturesKekaLoginLogoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDotSeparator, @NonNull ImageView ivSelected,
      @NonNull MaterialTextView tvOrgDomain, @NonNull MaterialTextView tvOrganisationName,
      @NonNull MaterialTextView tvUserEmail) {
    this.rootView = rootView;
    this.ivDotSeparator = ivDotSeparator;
    this.ivSelected = ivSelected;
    this.tvOrgDomain = tvOrgDomain;
    this.tvOrganisationName = tvOrganisationName;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginLogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to create LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKekaLoginLogoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the inflated root rather than the parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.features_keka_login_logout_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKekaLoginLogoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, if iv_dot_separator is found but ivSelected is not, id is R.id.ivSelected when
    // the block exits.
    missingId: {
      id = R.id.iv_dot_separator;
      ImageView ivDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSeparator == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_org_domain;
      MaterialTextView tvOrgDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDomain == null) {
        break missingId;
      }

      id = R.id.tv_OrganisationName;
      MaterialTextView tvOrganisationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganisationName == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      MaterialTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FeaturesKekaLoginLogoutItemBinding((ConstraintLayout) rootView, ivDotSeparator,
          ivSelected, tvOrgDomain, tvOrganisationName, tvUserEmail);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

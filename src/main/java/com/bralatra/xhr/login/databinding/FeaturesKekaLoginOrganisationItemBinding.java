/*
 * Binds the features_keka_login_organisation_item layout, whose root is a CardView holding two
 * MaterialTextViews. inflate creates the views and passes the root to bind, which finds both text
 * views by id. If either is absent, bind throws a NullPointerException that names the missing id.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginOrganisationItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView tvOrgDomain;

  @NonNull
  public final MaterialTextView tvOrganisationName;

  public FeaturesKekaLoginOrganisationItemBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvOrgDomain, @NonNull MaterialTextView tvOrganisationName) {
    this.rootView = rootView;
    this.tvOrgDomain = tvOrgDomain;
    this.tvOrganisationName = tvOrganisationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginOrganisationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made for the root, so any set later by a container
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKekaLoginOrganisationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by hand below so that bind always gets
    // the inflated card and not the parent.
    View root = inflater.inflate(R.layout.features_keka_login_organisation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKekaLoginOrganisationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id that failed. If
    // tv_org_domain is present but tv_OrganisationName is not, the message names
    // tv_OrganisationName.
    missingId: {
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

      // This is reached only when both lookups succeed. The root must be a CardView or the cast
      // fails.
      return new FeaturesKekaLoginOrganisationItemBinding((CardView) rootView, tvOrgDomain,
          tvOrganisationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

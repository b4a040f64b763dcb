/*
 * Wraps the logout layout under a ConstraintLayout root, exposing a nested ConstraintLayout, a
 * RecyclerView, an image, a plain divider View and three text views as final fields. inflate
 * produces the tree without attaching it, adds it to the parent if asked, and passes it to bind.
 * bind resolves each child by ID in a fixed order and throws, naming the first one it cannot find.
 * The RecyclerView is only located here; its adapter and layout manager are left to callers.
 */
package com.bralatra.xhr.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.login.R;

public final class FeaturesKekaLoginFragmentLogOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogoutAll;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final MaterialTextView logoutAll;

  @NonNull
  public final RecyclerView rvOrganisation;

  @NonNull
  public final MaterialTextView tvOrganisationLogout;

  @NonNull
  public final MaterialTextView tvOrganizationSubText;

  @NonNull
  public final View viewDivider;

  public FeaturesKekaLoginFragmentLogOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogoutAll, @NonNull ImageView ivSelected,
      @NonNull MaterialTextView logoutAll, @NonNull RecyclerView rvOrganisation,
      @NonNull MaterialTextView tvOrganisationLogout,
      @NonNull MaterialTextView tvOrganizationSubText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clLogoutAll = clLogoutAll;
    this.ivSelected = ivSelected;
    this.logoutAll = logoutAll;
    this.rvOrganisation = rvOrganisation;
    this.tvOrganisationLogout = tvOrganisationLogout;
    this.tvOrganizationSubText = tvOrganizationSubText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesKekaLoginFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesKekaLoginFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes be resolved against
    // that parent's LayoutParams type without adding it yet.
    View root = inflater.inflate(R.layout.features_keka_login_fragment_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesKekaLoginFragmentLogOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order matches the field order: if both cl_logout_all and rv_organisation were
      // missing, the message would name cl_logout_all, the first one checked.
      id = R.id.cl_logout_all;
      ConstraintLayout clLogoutAll = ViewBindings.findChildViewById(rootView, id);
      if (clLogoutAll == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.logout_all;
      MaterialTextView logoutAll = ViewBindings.findChildViewById(rootView, id);
      if (logoutAll == null) {
        break missingId;
      }

      id = R.id.rv_organisation;
      // Located by ID only; this binding sets no adapter or layout manager on the list.
      RecyclerView rvOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganisation == null) {
        break missingId;
      }

      id = R.id.tv_organisation_logout;
      MaterialTextView tvOrganisationLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganisationLogout == null) {
        break missingId;
      }

      id = R.id.tvOrganizationSubText;
      MaterialTextView tvOrganizationSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationSubText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Declared as a plain View, so any view class with this ID passes; only its absence fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FeaturesKekaLoginFragmentLogOutBinding((ConstraintLayout) rootView, clLogoutAll,
          ivSelected, logoutAll, rvOrganisation, tvOrganisationLogout, tvOrganizationSubText,
          viewDivider);
    }
    // Reached only by breaking out of the block, so a binding is either fully built or never
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

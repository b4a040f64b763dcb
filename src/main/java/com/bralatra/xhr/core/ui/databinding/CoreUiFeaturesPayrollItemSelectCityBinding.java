/*
 * View binding for the payroll select-city row, whose root is a ConstraintLayout holding two
 * icons, a title, a subtitle and a divider. inflate creates the row and passes it to bind, which
 * looks up each child by id and stores them in final fields. If a required child is absent, bind
 * throws a NullPointerException naming that child's resource.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFeaturesPayrollItemSelectCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewDivider;

  public CoreUiFeaturesPayrollItemSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull AppCompatImageView ivStartIcon,
      @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivStartIcon = ivStartIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFeaturesPayrollItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFeaturesPayrollItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.core_ui_features_payroll_item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFeaturesPayrollItemSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // first missing view. Ids are checked in the order ivRight, iv_start_icon, tvSubTitle,
    // tvTitle, viewDivider, and only the first missing one is reported.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast throws if it is not a
      // ConstraintLayout.
      return new CoreUiFeaturesPayrollItemSelectCityBinding((ConstraintLayout) rootView, ivRight,
          ivStartIcon, tvSubTitle, tvTitle, viewDivider);
    }
    // Turns the failing id into its full resource name for the message, so the error names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home toolbar layout, whose root is an appcompat Toolbar containing a back-icon
 * placeholder view, a ConstraintLayout title container and a title text view. bind looks up
 * back_icon_placeholder, rl_toolbar_title and toolbar_title in that order, takes the root itself
 * as toolbar, and throws with the name of the first missing id. inflate builds the tree and
 * delegates to bind.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Typed only as View, so any widget with that id satisfies bind.
   */
  @NonNull
  public final View backIconPlaceholder;

  @NonNull
  public final ConstraintLayout rlToolbarTitle;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  public CoreUiToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull View backIconPlaceholder,
      @NonNull ConstraintLayout rlToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.backIconPlaceholder = backIconPlaceholder;
    this.rlToolbarTitle = rlToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.core_ui_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiToolbarHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.back_icon_placeholder;
      View backIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (backIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_title;
      ConstraintLayout rlToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarTitle == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a Toolbar throws ClassCastException here
      // only if both earlier views were found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CoreUiToolbarHomeBinding((Toolbar) rootView, backIconPlaceholder, rlToolbarTitle,
          toolbar, toolbarTitle);
    }
    // If rl_toolbar_title is missing, id holds R.id.rl_toolbar_title and toolbar_title is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

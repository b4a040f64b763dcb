/*
 * Binds the login toolbar layout: a Toolbar root and a title text view. bind finds title by id,
 * reuses the root as the toolbar field, and throws, naming the id, when title is absent. inflate
 * creates the tree and hands it to bind.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiToolbarLoginBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Same instance as rootView, taken from the root by a cast rather than an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  public CoreUiToolbarLoginBinding(@NonNull Toolbar rootView, @NonNull MaterialTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiToolbarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiToolbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only reads layout params from parent.
    View root = inflater.inflate(R.layout.core_ui_toolbar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiToolbarLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar, even after title was found.
      Toolbar toolbar = (Toolbar) rootView;

      return new CoreUiToolbarLoginBinding((Toolbar) rootView, title, toolbar);
    }
    // Only one id is looked up, so on reaching here id is always R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

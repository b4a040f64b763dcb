/*
 * Binds the views of activity_authentication. inflate creates the layout and hands it to bind,
 * which looks up the required navigation host. If the host is absent, bind throws a
 * NullPointerException that names the missing id.
 */
package com.bralatra.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.kiosk.R;

/**
 * Holds the views of activity_authentication: the root and the container of the sign-in and
 * activation navigation host.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView authenticationNavHost;

  public ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView authenticationNavHost) {
    this.rootView = rootView;
    this.authenticationNavHost = authenticationNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root.
    // Attaching happens separately below, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found, and control reaches
    // the throw.
    missingId: {
      id = R.id.authentication_nav_host;
      FragmentContainerView authenticationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (authenticationNavHost == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, authenticationNavHost);
    }
    // getResourceName turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

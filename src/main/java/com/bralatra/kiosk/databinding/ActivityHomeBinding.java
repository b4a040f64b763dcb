/*
 * Binds the views of activity_home. bind requires home_nav_host and throws when it is missing,
 * while the three other views are looked up without checks and may be null. inflate always goes
 * through bind, so the same rules hold either way.
 */
package com.bralatra.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.kiosk.R;

/**
 * Unlike ActivityAuthenticationBinding, the constructor is private here, so instances come only
 * from inflate or bind.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only in layout-land/activity_home.xml, so null in portrait.
   */
  @Nullable
  public final ComposeView cameraPermission;

  @NonNull
  public final FragmentContainerView homeNavHost;

  /**
   * Only in layout-land/activity_home.xml, so null in portrait.
   */
  @Nullable
  public final FrameLayout mainContainer;

  /**
   * Only in layout-land/activity_home.xml, so null in portrait.
   */
  @Nullable
  public final ComposeView sideDrawer;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @Nullable ComposeView cameraPermission, @NonNull FragmentContainerView homeNavHost,
      @Nullable FrameLayout mainContainer, @Nullable ComposeView sideDrawer) {
    this.rootView = rootView;
    this.cameraPermission = cameraPermission;
    this.homeNavHost = homeNavHost;
    this.mainContainer = mainContainer;
    this.sideDrawer = sideDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself, and addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the required view that was not found when leaving the block
    int id;
    missingId: {
      // The absence of an optional view is not checked, so in portrait this stays null instead of
      // failing.
      ComposeView cameraPermission = ViewBindings.findChildViewById(rootView, R.id.cameraPermission);

      // This is the only required view, so it is the only id that can reach the throw.
      id = R.id.home_nav_host;
      FragmentContainerView homeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (homeNavHost == null) {
        break missingId;
      }

      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.mainContainer);

      ComposeView sideDrawer = ViewBindings.findChildViewById(rootView, R.id.sideDrawer);

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new ActivityHomeBinding((ConstraintLayout) rootView, cameraPermission, homeNavHost,
          mainContainer, sideDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

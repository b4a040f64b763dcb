/*
 * Binds the theme bottom sheet layout to typed fields. inflate loads the layout resource and
 * passes its root to bind, which looks up each required child by id in a fixed order and hands
 * them all to the constructor. bind either returns a binding in which every field refers to a view
 * from that one tree, or throws a NullPointerException naming the first id it could not find. The
 * root must be a FrameLayout, because it fills both rootView and standardBottomSheet.
 */
package com.bralatra.xhr.core.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.device.R;

/**
 * Instances are immutable holders, since every field is final and set once by the constructor.
 */
public final class CoreDeviceFragmentThemeBottomDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also passed in as standardBottomSheet, so both
   * fields point to the same view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDarkTheme;

  @NonNull
  public final ConstraintLayout clLightTheme;

  @NonNull
  public final ConstraintLayout clSystemDefault;

  @NonNull
  public final MaterialTextView darkMode;

  @NonNull
  public final MaterialTextView darkModeSubtext;

  @NonNull
  public final ImageView darkTick;

  @NonNull
  public final ImageView defaultTick;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final MaterialTextView lightMode;

  @NonNull
  public final MaterialTextView lightModeSubtext;

  @NonNull
  public final ImageView lightTick;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final MaterialTextView systemDefault;

  @NonNull
  public final MaterialTextView systemDefaultSubtext;

  public CoreDeviceFragmentThemeBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDarkTheme, @NonNull ConstraintLayout clLightTheme,
      @NonNull ConstraintLayout clSystemDefault, @NonNull MaterialTextView darkMode,
      @NonNull MaterialTextView darkModeSubtext, @NonNull ImageView darkTick,
      @NonNull ImageView defaultTick, @NonNull MaterialTextView dialogTitle,
      @NonNull MaterialTextView lightMode, @NonNull MaterialTextView lightModeSubtext,
      @NonNull ImageView lightTick, @NonNull FrameLayout standardBottomSheet,
      @NonNull MaterialTextView systemDefault, @NonNull MaterialTextView systemDefaultSubtext) {
    this.rootView = rootView;
    this.clDarkTheme = clDarkTheme;
    this.clLightTheme = clLightTheme;
    this.clSystemDefault = clSystemDefault;
    this.darkMode = darkMode;
    this.darkModeSubtext = darkModeSubtext;
    this.darkTick = darkTick;
    this.defaultTick = defaultTick;
    this.dialogTitle = dialogTitle;
    this.lightMode = lightMode;
    this.lightModeSubtext = lightModeSubtext;
    this.lightTick = lightTick;
    this.standardBottomSheet = standardBottomSheet;
    this.systemDefault = systemDefault;
    this.systemDefaultSubtext = systemDefaultSubtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CoreDeviceFragmentThemeBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root by hand, so bind runs the same way
   * whether or not the view is attached; attachToParent true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static CoreDeviceFragmentThemeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the root's layout params.
    View root = inflater.inflate(R.layout.core_device_fragment_theme_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported, because the block is left at the first null and later
   * ids are never searched.
   */
  @NonNull
  public static CoreDeviceFragmentThemeBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.clDarkTheme;
      ConstraintLayout clDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (clDarkTheme == null) {
        break missingId;
      }

      // Example: if clDarkTheme is found but clLightTheme is not, the block exits here with id
      // equal to R.id.clLightTheme, and that id is the one named in the exception.
      id = R.id.clLightTheme;
      ConstraintLayout clLightTheme = ViewBindings.findChildViewById(rootView, id);
      if (clLightTheme == null) {
        break missingId;
      }

      id = R.id.clSystemDefault;
      ConstraintLayout clSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (clSystemDefault == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      MaterialTextView darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dark_mode_subtext;
      MaterialTextView darkModeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSubtext == null) {
        break missingId;
      }

      id = R.id.dark_tick;
      ImageView darkTick = ViewBindings.findChildViewById(rootView, id);
      if (darkTick == null) {
        break missingId;
      }

      id = R.id.default_tick;
      ImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.light_mode;
      MaterialTextView lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.light_mode_subtext;
      MaterialTextView lightModeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (lightModeSubtext == null) {
        break missingId;
      }

      id = R.id.light_tick;
      ImageView lightTick = ViewBindings.findChildViewById(rootView, id);
      if (lightTick == null) {
        break missingId;
      }

      // This view is not looked up by id: it is the root itself, so it has no missing-id check,
      // and the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout standardBottomSheet = (FrameLayout) rootView;

      id = R.id.system_default;
      MaterialTextView systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      id = R.id.system_default_subtext;
      MaterialTextView systemDefaultSubtext = ViewBindings.findChildViewById(rootView, id);
      if (systemDefaultSubtext == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, as rootView
      // and as standardBottomSheet.
      return new CoreDeviceFragmentThemeBottomDialogBinding((FrameLayout) rootView, clDarkTheme,
          clLightTheme, clSystemDefault, darkMode, darkModeSubtext, darkTick, defaultTick,
          dialogTitle, lightMode, lightModeSubtext, lightTick, standardBottomSheet, systemDefault,
          systemDefaultSubtext);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the language selection screen layout to typed fields: a RecyclerView and two
 * MaterialTextViews under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind checks each required child in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id. The binding only holds references, so filling
 * the RecyclerView with an adapter and data is left to its callers.
 */
package com.bralatra.xhr.core.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.device.R;

public final class CoreDeviceLanguageSelectionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguageSelection;

  @NonNull
  public final MaterialTextView tvChooseLanguage;

  @NonNull
  public final MaterialTextView tvChooseLanguageSubText;

  /**
   * Stores the views without checks; only bind ensures that none of them is null.
   */
  public CoreDeviceLanguageSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguageSelection, @NonNull MaterialTextView tvChooseLanguage,
      @NonNull MaterialTextView tvChooseLanguageSubText) {
    this.rootView = rootView;
    this.rvLanguageSelection = rvLanguageSelection;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvChooseLanguageSubText = tvChooseLanguageSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the root starts
   * without parent layout params.
   */
  @NonNull
  public static CoreDeviceLanguageSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDeviceLanguageSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added by hand afterwards, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.core_device_language_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDeviceLanguageSelectionFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // Example: with rvLanguageSelection missing, the block exits at the first check with id set to
    // R.id.rvLanguageSelection, and neither text view is searched.
    missingId: {
      id = R.id.rvLanguageSelection;
      RecyclerView rvLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSelection == null) {
        break missingId;
      }

      id = R.id.tvChooseLanguage;
      MaterialTextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvChooseLanguageSubText;
      MaterialTextView tvChooseLanguageSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguageSubText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CoreDeviceLanguageSelectionFragmentBinding((ConstraintLayout) rootView,
          rvLanguageSelection, tvChooseLanguage, tvChooseLanguageSubText);
    }
    // The id left from the failed lookup is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

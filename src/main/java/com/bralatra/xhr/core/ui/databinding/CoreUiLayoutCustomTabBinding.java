/*
 * Gives typed access to a custom tab whose whole layout is a single MaterialTextView. inflate
 * loads core_ui_layout_custom_tab and passes it to bind, which uses the root itself as the text
 * view.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLayoutCustomTabBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  /**
   * text1 is the root under another name; both fields hold the same MaterialTextView.
   */
  @NonNull
  public final MaterialTextView text1;

  public CoreUiLayoutCustomTabBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLayoutCustomTabBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit null check is the only failure path besides a
    // ClassCastException when the root is not a MaterialTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView text1 = (MaterialTextView) rootView;

    return new CoreUiLayoutCustomTabBinding((MaterialTextView) rootView, text1);
  }
}

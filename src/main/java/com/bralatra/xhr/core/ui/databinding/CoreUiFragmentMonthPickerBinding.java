/*
 * Binds the month picker layout, a NestedScrollView root holding a single ComposeView. bind looks
 * up that one child by ID and throws a NullPointerException naming it when absent; inflate builds
 * the tree from the layout resource first.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentMonthPickerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The ComposeView hosts composable content inside this view-based layout; nothing in this class
   * sets that content.
   */
  @NonNull
  public final ComposeView composeDatePickerView;

  public CoreUiFragmentMonthPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView composeDatePickerView) {
    this.rootView = rootView;
    this.composeDatePickerView = composeDatePickerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.core_ui_fragment_month_picker, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeDatePickerView;
      ComposeView composeDatePickerView = ViewBindings.findChildViewById(rootView, id);
      if (composeDatePickerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here
      // even though the child was found.
      return new CoreUiFragmentMonthPickerBinding((NestedScrollView) rootView,
          composeDatePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the core_ui_item_layout_calendar_header layout to typed fields: a FrameLayout root with a
 * header TextView and an included legend container. Both inflate overloads end in bind, which
 * checks the header and the included root in order. It then hands the included root to
 * CoreUiCalendarDayLegendContainerBinding.bind, so legend children are reached through
 * legendLayout.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLayoutCalendarHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView exFourHeaderText;

  @NonNull
  public final CoreUiCalendarDayLegendContainerBinding legendLayout;

  public CoreUiItemLayoutCalendarHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exFourHeaderText,
      @NonNull CoreUiCalendarDayLegendContainerBinding legendLayout) {
    this.rootView = rootView;
    this.exFourHeaderText = exFourHeaderText;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemLayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attachToParent true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.core_ui_item_layout_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemLayoutCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exFourHeaderText;
      TextView exFourHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (exFourHeaderText == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Only the included root's presence is checked here; its own children are resolved by the
      // nested bind call below, which runs only once this lookup succeeds.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      CoreUiCalendarDayLegendContainerBinding binding_legendLayout = CoreUiCalendarDayLegendContainerBinding.bind(legendLayout);

      return new CoreUiItemLayoutCalendarHeaderBinding((FrameLayout) rootView, exFourHeaderText,
          binding_legendLayout);
    }
    // Reached only by a break, with id naming the first missing child; for example, it names
    // legendLayout when exFourHeaderText was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

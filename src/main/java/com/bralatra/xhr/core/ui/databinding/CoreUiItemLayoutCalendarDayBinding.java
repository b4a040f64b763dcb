/*
 * Binds the core_ui_item_layout_calendar_day layout, a FrameLayout root holding a day label and
 * two background views, to typed final fields. Either inflate overload ends in bind, which
 * resolves the three children in order and throws naming the first absent id. The two background
 * fields are typed as plain View, so callers get no narrower type for them.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiItemLayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View exFourContinuousBackgroundView;

  @NonNull
  public final MaterialTextView exFourDayText;

  @NonNull
  public final View exFourRoundBackgroundView;

  public CoreUiItemLayoutCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull View exFourContinuousBackgroundView, @NonNull MaterialTextView exFourDayText,
      @NonNull View exFourRoundBackgroundView) {
    this.rootView = rootView;
    this.exFourContinuousBackgroundView = exFourContinuousBackgroundView;
    this.exFourDayText = exFourDayText;
    this.exFourRoundBackgroundView = exFourRoundBackgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemLayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemLayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; it is attached by hand afterwards
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_item_layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemLayoutCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id holding that lookup's id, which the code after
    // the block turns into the exception message. For instance, a missing exFourDayText stops the
    // search before exFourRoundBackgroundView is tried.
    missingId: {
      id = R.id.exFourContinuousBackgroundView;
      View exFourContinuousBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (exFourContinuousBackgroundView == null) {
        break missingId;
      }

      id = R.id.exFourDayText;
      MaterialTextView exFourDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFourDayText == null) {
        break missingId;
      }

      id = R.id.exFourRoundBackgroundView;
      View exFourRoundBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRoundBackgroundView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, even after all
      // three lookups have passed.
      return new CoreUiItemLayoutCalendarDayBinding((FrameLayout) rootView,
          exFourContinuousBackgroundView, exFourDayText, exFourRoundBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

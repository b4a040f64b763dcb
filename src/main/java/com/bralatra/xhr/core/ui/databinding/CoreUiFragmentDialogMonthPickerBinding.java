/*
 * Gives typed access to the views of the month picker dialog layout: an apply Button, two
 * ImageButtons, a LinearLayout, a RecyclerView, two text views and a CardView. inflate builds the
 * hierarchy from R.layout.core_ui_fragment_dialog_month_picker and passes its root to bind. bind
 * looks the ids up in a fixed order and constructs the binding only when all eight are found;
 * otherwise it throws naming the first absent one.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

@SuppressWarnings("unused")
public final class CoreUiFragmentDialogMonthPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Declared as androidx CardView, so the layout may use CardView or a subclass such as
   * MaterialCardView under this id.
   */
  @NonNull
  public final CardView cvViewPaySlips;

  @NonNull
  public final ImageButton iButtonNext;

  @NonNull
  public final ImageButton iButtonPrevious;

  /**
   * Declared as LinearLayout. If the layout puts another view class under rlYear, bind fails with
   * ClassCastException at the lookup rather than with the missing-id message.
   */
  @NonNull
  public final LinearLayout rlYear;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView tvYear;

  public CoreUiFragmentDialogMonthPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull CardView cvViewPaySlips, @NonNull ImageButton iButtonNext,
      @NonNull ImageButton iButtonPrevious, @NonNull LinearLayout rlYear,
      @NonNull RecyclerView rvMonths, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView tvYear) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvViewPaySlips = cvViewPaySlips;
    this.iButtonNext = iButtonNext;
    this.iButtonPrevious = iButtonPrevious;
    this.rlYear = rlYear;
    this.rvMonths = rvMonths;
    this.textView1 = textView1;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentDialogMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentDialogMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.core_ui_fragment_dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentDialogMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. A layout
    // lacking both rvMonths and tvYear therefore reports only rvMonths.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cvViewPaySlips;
      CardView cvViewPaySlips = ViewBindings.findChildViewById(rootView, id);
      if (cvViewPaySlips == null) {
        break missingId;
      }

      id = R.id.iButtonNext;
      ImageButton iButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (iButtonNext == null) {
        break missingId;
      }

      id = R.id.iButtonPrevious;
      ImageButton iButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (iButtonPrevious == null) {
        break missingId;
      }

      id = R.id.rlYear;
      LinearLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.textView1;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvYear;
      MaterialTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight child lookups have passed.
      return new CoreUiFragmentDialogMonthPickerBinding((ConstraintLayout) rootView, btnApply,
          cvViewPaySlips, iButtonNext, iButtonPrevious, rlYear, rvMonths, textView1, tvYear);
    }
    // The id is converted to its resource name for the message. The NullPointerException thrown
    // next means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

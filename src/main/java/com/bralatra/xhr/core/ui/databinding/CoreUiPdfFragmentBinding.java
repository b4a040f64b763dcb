/*
 * Binds the PDF fragment layout: a ConstraintLayout root, a ProgressBar and a RecyclerView named
 * pageViewPager. bind looks up baseProgressBar and then pageViewPager, and reuses the root as
 * constraintContainer. It throws with the missing id's name if either lookup fails. inflate
 * supplies the view tree and delegates to bind.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.xhr.core.ui.R;

public final class CoreUiPdfFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar baseProgressBar;

  /**
   * Alias of rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final RecyclerView pageViewPager;

  public CoreUiPdfFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar baseProgressBar, @NonNull ConstraintLayout constraintContainer,
      @NonNull RecyclerView pageViewPager) {
    this.rootView = rootView;
    this.baseProgressBar = baseProgressBar;
    this.constraintContainer = constraintContainer;
    this.pageViewPager = pageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.core_ui_pdf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiPdfFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.baseProgressBar;
      ProgressBar baseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressBar == null) {
        break missingId;
      }

      // The cast runs after baseProgressBar was found, so a missing baseProgressBar is reported
      // before a root of the wrong type is detected.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = R.id.pageViewPager;
      RecyclerView pageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pageViewPager == null) {
        break missingId;
      }

      return new CoreUiPdfFragmentBinding((ConstraintLayout) rootView, baseProgressBar,
          constraintContainer, pageViewPager);
    }
    // Example: with baseProgressBar found but pageViewPager missing, id is R.id.pageViewPager and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

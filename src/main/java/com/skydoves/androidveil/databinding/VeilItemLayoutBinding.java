/*
 * Binds the veil item layout, whose root view is itself a VeilLayout, so one object serves as both
 * the binding root and itemVeilLayoutMain. inflate() creates the view and then hands its root to
 * bind().
 */
package com.skydoves.androidveil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidveil.R;
import com.skydoves.androidveil.VeilLayout;

/**
 * A view binding class for the associated layout file.
 */
public final class VeilItemLayoutBinding implements ViewBinding {
  public final VeilLayout rootView;

  /**
   * Root layout that can be veiled and revealed.
   */
  @NonNull
  public final VeilLayout itemVeilLayoutMain;

  public VeilItemLayoutBinding(@NonNull final VeilLayout rootView,
      @NonNull final VeilLayout itemVeilLayoutMain) {
    this.rootView = rootView;
    this.itemVeilLayoutMain = itemVeilLayoutMain;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeilItemLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static VeilItemLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // inflated view rather than the parent; attachToParent true therefore needs a non-null parent.
    final View root = layoutInflater.inflate(R.layout.veil_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeilItemLayoutBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing the same object; a root of any other type fails this cast
    // with ClassCastException.
    final VeilLayout itemVeilLayoutMain = (VeilLayout) rootView;

    return new VeilItemLayoutBinding((VeilLayout) rootView, itemVeilLayoutMain);
  }
}

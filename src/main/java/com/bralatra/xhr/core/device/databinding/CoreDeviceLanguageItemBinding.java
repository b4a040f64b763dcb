/*
 * Binds one language list item layout to typed fields: a ConstraintLayout root holding an
 * ImageView and two TextViews. inflate loads the layout and passes its root to bind, which finds
 * the three children by id and builds the binding. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bralatra.xhr.core.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatra.xhr.core.device.R;

public final class CoreDeviceLanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTranslated;

  @NonNull
  public final TextView tvTranslatedEnglish;

  /**
   * Only stores references; bind is the path that guarantees they are non-null.
   */
  public CoreDeviceLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvTranslated,
      @NonNull TextView tvTranslatedEnglish) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTranslated = tvTranslated;
    this.tvTranslatedEnglish = tvTranslatedEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDeviceLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDeviceLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always runs on the bare root; a given parent only
    // supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.core_device_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all three lookups have succeeded.
   */
  @NonNull
  public static CoreDeviceLanguageItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Example: if ivSelected is found but tvTranslated is not, the block exits here with id set
      // to R.id.tvTranslated, and tvTranslatedEnglish is never looked up.
      id = R.id.tvTranslated;
      TextView tvTranslated = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslated == null) {
        break missingId;
      }

      id = R.id.tvTranslatedEnglish;
      TextView tvTranslatedEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedEnglish == null) {
        break missingId;
      }

      return new CoreDeviceLanguageItemBinding((ConstraintLayout) rootView, ivSelected, tvTranslated,
          tvTranslatedEnglish);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

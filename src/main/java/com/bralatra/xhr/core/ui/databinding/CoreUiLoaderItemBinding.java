/*
 * Binds the loader item layout: a retry button, a circular progress indicator and a title TextView
 * under a ConstraintLayout root. bind checks the three ids in a fixed order, bt_retry,
 * progress_circular, txt_title, and only a tree holding all three yields a binding. inflate builds
 * the tree from core_ui_loader_item and then calls bind. Both inflate overloads end in bind, so a
 * missing view fails the same way on every path.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLoaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btRetry;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final TextView txtTitle;

  /**
   * Does no checking of its own; the arguments are stored as they are.
   */
  public CoreUiLoaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btRetry, @NonNull CircularProgressIndicator progressCircular,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.progressCircular = progressCircular;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false; with a parent, the root still gets the parent's layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.core_ui_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLoaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.bt_retry;
      MaterialButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      // Reached only after bt_retry was found.
      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CoreUiLoaderItemBinding((ConstraintLayout) rootView, btRetry, progressCircular,
          txtTitle);
    }
    // With bt_retry present and progress_circular absent, id equals R.id.progress_circular here
    // and txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

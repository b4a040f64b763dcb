/*
 * View binding for the attachment item layout, whose only view is a ComposeView at the root.
 * Inflating goes through bind, which exposes that view both as the root and as
 * attachmentComposeView.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.bralatra.xhr.core.ui.R;

public final class CoreUiComposeItemAttachmentBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ComposeView attachmentComposeView;

  public CoreUiComposeItemAttachmentBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView attachmentComposeView) {
    this.rootView = rootView;
    this.attachmentComposeView = attachmentComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiComposeItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiComposeItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_compose_item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiComposeItemAttachmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the compose view, so no child lookup is needed and no view can be
    // missing.
    ComposeView attachmentComposeView = (ComposeView) rootView;

    return new CoreUiComposeItemAttachmentBinding((ComposeView) rootView, attachmentComposeView);
  }
}

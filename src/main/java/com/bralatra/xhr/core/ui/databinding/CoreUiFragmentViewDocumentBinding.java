/*
 * Binds the core_ui_fragment_view_document layout to typed fields: a FrameLayout root with an
 * open-document button, a progress bar and an included empty-state layout. Either inflate overload
 * ends in bind, which checks the required children in order and throws naming the first absent id.
 * The included layout is wrapped in its own CoreUiLayoutEmptyBinding, so its children are reached
 * through that nested object rather than directly.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentViewDocumentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnOpenDocument;

  @NonNull
  public final ProgressBar documentProgressBar;

  @NonNull
  public final CoreUiLayoutEmptyBinding layoutUnSupportedDocument;

  /**
   * Same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final FrameLayout openDocument;

  public CoreUiFragmentViewDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnOpenDocument, @NonNull ProgressBar documentProgressBar,
      @NonNull CoreUiLayoutEmptyBinding layoutUnSupportedDocument,
      @NonNull FrameLayout openDocument) {
    this.rootView = rootView;
    this.btnOpenDocument = btnOpenDocument;
    this.documentProgressBar = documentProgressBar;
    this.layoutUnSupportedDocument = layoutUnSupportedDocument;
    this.openDocument = openDocument;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentViewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent contributes only layout params; attaching is
    // done by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_fragment_view_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentViewDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenDocument;
      MaterialButton btnOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDocument == null) {
        break missingId;
      }

      id = R.id.documentProgressBar;
      ProgressBar documentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_un_supported_document;
      // Only the included layout's root is checked here; looking up its children is left to
      // CoreUiLayoutEmptyBinding.bind on the next line, which runs only after this lookup
      // succeeds.
      View layoutUnSupportedDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnSupportedDocument == null) {
        break missingId;
      }
      CoreUiLayoutEmptyBinding binding_layoutUnSupportedDocument = CoreUiLayoutEmptyBinding.bind(layoutUnSupportedDocument);

      // Cast rather than looked up because findChildViewById only searches beneath rootView; a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout openDocument = (FrameLayout) rootView;

      return new CoreUiFragmentViewDocumentBinding((FrameLayout) rootView, btnOpenDocument,
          documentProgressBar, binding_layoutUnSupportedDocument, openDocument);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names layout_un_supported_document when the button and progress bar were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

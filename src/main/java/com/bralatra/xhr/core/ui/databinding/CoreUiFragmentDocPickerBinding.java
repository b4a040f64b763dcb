/*
 * Wraps the doc picker layout so callers reach its title, its three option rows and their labels
 * through typed fields instead of repeated ID lookups. Either inflate method turns the layout
 * resource into a view tree and hands it to bind, which looks up each required child and builds
 * the holder. bind stops at the first child it cannot find and throws, so a holder returned by
 * bind has every field filled. getRoot returns the top-level view that callers attach or show.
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

import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentDocPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttachments;

  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ConstraintLayout clScanCamera;

  @NonNull
  public final TextView dialogTitle;

  /**
   * This is not a separate child view: bind fills it with the root view itself, so it and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout standardBottomSheet;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvScanCamera;

  public CoreUiFragmentDocPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttachments, @NonNull ConstraintLayout clGallery,
      @NonNull ConstraintLayout clScanCamera, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout standardBottomSheet, @NonNull TextView tvAttachment,
      @NonNull TextView tvGallery, @NonNull TextView tvScanCamera) {
    this.rootView = rootView;
    this.clAttachments = clAttachments;
    this.clGallery = clGallery;
    this.clScanCamera = clScanCamera;
    this.dialogTitle = dialogTitle;
    this.standardBottomSheet = standardBottomSheet;
    this.tvAttachment = tvAttachment;
    this.tvGallery = tvGallery;
    this.tvScanCamera = tvScanCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set to true it would return the
    // parent and bind would search the wrong tree; parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.core_ui_fragment_doc_picker, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, which is why the
    // one-argument overload passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentDocPickerBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break out of the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.cl_attachments;
      ConstraintLayout clAttachments = ViewBindings.findChildViewById(rootView, id);
      if (clAttachments == null) {
        break missingId;
      }

      id = R.id.cl_gallery;
      ConstraintLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.cl_scan_camera;
      ConstraintLayout clScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (clScanCamera == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout standardBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_scan_camera;
      TextView tvScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCamera == null) {
        break missingId;
      }

      return new CoreUiFragmentDocPickerBinding((ConstraintLayout) rootView, clAttachments,
          clGallery, clScanCamera, dialogTitle, standardBottomSheet, tvAttachment, tvGallery,
          tvScanCamera);
    }
    // Only the first missing ID is reported: if both tv_gallery and tv_scan_camera are absent, the
    // message names tv_gallery because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

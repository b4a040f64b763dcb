/*
 * Binds the document viewer layout: an upload button with its progress bar, a delete control, a
 * page label, a ViewPager2 and a TabLayout, all under a ConstraintLayout root. inflate builds the
 * view tree from the layout resource and passes it to bind, which resolves six children by ID in a
 * fixed order and fails on the first absent one. Fields are final and set once in the constructor,
 * so a holder keeps pointing at the views it was built with.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentDocumentViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView pagertext;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final TabLayout tabLayout;

  public CoreUiFragmentDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextView deleteButton, @NonNull ViewPager2 pager,
      @NonNull TextView pagertext, @NonNull ProgressBar pbUploading, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.deleteButton = deleteButton;
    this.pager = pager;
    this.pagertext = pagertext;
    this.pbUploading = pbUploading;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.core_ui_fragment_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentDocumentViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the missing view's ID for
    // the error below.
    missingId: {
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagertext;
      TextView pagertext = ViewBindings.findChildViewById(rootView, id);
      if (pagertext == null) {
        break missingId;
      }

      id = R.id.pbUploading;
      ProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new CoreUiFragmentDocumentViewerBinding((ConstraintLayout) rootView, btnUpload,
          deleteButton, pager, pagertext, pbUploading, tabLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the PDF page item layout: a LinearLayout root holding one SubsamplingScaleImageView. bind
 * looks the image view up by id and throws, naming pageImgView, if it is absent. inflate creates
 * the tree from core_ui_pdf_page_item and passes it to bind.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiPdfPageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child reference; bind returns no instance without it.
   */
  @NonNull
  public final SubsamplingScaleImageView pageImgView;

  public CoreUiPdfPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView pageImgView) {
    this.rootView = rootView;
    this.pageImgView = pageImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiPdfPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; a true attachToParent leads to addView below, which needs a
   * non-null parent.
   */
  @NonNull
  public static CoreUiPdfPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_pdf_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiPdfPageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.pageImgView;
      SubsamplingScaleImageView pageImgView = ViewBindings.findChildViewById(rootView, id);
      if (pageImgView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CoreUiPdfPageItemBinding((LinearLayout) rootView, pageImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

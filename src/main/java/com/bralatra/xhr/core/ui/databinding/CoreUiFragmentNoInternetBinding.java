/*
 * Binds the views of the core_ui_fragment_no_internet layout to typed final fields: a
 * ConstraintLayout root with three bullet icons, three text blocks, a title and a cancel image.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each required child in a
 * fixed order and throws as soon as one is missing, so an instance returned by bind or inflate has
 * every field set.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentNoInternetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView bulletOne;

  @NonNull
  public final AppCompatImageView bulletThree;

  @NonNull
  public final AppCompatImageView bulletTwo;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView contentThree;

  @NonNull
  public final MaterialTextView contentTwo;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Same object as root rather than a separate child, so callers may reach the root under either
   * name.
   */
  @NonNull
  public final ConstraintLayout standardBottomSheet;

  /**
   * Stores the views as given with no null checks; only the bind path ensures each required child
   * was actually found.
   */
  public CoreUiFragmentNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bulletOne, @NonNull AppCompatImageView bulletThree,
      @NonNull AppCompatImageView bulletTwo, @NonNull MaterialTextView content,
      @NonNull MaterialTextView contentThree, @NonNull MaterialTextView contentTwo,
      @NonNull ImageView dialogCancel, @NonNull MaterialTextView dialogTitle,
      @NonNull ConstraintLayout standardBottomSheet) {
    this.root = rootView;
    this.bulletOne = bulletOne;
    this.bulletThree = bulletThree;
    this.bulletTwo = bulletTwo;
    this.content = content;
    this.contentThree = contentThree;
    this.contentTwo = contentTwo;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CoreUiFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below and needs a non-null parent whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.core_ui_fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the id just tried. For
    // example, if bulletOne and bulletThree are found but bulletTwo is absent, id stays at
    // R.id.bulletTwo and the exception names that resource.
    missingId: {
      id = R.id.bulletOne;
      AppCompatImageView bulletOne = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bulletThree;
      AppCompatImageView bulletThree = ViewBindings.findChildViewById(rootView, id);
      if (bulletThree == null) {
        break missingId;
      }

      id = R.id.bulletTwo;
      AppCompatImageView bulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwo == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentThree;
      MaterialTextView contentThree = ViewBindings.findChildViewById(rootView, id);
      if (contentThree == null) {
        break missingId;
      }

      id = R.id.contentTwo;
      MaterialTextView contentTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout standardBottomSheet = (ConstraintLayout) rootView;

      return new CoreUiFragmentNoInternetBinding((ConstraintLayout) rootView, bulletOne,
          bulletThree, bulletTwo, content, contentThree, contentTwo, dialogCancel, dialogTitle,
          standardBottomSheet);
    }
    // Reached only through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

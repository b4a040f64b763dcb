/*
 * Gives typed access to a dialog layout with a LinearLayoutCompat root. Its seven children are a
 * note card and note text, a description, a divider, negative and positive buttons, and a title.
 * inflate loads core_ui_layout_custom_dialog and hands it to bind. bind finds each child by id and
 * casts the root only after all are present. None of the fields refers to the root itself.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiLayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView customDialogCvNoteLayout;

  @NonNull
  public final MaterialTextView customDialogTvNote;

  @NonNull
  public final MaterialTextView description;

  /**
   * The divider is kept as a plain View, so any widget carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Both buttons are MaterialTextView fields, so their ids must sit on text views or subclasses,
   * not on a different button class.
   */
  @NonNull
  public final MaterialTextView negativeButton;

  @NonNull
  public final MaterialTextView positiveButton;

  @NonNull
  public final MaterialTextView title;

  public CoreUiLayoutCustomDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView customDialogCvNoteLayout,
      @NonNull MaterialTextView customDialogTvNote, @NonNull MaterialTextView description,
      @NonNull View divider, @NonNull MaterialTextView negativeButton,
      @NonNull MaterialTextView positiveButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.customDialogCvNoteLayout = customDialogCvNoteLayout;
    this.customDialogTvNote = customDialogTvNote;
    this.description = description;
    this.divider = divider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.core_ui_layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The checks run in declaration order, from note card to title, and the block is left at the
    // first null. For example, with only positiveButton and title absent, six lookups happen and
    // the message names positiveButton; title is never searched for.
    missingId: {
      id = R.id.custom_dialog_cv_note_layout;
      MaterialCardView customDialogCvNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDialogCvNoteLayout == null) {
        break missingId;
      }

      id = R.id.custom_dialog_tv_note;
      MaterialTextView customDialogTvNote = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTvNote == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat only fails after all
      // seven children have been found.
      return new CoreUiLayoutCustomDialogBinding((LinearLayoutCompat) rootView,
          customDialogCvNoteLayout, customDialogTvNote, description, divider, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

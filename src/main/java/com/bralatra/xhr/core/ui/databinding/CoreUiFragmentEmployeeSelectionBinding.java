/*
 * Binds the employee selection screen: a search field inside its input layout, a list of all
 * employees, a list of selected ones with their label and Group, select-all and footer action
 * controls, and an included empty-state layout. inflate produces the view tree and bind looks up
 * thirteen children in a fixed order, throwing on the first one not found. The empty-state child
 * is not kept as a plain view; bind wraps it in a CoreUiLayoutEmptyBinding so callers reach its
 * inner views through emptyView. rootView is the tree's top ConstraintLayout.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;

public final class CoreUiFragmentEmployeeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddEmployee;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clFooterActions;

  @NonNull
  public final ConstraintLayout clSelectEmployees;

  /**
   * Holds a nested binding for an included layout rather than a View; its root is the view found
   * under the empty_view ID.
   */
  @NonNull
  public final CoreUiLayoutEmptyBinding emptyView;

  @NonNull
  public final MaterialTextView labelAllEmployees;

  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final RecyclerView rvSelectedEmployees;

  /**
   * The text field and its TextInputLayout wrapper are looked up under separate IDs, so both IDs
   * must exist in the layout.
   */
  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchView;

  /**
   * A constraint Group is itself a view in the tree, so it is found by ID like any other child; it
   * does not contain the views it controls.
   */
  @NonNull
  public final Group selectedGroup;

  @NonNull
  public final MaterialTextView tvSelectAll;

  @NonNull
  public final MaterialTextView tvSelectedEmployees;

  public CoreUiFragmentEmployeeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddEmployee, @NonNull MaterialButton btnClose,
      @NonNull ConstraintLayout clFooterActions, @NonNull ConstraintLayout clSelectEmployees,
      @NonNull CoreUiLayoutEmptyBinding emptyView, @NonNull MaterialTextView labelAllEmployees,
      @NonNull RecyclerView rvEmployeeList, @NonNull RecyclerView rvSelectedEmployees,
      @NonNull TextInputEditText search, @NonNull TextInputLayout searchView,
      @NonNull Group selectedGroup, @NonNull MaterialTextView tvSelectAll,
      @NonNull MaterialTextView tvSelectedEmployees) {
    this.rootView = rootView;
    this.btnAddEmployee = btnAddEmployee;
    this.btnClose = btnClose;
    this.clFooterActions = clFooterActions;
    this.clSelectEmployees = clSelectEmployees;
    this.emptyView = emptyView;
    this.labelAllEmployees = labelAllEmployees;
    this.rvEmployeeList = rvEmployeeList;
    this.rvSelectedEmployees = rvSelectedEmployees;
    this.search = search;
    this.searchView = searchView;
    this.selectedGroup = selectedGroup;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedEmployees = tvSelectedEmployees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns this layout's root, not the
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.core_ui_fragment_employee_selection, parent, false);
    // A true flag with a null parent throws NullPointerException here; the one-argument overload
    // avoids it by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentEmployeeSelectionBinding bind(@NonNull View rootView) {
    // id tracks the ID being checked, so when a lookup breaks out of the block it still names the
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_add_employee;
      MaterialButton btnAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmployee == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clFooterActions;
      ConstraintLayout clFooterActions = ViewBindings.findChildViewById(rootView, id);
      if (clFooterActions == null) {
        break missingId;
      }

      id = R.id.cl_select_employees;
      ConstraintLayout clSelectEmployees = ViewBindings.findChildViewById(rootView, id);
      if (clSelectEmployees == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The included view is first found as a plain View, so this null check only reports the
      // include itself being absent.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Failures while binding the included layout's own children are raised by this call and
      // propagate directly; the missing-ID message below covers only the IDs checked in this
      // method.
      CoreUiLayoutEmptyBinding binding_emptyView = CoreUiLayoutEmptyBinding.bind(emptyView);

      id = R.id.label_all_employees;
      MaterialTextView labelAllEmployees = ViewBindings.findChildViewById(rootView, id);
      if (labelAllEmployees == null) {
        break missingId;
      }

      id = R.id.rv_employee_list;
      RecyclerView rvEmployeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeList == null) {
        break missingId;
      }

      id = R.id.rvSelectedEmployees;
      RecyclerView rvSelectedEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedEmployees == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextInputLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selected_group;
      // The Group is matched by ID like the other children; a view of another type under that ID
      // throws ClassCastException on assignment.
      Group selectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      MaterialTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectedEmployees;
      MaterialTextView tvSelectedEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEmployees == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CoreUiFragmentEmployeeSelectionBinding((ConstraintLayout) rootView, btnAddEmployee,
          btnClose, clFooterActions, clSelectEmployees, binding_emptyView, labelAllEmployees,
          rvEmployeeList, rvSelectedEmployees, search, searchView, selectedGroup, tvSelectAll,
          tvSelectedEmployees);
    }
    // Only the first missing ID is reported: if search and searchView are both absent, the message
    // names search because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

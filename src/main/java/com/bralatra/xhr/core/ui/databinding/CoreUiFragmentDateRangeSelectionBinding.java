/*
 * Holds typed references to the views of the date range selection layout, so callers reach each
 * one through a final field instead of repeated lookups. An instance comes from inflate, which
 * builds the hierarchy from R.layout.core_ui_fragment_date_range_selection and passes its root to
 * bind, or from bind alone on a tree that already exists. bind resolves the ids one after another,
 * wraps the legend container in its own nested binding, and then calls the constructor with
 * everything it found. If any id is absent, no instance is made and bind throws an exception
 * naming the first absent id in its lookup order.
 */
package com.bralatra.xhr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralatra.xhr.core.ui.R;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * Callers may read only some of these fields, so unused warnings are suppressed for the class.
 */
@SuppressWarnings("unused")
public final class CoreUiFragmentDateRangeSelectionBinding implements ViewBinding {
  /**
   * Top of the hierarchy and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element has to be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnSelectedDates;

  @NonNull
  public final CalendarView calendarViewNew;

  @NonNull
  public final ConstraintLayout clCalendarView;

  @NonNull
  public final HorizontalScrollView clDays;

  @NonNull
  public final ConstraintLayout clHalfDays;

  @NonNull
  public final ConstraintLayout clHolidays;

  @NonNull
  public final ConstraintLayout clLeaveDate;

  @NonNull
  public final ConstraintLayout clPeersOnLeave;

  @NonNull
  public final MaterialCardView cvDates;

  @NonNull
  public final MaterialTextView labelEndDate;

  @NonNull
  public final MaterialTextView labelFullDay;

  @NonNull
  public final MaterialTextView labelHalfDay;

  @NonNull
  public final MaterialTextView labelHalfDay1;

  @NonNull
  public final MaterialTextView labelHalfDay2;

  @NonNull
  public final MaterialTextView labelHalfDay3;

  @NonNull
  public final MaterialTextView labelStartDate;

  @NonNull
  public final MaterialTextView labelUpcomingOffs;

  /**
   * This field is a nested binding rather than a view. Its root is the view with id legendLayout,
   * and CoreUiCalendarDayLegendContainerBinding.bind resolves that view's own children when this
   * binding is built.
   */
  @NonNull
  public final CoreUiCalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llLeaveDuration;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvHolidays;

  @NonNull
  public final RecyclerView rvOnLeave;

  @NonNull
  public final MaterialTextView tvEndDate;

  @NonNull
  public final MaterialTextView tvLeaveDuration;

  @NonNull
  public final MaterialTextView tvSelectedDate;

  @NonNull
  public final MaterialTextView tvSelectedDateValue;

  @NonNull
  public final MaterialTextView tvStartDate;

  @NonNull
  public final MaterialTextView txtAlsoOnLeave;

  /**
   * Typed as plain View, so any view class under the view_middle id satisfies the lookup; the same
   * holds for viewTop.
   */
  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  /**
   * Stores the references it is given without checking them. bind calls it only after every lookup
   * has returned non-null. Many parameters share the type MaterialTextView, so a change to their
   * order still compiles but attaches views to the wrong fields unless bind's argument list
   * changes with it.
   */
  public CoreUiFragmentDateRangeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnSelectedDates, @NonNull CalendarView calendarViewNew,
      @NonNull ConstraintLayout clCalendarView, @NonNull HorizontalScrollView clDays,
      @NonNull ConstraintLayout clHalfDays, @NonNull ConstraintLayout clHolidays,
      @NonNull ConstraintLayout clLeaveDate, @NonNull ConstraintLayout clPeersOnLeave,
      @NonNull MaterialCardView cvDates, @NonNull MaterialTextView labelEndDate,
      @NonNull MaterialTextView labelFullDay, @NonNull MaterialTextView labelHalfDay,
      @NonNull MaterialTextView labelHalfDay1, @NonNull MaterialTextView labelHalfDay2,
      @NonNull MaterialTextView labelHalfDay3, @NonNull MaterialTextView labelStartDate,
      @NonNull MaterialTextView labelUpcomingOffs,
      @NonNull CoreUiCalendarDayLegendContainerBinding legendLayout,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llLeaveDuration,
      @NonNull LinearLayout llStartDate, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView rvHolidays, @NonNull RecyclerView rvOnLeave,
      @NonNull MaterialTextView tvEndDate, @NonNull MaterialTextView tvLeaveDuration,
      @NonNull MaterialTextView tvSelectedDate, @NonNull MaterialTextView tvSelectedDateValue,
      @NonNull MaterialTextView tvStartDate, @NonNull MaterialTextView txtAlsoOnLeave,
      @NonNull View viewMiddle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSelectedDates = btnSelectedDates;
    this.calendarViewNew = calendarViewNew;
    this.clCalendarView = clCalendarView;
    this.clDays = clDays;
    this.clHalfDays = clHalfDays;
    this.clHolidays = clHolidays;
    this.clLeaveDate = clLeaveDate;
    this.clPeersOnLeave = clPeersOnLeave;
    this.cvDates = cvDates;
    this.labelEndDate = labelEndDate;
    this.labelFullDay = labelFullDay;
    this.labelHalfDay = labelHalfDay;
    this.labelHalfDay1 = labelHalfDay1;
    this.labelHalfDay2 = labelHalfDay2;
    this.labelHalfDay3 = labelHalfDay3;
    this.labelStartDate = labelStartDate;
    this.labelUpcomingOffs = labelUpcomingOffs;
    this.legendLayout = legendLayout;
    this.llEndDate = llEndDate;
    this.llLeaveDuration = llLeaveDuration;
    this.llStartDate = llStartDate;
    this.nestedScrollview = nestedScrollview;
    this.rvHolidays = rvHolidays;
    this.rvOnLeave = rvOnLeave;
    this.tvEndDate = tvEndDate;
    this.tvLeaveDuration = tvLeaveDuration;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedDateValue = tvSelectedDateValue;
    this.tvStartDate = tvStartDate;
    this.txtAlsoOnLeave = txtAlsoOnLeave;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CoreUiFragmentDateRangeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters have no
    // parent to be resolved against and LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFragmentDateRangeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent is still used to create layout parameters for that root.
    View root = inflater.inflate(R.layout.core_ui_fragment_date_range_selection, parent, false);
    // Attaching is done here by hand, adding the root as the parent's last child, so this path
    // relies on the caller supplying a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so an inflated layout missing a required id fails the
    // same way a hand-built tree does.
    return bind(root);
  }

  @NonNull
  public static CoreUiFragmentDateRangeSelectionBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that failed.
    // Example: if cl_days is absent, the lookups for btnSelectedDates, calendar_view_new and
    // cl_calendar_view succeed, id becomes R.id.cl_days, that lookup returns null, and the error
    // message names cl_days.
    int id;
    // Labeled block: a null lookup breaks out to the error path after it, and only a run in which
    // every lookup succeeds reaches the return inside. When several ids are absent, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.btnSelectedDates;
      // findChildViewById is generic in its return type, so the cast to LinearLayoutCompat happens
      // at this assignment. A view of another class under this id raises ClassCastException
      // instead of taking the missing-id path, and the same applies to every typed lookup below.
      LinearLayoutCompat btnSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedDates == null) {
        break missingId;
      }

      id = R.id.calendar_view_new;
      CalendarView calendarViewNew = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewNew == null) {
        break missingId;
      }

      id = R.id.cl_calendar_view;
      ConstraintLayout clCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarView == null) {
        break missingId;
      }

      id = R.id.cl_days;
      HorizontalScrollView clDays = ViewBindings.findChildViewById(rootView, id);
      if (clDays == null) {
        break missingId;
      }

      id = R.id.cl_half_days;
      ConstraintLayout clHalfDays = ViewBindings.findChildViewById(rootView, id);
      if (clHalfDays == null) {
        break missingId;
      }

      id = R.id.cl_holidays;
      ConstraintLayout clHolidays = ViewBindings.findChildViewById(rootView, id);
      if (clHolidays == null) {
        break missingId;
      }

      id = R.id.cl_leave_date;
      ConstraintLayout clLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveDate == null) {
        break missingId;
      }

      id = R.id.cl_peers_on_leave;
      ConstraintLayout clPeersOnLeave = ViewBindings.findChildViewById(rootView, id);
      if (clPeersOnLeave == null) {
        break missingId;
      }

      id = R.id.cvDates;
      MaterialCardView cvDates = ViewBindings.findChildViewById(rootView, id);
      if (cvDates == null) {
        break missingId;
      }

      id = R.id.label_end_date;
      MaterialTextView labelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEndDate == null) {
        break missingId;
      }

      id = R.id.label_full_day;
      MaterialTextView labelFullDay = ViewBindings.findChildViewById(rootView, id);
      if (labelFullDay == null) {
        break missingId;
      }

      id = R.id.label_half_day;
      MaterialTextView labelHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (labelHalfDay == null) {
        break missingId;
      }

      id = R.id.label_half_day_1;
      MaterialTextView labelHalfDay1 = ViewBindings.findChildViewById(rootView, id);
      if (labelHalfDay1 == null) {
        break missingId;
      }

      id = R.id.label_half_day_2;
      MaterialTextView labelHalfDay2 = ViewBindings.findChildViewById(rootView, id);
      if (labelHalfDay2 == null) {
        break missingId;
      }

      id = R.id.label_half_day_3;
      MaterialTextView labelHalfDay3 = ViewBindings.findChildViewById(rootView, id);
      if (labelHalfDay3 == null) {
        break missingId;
      }

      id = R.id.label_start_date;
      MaterialTextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.label_upcoming_offs;
      MaterialTextView labelUpcomingOffs = ViewBindings.findChildViewById(rootView, id);
      if (labelUpcomingOffs == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Fetched as a plain View because only its presence is checked here; the typed child lookups
      // belong to the nested binding.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The nested bind runs its own missing-id checks on the legend container's children and
      // throws from there. A failure inside that layout is therefore reported by the nested
      // binding, before any of the lookups that follow this one.
      CoreUiCalendarDayLegendContainerBinding binding_legendLayout = CoreUiCalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_leave_duration;
      LinearLayout llLeaveDuration = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveDuration == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_holidays;
      RecyclerView rvHolidays = ViewBindings.findChildViewById(rootView, id);
      if (rvHolidays == null) {
        break missingId;
      }

      id = R.id.rv_on_leave;
      RecyclerView rvOnLeave = ViewBindings.findChildViewById(rootView, id);
      if (rvOnLeave == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      MaterialTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_leave_duration;
      MaterialTextView tvLeaveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDuration == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      MaterialTextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_date_value;
      MaterialTextView tvSelectedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateValue == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      MaterialTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txtAlsoOnLeave;
      MaterialTextView txtAlsoOnLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtAlsoOnLeave == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is done here, so a root that is not
      // a ConstraintLayout gives ClassCastException only after every child was found. The
      // arguments follow the constructor's parameter order one for one.
      return new CoreUiFragmentDateRangeSelectionBinding((ConstraintLayout) rootView,
          btnSelectedDates, calendarViewNew, clCalendarView, clDays, clHalfDays, clHolidays,
          clLeaveDate, clPeersOnLeave, cvDates, labelEndDate, labelFullDay, labelHalfDay,
          labelHalfDay1, labelHalfDay2, labelHalfDay3, labelStartDate, labelUpcomingOffs,
          binding_legendLayout, llEndDate, llLeaveDuration, llStartDate, nestedScrollview,
          rvHolidays, rvOnLeave, tvEndDate, tvLeaveDuration, tvSelectedDate, tvSelectedDateValue,
          tvStartDate, txtAlsoOnLeave, viewMiddle, viewTop);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise, so callers learn of a missing view at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bralatra.kiosk.attendance;

public final class R {
  public static final class color {
    public static final int features_kiosk_attendance_remove_icon_color = 0x7f06015e;
  }

  public static final class drawable {
    public static final int features_kiosk_attendance_empty_log = 0x7f08014a;

    public static final int features_kiosk_attendance_ic_arrow_back = 0x7f08014b;

    public static final int features_kiosk_attendance_ic_arrow_forward = 0x7f08014c;

    public static final int features_kiosk_attendance_ic_arrow_inwards = 0x7f08014d;

    public static final int features_kiosk_attendance_ic_arrow_outwards = 0x7f08014e;

    public static final int features_kiosk_attendance_ic_circle_minus = 0x7f08014f;

    public static final int features_kiosk_attendance_ic_marker = 0x7f080150;

    public static final int features_kiosk_attendance_ic_no_clockin_out_entry = 0x7f080151;

    public static final int features_kiosk_attendance_ic_three_dot = 0x7f080152;

    public static final int features_kiosk_attendance_ic_warning_outlined = 0x7f080153;
  }

  public static final class id {
    public static final int action_attendance_log_details_to_regularise_fragment = 0x7f0b0045;

    public static final int action_attendance_log_to_log_details = 0x7f0b0046;

    public static final int action_attendance_log_to_regularise_fragment = 0x7f0b0047;

    public static final int attendance_adjustment_fragment = 0x7f0b0076;

    public static final int attendance_log_details_fragment = 0x7f0b0077;

    public static final int attendance_log_fragment = 0x7f0b0078;

    public static final int clock_in_fragment = 0x7f0b00ce;

    public static final int kiosk_nav_attendance_graph = 0x7f0b01bb;

    public static final int kiosk_nav_clock_in_graph = 0x7f0b01bc;
  }

  public static final class navigation {
    public static final int features_kiosk_attendance_clockin = 0x7f110004;

    public static final int features_kiosk_attendance_logs = 0x7f110005;
  }

  public static final class string {
    public static final int features_kiosk_attendance_absent = 0x7f14022b;

    public static final int features_kiosk_attendance_add = 0x7f14022c;

    public static final int features_kiosk_attendance_attendance_regularised = 0x7f14022e;

    public static final int features_kiosk_attendance_automatically_sign_out = 0x7f14022f;

    public static final int features_kiosk_attendance_cancel = 0x7f140230;

    public static final int features_kiosk_attendance_cant_login_right_now = 0x7f140231;

    public static final int features_kiosk_attendance_casual_leave = 0x7f140232;

    public static final int features_kiosk_attendance_clock_in = 0x7f140233;

    public static final int features_kiosk_attendance_clock_in_time = 0x7f140234;

    public static final int features_kiosk_attendance_clock_out = 0x7f140235;

    public static final int features_kiosk_attendance_clock_out_time = 0x7f140236;

    public static final int features_kiosk_attendance_confirm = 0x7f140237;

    public static final int features_kiosk_attendance_date = 0x7f140238;

    public static final int features_kiosk_attendance_day_s = 0x7f140239;

    public static final int features_kiosk_attendance_display_date_range = 0x7f14023a;

    public static final int features_kiosk_attendance_effective_hours = 0x7f14023b;

    public static final int features_kiosk_attendance_employee_details_fragment = 0x7f14023c;

    public static final int features_kiosk_attendance_end_time = 0x7f14023d;

    public static final int features_kiosk_attendance_expected_minimum = 0x7f14023e;

    public static final int features_kiosk_attendance_good_afternoon = 0x7f14023f;

    public static final int features_kiosk_attendance_good_evening = 0x7f140240;

    public static final int features_kiosk_attendance_good_morning = 0x7f140241;

    public static final int features_kiosk_attendance_gross_hours_label = 0x7f140242;

    public static final int features_kiosk_attendance_holiday = 0x7f140243;

    public static final int features_kiosk_attendance_hours_worked = 0x7f140244;

    public static final int features_kiosk_attendance_last_30_days = 0x7f140245;

    public static final int features_kiosk_attendance_late_arrival_limit = 0x7f140246;

    public static final int features_kiosk_attendance_less_work_expected_hours = 0x7f140247;

    public static final int features_kiosk_attendance_less_work_work_hours = 0x7f140248;

    public static final int features_kiosk_attendance_location = 0x7f140249;

    public static final int features_kiosk_attendance_logs_missing = 0x7f14024a;

    public static final int features_kiosk_attendance_logs_not_considered = 0x7f14024b;

    public static final int features_kiosk_attendance_mark_absent = 0x7f14024c;

    public static final int features_kiosk_attendance_mark_as_absent = 0x7f14024d;

    public static final int features_kiosk_attendance_mark_as_absent_desc = 0x7f14024e;

    public static final int features_kiosk_attendance_mark_as_absent_success = 0x7f14024f;

    public static final int features_kiosk_attendance_mark_as_present = 0x7f140250;

    public static final int features_kiosk_attendance_mark_as_present_desc = 0x7f140251;

    public static final int features_kiosk_attendance_mark_as_present_success = 0x7f140252;

    public static final int features_kiosk_attendance_mark_present = 0x7f140253;

    public static final int features_kiosk_attendance_marked_by = 0x7f140254;

    public static final int features_kiosk_attendance_missing = 0x7f140255;

    public static final int features_kiosk_attendance_missing_log_limit = 0x7f140256;

    public static final int features_kiosk_attendance_missing_swipe_display_penalized_cycle = 0x7f140257;

    public static final int features_kiosk_attendance_no_clockin_out_entry = 0x7f140258;

    public static final int features_kiosk_attendance_no_clockin_out_entry_desc = 0x7f140259;

    public static final int features_kiosk_attendance_no_log = 0x7f14025a;

    public static final int features_kiosk_attendance_not_in_yet = 0x7f14025b;

    public static final int features_kiosk_attendance_partial_week_off = 0x7f14025c;

    public static final int features_kiosk_attendance_present = 0x7f14025d;

    public static final int features_kiosk_attendance_regularise = 0x7f14025e;

    public static final int features_kiosk_attendance_regularise_logs = 0x7f14025f;

    public static final int features_kiosk_attendance_regularize = 0x7f140260;

    public static final int features_kiosk_attendance_regularize_add_message_error = 0x7f140261;

    public static final int features_kiosk_attendance_selfie = 0x7f140262;

    public static final int features_kiosk_attendance_shift_timing = 0x7f140263;

    public static final int features_kiosk_attendance_start_time = 0x7f140264;

    public static final int features_kiosk_attendance_status = 0x7f140265;

    public static final int features_kiosk_attendance_time_not_overlap = 0x7f140266;

    public static final int features_kiosk_attendance_to = 0x7f140267;

    public static final int features_kiosk_attendance_today_total_hours = 0x7f140268;

    public static final int features_kiosk_attendance_total_overtime_hours_per_day = 0x7f140269;

    public static final int features_kiosk_attendance_update_logs = 0x7f14026a;

    public static final int features_kiosk_attendance_updating_logs = 0x7f14026b;

    public static final int features_kiosk_attendance_view_detail = 0x7f14026c;

    public static final int features_kiosk_attendance_weekly_off = 0x7f14026d;

    public static final int features_kiosk_attendance_you_clocked_in_at = 0x7f14026e;

    public static final int features_kiosk_attendance_you_clocked_out_at = 0x7f14026f;

    public static final int features_kiosk_attendance_your_late_arrival = 0x7f140270;

    public static final int features_kiosk_attendance_your_missing_logs = 0x7f140271;
  }
}

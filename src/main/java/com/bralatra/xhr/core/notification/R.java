package com.bralatra.xhr.core.notification;

public final class R {
  public static final class drawable {
    public static final int core_notification_ic_notification = 0x7f0800b9;

    public static final int core_notification_ic_launcher_foreground = 0x7f0800b8;
  }

  public static final class mipmap {
    public static final int core_notification_ic_launcher = 0x7f100000;

    public static final int core_notification_ic_launcher_foreground = 0x7f100001;

    public static final int core_notification_ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    public static final int core_notification_general = 0x7f140076;

    public static final int core_notification_remote_clockin = 0x7f140088;

    public static final int core_notification_remote_clocking_description = 0x7f140089;

    public static final int core_notification_location = 0x7f140084;

    public static final int core_notification_location_description = 0x7f140085;

    public static final int core_notification_location_updates = 0x7f140087;

    public static final int core_notification_attendance = 0x7f140072;

    public static final int core_notification_sync = 0x7f14008b;

    public static final int core_notification_bulk_sync = 0x7f140074;

    public static final int core_notification_keka_location_tracking = 0x7f140079;

    public static final int core_notification_fetching_location = 0x7f140075;

    public static final int core_notification_location_permission_title = 0x7f140086;

    public static final int core_notification_background_location_permission_desc = 0x7f140073;

    public static final int core_notification_loc_auto_clocked_in = 0x7f140080;

    public static final int core_notification_keka_remote_clock_in = 0x7f14007a;

    public static final int core_notification_keka_remote_clockin_notif_desc = 0x7f14007b;

    public static final int core_notification_loc_auto_clocked_out = 0x7f140081;

    public static final int core_notification_loc_auto_clocked_out_shift_end = 0x7f140082;

    public static final int core_notification_keka_tracking = 0x7f14007c;

    public static final int core_notification_keka_attendance_tracking_complete = 0x7f140078;

    public static final int core_notification_keka_tracking_complete = 0x7f14007d;

    public static final int core_notification_keka_tracking_finish = 0x7f14007e;

    public static final int core_notification_keka_tracking_terminated = 0x7f14007f;

    public static final int core_notification_loc_must_always_be_on_desc = 0x7f140083;

    public static final int core_notification_general_description = 0x7f140077;

    public static final int core_notification_tasks = 0x7f14008d;

    public static final int core_notification_task_description = 0x7f14008c;

    public static final int core_notification_timesheet = 0x7f14008e;

    public static final int core_notification_settings = 0x7f14008a;
  }
}

package com.bralatra.kiosk;

/** Application-specific resources. */
public final class R {
  public static final class color {
    public static final int black = 0x7f060022;
    public static final int drawer_icon = 0x7f06015b;
    public static final int ic_launcher_background = 0x7f060164;
    public static final int purple_200 = 0x7f0603fe;
    public static final int purple_500 = 0x7f0603ff;
    public static final int purple_700 = 0x7f060400;
    public static final int teal_200 = 0x7f06040d;
    public static final int teal_700 = 0x7f06040e;
    public static final int white = 0x7f060413;
  }

  public static final class drawable {
    public static final int ic_about = 0x7f08016a;
    public static final int ic_about_selected = 0x7f08016b;
    public static final int ic_admin_action = 0x7f08016c;
    public static final int ic_admin_action_selected = 0x7f08016d;
    public static final int ic_arrow_forward = 0x7f080171;
    public static final int ic_attendance_log = 0x7f080175;
    public static final int ic_attendance_log_selected = 0x7f080176;
    public static final int ic_clock_attendance = 0x7f08018b;
    public static final int ic_clock_attendance_selected = 0x7f08018c;
    public static final int ic_exit = 0x7f08019c;
    public static final int ic_home = 0x7f0801a7;
    public static final int ic_home_selected = 0x7f0801a8;
    public static final int ic_launcher_background = 0x7f0801ae;
    public static final int ic_launcher_foreground = 0x7f0801af;
    public static final int ic_offline_sync = 0x7f0801bc;
    public static final int ic_people = 0x7f0801bf;
    public static final int ic_people_selected = 0x7f0801c0;
  }

  public static final class id {
    public static final int about_us_fragment = 0x7f0a0011;
    public static final int action_splash_to_login_fragment = 0x7f0a005e;
    public static final int animationView = 0x7f0a006f;
    public static final int authentication_nav_host = 0x7f0a0079;
    public static final int cameraPermission = 0x7f0a00a7;
    public static final int face_register_reminder_dialog_fragment = 0x7f0a014d;
    public static final int home_nav_host = 0x7f0a0186;
    public static final int kiosk_home_nav_graph = 0x7f0a01b8;
    public static final int kiosk_nav_graph = 0x7f0a01bd;
    public static final int sideDrawer = 0x7f0a02ce;
    public static final int splash_fragment = 0x7f0a02e2;
  }

  public static final class layout {
    public static final int activity_authentication = 0x7f0d001c;
    public static final int activity_home = 0x7f0d001d;
    public static final int fragment_splash = 0x7f0d006c;
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100003;
    public static final int ic_launcher_round = 0x7f100004;
  }

  public static final class navigation {
    public static final int kiosk_auth_nav_graph = 0x7f11000c;
    public static final int kiosk_home_nav_graph = 0x7f11000d;
  }

  public static final class string {
    public static final int about = 0x7f14001b;
    public static final int admin_action = 0x7f14001c;
    public static final int allow_camera_access = 0x7f14001d;
    public static final int allow_camera_access_description = 0x7f14001e;
    public static final int allow_location_access = 0x7f14001f;
    public static final int allow_location_access_content = 0x7f140020;
    public static final int app_name = 0x7f140022;
    public static final int app_version = 0x7f140023;
    public static final int asset_statements = 0x7f140025;
    public static final int attendance_logs = 0x7f140026;
    public static final int camera_permission_needed = 0x7f140036;
    public static final int cancel = 0x7f140037;
    public static final int clock_in_out = 0x7f14003c;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14003f;
    public static final int data_not_synced = 0x7f1401bb;
    public static final int gcm_defaultSenderId = 0x7f1402de;
    public static final int google_api_key = 0x7f1402e2;
    public static final int google_app_id = 0x7f1402e3;
    public static final int google_crash_reporting_api_key = 0x7f1402e4;
    public static final int google_storage_bucket = 0x7f1402e5;
    public static final int last_synced = 0x7f1402f3;
    public static final int open_settings = 0x7f1403a8;
    public static final int people = 0x7f1403ae;
    public static final int powered_by = 0x7f1403b2;
    public static final int project_id = 0x7f1403b4;
    public static final int settings = 0x7f1403be;
    public static final int version = 0x7f1403d4;
  }

  public static final class style {
    public static final int CoreDesignSystemTheme_App_Starting = 0x7f150177;
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;
    public static final int data_extraction_rules = 0x7f170001;
    public static final int locale_config = 0x7f170005;
  }
}

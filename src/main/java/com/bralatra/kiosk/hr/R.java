package com.bralatra.kiosk.hr;

public final class R {
  public static final class color {
    public static final int features_kiosk_hr_globe_color = 0x7f06015f;
  }
  public static final class drawable {
    public static final int features_kiosk_hr_globe = 0x7f080154;
    public static final int features_kiosk_hr_ic_attendance_log = 0x7f080155;
    public static final int features_kiosk_hr_ic_avatar = 0x7f080156;
    public static final int features_kiosk_hr_ic_checked = 0x7f080157;
    public static final int features_kiosk_hr_ic_face_data = 0x7f080158;
    public static final int features_kiosk_hr_ic_face_updated = 0x7f080159;
    public static final int features_kiosk_hr_ic_login_code = 0x7f08015a;
    public static final int features_kiosk_hr_ic_logout = 0x7f08015b;
  }
  public static final class id {
    public static final int admin_action_fragment = 0x7f0a0065;
    public static final int employee_details_fragment = 0x7f0a0135;
    public static final int employee_directory_fragment = 0x7f0a0136;
    public static final int kiosk_nav_admin_action = 0x7f0a01ba;
    public static final int kiosk_nav_people = 0x7f0a01be;
    public static final int action_admin_action_to_employee_directory_fragment = 0x7f0a0044;
    public static final int action_employee_directory_to_employee_details_fragment = 0x7f0a0053;
  }
  public static final class navigation {
    public static final int features_kiosk_hr_admin_action_nav_graph = 0x7f110006;
    public static final int features_kiosk_hr_people_nav_graph = 0x7f110007;
  }
  public static final class string {
    public static final int features_kiosk_hr_add_employee_face = 0x7f140272;
    public static final int features_kiosk_hr_add_facial_data = 0x7f140273;
    public static final int features_kiosk_hr_admin_actions = 0x7f140274;
    public static final int features_kiosk_hr_all_employee = 0x7f140275;
    public static final int features_kiosk_hr_arabic = 0x7f140276;
    public static final int features_kiosk_hr_attendance_log = 0x7f140277;
    public static final int features_kiosk_hr_cancel = 0x7f140278;
    public static final int features_kiosk_hr_continue_anyway = 0x7f140279;
    public static final int features_kiosk_hr_deactivate = 0x7f14027a;
    public static final int features_kiosk_hr_deactivate_description = 0x7f14027b;
    public static final int features_kiosk_hr_deactivate_device = 0x7f14027c;
    public static final int features_kiosk_hr_deactivating_app = 0x7f14027d;
    public static final int features_kiosk_hr_employee_login_settings = 0x7f14027e;
    public static final int features_kiosk_hr_empty = 0x7f14027f;
    public static final int features_kiosk_hr_english = 0x7f140280;
    public static final int features_kiosk_hr_face_added = 0x7f140281;
    public static final int features_kiosk_hr_face_not_added = 0x7f140282;
    public static final int features_kiosk_hr_filter_by = 0x7f140283;
    public static final int features_kiosk_hr_language = 0x7f140284;
    public static final int features_kiosk_hr_my_reports = 0x7f140285;
    public static final int features_kiosk_hr_no_employee_selected_filter = 0x7f140286;
    public static final int features_kiosk_hr_no_results_found = 0x7f140287;
    public static final int features_kiosk_hr_people = 0x7f140288;
    public static final int features_kiosk_hr_search_employee = 0x7f140289;
    public static final int features_kiosk_hr_show_login_code = 0x7f14028a;
    public static final int features_kiosk_hr_try_another_keywords = 0x7f14028b;
    public static final int features_kiosk_hr_try_other_filters = 0x7f14028c;
    public static final int features_kiosk_hr_unsynced_data_description = 0x7f14028d;
    public static final int features_kiosk_hr_unsynced_offline_data = 0x7f14028e;
    public static final int features_kiosk_hr_update_facial_data = 0x7f14028f;
  }
}

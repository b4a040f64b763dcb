package com.bralatra.kiosk.login;

public final class R {

    public static final class drawable {
        public static final int features_kiosk_login_arrow_left_rounded = 2131231068;
        public static final int features_kiosk_login_arrow_right_rounded = 2131231069;
        public static final int features_kiosk_login_employee_face = 2131231070;
        public static final int features_kiosk_login_face_match = 2131231071;
        public static final int features_kiosk_login_ic_clear = 2131231072;
        public static final int features_kiosk_login_ic_close = 2131231073;
        public static final int features_kiosk_login_ic_success = 2131231074;
        public static final int features_kiosk_login_screen_saver_bg = 2131231075;
        public static final int features_kiosk_login_walkthrough_clock_in_out = 2131231076;
        public static final int features_kiosk_login_warning = 2131231077;
    }

    public static final class id {
        public static final int action_face_fragment_to_face_registration_guide_fragment = 2131361876;
        public static final int actionFaceLoginFragmentToCodeLoginFragment = 2131361847;
        public static final int actionFaceRegistrationReminderToFaceRegistrationFragment = 2131361848;
        public static final int actionFaceRegistrationReminderToLoginCodeFragment = 2131361849;
        public static final int actionKioskActivationToFaceRegistrationReminderFragment = 2131361850;
        public static final int actionKioskActivationToLoginFragment = 2131361851;
        public static final int actionKioskActivationToShowLoginCodeFragment = 2131361852;
        public static final int actionLoginToWebviewFragment = 2131361853;
        public static final int actionPrivilegeInfoToLoginFragment = 2131361854;
        public static final int actionRegisterFaceToConfirmFaceDataFragment = 2131361855;
        public static final int actionWebviewToKioskActivationFragment = 2131361858;
        public static final int actionWebviewToPrivilegeInfoFragment = 2131361859;
        public static final int cameraPreview = 2131361960;
        public static final int code_login_fragment = 2131362001;
        public static final int composeOverlay = 2131362009;
        public static final int confirm_face_data = 2131362013;
        public static final int employeeCodeSelfieLoginFragment = 2131362099;
        public static final int errorFragment = 2131362112;
        public static final int face_login_fragment = 2131362124;
        public static final int face_registration_fragment = 2131362126;
        public static final int face_registration_reminder_fragment = 2131362127;
        public static final int faceRegistrationGuideFragment = 2131362123;
        public static final int kiosk_activation_fragment = 2131362228;
        public static final int kiosk_code_login_auth_graph = 2131362229;
        public static final int kiosk_face_login_auth_graph = 2131362230;
        public static final int kiosk_face_registration_nav_graph = 2131362231;
        public static final int kiosk_login_onboarding_graph = 2131362233;
        public static final int login_code_fragment = 2131362274;
        public static final int login_fragment = 2131362275;
        public static final int overlay = 2131362398;
        public static final int previewView = 2131362426;
        public static final int privilege_info_fragment = 2131362427;
        public static final int stand_by_mode_fragment = 2131362541;
        public static final int useLoginCode = 2131362666;
        public static final int viewEmployeeCodeDialogFragment = 2131362672;
        public static final int webViewFragment = 2131362688;
    }

    public static final class layout {
        public static final int features_kiosk_login_employee_code_selfie_login = 2131558504;
        public static final int features_kiosk_login_fragment_face_login = 2131558505;
        public static final int features_kiosk_login_fragment_face_registration = 2131558506;
    }

    public static final class navigation {
        public static final int features_kiosk_login_code_auth_nav_graph = 2131820552;
        public static final int features_kiosk_login_face_auth_nav_graph = 2131820553;
        public static final int features_kiosk_login_face_registration_nav_graph = 2131820554;
        public static final int features_kiosk_login_onboarding_nav_graph = 2131820555;
    }

    public static final class string {
        public static final int allow_location_access = 2132017183;
        public static final int allow_location_access_content = 2132017184;
        public static final int cancel = 2132017207;
        public static final int features_kiosk_login_add_employee_face = 2132017808;
        public static final int features_kiosk_login_add_employee_face_description = 2132017809;
        public static final int features_kiosk_login_add_face = 2132017810;
        public static final int features_kiosk_login_adding_face_data = 2132017811;
        public static final int features_kiosk_login_admin_login = 2132017812;
        public static final int features_kiosk_login_align_your_face = 2132017813;
        public static final int features_kiosk_login_cancel = 2132017814;
        public static final int features_kiosk_login_cant_login_right_now = 2132017815;
        public static final int features_kiosk_login_capture = 2132017816;
        public static final int features_kiosk_login_capture_again = 2132017817;
        public static final int features_kiosk_login_captured = 2132017818;
        public static final int features_kiosk_login_confirm = 2132017819;
        public static final int features_kiosk_login_confirm_face_data = 2132017820;
        public static final int features_kiosk_login_contact_supervisor = 2132017821;
        public static final int features_kiosk_login_device_successfully_added = 2132017822;
        public static final int features_kiosk_login_dont_show_again = 2132017823;
        public static final int features_kiosk_login_enter_activation_key = 2132017824;
        public static final int features_kiosk_login_enter_activation_key_shared = 2132017825;
        public static final int features_kiosk_login_enter_employee_login_code = 2132017826;
        public static final int features_kiosk_login_error_occurred = 2132017827;
        public static final int features_kiosk_login_face_already_registered = 2132017828;
        public static final int features_kiosk_login_face_capture = 2132017829;
        public static final int features_kiosk_login_face_data_added_successfully = 2132017830;
        public static final int features_kiosk_login_face_data_updated_successfully = 2132017831;
        public static final int features_kiosk_login_face_login = 2132017832;
        public static final int features_kiosk_login_face_login_desc = 2132017833;
        public static final int features_kiosk_login_face_not_recognised = 2132017834;
        public static final int features_kiosk_login_face_registration = 2132017835;
        public static final int features_kiosk_login_forgot_login_code = 2132017836;
        public static final int features_kiosk_login_forgot_login_description = 2132017837;
        public static final int features_kiosk_login_get_started = 2132017838;
        public static final int features_kiosk_login_got_it = 2132017839;
        public static final int features_kiosk_login_id = 2132017840;
        public static final int features_kiosk_login_label_bullets = 2132017841;
        public static final int features_kiosk_login_login = 2132017842;
        public static final int features_kiosk_login_login_code = 2132017843;
        public static final int features_kiosk_login_login_code_message = 2132017844;
        public static final int features_kiosk_login_logout = 2132017845;
        public static final int features_kiosk_login_look_straight = 2132017846;
        public static final int features_kiosk_login_no_permission = 2132017847;
        public static final int features_kiosk_login_no_shift_assigned = 2132017848;
        public static final int features_kiosk_login_okay = 2132017849;
        public static final int features_kiosk_login_press_start_capturing = 2132017850;
        public static final int features_kiosk_login_privilege_error = 2132017851;
        public static final int features_kiosk_login_recognising = 2132017852;
        public static final int features_kiosk_login_set_up_face_data = 2132017853;
        public static final int features_kiosk_login_set_up_face_data_des = 2132017854;
        public static final int features_kiosk_login_setup_later = 2132017855;
        public static final int features_kiosk_login_shift_not_assigned_desc = 2132017856;
        public static final int features_kiosk_login_show_employee_logic_code = 2132017857;
        public static final int features_kiosk_login_skip = 2132017858;
        public static final int features_kiosk_login_skip_face_registration = 2132017859;
        public static final int features_kiosk_login_skip_face_registration_description = 2132017860;
        public static final int features_kiosk_login_skip_yes = 2132017861;
        public static final int features_kiosk_login_start_capture = 2132017862;
        public static final int features_kiosk_login_tap_to_unlock = 2132017863;
        public static final int features_kiosk_login_tilt_down = 2132017864;
        public static final int features_kiosk_login_tilt_up = 2132017865;
        public static final int features_kiosk_login_try_again = 2132017866;
        public static final int features_kiosk_login_turn_move_you_head = 2132017867;
        public static final int features_kiosk_login_updating_face_data = 2132017868;
        public static final int features_kiosk_login_use_login_code = 2132017869;
        public static final int features_kiosk_login_walkthrough_clock_in_out = 2132017870;
        public static final int features_kiosk_login_walkthrough_clock_in_out_description = 2132017871;
        public static final int features_kiosk_login_welcome = 2132017872;
        public static final int features_kiosk_login_welcome_description = 2132017873;
        public static final int features_kiosk_login_wrong_activation_key = 2132017874;
        public static final int features_kiosk_login_wrong_code_try_again = 2132017875;
        public static final int settings = 2132018110;
    }
}

package com.bralatra.xhr.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class array {
    public static final int features_keka_login_login_error_issues=0x7f030005;
  }
  public static final class drawable {
    public static final int features_keka_login_divider_rv=0x7f080141;
    public static final int features_keka_login_ellipsize=0x7f080142;
    public static final int features_keka_login_ic_camera=0x7f080143;
    public static final int features_keka_login_ic_locked=0x7f080144;
    public static final int features_keka_login_ic_logout=0x7f080145;
    public static final int features_keka_login_ic_settings_organization=0x7f080146;
    public static final int features_keka_login_ic_success=0x7f080147;
    public static final int features_keka_login_ic_unlocked=0x7f080148;
    public static final int features_keka_login_toggle_selector=0x7f080149;
  }
  public static final class id {
    public static final int actionToLoginSupportBottomSheet=0x7f0a0040;
    public static final int action_loginFragment_to_webViewFragment=0x7f0a0057;
    public static final int action_splashFragment_to_loginFragment=0x7f0a005d;
    public static final int btnLogin=0x7f0a0095;
    public static final int btnLogout=0x7f0a0096;
    public static final int btn_add_organisation=0x7f0a009c;
    public static final int btn_authenticate=0x7f0a009d;
    public static final int cl_logout_all=0x7f0a00c4;
    public static final int cl_organisationPageDataLoadedView=0x7f0a00c5;
    public static final int cv_CurrentlyLoggedIn=0x7f0a00fa;
    public static final int ellipsize=0x7f0a0131;
    public static final int errorDesc=0x7f0a013f;
    public static final int errorFragment=0x7f0a0140;
    public static final int errorLayout=0x7f0a0141;
    public static final int errorTitle=0x7f0a0142;
    public static final int features_keka_login_action_errorfragment_to_loginfragment=0x7f0a0152;
    public static final int features_keka_login_auth_nav_graph=0x7f0a0153;
    public static final int ibCancel=0x7f0a018e;
    public static final int ivErrorImage=0x7f0a01a8;
    public static final int ivSelected=0x7f0a01ac;
    public static final int iv_dot_separator=0x7f0a01ad;
    public static final int iv_empty=0x7f0a01af;
    public static final int iv_kekaLogo=0x7f0a01b0;
    public static final int lock_image=0x7f0a01de;
    public static final int loginFragment=0x7f0a01df;
    public static final int loginLayout=0x7f0a01e0;
    public static final int loginSupportBottomSheet=0x7f0a01e1;
    public static final int logout_all=0x7f0a01e4;
    public static final int logout_bottom_sheet_dialog_fragment=0x7f0a01e5;
    public static final int nav_logout=0x7f0a022d;
    public static final int nav_org_fragment=0x7f0a022e;
    public static final int nav_secure_app=0x7f0a022f;
    public static final int progressBar=0x7f0a027e;
    public static final int provideFeedbackButton=0x7f0a0282;
    public static final int refreshButton=0x7f0a028b;
    public static final int rv_organisation=0x7f0a02a5;
    public static final int rv_otherTenants=0x7f0a02a6;
    public static final int secure_app_desc=0x7f0a02be;
    public static final int secure_app_text=0x7f0a02bf;
    public static final int secure_app_title=0x7f0a02c0;
    public static final int splashFragment=0x7f0a02e1;
    public static final int toggleSecure=0x7f0a0326;
    public static final int tvDescription=0x7f0a033a;
    public static final int tvEnableDeviceAuth=0x7f0a033b;
    public static final int tvErrorSubText=0x7f0a033c;
    public static final int tvErrorText=0x7f0a033d;
    public static final int tvOrganizationSubText=0x7f0a0340;
    public static final int tvShareYourFeedback=0x7f0a0344;
    public static final int tvTitle=0x7f0a0346;
    public static final int tvTroubleLoggingIn=0x7f0a0349;
    public static final int tvVersionName=0x7f0a034b;
    public static final int tv_CurrentlyLoggedIn=0x7f0a034d;
    public static final int tv_OrganisationName=0x7f0a034e;
    public static final int tv_OtherTenants=0x7f0a034f;
    public static final int tv_empty=0x7f0a0353;
    public static final int tv_org_domain=0x7f0a035b;
    public static final int tv_organisation_logout=0x7f0a035c;
    public static final int tv_privacy=0x7f0a035d;
    public static final int tv_user_email=0x7f0a0363;
    public static final int viewDivider=0x7f0a036f;
    public static final int view_bottom=0x7f0a0371;
    public static final int view_bottom_shadow=0x7f0a0372;
    public static final int webErrorLayout=0x7f0a037e;
    public static final int webView=0x7f0a037f;
    public static final int webViewFragment=0x7f0a0380;
  }
  public static final class layout {
    public static final int feature_keka_login_fragment_error=0x7f0d005e;
    public static final int feature_main_login_fragment_login=0x7f0d005f;
    public static final int features_keka_login_fragment_app_secure=0x7f0d0060;
    public static final int features_keka_login_fragment_log_out=0x7f0d0061;
    public static final int features_keka_login_fragment_organisation=0x7f0d0062;
    public static final int features_keka_login_fragment_web_view=0x7f0d0063;
    public static final int features_keka_login_layout_dialog_authenticate_locked=0x7f0d0064;
    public static final int features_keka_login_logout_dialog=0x7f0d0065;
    public static final int features_keka_login_logout_item=0x7f0d0066;
    public static final int features_keka_login_organisation_item=0x7f0d0067;
  }
  public static final class navigation {
    public static final int features_keka_login_auth_nav_graph=0x7f110003;
  }
  public static final class raw {
    public static final int auth_config=0x7f130000;
  }
  public static final class string {
    public static final int features_keka_login__support_label_phone_number_optional=0x7f1401d5;
    public static final int features_keka_login__support_label_placeholder_enter_phone_number=0x7f1401d6;
    public static final int features_keka_login__support_label_placeholder_enter_work_email_address=0x7f1401d7;
    public static final int features_keka_login__support_label_placeholder_please_explain_your_feedback=0x7f1401d8;
    public static final int features_keka_login__support_label_placeholder_please_select_your_issue=0x7f1401d9;
    public static final int features_keka_login__support_label_select_your_issue=0x7f1401da;
    public static final int features_keka_login__support_label_your_feedback=0x7f1401db;
    public static final int features_keka_login__support_label_your_name=0x7f1401dc;
    public static final int features_keka_login__support_placeholder_label_enter_work_email_address=0x7f1401dd;
    public static final int features_keka_login_add_another_organisation=0x7f1401de;
    public static final int features_keka_login_also_facing_this_issue_on_web=0x7f1401df;
    public static final int features_keka_login_app_version_name=0x7f1401e0;
    public static final int features_keka_login_cancel=0x7f1401e1;
    public static final int features_keka_login_clock_you_out=0x7f1401e2;
    public static final int features_keka_login_currently_logged_in=0x7f1401e3;
    public static final int features_keka_login_device_status=0x7f1401e4;
    public static final int features_keka_login_enable_auth=0x7f1401e5;
    public static final int features_keka_login_feedback=0x7f1401e6;
    public static final int features_keka_login_fingerprint_authentication=0x7f1401e7;
    public static final int features_keka_login_fingerprint_not_recognised=0x7f1401e8;
    public static final int features_keka_login_in_secure_text=0x7f1401e9;
    public static final int features_keka_login_label_clock_out=0x7f1401ea;
    public static final int features_keka_login_label_clock_out_cp=0x7f1401eb;
    public static final int features_keka_login_label_logout_cp_ongoing=0x7f1401ec;
    public static final int features_keka_login_label_other_organizations=0x7f1401ed;
    public static final int features_keka_login_label_tenant_logout_info=0x7f1401ee;
    public static final int features_keka_login_lock_disabled=0x7f1401ef;
    public static final int features_keka_login_lock_enabled=0x7f1401f0;
    public static final int features_keka_login_login=0x7f1401f1;
    public static final int features_keka_login_login_text=0x7f1401f2;
    public static final int features_keka_login_logout=0x7f1401f3;
    public static final int features_keka_login_logout_all_organisations=0x7f1401f4;
    public static final int features_keka_login_logout_all_tenants=0x7f1401f5;
    public static final int features_keka_login_logout_text=0x7f1401f6;
    public static final int features_keka_login_logout_text_all_organisations=0x7f1401f7;
    public static final int features_keka_login_logout_title=0x7f1401f8;
    public static final int features_keka_login_no_employee_found=0x7f1401f9;
    public static final int features_keka_login_ok=0x7f1401fa;
    public static final int features_keka_login_ongoing_punches_will_be_deactivated=0x7f1401fb;
    public static final int features_keka_login_organisation_logout=0x7f1401fc;
    public static final int features_keka_login_other=0x7f1401fd;
    public static final int features_keka_login_other_tenants=0x7f1401fe;
    public static final int features_keka_login_page_intro_text=0x7f1401ff;
    public static final int features_keka_login_password_authentication=0x7f140200;
    public static final int features_keka_login_password_authentication_desc=0x7f140201;
    public static final int features_keka_login_payment_required=0x7f140202;
    public static final int features_keka_login_payment_required_title=0x7f140203;
    public static final int features_keka_login_place_finger=0x7f140204;
    public static final int features_keka_login_please_enter_valid_work_email_address=0x7f140205;
    public static final int features_keka_login_please_try_again=0x7f140206;
    public static final int features_keka_login_provide_feedback=0x7f140207;
    public static final int features_keka_login_root_device_text=0x7f140208;
    public static final int features_keka_login_secure_app_description=0x7f140209;
    public static final int features_keka_login_secure_app_title=0x7f14020a;
    public static final int features_keka_login_secure_text=0x7f14020b;
    public static final int features_keka_login_secure_your_keka_app=0x7f14020c;
    public static final int features_keka_login_select_language=0x7f14020d;
    public static final int features_keka_login_select_organisation=0x7f14020e;
    public static final int features_keka_login_set_password=0x7f14020f;
    public static final int features_keka_login_share_feedback=0x7f140210;
    public static final int features_keka_login_share_your_feedback=0x7f140211;
    public static final int features_keka_login_support_error_state_label_please_write_your_response=0x7f140212;
    public static final int features_keka_login_support_label_email_address=0x7f140213;
    public static final int features_keka_login_switch_organisation=0x7f140214;
    public static final int features_keka_login_tap_unlock_to_open=0x7f140215;
    public static final int features_keka_login_tell_us_your_name=0x7f140216;
    public static final int features_keka_login_tenant_not_found=0x7f140217;
    public static final int features_keka_login_tenant_not_found_title=0x7f140218;
    public static final int features_keka_login_terms_and_conditions=0x7f140219;
    public static final int features_keka_login_text_no_internet=0x7f14021a;
    public static final int features_keka_login_thank_you_for_your_feedback_we_ll_be_in_touch_with_you_soon=0x7f14021b;
    public static final int features_keka_login_trouble_logging_in=0x7f14021c;
    public static final int features_keka_login_unable_to_login_title=0x7f14021d;
    public static final int features_keka_login_unlock=0x7f14021e;
    public static final int features_keka_login_url_blocked=0x7f14021f;
    public static final int features_keka_login_user_access_forbidden=0x7f140220;
    public static final int features_keka_login_user_access_forbidden_title=0x7f140221;
    public static final int features_keka_login_user_login_disabled=0x7f140222;
    public static final int features_keka_login_user_login_disabled_title=0x7f140223;
    public static final int features_keka_login_user_mobile_login_disabled=0x7f140224;
    public static final int features_keka_login_user_mobile_login_disabled_title=0x7f140225;
    public static final int features_keka_login_user_session_expired=0x7f140226;
    public static final int features_keka_login_user_session_expired_title=0x7f140227;
    public static final int features_keka_login_user_unauthorized=0x7f140228;
    public static final int features_keka_login_user_unauthorized_title=0x7f140229;
    public static final int features_keka_login_your_keka_app_is_locked=0x7f14022a;
  }
}

package com.bralatra.xhr.core.common;

public final class R {
  public static final class raw {
    public static final int loginbeep = 0x7f130004;

    public static final int registrationbeep = 0x7f130005;
  }

  public static final class string {
    public static final int core_common_face_captured = 0x7f140055;

    public static final int core_common_look_straight = 0x7f140056;

    public static final int core_common_turn_left = 0x7f140057;

    public static final int core_common_turn_right = 0x7f140058;

    public static final int core_common_welcome_name = 0x7f140059;
  }
}

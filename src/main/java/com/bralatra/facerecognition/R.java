package com.bralatra.facerecognition;

public final class R {
  public static final class string {
    public static final int face_recognition_allow_camera_access = 2132017612;

    public static final int face_recognition_allow_camera_access_description = 2132017613;

    public static final int face_recognition_cancel = 2132017614;

    public static final int face_recognition_settings = 2132017615;
  }
}

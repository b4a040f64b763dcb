package com.bralatra.xhr.sync.work;

public final class R {
  public static final class string {
    public static final int sync_work_remote_clocking_in_progress = 0x7f1303c4;

    public static final int sync_work_sync_in_progress = 0x7f1303c5;

    public static final int sync_work_syncking_remote_settings = 0x7f1303c6;
  }
}

package com.bralatra.xhr.core.crashlytics;

public final class R {
}

package com.bralatra.xhr.core.analytics;

public final class R {
}

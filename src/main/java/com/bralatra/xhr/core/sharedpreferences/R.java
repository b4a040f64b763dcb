package com.bralatra.xhr.core.sharedpreferences;

public final class R {
}

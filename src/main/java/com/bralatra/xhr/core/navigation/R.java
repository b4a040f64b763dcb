package com.bralatra.xhr.core.navigation;

public final class R {
}

package com.bralatra.xhr.core.auth;

public final class R {
}

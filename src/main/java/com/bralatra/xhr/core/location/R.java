package com.bralatra.xhr.core.location;

public final class R {
}

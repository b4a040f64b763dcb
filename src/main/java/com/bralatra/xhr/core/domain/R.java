package com.bralatra.xhr.core.domain;

public final class R {
}

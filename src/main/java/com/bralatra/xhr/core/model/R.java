package com.bralatra.xhr.core.model;

public final class R {
}

package com.bralatra.xhr.core.network;

public final class R {
}

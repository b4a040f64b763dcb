package com.bralatra.xhr.core.database;

public final class R {
}

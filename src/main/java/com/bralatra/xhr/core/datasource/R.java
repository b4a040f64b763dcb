package com.bralatra.xhr.core.datasource;

public final class R {}

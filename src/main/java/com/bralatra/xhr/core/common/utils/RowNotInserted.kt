package com.bralatra.xhr.core.common.utils

/**
 * Row was not inserted
 */
class RowNotInserted : Throwable("Row not inserted")

package com.bralatra.xhr.core.common.extensions

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.ByteBuffer

/**
 * Converts a JSON string into an object of a specified data class type using Gson.
 *
 * @return The deserialized object of type [T].
 */
inline fun <reified T> String.toDataClass(): T {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the full reified type, so a List<Foo> comes back with
    // Foo elements and not generic maps.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type)
}

/**
 * Converts an object to its JSON string representation using Gson.
 *
 * @return The JSON string representation of the object, or an empty string if it fails.
 */
fun Any.toJsonString(): String {
    return try {
        // A failed serialization yields "" rather than an exception, so callers must treat an
        // empty result as failure.
        Gson().toJson(this)  // Use Gson to serialize the object to a JSON string
    } catch (e: Exception) {
        ""  // Return an empty string if serialization fails
    }
}

/**
 * Converts a FloatArray to a Base64-encoded string.
 *
 * This function converts a list of floats into a byte array and then encodes it into a Base64 string.
 *
 * @return A Base64 string representation of the FloatArray.
 */
fun FloatArray.toBase64String(): String {
    // ByteBuffer writes big-endian, and toFloatArray reads in the same order, so the two
    // round-trip. For example, 3 floats make 12 bytes.
    val buffer = ByteBuffer.allocate(this.size * 4) // 4 bytes per float
    this.forEach { buffer.putFloat(it) }
    val bytes = buffer.array()

    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

/**
 * Converts a Base64-encoded string back to a FloatArray.
 *
 * This function decodes the Base64 string to a byte array and then extracts a list of floats from it.
 *
 * @return A FloatArray representation of the Base64 string.
 */
fun String.toFloatArray(): FloatArray {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    // Integer division drops any trailing 1 to 3 bytes; for example, 10 decoded bytes give 2
    // floats.
    val floatArray = FloatArray(bytes.size / 4) // Each float is 4 bytes

    val buffer = ByteBuffer.wrap(bytes)
    for (i in floatArray.indices) {
        floatArray[i] = buffer.float
    }

    return floatArray
}

/*
 * Groups small helpers that inline short call pairs. Most take a field tag and a
 * FieldDescriptor.Builder: they create one of four library objects, pass the tag to its zza,
 * attach what zzb returns as a builder property and build the descriptor. The ThenNext variants
 * then return a new builder for the next name, the build variants return the descriptor, and the
 * finish variants drop it. The rest are one-step string, hash, parcel, reflection and null-check
 * helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import android.os.Parcel

import androidx.compose.foundation.text2.input.internal.TextFieldPreparedSelection
import androidx.compose.ui.text.TextStyle
import androidx.room.util.TableInfo

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi
import com.google.firebase.encoders.FieldDescriptor

import java.util.HashMap
import java.util.HashSet

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.sequences.Sequence

// Tags the field, builds it and discards the result.
fun finishCommonField(tag: Int, builder: FieldDescriptor.Builder) {
    // A fresh object is made on each call, so no tag state carries from one field to the next.
    val protobuf = zzay()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
}

// Tags and builds the field, then starts the builder of the field named nextName.
fun faceBundledFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
    val protobuf = zzbi()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
    return FieldDescriptor.builder(nextName)
}

/**
 * Unlike finishFaceBundledField, returns the built descriptor to the caller.
 */
fun buildFaceBundledField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val protobuf = zzbi()
    protobuf.zza(tag)
    return builder.withProperty(protobuf.zzb()).build()
}

fun finishFaceBundledField(tag: Int, builder: FieldDescriptor.Builder) {
    val protobuf = zzbi()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
}

fun faceFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
    val protobuf = zzcq()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
    return FieldDescriptor.builder(nextName)
}

fun buildFaceField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val protobuf = zzcq()
    protobuf.zza(tag)
    return builder.withProperty(protobuf.zzb()).build()
}

/**
 * Throws on every call, so control never returns; the next two functions behave the same way.
 */
fun throwWrongAcceptMethod() {
    throw IllegalStateException("called wrong accept method")
}

fun failWrongAcceptMethod() {
    throw IllegalStateException("called wrong accept method")
}

fun rejectWrongAcceptMethod() {
    throw IllegalStateException("called wrong accept method")
}

/**
 * Example: value 2, factor 3, offset 1 and scale 0.5 give (6 + 1) * 0.5 = 3.5.
 */
fun multiplyAddScale(value: Float, factor: Float, offset: Float, scale: Float): Float =
    (value * factor + offset) * scale

/**
 * Folds the style's hash into a running hash by adding and then multiplying; hash 1, multiplier 31
 * and a style hash of 10 give (10 + 1) * 31 = 341. Int overflow wraps silently.
 */
fun hashWithTextStyle(hash: Int, multiplier: Int, style: TextStyle): Int =
    (style.hashCode() + hash) * multiplier

/**
 * Uses the same fold as hashWithTextStyle, here with the string's content hash; hashWithList does
 * the same with the list's element-based hash.
 */
fun hashWithString(hash: Int, multiplier: Int, text: String): Int =
    (text.hashCode() + hash) * multiplier

fun hashWithList(hash: Int, multiplier: Int, list: List<*>): Int =
    (list.hashCode() + hash) * multiplier

/**
 * Resets the cached x in the state of selection but returns the text length of other, which may be
 * a different selection.
 */
fun resetCachedXAndGetTextLength(selection: TextFieldPreparedSelection, other: TextFieldPreparedSelection): Int {
    selection.textPreparedSelectionState.resetCachedX()
    return other.text.length
}

/**
 * Wraps the strong binder read from the parcel, then recycles the parcel before returning, so the
 * caller must not use the parcel afterwards.
 */
fun readObjectWrapperAndRecycle(parcel: Parcel): IObjectWrapper {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

fun visionCommonFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
    val protobuf = zzae()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
    return FieldDescriptor.builder(nextName)
}

fun buildVisionCommonField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val protobuf = zzae()
    protobuf.zza(tag)
    return builder.withProperty(protobuf.zzb()).build()
}

fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? =
    function.invoke(sequence[index])

/**
 * Appends s before c, despite the parameter order; a null s appends the text "null". Returns the
 * builder's whole content, not only the new part.
 */
fun appendStringAndChar(c: Char, s: String?, builder: StringBuilder): String {
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

/**
 * A float prints in Java's format, so 1.5 and "px" add "1.5px" after whatever the builder already
 * held.
 */
fun appendFloatAndString(f: Float, s: String?, builder: StringBuilder): String {
    builder.append(f)
    builder.append(s)
    return builder.toString()
}

/**
 * Example: "id=", 7 and ';' give "id=7;".
 */
fun concatIntAndChar(prefix: String, value: Int, suffix: Char): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * A null uri appends the text "null".
 */
fun concatUri(prefix: String, uri: Uri?): String =
    StringBuilder(prefix).append(uri).toString()

/**
 * Each info is appended through its toString, and any null argument appears as "null".
 */
fun concatTableInfos(prefix: String, info: TableInfo?, separator: String?, other: TableInfo?): String =
    StringBuilder(prefix).append(info).append(separator).append(other).toString()

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Returns the builder rather than a string, so the caller can keep appending.
 */
fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * Replaces any earlier column stored under name. The returned empty set is unrelated to map, and a
 * negative capacity makes HashSet throw IllegalArgumentException.
 */
fun <T> putColumnAndNewSet(
    map: HashMap<String, TableInfo.Column>,
    name: String,
    column: TableInfo.Column,
    capacity: Int,
): HashSet<T> {
    map.put(name, column)
    return HashSet(capacity)
}

// Checks both arguments against null under the given parameter names.
fun <T> checkedIterator(
    sequence: Sequence<T>?,
    sequenceName: String,
    function: Function1<*, *>?,
    functionName: String,
): Iterator<T> {
    // The names appear in the exception message, so they should be the caller's real parameter
    // names. A null argument throws before the iterator is taken, and function is only checked,
    // never called.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * Builds a property reference from the owner class, property name, JVM signature and flags, and
 * returns whatever Reflection.mutableProperty1 makes of it.
 */
fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

fun finishVisionCommonField(tag: Int, builder: FieldDescriptor.Builder) {
    val protobuf = zzae()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
}

/**
 * Returns normally only for null; any other value throws ClassCastException.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun commonFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
    val protobuf = zzay()
    protobuf.zza(tag)
    builder.withProperty(protobuf.zzb()).build()
    return FieldDescriptor.builder(nextName)
}

fun buildCommonField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val protobuf = zzay()
    protobuf.zza(tag)
    return builder.withProperty(protobuf.zzb()).build()
}

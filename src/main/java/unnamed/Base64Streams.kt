package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.EncodeOutputStream
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Returns an input stream which decodes bytes read from this stream with [Base64] in an on-the-fly.
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun InputStream.decodingWith(base64: Base64): InputStream = Base64DecodingInputStream(this, base64)

/**
 * Returns an output stream which encodes bytes written to this stream with [Base64] in an on-the-fly.
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun OutputStream.encodingWith(base64: Base64): OutputStream = EncodeOutputStream(this, base64)

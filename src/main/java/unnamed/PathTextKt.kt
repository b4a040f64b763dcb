@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.InputStreamReader
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.io.byteBufferForEncoding
import kotlin.io.newReplaceEncoder
import kotlin.io.readText
import kotlin.io.use
import kotlin.io.writeTextImpl

/**
     * Appends text [text] to the file using the specified [charset] or UTF-8 if it is omitted.
     *
     * @throws IOException if an I/O error occurs while appending text to the file.
     */
    public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit = writeText(text, charset, StandardOpenOption.APPEND)

/**
     * Reads the whole file as a String using the specified [charset] or UTF-8 if it is omitted.
     */
    public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
      InputStreamReader(Files.newInputStream(this), charset).use { reader -> reader.readText() }

/**
     * Writes [text] to the file using the specified [charset] or UTF-8 if it is omitted,
     * opening the file with the given [options].
     */
    public fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
      // With no options, Files.newOutputStream creates or truncates the file. With only APPEND, as
      // appendText passes, the file must already exist.
      Files.newOutputStream(this, *options).use { out ->
        if (text is String) {
          out.writeTextImpl(text, charset)
        } else {
          val encoder = charset.newReplaceEncoder()
          // A read-only view gets its own position, so encoding never moves the caller's
          // CharBuffer.
          val charBuffer = if (text is CharBuffer) text.asReadOnlyBuffer() else CharBuffer.wrap(text)
          // Encode in chunks of at most 8192 characters
          val byteBuffer = byteBufferForEncoding(minOf(text.length, 8192), encoder)
          while (charBuffer.hasRemaining()) {
            // The replacing encoder substitutes unmappable input, and check throws
            // IllegalStateException on any error result.
            check(!encoder.encode(charBuffer, byteBuffer, true).isError)
            // Only bytes up to position belong to this chunk; clear resets the buffer for the next
            // one.
            out.write(byteBuffer.array(), 0, byteBuffer.position())
            byteBuffer.clear()
          }
        }
      }
    }

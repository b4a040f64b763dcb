/*
 * Exposes a ByteReadChannel as a blocking InputStream: each read passes a buffer, offset and
 * length to the loop object and waits for the count it returns. Reads and close synchronize on the
 * stream, so these calls never overlap, and close cancels the channel before shutting the loop
 * down.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.io.ByteReadChannel
import kotlinx.coroutines.io.cancel
import kotlinx.coroutines.io.jvm.javaio.`InputAdapter$loop$1`

/**
 * Wraps a [ByteReadChannel] as a [java.io.InputStream].
 */
class ByteReadChannelInputStream(
  private val channel: ByteReadChannel,
  job: Job?
) : InputStream() {
  private val loop: `InputAdapter$loop$1` = `InputAdapter$loop$1`(this, job, job)
  private var singleByteBuffer: ByteArray? = null

  override fun available(): Int {
    return channel.availableForRead
  }

  @Synchronized
  @Throws(IOException::class)
  override fun close() {
    super.close()
    channel.cancel()
    loop.shutdown()
  }

  @Synchronized
  override fun read(): Int {
    val tmp = singleByteBuffer ?: ByteArray(1).also { singleByteBuffer = it }

    val rc = loop.submitAndAwait(tmp, 0, 1)
    when (rc) {
      -1 -> return -1
      // Masks the signed byte to 0..255, so byte -1 returns 255 and is never confused with the -1
      // end-of-stream result.
      1 -> return tmp[0].toInt() and 0xff
      else -> throw IllegalStateException("rc should be 1 or -1 but got $rc")
    }
  }

  @Synchronized
  override fun read(bytes: ByteArray?, offset: Int, length: Int): Int {
    return loop.submitAndAwait(bytes!!, offset, length)
  }
}

/*
 * Exposes a byte channel as both a reader and a writer job, delegating job lifecycle to another
 * Job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.io.ByteChannel
import kotlinx.coroutines.io.ReaderJob
import kotlinx.coroutines.io.WriterJob

public class DelegatingJobChannel(
  private val delegate: Job,
  override val channel: ByteChannel,
) : ReaderJob,
  WriterJob,
  Job by delegate

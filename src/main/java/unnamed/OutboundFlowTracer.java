/*
 * Counts bytes a client stream writes to the wire and, while synchronized on transport.i, compares
 * the running total with limits read from the transport, flagging the stream for cancellation when
 * one is exceeded; the task a flag produces runs after the lock is released.
 */
package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.internal.t1;

public final class OutboundFlowTracer extends ClientStreamTracer {
  public final t1 transport;
  public final StreamState flowState;
  public long pendingBytes;

  public OutboundFlowTracer(t1 transport, StreamState flowState) {
    this.transport = transport;
    this.flowState = flowState;
  }

  @Override
  public void outboundWireSize(long bytes) {
    if (this.transport.o.f != null) {
      return;
    }

    MultiTaskRunnable task = null;
    synchronized (this.transport.i) {
      if (this.transport.o.f != null || flowState.closed) {
        return;
      }

      pendingBytes += bytes;
      long deferredBytes =
          transport.t;
      if (pendingBytes <= deferredBytes) {
        return;
      }

      long max =
          transport.k;
      if (pendingBytes > max) {
        flowState.cancelRequested = true;
      } else {
        // Only the growth beyond transport.t is added: with t at 100 and pendingBytes rising to
        // 150 without passing k, 50 is added and t becomes 150.
        long connectionBytes = transport.j.a.addAndGet(pendingBytes - deferredBytes);

        transport.t = pendingBytes;

        max =
            transport.l;
        if (connectionBytes > max) {
          flowState.cancelRequested = true;
        }
      }

      if (flowState.cancelRequested) {
        task = transport.b(flowState);
      }
    }

    if (task != null) {
      task.run();
    }
  }
}

/*
 * Holds a gRPC ClientStream, its started and cancelled flags and a messageSize fixed at
 * construction. The stream starts null and both flags start false.
 */
package unnamed;

import io.grpc.internal.ClientStream;

public final class StreamState {
    public ClientStream stream;
    public boolean started;
    public boolean cancelled;
    public final int messageSize;

    public StreamState(int messageSize) {
        this.messageSize = messageSize;
    }
}

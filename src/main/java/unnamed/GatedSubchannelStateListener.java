/*
 * Wraps a subchannel state listener so that every state change is recorded on the owning
 * SubchannelGate. The change reaches the wrapped listener only while the gate is not paused.
 */
package unnamed;

import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer;

public final class GatedSubchannelStateListener implements LoadBalancer.SubchannelStateListener {
    public final LoadBalancer.SubchannelStateListener delegate;
    public final SubchannelGate owner;

    public GatedSubchannelStateListener(SubchannelGate subchannelGate, LoadBalancer.SubchannelStateListener subchannelStateListener) {
        this.owner = subchannelGate;
        this.delegate = subchannelStateListener;
    }

    @Override
    public final void onSubchannelState(ConnectivityStateInfo connectivityStateInfo) {
        // The state is stored even while paused, so the owner always holds the latest value.
        this.owner.lastState = connectivityStateInfo;
        if (!this.owner.paused) {
            this.delegate.onSubchannelState(connectivityStateInfo);
        }
    }
}

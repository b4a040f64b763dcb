/*
 * Forwards helper calls from one child load balancer to lb.c. It intercepts that child's
 * balancing-state updates so the graceful-switch balancer can store them, publish them or call
 * lb.a(). An update from a child that is neither lb.g nor lb.e is dropped.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.util.ForwardingLoadBalancerHelper;
import io.grpc.util.GracefulSwitchLoadBalancer;

/**
 * Helper used by child load balancers to propagate connecting/ready state and load
 * balancer generated pickers to the gracefully switch load balancer.
 */
public final class GracefulSwitchHelper extends ForwardingLoadBalancerHelper {
    /**
     * Not set by the constructor; each update compares it by identity with lb.g and lb.e to choose
     * the route.
     */
    public LoadBalancer childBalancer;
    public final GracefulSwitchLoadBalancer lb;

    public GracefulSwitchHelper(GracefulSwitchLoadBalancer lb) {
        this.lb = lb;
    }

    @Override
    public final LoadBalancer.Helper delegate() {
        return lb.c;
    }

    @Override
    public final void updateBalancingState(
            ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
        // Updates from the lb.g child are kept in lb.h and lb.i rather than forwarded, and only a
        // READY state triggers lb.a().
        if (childBalancer == lb.g) {
            Preconditions.checkState(lb.j, "there's pending lb while current lb has been out of READY");
            lb.h = newState;
            lb.i = newPicker;
            if (newState == ConnectivityState.READY) {
                lb.a();
            }
        } else if (childBalancer == lb.e) {
            lb.j = newState == ConnectivityState.READY;
            if (lb.j || lb.g == lb.b) {
                lb.c.updateBalancingState(newState, newPicker);
            } else {
                lb.a();
            }
        }
    }
}

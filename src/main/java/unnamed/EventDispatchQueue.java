/*
 * Dispatches an event to each listener. It first queues one PendingEvent per listener, then drains
 * the queue and runs each entry on its listener's executor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventDispatchQueue extends DispatchQueueBase {
    public final ConcurrentLinkedQueue pending = Queues.newConcurrentLinkedQueue();

    @Override
    public final void dispatch(Iterator iterator, Object obj) {
        // A null event is rejected with NullPointerException before anything is queued.
        Preconditions.checkNotNull(obj);
        while (iterator.hasNext()) {
            PendingEvent pendingEvent = new PendingEvent(obj, (EventListenerHolder) iterator.next());
            this.pending.add(pendingEvent);
        }
        // The queue is shared by all calls, so one call may also drain and run entries queued by a
        // concurrent call.
        while (true) {
            PendingEvent poll = (PendingEvent) this.pending.poll();
            if (poll == null) {
                return;
            }
            EventListenerHolder eventListenerHolder = poll.listener;
            DispatchTask dispatchTask = new DispatchTask(11, eventListenerHolder, poll.event);
            eventListenerHolder.executor.execute(dispatchTask);
        }
    }
}

/*
 * On each scroll change in the view tree, recomputes the tracked view's position in the window and
 * offers the resulting Rect to a coroutine channel producer for picture-in-picture hint tracking.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producer;
    public final View view;

    public PipHintScrollListener(ProducerScope producerScope, View view) {
        this.producer = producerScope;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        Rect position = PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(this.view);
        // trySend does not suspend, so it can run inside this UI callback; if the channel cannot
        // take the value, that position is simply dropped.
        this.producer.trySend_JP2dKIU(position);
    }
}

/*
 * Routes an image-close notification to one of two targets, chosen by kind. For kind 0 it reads
 * the target's h holder and, if one is present, queues a CallbackRunnable with code 12 on that
 * holder's executor. For any other kind it decrements a SafeCloseImageReaderProxy's b under lock
 * a, closes the proxy when c is set and b reaches zero, and then passes the image to its listener
 * f, if any.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SafeCloseImageReaderProxy;

public final class ImageCloseRouter implements ForwardingImageProxy.OnImageCloseListener {
    public final Object target;
    // 0: target is an androidx.camera.core.j; otherwise a SafeCloseImageReaderProxy
    public final int kind;

    public ImageCloseRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onImageClose(ImageProxy image) {
        switch (kind) {
            case 0: {
                androidx.camera.core.j source = (androidx.camera.core.j) target;
                PendingImageHolder pendingImageHolderNow = (PendingImageHolder) source.h.get();
                if (pendingImageHolderNow != null) {
                    pendingImageHolderNow.executor.execute(new CallbackRunnable(pendingImageHolderNow, 12));
                }
                return;
            }
            default: {
                SafeCloseImageReaderProxy safeCloseImageReaderProxy = (SafeCloseImageReaderProxy) target;
                ForwardingImageProxy.OnImageCloseListener listener = null;
                synchronized (safeCloseImageReaderProxy.a) {
                    // Example: with b at 1 and c set, b becomes 0 and close() runs inside the
                    // lock. With b at 2, only the decrement happens.
                    int i = safeCloseImageReaderProxy.b - 1;
                    safeCloseImageReaderProxy.b = i;
                    if (safeCloseImageReaderProxy.c && i == 0) {
                        safeCloseImageReaderProxy.close();
                    }
                    // f is read while the lock is held but called after the lock is released, so
                    // the listener does not run inside the lock on a.
                    if (safeCloseImageReaderProxy.f != null) {
                        listener = safeCloseImageReaderProxy.f;
                    }
                }
                if (listener != null) {
                    listener.onImageClose(image);
                }
                return;
            }
        }
    }
}

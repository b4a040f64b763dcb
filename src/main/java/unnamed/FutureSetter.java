/*
 * Runnable that completes an AbstractFuture from a source ListenableFuture. run acts only while
 * the future's field e still holds this setter, and it passes the source through AbstractFuture.f.
 * It calls AbstractFuture.c only when AbstractFuture.k.f returns true.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {
   public final ListenableFuture source;
   public final AbstractFuture future;

   public FutureSetter(AbstractFuture future, ListenableFuture source) {
      this.future = future;
      this.source = source;
   }

   @Override
   public final void run() {
      // Only completes the future while this setter is still its pending value.
      if (this.future.e == this) {
         Object value = AbstractFuture.f(this.source);
         if (AbstractFuture.k.f(this.future, this, value)) {
            AbstractFuture.c(this.future, false);
         }
      }

   }
}

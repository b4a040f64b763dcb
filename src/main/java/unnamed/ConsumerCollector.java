/*
 * FlowCollector that hands each emitted value to a Kotlin callback and returns Unit at once
 * without suspending. Modes 0 and 1 cast the value to BaseEffect and any other mode casts it to
 * BaseState, so a value of the wrong type fails with ClassCastException inside the flow's collect.
 */
package unnamed;

import com.bralatra.xhr.core.common.presentation.state.BaseEffect;
import com.bralatra.xhr.core.common.presentation.state.BaseState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConsumerCollector implements FlowCollector {
   public final int mode;
   public final Function1 callback;

   public ConsumerCollector(Function1 callback, int mode) {
      super();
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(mode) {
         case 0:
            this.callback.invoke((BaseEffect)value);
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke((BaseEffect)value);
            return Unit.INSTANCE;
         default:
            this.callback.invoke((BaseState)value);
            return Unit.INSTANCE;
      }
   }
}

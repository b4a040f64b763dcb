/*
 * Wraps a downstream RxJava Observer and runs a side-effect callback before each signal is passed
 * on: one before each item, one before completion or error, and one after the terminal event has
 * reached downstream. The shared done flag lets at most one terminal event through and drops items
 * after it. The wrapper hands itself to downstream as the Disposable, so disposal from downstream
 * reaches the upstream subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver implements Observer, Disposable {
    public final Observer downstream;
    public final Action onAfterTerminateAction;
    public final Action onCompleteAction;
    public final Consumer onErrorConsumer;
    public final Consumer onNextConsumer;
    /**
     * Set once a terminal signal is accepted. After that, onNext and onComplete return silently
     * and onError goes to the global RxJavaPlugins handler.
     */
    public boolean done;
    public Disposable upstream;

    public CallbackObserver(Observer observer, Consumer onNextConsumer, Consumer onErrorConsumer, Action onCompleteAction, Action onAfterTerminateAction) {
        this.downstream = observer;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
        if (this.done) {
            return;
        }
        // done is set only after the action succeeds, so a throwing action can still go through
        // onError, and downstream then sees an error instead of completion.
        try {
            this.onCompleteAction.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            onError(error);
            return;
        }
        this.done = true;
        this.downstream.onComplete();
        // Downstream has already terminated, so an after-terminate failure can only go to the
        // global handler.
        try {
            this.onAfterTerminateAction.run();
        } catch (Throwable afterError) {
            Exceptions.throwIfFatal(afterError);
            RxJavaPlugins.onError(afterError);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        try {
            this.onErrorConsumer.accept(error);
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            // If onErrorConsumer throws, downstream gets a CompositeException holding the original
            // error followed by the callback's error.
            error = new CompositeException(error, callbackError);
        }
        this.downstream.onError(error);
        try {
            this.onAfterTerminateAction.run();
        } catch (Throwable afterError) {
            Exceptions.throwIfFatal(afterError);
            RxJavaPlugins.onError(afterError);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.onNextConsumer.accept(value);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // A throwing onNextConsumer disposes upstream and then terminates with that error; the
            // failed item is never forwarded.
            this.upstream.dispose();
            onError(error);
            return;
        }
        this.downstream.onNext(value);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
        // validate accepts only the first subscription. A second one is disposed and reported
        // instead of replacing upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}

/*
 * An uncaught-exception handler that passes any throwable escaping a thread to the ExceptionHost's
 * panic handler; the thread itself is ignored.
 */
package unnamed;

public final class ThreadPanicHandler implements Thread.UncaughtExceptionHandler {
    public final ExceptionHost exceptionHost;

    public ThreadPanicHandler(ExceptionHost exceptionHost) {
        this.exceptionHost = exceptionHost;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        exceptionHost.panicHandler.panic(th);
    }
}

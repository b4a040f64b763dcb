/*
 * Static helpers that wrap single platform calls: building a LocaleList and reading its first
 * entry, creating and cancelling a CompletableFuture, stopping a sync worker's foreground state,
 * and attaching handle callbacks to futures and stages.
 */
package unnamed;

import android.os.LocaleList;

import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public abstract class AsyncCompat {
	public static LocaleList createLocaleList(Locale[] locales) {
		return new LocaleList(locales);
	}

	public static Locale getFirstLocale(LocaleList localeList) {
		return localeList.get(0);
	}

	public static CompletableFuture newFuture() {
		return new CompletableFuture();
	}

	public static void stopWorkerForeground(KioskBulkSyncWorker worker) {
		worker.stopForeground(2);
	}

	public static void cancelFuture(CompletableFuture future) {
		// With false as mayInterruptIfRunning, a pending future completes with a
		// CancellationException, so its dependent stages still run.
		future.cancel(false);
	}

	public static void handleFuture(CompletableFuture future, ExceptionCallback exceptionCallback) {
		// The stage returned by handle is discarded; the callback runs on both normal and
		// exceptional completion.
		future.handle(exceptionCallback);
	}

	public static void handleFutureWithCallback(CompletableFuture future, AsyncResultHandler resultHandler) {
		future.handle(resultHandler);
	}

	public static void handleStage(CompletionStage stage, StageResultHandler resultHandler) {
		stage.handle(resultHandler);
	}

	public static void handleStageWithCallback(CompletionStage stage, AsyncResultHandler resultHandler) {
		stage.handle(resultHandler);
	}
}

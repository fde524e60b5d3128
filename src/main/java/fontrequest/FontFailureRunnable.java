/*
 * Runnable that reports a font request failure, with its reason code, when it runs, so the report
 * can be posted to a CallbackExecutor; the relay's owner must be a FontCallback.
 */
package fontrequest;

import handlers.CallbackRelay;

public final class FontFailureRunnable implements Runnable {
    private final CallbackRelay callback;
    private final int reason;

    public FontFailureRunnable(CallbackRelay callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}

/*
 * Bundles the context, app key, consumer set, ValueProvider and executor that report delivery
 * needs, each as a public final field set once in the constructor. It does no work of its own, so
 * whoever holds it reads the fields directly.
 */
package app.auth.bridge;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import providers.ValueProvider;

/**
 * Hands the reports of one app to its consumers, on the executor.
 */
public final class ReportController {
    public final Context context;
    public final String appKey;
    public final Set consumers;
    public final ValueProvider agentPublisher;
    public final Executor executor;

    public ReportController(Context context, String appKey, Set consumers, ValueProvider agentPublisher, Executor executor) {
        this.context = context;
        this.appKey = appKey;
        this.consumers = consumers;
        this.agentPublisher = agentPublisher;
        this.executor = executor;
    }
}

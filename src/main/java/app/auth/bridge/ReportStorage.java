/*
 * Pairs a context with a report name as two immutable fields; it records only where reports live
 * and does no reading or writing.
 */
package app.auth.bridge;

import android.content.Context;

/**
 * Where the reports of one name are kept for a context.
 */
public final class ReportStorage {
    public final Context context;
    public final String name;

    public ReportStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}

/*
 * Base of clients of a remote service: it keeps the IBinder for subclasses, which build the
 * service interface from it in getService.
 */
package common;

import android.os.IBinder;

/**
 * A client of a remote service, reached through its binder.
 */
public abstract class BaseClient {
    protected final IBinder remote;

    protected BaseClient(IBinder remote) {
        this.remote = remote;
    }

    public abstract Object getService();
}

/*
 * BaseClient for the identity service: each getService call wraps the stored binder in a new
 * IdentityServiceProxy.
 */
package identity;

import android.os.IBinder;

import common.BaseClient;

public final class IdentityClientImpl extends BaseClient implements IdentityClient {
    public IdentityClientImpl(IBinder remote) {
        super(remote);
    }

    @Override
    public Object getService() {
        return new IdentityServiceProxy(remote);
    }
}

/*
 * Sends calls to the identity service over its binder: obtainData returns a parcel that already
 * holds the interface token, the caller writes the arguments, and transact sends the parcel and
 * recycles it.
 */
package identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends one-way transactions to the remote identity service.
 */
public final class IdentityServiceProxy implements IdentityService {
    private final IBinder remote;

    public IdentityServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public void transact(Parcel data, int code) {
        try {
            // One-way with a null reply parcel, so the call returns without waiting and no result
            // is read.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled even when the call fails, so the caller must not use it after
            // transact.
            data.recycle();
        }
    }
}

/*
 * Binder stub that completes a TaskCompletionSource from the Status the identity service sends
 * back.
 */
package identity;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the identity service answers through: a success status completes the task, any
 * other fails it with an ApiException of that status.
 */
public final class RevokeCallback extends Binder {
    public static final String DESCRIPTOR = "identity.RevokeCallback";
    private final TaskCompletionSource source;

    public RevokeCallback(IdentityClient client, TaskCompletionSource source, int kind) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Checks the interface token first; a parcel without DESCRIPTOR makes enforceInterface
        // throw SecurityException.
        data.enforceInterface(DESCRIPTOR);
        Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
        if (status.isSuccess()) {
            // The trySet calls leave an already completed task unchanged instead of throwing, so a
            // repeated callback does not raise an error.
            source.trySetResult(null);
        } else {
            source.trySetException(new ApiException(status));
        }
        // Every transaction code is treated the same way and reported as handled.
        return true;
    }
}

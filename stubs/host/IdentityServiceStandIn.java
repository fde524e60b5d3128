/*
 * Stand-in for the Play services identity service: transaction 3 revokes the access of a
 * signed-in account. It reads the callback binder, the request and the feature in that order,
 * and answers through the callback with a success status, or SIGN_IN_REQUIRED for an
 * account that is not signed in.
 */
package host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import identity.IdentityService;
import identity.ParcelHelper;
import identity.RevokeCallback;

import java.util.HashSet;
import java.util.Set;

public final class IdentityServiceStandIn extends Binder {
    public final Set<String> signedIn = new HashSet<>();
    public RevokeAccessRequest lastRequest;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            return false;
        }
        data.enforceInterface(IdentityService.DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        lastRequest = ParcelHelper.readParcelable(data, RevokeAccessRequest.CREATOR);
        ParcelHelper.readParcelable(data, Feature.CREATOR);
        // Revoking only drops the name from signedIn; the real service revokes the grant
        // server-side.
        Status status = signedIn.remove(lastRequest.getAccount().name) ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.SIGN_IN_REQUIRED);
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(RevokeCallback.DESCRIPTOR);
        ParcelHelper.writeParcelable(answer, status);
        callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
        return true;
    }
}

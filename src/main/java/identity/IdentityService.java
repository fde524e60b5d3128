/*
 * Interface of the identity service calls; DESCRIPTOR is the interface token that starts each data
 * parcel.
 */
package identity;

import android.os.Parcel;

/**
 * The identity service's calls: a parcel to write the arguments in, then the transaction.
 */
public interface IdentityService {
    String DESCRIPTOR = "identity.IdentityService";

    Parcel obtainData();

    void transact(Parcel data, int code);
}

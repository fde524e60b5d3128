/*
 * Copies uid, provider id, email and phone number from either of two source objects into immutable
 * fields, so AuthUser can treat the account and its linked providers alike.
 */
package authimpl;

import com.google.android.gms.internal.firebase_auth_api.d4_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;

/**
 * One identity of a user: the account itself (provider "firebase") or a linked provider.
 */
public final class UserInfo {
    public final String uid;
    public final String providerId;
    public final String email;
    public final String phoneNumber;

    public UserInfo(u3_2 account) {
        this.uid = account.uid;
        // This constructor always sets the provider to "firebase"; only the other constructor
        // takes the provider id from its source.
        this.providerId = "firebase";
        this.email = account.email;
        this.phoneNumber = account.phoneNumber;
    }

    public UserInfo(d4_2 provider) {
        this.uid = provider.uid;
        this.providerId = provider.providerId;
        this.email = provider.email;
        this.phoneNumber = provider.phoneNumber;
    }
}

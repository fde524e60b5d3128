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
        this.uid = account.a;
        this.providerId = "firebase";
        this.email = account.b;
        this.phoneNumber = account.c;
    }

    public UserInfo(d4_2 provider) {
        this.uid = provider.b;
        this.providerId = provider.a;
        this.email = provider.c;
        this.phoneNumber = provider.d;
    }
}

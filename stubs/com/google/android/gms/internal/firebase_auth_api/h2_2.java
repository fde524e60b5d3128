/*
 * Stand-in for the auth SDK's response callback of a call.
 */
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface h2_2 {
    /* The backend refused the call. */
    void p(Status status);

    /* A value, such as the session info of a phone enrollment. */
    void zzb(Object value);

    void e(m4_2 response);

    /* Done, with nothing to give. */
    void zzd();

    /* The token and the account it signs in. */
    void onSignedIn(a4_2 token, u3_2 account);
}

/*
 * Builds a new feature descriptor named "revoke_access" on every call to create.
 */
package identity;

import com.google.android.gms.common.api.f_2;

public final class IdentityFeatures {
    private IdentityFeatures() {
    }

    /* The feature a revoke access call needs from the service. */
    public static f_2 create() {
        return new f_2("revoke_access", 1);
    }
}

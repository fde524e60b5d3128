/*
 * Static, unsynchronized map of TOTP secrets shared across the process; the class cannot be
 * instantiated.
 */
package auth;

import java.util.HashMap;

public final class TotpService {
    public static final HashMap secrets = new HashMap();

    private TotpService() {
    }
}

/*
 * Enrolled TOTP factor with factor id "totp" and no data beyond its enrollment id.
 */
package auth;

public final class TotpFactorInfo extends FactorInfo {
    public TotpFactorInfo(String uid) {
        super(uid);
    }

    @Override
    public String factorId() {
        return "totp";
    }
}

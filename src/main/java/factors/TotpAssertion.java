/*
 * Second-factor proof that pairs a TOTP factor's enrollment id with the one-time password entered
 * for it.
 */
package factors;

/**
 * The one-time password of an enrolled TOTP factor.
 */
public final class TotpAssertion extends FactorAssertion {
    public final String enrollmentId;
    public final String otp;

    public TotpAssertion(String enrollmentId, String otp) {
        this.enrollmentId = enrollmentId;
        this.otp = otp;
    }
}

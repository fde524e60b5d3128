/*
 * Immutable description of a TOTP secret: its key and hash algorithm, its code interval and
 * length, and its enrollment deadline, with every number held as a long. TotpSecretData holds the
 * same values but keeps interval and length as int.
 */
package auth;

public final class TotpSecretInfo {
    public final long codeInterval;
    public final long codeLength;
    public final long enrollmentDeadline;
    public final String hashAlgorithm;
    public final String secretKey;

    public TotpSecretInfo(long codeInterval, long codeLength, long enrollmentDeadline, String hashAlgorithm, String secretKey) {
        this.codeInterval = codeInterval;
        this.codeLength = codeLength;
        this.enrollmentDeadline = enrollmentDeadline;
        this.hashAlgorithm = hashAlgorithm;
        this.secretKey = secretKey;
    }
}

/*
 * Immutable TOTP secret details: the key, the hash algorithm, the code interval and length as int,
 * and the enrollment deadline as long. It mirrors TotpSecretInfo, which holds interval and length
 * as long.
 */
package authmodel;

public final class TotpSecretData {
    public final String secretKey;
    public final int codeInterval;
    public final int codeLength;
    public final String hashAlgorithm;
    public final long enrollmentDeadline;

    public TotpSecretData(String secretKey, int codeInterval, int codeLength, String hashAlgorithm, long enrollmentDeadline) {
        this.secretKey = secretKey;
        this.codeInterval = codeInterval;
        this.codeLength = codeLength;
        this.hashAlgorithm = hashAlgorithm;
        this.enrollmentDeadline = enrollmentDeadline;
    }
}

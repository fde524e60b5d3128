/*
 * Phone-provider credential holding a verification id and its SMS code; provider() always returns
 * "phone", which PhoneFactorInfo also uses as its factor id.
 */
package auth;

/**
 * A phone number proven by the code sent for a verification id.
 */
public final class PhoneCredential extends Credential {
    public final String verificationId;
    public final String smsCode;

    public PhoneCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String provider() {
        return "phone";
    }
}

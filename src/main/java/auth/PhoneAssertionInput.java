/*
 * Immutable pair of a verification id and the code entered for it, the input of a phone
 * second-factor assertion.
 */
package auth;

public final class PhoneAssertionInput {
    public final String verificationId;
    public final String verificationCode;

    public PhoneAssertionInput(String verificationId, String verificationCode) {
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}

/*
 * Second-factor proof that wraps the PhoneCredential whose code verifies the phone.
 */
package factors;

import auth.PhoneCredential;

public final class PhoneAssertion extends FactorAssertion {
    public final PhoneCredential credential;

    public PhoneAssertion(PhoneCredential credential) {
        this.credential = credential;
    }
}

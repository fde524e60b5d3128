/*
 * Enrolled phone factor: the enrollment id kept by FactorInfo, plus the phone number, with factor
 * id "phone".
 */
package auth;

public final class PhoneFactorInfo extends FactorInfo {
    public final String phoneNumber;

    public PhoneFactorInfo(String uid, String phoneNumber) {
        super(uid);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String factorId() {
        return "phone";
    }
}

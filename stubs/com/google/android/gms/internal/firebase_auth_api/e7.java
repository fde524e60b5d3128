/*
 * Stand-in for the key library's named constants: key statuses (c enabled, d disabled,
 * e destroyed), key material types (t symmetric, u private, ASYMMETRIC_PUBLIC) and HKDF kinds, whose b()
 * is the HPKE KDF id.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class e7 {
    public static final e7 c = new e7(3, "ENABLED", false);
    public static final e7 d = new e7(4, "DISABLED", false);
    public static final e7 e = new e7(5, "DESTROYED", false);
    public static final e7 t = new e7(3, "SYMMETRIC", true);
    public static final e7 u = new e7(4, "ASYMMETRIC_PRIVATE", true);
    public static final e7 ASYMMETRIC_PUBLIC = new e7(5, "ASYMMETRIC_PUBLIC", true);
    public final int number;
    public final String name;

    public e7(int number, String name, boolean material) {
        this.number = number;
        this.name = name;
    }

    /* HmacSha256, 384 and 512 are the HPKE KDF ids 1, 2 and 3; anything else is 0. */
    public byte[] b() {
        int id = name.equals("HmacSha256") ? 1 : name.equals("HmacSha384") ? 2 : name.equals("HmacSha512") ? 3 : 0;
        return new byte[] {0, (byte) id};
    }

    /* The status of a proto int: 3, 4 and 5; null for any other. */
    public static e7 status(int status) {
        return status == 3 ? c : status == 4 ? d : status == 5 ? e : null;
    }

    @Override
    public String toString() {
        return name;
    }
}

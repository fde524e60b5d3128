/*
 * Stand-in for the key library's output prefix types: 3 TINK, 4 LEGACY, 5 RAW, 6 CRUNCHY.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class m7 {
    private static final m7[] types = {new m7(3, "TINK"), new m7(4, "LEGACY"), new m7(5, "RAW"), new m7(6, "CRUNCHY")};
    public final int number;
    public final String name;

    private m7(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public static m7 forNumber(int number) {
        if (number < 3 || number > 6) {
            // A protobuf enum's forNumber returns null for an unknown number; this stub throws.
            throw new IllegalArgumentException("Unknown output prefix type " + number);
        }
        return types[number - 3];
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Stand-in for the key library's keyset: its keys and primary key id; e() is its stored form.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private final List<u_2> keys = new ArrayList<>();
    private int primary;

    public int u() {
        return keys.size();
    }

    public List<u_2> z() {
        return keys;
    }

    public int v() {
        return primary;
    }

    /* The primary id and count, then each key's id, status, prefix, type URL, material and bytes. */
    public byte[] e() {
        // This layout is not the protobuf encoding the real keyset serializes to, so neither can
        // read the other's bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(primary);
            out.writeInt(keys.size());
            for (u_2 key : keys) {
                out.writeInt(key.u());
                out.writeInt(key.z());
                out.writeInt(key.A());
                out.writeUTF(key.v().x());
                out.writeInt(key.v().A());
                out.writeInt(key.v().w().bytes.length);
                out.write(key.v().w().bytes);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static r5_2 w() {
        return new r5_2(new v_2());
    }

    public static void A(v_2 keyset, u_2 key) {
        keyset.keys.add(key);
    }

    public static void B(v_2 keyset, int primary) {
        keyset.primary = primary;
    }
}

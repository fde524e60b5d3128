/*
 * Stand-in for the key library's keyset info: the primary id and, for each key, its type URL,
 * status, id and output prefix type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class t5_2 {
    private final String text;

    public t5_2(v_2 keyset) {
        StringBuilder text = new StringBuilder("primary_key_id: ").append(keyset.v()).append('\n');
        for (u_2 key : keyset.z()) {
            text.append("key_info { type_url: \"").append(key.v().x()).append("\" status: ").append(e7.status(key.z()))
                    .append(" key_id: ").append(key.u()).append(" output_prefix_type: ").append(m7.forNumber(key.A())).append(" }\n");
        }
        this.text = text.toString();
    }

    @Override
    public String toString() {
        return text;
    }
}

/*
 * Stand-in for the auth SDK's account info: uid, email, phone number, f the providers,
 * h last sign-in and i creation time, j and k the extra user info, l the enrolled factors, m the
 * extra entries.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class u3_2 {
    public String uid;
    public String email;
    public String phoneNumber;
    public final Providers f = new Providers();
    public long h;
    public long i;
    public Object j;
    public Object k;
    public List l;
    public List m;

    public static final class Providers {
        public List a;
    }
}

/*
 * Stand-in for the services library's feature of a remote call: a Feature by name and version.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public final class f_2 extends Feature {
    public f_2(String name, long version) {
        super(name, version);
    }
}
